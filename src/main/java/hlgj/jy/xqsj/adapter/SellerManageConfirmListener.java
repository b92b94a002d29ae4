package hlgj.jy.xqsj.adapter;

import android.view.View;

// 商家-店铺管理-列表-确定按钮 onClick
class SellerManageConfirmListener implements View.OnClickListener {

    final SellerManageItemClickListener listener;

    SellerManageConfirmListener(SellerManageItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Update runs before dismiss; dialog is the adapter-wide dialog, so it must still be the
        // one opened for this row.
        listener.adapter.updateDD(listener.position);
        listener.adapter.dialog.dismiss();
    }
}
