/*
 * Sends the status change for the row's accept dialog, with an empty reason id as the third
 * argument, then closes the shared dialog.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;

// 商家-我的订单-订单处理-列表-确定按钮 onClick
class SellerOrderConfirmListener implements View.OnClickListener {

    final SellerOrderClickListener listener;

    SellerOrderConfirmListener(SellerOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.adapter.updateDD(listener.position, listener.status, "");
        listener.adapter.dialog.dismiss();
    }
}
