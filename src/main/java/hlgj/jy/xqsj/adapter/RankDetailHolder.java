/*
 * Holds one product row's icon and seven text views: name, monthly sales, likes, info, price, unit
 * and status.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RankDetailHolder {
	ImageView iconView;
	TextView nameView;
	TextView monthSalesView;
	TextView likesView;
	TextView infoView;
	TextView priceView;
	TextView unitView;
	TextView statusView;
}
