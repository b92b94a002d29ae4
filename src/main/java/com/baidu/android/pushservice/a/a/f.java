/*
 * Completion callback for the download thread started by e. It stores each downloaded bitmap in
 * d's c and b under the key of its URI, then answers the caller with a fresh lookup of all
 * requested URIs.
 */
package com.baidu.android.pushservice.a.a;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;

class f implements a$a {
    final a$a b;
    final List a;
    final Uri[] c;
    final e d;

    f(e imageCacheManager, List pendingList, a$a listener, Uri[] requestedUris) {
        d = imageCacheManager;
        this.a = pendingList;
        this.b = listener;
        this.c = requestedUris;
    }

    // Stores the downloaded bitmaps in both caches, then reports every requested URI
    @Override
    public void a(Bitmap... bitmaps) {
        if (bitmaps != null) {
            for (int i = 0; i < bitmaps.length; i++) {
                // bitmaps[i] belongs to pending URI i, because the download thread keeps the input
                // order.
                String key = g.a(((Uri) this.a.get(i)).toString());
                this.d.c.a(key, bitmaps[i]);
                this.d.b.a(key, bitmaps[i]);
            }
        }
        // The fresh lookup also covers URIs that were stored before the download began.
        this.b.a(this.d.a(this.c));
    }
}
