package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one date row of the order date dialog.
 */
class DateHolder {
	/**
	 * Both fields stay null until an adapter fills them in.
	 */
	ImageView lineView;
	TextView dateView;
}
