package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of a ranked detail row.
 */
class RankDetailHolder {
	ImageView iconView;
	TextView nameView;
	TextView codeView;
	TextView priceView;
	TextView dateView;
	TextView countView;
	TextView statusView;
	TextView remarkView;
}
