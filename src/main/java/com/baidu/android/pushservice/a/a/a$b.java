package com.baidu.android.pushservice.a.a;

import android.util.Log;

import javax.net.ssl.SSLContext;

/**
 * Holds the one TLS context that the download thread uses for https URIs.
 */
class a$b {
    private static a$b instance;
    /** The platform's default TLS context; null if it could not be set up. */
    final SSLContext c;

    private a$b() {
        SSLContext context = null;
        try {
            context = SSLContext.getInstance("TLS");
            // Null arguments make init use the platform's default key managers, trust managers and
            // random source.
            context.init(null, null, null);
        } catch (Exception e) {
            Log.e("DownLoadThread", "SSLContext init failed " + e);
            context = null;
        }
        this.c = context;
    }

    /**
     * Synchronized, so only one instance is built; a failed setup stays null for the process.
     */
    static synchronized a$b a() {
        if (instance == null) {
            instance = new a$b();
        }
        return instance;
    }
}
