package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of a detail row, including its name and unit.
 */
class ItemDetailHolder {
	ImageView iconView;
	TextView priceView;
	TextView quantityView;
	TextView nameView;
	TextView unitView;
}
