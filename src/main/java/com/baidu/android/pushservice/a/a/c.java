package com.baidu.android.pushservice.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Disk cache: one PNG file per key in the folder of the cache version. A bitmap read from disk is
 * decoded under the pixel limit and also put in the memory cache.
 */
class c {
    private final File dir;
    private final int maxPixels;
    private final h memory;

    c(String dir, int version, int maxPixels, h memory) {
        // Each version gets its own subfolder, so files stored under another version are never
        // read.
        this.dir = new File(dir, String.valueOf(version));
        this.maxPixels = maxPixels;
        this.memory = memory;
    }

    /** The bitmap stored under the key, or null. */
    synchronized Bitmap a(String key) {
        File file = new File(this.dir, key);
        if (!file.isFile()) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = read(file);
        } catch (IOException e) {
            Log.e("ImageCache", "can't read " + key + " " + e);
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, so the sample size is chosen before any pixels
        // are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = a.a(options, -1, this.maxPixels);
        options.inJustDecodeBounds = false;
        // A file that does not decode gives null, which the memory cache does not keep.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        this.memory.a(key, bitmap);
        return bitmap;
    }

    private static byte[] read(File file) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            // Closes the stream even when a read fails.
            in.close();
        }
    }

    /** Stores the bitmap under the key; a null bitmap is not stored. */
    synchronized void a(String key, Bitmap bitmap) {
        // Nothing is written when the folder is missing and cannot be made.
        if (bitmap == null || (!this.dir.isDirectory() && !this.dir.mkdirs())) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(this.dir, key));
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("ImageCache", "can't write " + key + " " + e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e("ImageCache", "can't close " + key + " " + e);
                }
            }
        }
    }
}
