/*
 * Closes the adapter-wide dialog when its cancel button is tapped, reaching the dialog through the
 * row listener that opened it.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;

// 商家-店铺管理-列表-取消按钮 onClick
class SellerManageCancelListener implements View.OnClickListener {

    final SellerManageItemClickListener listener;

    SellerManageCancelListener(SellerManageItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.adapter.dialog.dismiss();
    }
}
