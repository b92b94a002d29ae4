package com.baidu.android.pushservice.a.a;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Memory cache: keeps the most recently used bitmaps, at most the given number of them.
 */
class h {
    private final LinkedHashMap<String, Bitmap> bitmaps;

    h(final int maxCount) {
        // Access order true makes get move an entry to the end, so the eldest entry is the least
        // recently used.
        bitmaps = new LinkedHashMap<String, Bitmap>(maxCount, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
                // Evicts after any put that pushes the size past maxCount.
                return size() > maxCount;
            }
        };
    }

    /** The cached bitmap of the key, or null. */
    synchronized Bitmap a(String key) {
        return bitmaps.get(key);
    }

    /** Keeps the bitmap under the key; a null bitmap is not kept. */
    synchronized void a(String key, Bitmap bitmap) {
        if (bitmap != null) {
            bitmaps.put(key, bitmap);
        }
    }
}
