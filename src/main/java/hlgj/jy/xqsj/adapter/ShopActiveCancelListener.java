/*
 * Closes the confirm dialog that ShopActiveClickListener stored on the adapter, without sending a
 * request.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;

class ShopActiveCancelListener implements View.OnClickListener {
	final ShopActiveClickListener parent;

	ShopActiveCancelListener(ShopActiveClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.adapter.dialog.dismiss();
	}
}
