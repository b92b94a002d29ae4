/*
 * Holds references to one row's title view and icon.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TextIconHolder {
	TextView titleView;
	ImageView iconView;
}
