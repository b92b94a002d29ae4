/*
 * Holds a dialog row's title and icon; SellerStoreDialogTypeAdapter stores it as the view tag.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TextImageHolder {
	TextView titleView;
	ImageView iconView;
}
