package hlgj.jy.xqsj.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one notice row's title, content, time and its clickable container.
 */
class NoticeViewHolder {
	/**
	 * All four fields stay null until an adapter fills them in.
	 */
	TextView titleView;
	TextView contentView;
	TextView timeView;
	LinearLayout containerView;
}
