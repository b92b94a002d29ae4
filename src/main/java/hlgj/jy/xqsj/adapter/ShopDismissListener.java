package hlgj.jy.xqsj.adapter;

import android.view.View;

/**
 * Closes the dialog held by the adapter of the owning order listener.
 */
class ShopDismissListener implements View.OnClickListener {
	final SellerOrderClickListener holder;

	ShopDismissListener(SellerOrderClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.adapter.dialog.dismiss();
	}
}
