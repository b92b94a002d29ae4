/*
 * Keeps one shared instance that answers image requests from two stores, b and c, both keyed by
 * g.a of the URI string. If every valid URI in a request is already stored, the request is
 * answered at once from the stores on the caller's thread. Otherwise only the missing URIs go to a
 * download thread, and its callback f fills both stores and then answers the whole request. Either
 * way, the listener gets one bitmap per requested URI, in request order.
 */
package com.baidu.android.pushservice.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

public class e {
    public static final String a = (Environment.getExternalStorageDirectory().getPath() + "/baidu/pushservice/imagecache/");
    private static e instance;
    private int maxPixels = 3840 * 540;
    h b = new h(20);
    c c = new c(a, 1, this.maxPixels, this.b);

    private e() {
    }

    public static e a() {
        // The instance is created on the first call and reused afterwards.
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }

    // Looks each URI up in the memory cache first, then on disk
    Bitmap[] a(Uri... uris) {
        Bitmap[] res = new Bitmap[uris.length];
        for (int i = 0; i < res.length; i++) {
            if (g.a(uris[i])) {
                String key = g.a(uris[i].toString());
                res[i] = this.b.a(key);
                if (res[i] == null) {
                    res[i] = this.c.a(key);
                }
            } else {
                res[i] = null;
            }
        }
        return res;
    }

    // Downloads only the URIs found in neither cache, then reports all of them
    public void a(Context context, a$a listener, Uri... uris) {
        if (uris == null || uris.length < 1) {
            // Null or empty input still notifies the listener, with no bitmaps.
            listener.a();
            return;
        }
        List<Uri> pendingUris = new ArrayList();
        for (Uri uri : uris) {
            // URIs that g.a rejects are never downloaded and come back as null.
            if (g.a(uri)) {
                String key = g.a(uri.toString());
                if (this.b.a(key) == null && this.c.a(key) == null) {
                    pendingUris.add(uri);
                }
            }
        }
        if (pendingUris.isEmpty()) {
            listener.a(a(uris));
        } else {
            new a(this.maxPixels, new f(this, pendingUris, listener, uris), pendingUris.toArray(new Uri[pendingUris.size()])).start();
        }
    }
}
