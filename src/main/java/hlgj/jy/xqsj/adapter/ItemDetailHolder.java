package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of a detail row, including its status and time.
 */
class ItemDetailHolder {
	ImageView iconView;
	TextView titleView;
	TextView subtitleView;
	TextView statusView;
	TextView timeView;
}
