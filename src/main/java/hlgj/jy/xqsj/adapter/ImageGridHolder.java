/*
 * Holds one grid cell's container layout, its image and its delete icon.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class ImageGridHolder {
	RelativeLayout layout;
	ImageView imageView;
	ImageView deleteView;
}
