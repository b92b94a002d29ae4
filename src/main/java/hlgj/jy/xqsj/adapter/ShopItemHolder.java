/*
 * Holds one activity row's icon, title and status views; SellerShopAdapter stores it as the row
 * view's tag.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShopItemHolder {
	ImageView iconView;
	TextView titleView;
	TextView statusView;
}
