package hlgj.jy.xqsj.adapter;

import android.view.View;

/**
 * Cancel button: closes the dialog with no request.
 */
class ShopCancelListener implements View.OnClickListener {
	final SellerOrderClickListener holder;

	ShopCancelListener(SellerOrderClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.adapter.dialog.dismiss();
	}
}
