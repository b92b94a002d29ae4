/*
 * Opens a confirmation dialog when a card row is long pressed in BankManagement. The dialog is
 * stored in management.dialog so the confirm and cancel listeners, which reach it through this
 * listener, can dismiss it. Confirm also passes the pressed position to deleteCard.
 */
package seller.activity;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import hlgj.jy.xqsj.R;

class BankManagementLongClickListener implements AdapterView.OnItemLongClickListener {

    final BankManagement management;

    BankManagementLongClickListener(BankManagement management) {
        this.management = management;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id)
    {
        // Ask for confirmation before unbinding the card.
        management.dialog = new AlertDialog.Builder(management.context).create();
        management.dialog.show();
        Window window = management.dialog.getWindow();
        window.setContentView(R.layout.dialog_layout);
        TextView confirmView = (TextView)window.findViewById(R.id.dialog_confirm);
        TextView cancelView = (TextView)window.findViewById(R.id.dialog_cancel);
        TextView titleView = (TextView)window.findViewById(R.id.hint_title);
        TextView contentView = (TextView)window.findViewById(R.id.hint_content);
        titleView.setText("提示");
        contentView.setText("确定解绑该银行卡吗？");
        confirmView.setText("确认");
        cancelView.setText("取消");
        confirmView.setOnClickListener(new DeleteConfirmListener(this, position));
        cancelView.setOnClickListener(new DeleteCancelListener(this));
        // Returning false reports the long press as not consumed, so the list may still treat the
        // touch as a normal item click.
        return false;
    }
}
