/*
 * Holds view references for one list row: three text views and two icons.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class DoubleIconHolder {
	TextView titleView;
	TextView subtitleView;
	TextView statusView;
	ImageView leftIconView;
	ImageView rightIconView;
}
