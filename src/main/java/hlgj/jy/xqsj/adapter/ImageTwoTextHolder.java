/*
 * Holds one row's icon plus its title and subtitle text views.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTwoTextHolder {
	ImageView iconView;
	TextView titleView;
	TextView subtitleView;
}
