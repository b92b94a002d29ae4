/*
 * Opens the seller's order-status dialog for one order row. Each of the three order buttons
 * toggles the row's flag in adapter.isChecked, then showOrderDialog picks a dialog from the status
 * given at construction. Status "3" asks to accept the order, "-2" shows a list of refusal
 * reasons, and "5" asks to confirm shipping. Each dialog is stored in adapter.dialog, and its
 * buttons get listeners built from this object, so they act on the same adapter, position and
 * status.
 */
package hlgj.jy.xqsj.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import hlgj.jy.xqsj.R;

/**
 * 点击订单状态TextView,显示更改订单状态选择框
 */
class SellerOrderClickListener implements View.OnClickListener {

    final SellerOrderAdapter adapter;
    int position;
    /**
     * The target status is fixed when the listener is built; it, not the button that was tapped,
     * decides which dialog opens.
     */
    String status;

    public SellerOrderClickListener(SellerOrderAdapter adapter, int position, String status) {
        this.adapter = adapter;
        this.position = position;
        this.status = status;
    }

    private void showOrderDialog() {
        // A dialog opens only when the flag is true after onClick's toggle. For example, a flag of
        // false becomes true and opens the dialog, which resets it to false, while a flag of true
        // becomes false and opens nothing. Any other status also opens nothing.
        if (adapter.isChecked.get(position) && status.equals("3")) { //确认接单
            // 如果是true
            adapter.isChecked.put(position, false);
            // dialog is shared across rows; opening a new dialog replaces the reference held for
            // the previous one.
            adapter.dialog = new AlertDialog.Builder(adapter.context).create();
            adapter.dialog.show();
            Window win = adapter.dialog.getWindow();
            win.setContentView(R.layout.dialog_seller_main_xz);
            TextView ok = (TextView) win.findViewById(R.id.dialog_xz_confirm);
            TextView cancel = (TextView) win.findViewById(R.id.dialog_xz_cancel);
            TextView title = (TextView) win.findViewById(R.id.dialog_xz_title);
            TextView message = (TextView) win.findViewById(R.id.dialog_xz_message);
            title.setText("提示");

            message.setText("确定接收该订单？");

            ok.setText("确认");
            cancel.setText("取消");
            //商家确认接单
            ok.setOnClickListener(new SellerOrderConfirmListener(this));
            cancel.setOnClickListener(new ShopDismissListener(this));

        } else if (adapter.isChecked.get(position) && status.equals("-2")) { //商家拒收订单,显示拒绝理由列表
            adapter.isChecked.put(position, false);
            adapter.dialog = new AlertDialog.Builder(adapter.context).create();
            adapter.dialog.show();
            Window win = adapter.dialog.getWindow();
            win.setContentView(R.layout.seller_dialog_order02);

            // SellerOrderReasonCallback sets its reason adapter on adapter.dialog_dorder_list, so
            // that field must point at this dialog's list, as two lines below does, before that
            // callback runs.
            adapter.getOCR(position);
            ImageView back = (ImageView) win.findViewById(R.id.dialog_order_reason_back);
            adapter.dialog_dorder_list = (ListView) win.findViewById(R.id.dialog_order_reason_list);
            back.setOnClickListener(new ShopCancelListener(this));

        } else if (adapter.isChecked.get(position) && status.equals("5")) { //确认发货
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

            message.setText("确定发货？");

            ok.setText("确认");
            cancel.setText("取消");

            ok.setOnClickListener(new ShopConfirmUpdateListener(this));
            cancel.setOnClickListener(new ShopCloseDialogListener(this));

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // All three buttons toggle the flag the same way; ids outside these cases leave it
            // untouched but still reach showOrderDialog.
            case R.id.btn_seller_order_confirm:
                if (adapter.isChecked.get(position) == false) {
                    adapter.isChecked.put(position, true);
                } else if (adapter.isChecked.get(position)) {
                    adapter.isChecked.put(position, false);
                }
                break;

            case R.id.btn_seller_order_refuse:
                if (adapter.isChecked.get(position) == false) {
                    adapter.isChecked.put(position, true);
                } else if (adapter.isChecked.get(position)) {
                    adapter.isChecked.put(position, false);
                }
                break;
            case R.id.btn_seller_order_ship:
                if (adapter.isChecked.get(position) == false) {
                    adapter.isChecked.put(position, true);
                } else if (adapter.isChecked.get(position)) {
                    adapter.isChecked.put(position, false);
                }

                break;
        }
        showOrderDialog();
    }
}
