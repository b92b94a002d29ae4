/*
 * On click, sends the store update through SellerStore.updateShopInfo and then dismisses the
 * store's confirmation dialog.
 */
package seller.activity;

import android.view.View;

// 确认提交 监听
class SellerStoreConfirmListener implements View.OnClickListener {
    final SellerStore store;

    SellerStoreConfirmListener(SellerStore store) {
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        store.updateShopInfo();
        store.confirmDialog.dismiss();
    }
}
