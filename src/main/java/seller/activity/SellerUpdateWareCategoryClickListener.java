/*
 * Applies the picked category on SellerUpdateWare: its name goes into categoText, its id into
 * categoId, and the category dialog closes.
 */
package seller.activity;

import android.view.View;
import android.widget.AdapterView;

class SellerUpdateWareCategoryClickListener implements AdapterView.OnItemClickListener {
    final SellerUpdateWare ware;

    SellerUpdateWareCategoryClickListener(SellerUpdateWare ware) {
        this.ware = ware;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The position indexes categoryBean's rows, which SellerCategoryLoadCallback filled, so
        // the list must follow that row order.
        ware.categoText.setText(ware.categoryBean.getRows().get(position).getCategoName());
        ware.categoId = ware.categoryBean.getRows().get(position).getCategoId();

        ware.categoDialog.dismiss();
    }
}
