package hlgj.jy.xqsj.adapter;

import android.widget.TextView;

/**
 * Caches one seller order row: its texts and the accept, refuse and ship buttons.
 */
class SellerOrderViewHolder {
	TextView productNameView;
	TextView orderDateView;
	TextView orderNoView;
	TextView amountView;
	TextView contactNameView;
	TextView confirmButton;
	TextView statusView;
	TextView contactPhoneView;
	TextView addressView;
	TextView refuseButton;
	TextView shipButton;
}
