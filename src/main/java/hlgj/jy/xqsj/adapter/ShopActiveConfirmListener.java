/*
 * Sends the choice held in adapter.isOpen for this row through updateDPHD, then closes the dialog;
 * the list changes only when the reply arrives.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;

class ShopActiveConfirmListener implements View.OnClickListener {
	final ShopActiveClickListener parent;

	ShopActiveConfirmListener(ShopActiveClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.adapter.updateDPHD(parent.position, parent.adapter.isOpen);
		parent.adapter.dialog.dismiss();
	}
}
