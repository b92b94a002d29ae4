package hlgj.jy.xqsj.adapter;

import android.view.View;

/**
 * Closes the adapter's current dialog without any other action.
 */
class ShopCloseDialogListener implements View.OnClickListener {
	final SellerOrderClickListener holder;

	ShopCloseDialogListener(SellerOrderClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.adapter.dialog.dismiss();
	}
}
