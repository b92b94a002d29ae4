/*
 * Dismisses the dialog reached through listener.adapter and changes nothing else.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;

class ShopCloseDialogListener implements View.OnClickListener {
	final SellerOrderClickListener listener;

	ShopCloseDialogListener(SellerOrderClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.adapter.dialog.dismiss();
	}
}
