/*
 * Handles taps on a seller product row's on/off-shelf control by toggling the row's flag in
 * adapter.isChecked and, when the flag ends up true, opening a confirm dialog. The dialog is
 * stored in adapter.dialog. Its buttons get SellerManageConfirmListener and
 * SellerManageCancelListener, which reach back through this listener for the adapter and position.
 */
package hlgj.jy.xqsj.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import hlgj.jy.xqsj.R;

// 商家-店铺管理-商品上/下架的点击事件
class SellerManageItemClickListener implements View.OnClickListener {

    final SellerManageProductAdapter adapter;
    int position;

    public SellerManageItemClickListener(SellerManageProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private void showConfirmDialog() {
        // The dialog opens only if the flag is true here, and the flag is reset to false at once,
        // so a row's flag is false again whenever its dialog is showing.
        if (adapter.isChecked.get(position)) {
            adapter.isChecked.put(position, false);
            adapter.dialog = new AlertDialog.Builder(adapter.context).create();
            adapter.dialog.show();
            Window win = adapter.dialog.getWindow();
            win.setContentView(R.layout.dialog_seller_main_xz);
            TextView ok = (TextView) win.findViewById(R.id.dialog_xz_confirm);
            TextView cancel = (TextView) win.findViewById(R.id.dialog_xz_cancel);
            TextView title = (TextView) win.findViewById(R.id.dialog_xz_title);
            TextView message = (TextView) win.findViewById(R.id.dialog_xz_message);
            title.setText("提示");
            String status = adapter.list.getRows().get(position).getStatus();
            // Status "0" asks about taking the item off the shelf; any other value asks about
            // putting it on.
            if (status.equals("0")) {
                message.setText("确定要下架该商品吗？");
            } else {
                message.setText("确定要上架该商品吗？");
            }
            ok.setText("确认");
            cancel.setText("取消");
            ok.setOnClickListener(new SellerManageConfirmListener(this));
            cancel.setOnClickListener(new SellerManageCancelListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sellermanage_remarks:
                if (adapter.isChecked.get(position) == false) {
                    adapter.isChecked.put(position, true);
                } else if (adapter.isChecked.get(position)) {
                    adapter.isChecked.put(position, false);
                }
                break;
        }
        showConfirmDialog();
    }
}
