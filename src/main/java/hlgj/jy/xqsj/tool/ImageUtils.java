package hlgj.jy.xqsj.tool;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows pictures through the app's image loader.
 */
public class ImageUtils {

	/**
	 * Shows a picture given as a server address or a local file path. An empty path clears the
	 * view.
	 */
	public static void displayImage(ImageView imageView, String path, Context context) {
		String uri = path;
		if (!path.equals("") && !path.contains("://")) {
			uri = "file://" + path;
		}
		ImageLoader.getInstance().displayImage(uri, imageView);
	}

	/**
	 * Shows a picture from the server.
	 */
	public static void loadImage(ImageView imageView, String url, Context context) {
		ImageLoader.getInstance().displayImage(url, imageView);
	}
}
