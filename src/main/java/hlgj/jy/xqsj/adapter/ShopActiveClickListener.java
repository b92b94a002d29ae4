/*
 * Handles a tap on an activity's status label by toggling that row's static isChecked flag, and
 * opens a confirm dialog only when the flag ends up true. The dialog text and adapter.isOpen come
 * from openStates, or from the row's own isOpen while openStates still holds "3". The confirm and
 * cancel buttons get listeners that reach position and adapter through this object.
 */
package hlgj.jy.xqsj.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import hlgj.jy.xqsj.R;

class ShopActiveClickListener implements View.OnClickListener {
	int position;
	final SellerShopAdapter adapter;

	public ShopActiveClickListener(SellerShopAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void showConfirmDialog() {

		// The flag is reset as the dialog opens. Starting from false, each tap sets it true, shows
		// one dialog and sets it back to false.
		if (SellerShopAdapter.isChecked.get(position)) {
			SellerShopAdapter.isChecked.put(position, false);
			// The dialog is kept on the adapter so the confirm and cancel listeners can dismiss
			// it.
			adapter.dialog = new AlertDialog.Builder(adapter.context).create();
			adapter.dialog.show();
			Window win = adapter.dialog.getWindow();
			win.setContentView(R.layout.shop_dialog);
			TextView positiveBtn = (TextView) win
					.findViewById(R.id.shop_dialog_confirm);
			TextView negativeBtn = (TextView) win
					.findViewById(R.id.shop_dialog_cancel);
			TextView dialogTitle = (TextView) win
					.findViewById(R.id.shop_dialog_title);
			TextView dialogContent = (TextView) win
					.findViewById(R.id.shop_dialog_content);
			dialogTitle.setText("提示");
			if (SellerShopAdapter.openStates.get(position).equals("3")) {
				if (adapter.list.getRows().get(position).getIsOpen()
						.equals("1")) {
					dialogContent.setText("确定关闭活动吗？");
					adapter.isOpen = "0";
				} else {
					adapter.isOpen = "1";
					dialogContent.setText("确定开启活动吗？");
				}
			} else if (SellerShopAdapter.openStates.get(position).equals("1")) {
				dialogContent.setText("确定关闭活动吗？");
				adapter.isOpen = "0";
			} else {
				adapter.isOpen = "1";
				dialogContent.setText("确定开启活动吗？");
			}
			positiveBtn.setText("确认");
			negativeBtn.setText("取消");
			positiveBtn.setOnClickListener(new ShopActiveConfirmListener(this));
			negativeBtn.setOnClickListener(new ShopActiveCancelListener(this));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rank_detail_holder_status_view:
			if (!SellerShopAdapter.isChecked.get(position)) {
				SellerShopAdapter.isChecked.put(position, true);
			} else if (SellerShopAdapter.isChecked.get(position)) {
				SellerShopAdapter.isChecked.put(position, false);
			}
			break;

		}
		showConfirmDialog();
	}
}
