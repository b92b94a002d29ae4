package hlgj.jy.xqsj.adapter;

import android.view.View;

/**
 * Confirm button: sends the order status update with an empty extra argument, then closes the
 * dialog.
 */
class ShopConfirmUpdateListener implements View.OnClickListener {
	final SellerOrderClickListener holder;

	ShopConfirmUpdateListener(SellerOrderClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.adapter.updateDD(holder.position, holder.status, "");
		holder.adapter.dialog.dismiss();
	}
}
