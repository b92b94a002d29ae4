// Stands in for afinal's net.tsz.afinal.FinalBitmap: loads the image over HTTP and shows it.
package net.tsz.afinal;

import android.content.Context;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;

public class FinalBitmap {
	private final BitmapUtils bitmapUtils;

	private FinalBitmap(Context context) {
		bitmapUtils = new BitmapUtils(context);
	}

	/**
	 * A new instance on each call here; afinal's create hands back one shared instance.
	 */
	public static FinalBitmap create(Context context) {
		return new FinalBitmap(context);
	}

	public void display(ImageView imageView, String uri) {
		bitmapUtils.display(imageView, uri);
	}
}
