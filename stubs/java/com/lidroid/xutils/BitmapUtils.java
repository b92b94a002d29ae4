// Stands in for xUtils 2's com.lidroid.xutils.BitmapUtils: loads the image over HTTP and shows it.
package com.lidroid.xutils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

public class BitmapUtils {
	// 每个控件最后要显示的地址，复用的列表项只显示自己那一行的图片
	private static final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();

	private final Handler mainHandler;
	private final BitmapFactory.Options options = new BitmapFactory.Options();

	public BitmapUtils(Context context) {
		mainHandler = new Handler(context.getMainLooper());
	}

	public void configDefaultBitmapConfig(Bitmap.Config config) {
		options.inPreferredConfig = config;
	}

	/**
	 * Every call downloads the image again on a new thread and keeps no memory or disk cache,
	 * unlike xUtils' BitmapUtils, which caches loaded bitmaps.
	 */
	public void display(final ImageView imageView, final String url) {
		wanted.put(imageView, url);
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(url);
				if (bitmap == null) {
					return;
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (url.equals(wanted.get(imageView))) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		}).start();
	}

	private Bitmap load(String url) {
		try {
			InputStream in = new URL(url).openStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (IOException e) {
			Log.w("BitmapUtils", "图片加载失败: " + url, e);
			return null;
		}
	}
}
