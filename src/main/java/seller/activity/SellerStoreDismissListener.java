/*
 * Closes SellerStore's confirmation dialog on click without calling updateShopInfo, so nothing is
 * sent.
 */
package seller.activity;

import android.view.View;

// 取消 监听
class SellerStoreDismissListener implements View.OnClickListener {
    final SellerStore store;

    SellerStoreDismissListener(SellerStore store) {
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        store.confirmDialog.dismiss();
    }
}
