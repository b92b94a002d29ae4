/*
 * Applies the picked type: its name goes into typeText, its id into typeId, and then the type
 * dialog closes.
 */
package seller.activity;

import android.view.View;
import android.widget.AdapterView;

// 一级分类列表 项点击 监听
class SellerStoreTypeItemClickListener implements AdapterView.OnItemClickListener {
    final SellerStore store;

    SellerStoreTypeItemClickListener(SellerStore store) {
        this.store = store;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The position indexes straight into typeBean's rows, so the dialog's list must be in the
        // same order as those rows.
        store.typeText.setText(store.typeBean.getRows().get(position).getTypeName());
        store.typeId = store.typeBean.getRows().get(position).getTypeId();
        store.typeDialog.dismiss();

    }

}
