/*
 * Dismisses listener.adapter.dialog and triggers no request.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;

class ShopDismissListener implements View.OnClickListener {
	final SellerOrderClickListener listener;

	ShopDismissListener(SellerOrderClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.adapter.dialog.dismiss();
	}
}
