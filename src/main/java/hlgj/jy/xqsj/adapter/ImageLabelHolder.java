/*
 * Holds references to one item's icon view and label view.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageLabelHolder {
	ImageView iconView;
	TextView titleView;
}
