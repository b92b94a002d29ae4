/*
 * Holds references to one row's icon and title views.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class IconTextHolder {
	ImageView iconView;
	TextView titleView;
}
