/*
 * Downloads images on a background thread and delivers them as downsampled bitmaps. run() passes
 * the URIs to a(Uri[]), which opens each http or https URI with 8-second connect and read timeouts
 * and buffers the whole response into a byte array. It then reads only the image bounds and
 * decodes with a sample size from a(Options, int, int), so the pixel count stays near maxPixels.
 * The result array matches the URI array index by index, with null for any URI that failed, and it
 * reaches the listener through a(Bitmap[]).
 */
package com.baidu.android.pushservice.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class a extends Thread {
    /**
     * Stays null if the constructor got a null listener, and then a(Bitmap[]) drops the result.
     */
    private a$a listener;
    private Uri[] uris;
    private int maxPixels = 3840 * 540;

    protected void a(Bitmap[] bitmaps) {
        if (this.listener != null) {
            this.listener.a(bitmaps);
        }
    }

    @Override
    public void run() {
        a(a(this.uris));
    }

    public a(int maxPixels, a$a listener, Uri... uris) {
        if (listener == null) {
            Log.e("DownLoadThread", "listener is null");
            // Returning here leaves uris null, so run() produces null and nothing is delivered.
            return;
        }
        this.maxPixels = maxPixels;
        this.listener = listener;
        this.uris = uris;
    }

    // Power of two up to 8, above that the ratio rounded up to a multiple of 8
    static int a(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        // Example with maxPixels 2,073,600 and a 4000x3000 image: b returns 3, and the loop
        // doubles 1 to 2 to 4, so the image decodes at 1000x750.
        int initialSize = b(options, minSideLength, maxNumOfPixels);
        if (initialSize <= 8) {
            int roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
            return roundedSize;
        }
        // For example, 13 becomes (13 + 7) / 8 * 8 = 16.
        return ((initialSize + 7) / 8) * 8;
    }

    private InputStream a(Uri data) {
        InputStream is = null;
        // Null is checked before toString(), and any URI that g.a rejects is not opened.
        if (data == null || data.toString().length() == 0 || !g.a(data)) {
            Log.e("DownLoadThread", "getInputStreamFromUri function's uri param is error");
            return null;
        }
        try {
            URL url = new URL(data.toString());
            if (data.getScheme().equalsIgnoreCase("https")) {
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                urlConnection.setSSLSocketFactory(a$b.a().c.getSocketFactory());
                urlConnection.setConnectTimeout(8000);
                urlConnection.setReadTimeout(8000);
                is = urlConnection.getInputStream();
            } else if (data.getScheme().equalsIgnoreCase("http")) {
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setConnectTimeout(8000);
                urlConnection.setReadTimeout(8000);
                is = urlConnection.getInputStream();
            }
            // Stays null for schemes other than http and https.
            return is;
        } catch (Exception e) {
            Log.e("DownLoadThread", "Uri can't open a inputstream");
            return null;
        }
    }

    private byte[] a(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            // Reads in 1024-byte chunks until end of stream, and the input stream is closed once
            // it is drained.
            int count = is.read(buffer);
            if (count == -1) {
                break;
            }
            bos.write(buffer, 0, count);
        }
        is.close();
        byte[] bytes = bos.toByteArray();
        if (bos != null) {
            bos.close();
        }
        return bytes;
    }

    private Bitmap[] a(Uri[] uris) {
        // Null or empty input gives null rather than an empty array, and run() passes that on to
        // the listener.
        if (uris == null || uris.length < 1) {
            return null;
        }
        Bitmap[] res = new Bitmap[uris.length];
        for (int i = 0; i < uris.length; i++) {
            // Stays null for a URI that could not be opened, had an empty body, failed to decode
            // or ran out of memory.
            Bitmap bitmap = null;
            InputStream inputStream = a(uris[i]);
            if (inputStream != null) {
                try {
                    byte[] bytes = a(inputStream);
                    if (bytes != null && bytes.length > 0) {
                        // First pass reads only the size to pick the sample size
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        // Passing -1 turns off the side-length limit, so only maxPixels sets the
                        // sample size.
                        options.inSampleSize = a(options, -1, this.maxPixels);
                        options.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    }
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.e("DownLoadThread", "IO exception " + e.getMessage());
                    }
                } catch (OutOfMemoryError oom) {
                    Log.e("DownLoadThread", "out of memory err no bitmap found");
                    try {
                        inputStream.close();
                    } catch (IOException closeError) {
                        Log.e("DownLoadThread", "IO exception " + closeError.getMessage());
                    }
                } catch (Exception ex) {
                    Log.e("DownLoadThread", "IO exception" + ex);
                    try {
                        inputStream.close();
                    } catch (IOException closeError) {
                        Log.e("DownLoadThread", "IO exception " + closeError.getMessage());
                    }
                } catch (Throwable th) {
                    try {
                        inputStream.close();
                    } catch (IOException closeError) {
                        Log.e("DownLoadThread", "IO exception " + closeError.getMessage());
                    }
                    throw th;
                }
            }
            // res[i] always belongs to uris[i], which lets callers pair results with their URIs.
            res[i] = bitmap;
        }
        return res;
    }

    // Scale ratio that keeps the image under the pixel limit and the side limit
    private static int b(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double width = (double) options.outWidth;
        double height = (double) options.outHeight;
        // lowerBound is the smallest integer ratio that brings width*height within maxNumOfPixels;
        // 4000x3000 with 2,073,600 gives ceil(sqrt(5.79)) = 3.
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt((width * height) / ((double) maxNumOfPixels)));
        // upperBound is the largest ratio that keeps both sides at least minSideLength, or 128
        // when that limit is off.
        int upperBound = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(width / ((double) minSideLength)), Math.floor(height / ((double) minSideLength)));
        // When the two limits conflict, the pixel limit wins.
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        if (minSideLength == -1) {
            return lowerBound;
        }
        return upperBound;
    }
}
