/*
 * Holds one row's title and subtitle text views and its icon.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextHolder {
	TextView titleView;
	TextView subtitleView;
	ImageView iconView;
}
