/*
 * Calls updateDD on the listener's adapter with its position, its status and an empty string, then
 * dismisses the dialog.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;

class ShopConfirmUpdateListener implements View.OnClickListener {
	final SellerOrderClickListener listener;

	ShopConfirmUpdateListener(SellerOrderClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.adapter.updateDD(listener.position, listener.status, "");
		listener.adapter.dialog.dismiss();
	}
}
