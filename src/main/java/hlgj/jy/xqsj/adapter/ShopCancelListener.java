/*
 * Dismisses the dialog held on listener.adapter without sending an order update.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;

class ShopCancelListener implements View.OnClickListener {
	final SellerOrderClickListener listener;

	ShopCancelListener(SellerOrderClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.adapter.dialog.dismiss();
	}
}
