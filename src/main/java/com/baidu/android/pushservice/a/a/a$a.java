package com.baidu.android.pushservice.a.a;

import android.graphics.Bitmap;

/**
 * Listener of an image request: gets one bitmap per requested URI, in the order of the request.
 */
public interface a$a {

    /** The bitmaps of the requested URIs; null where a URI gave no image. */
    void a(Bitmap... bitmaps);

    /** Called instead when the request held no URI; there is nothing to report. */
    default void a() {
    }
}
