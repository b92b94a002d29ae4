package com.baidu.android.pushservice.a.a;

import android.net.Uri;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks of the requested URIs and the cache key of an address.
 */
class g {

    /** Only http and https URIs can be downloaded; null gives false. */
    static boolean a(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** The cache key of an address: its MD5 in hex, which is also a valid file name. */
    static String a(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(Charset.forName("UTF-8")));
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // OR-ing 0x100 and dropping the first digit pads each byte to two hex digits, e.g.
                // 0x0a gives "10a", then "0a".
                key.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
            }
            return key.toString();
        } catch (NoSuchAlgorithmException e) {
            // Without MD5 the key falls back to the string hash, which can collide.
            return String.valueOf(url.hashCode());
        }
    }
}
