package seller.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles a tap on a category in the product category dialog.
 */
class SellerUpdateWareCategoryClickListener implements AdapterView.OnItemClickListener {
    final SellerUpdateWare ware;

    SellerUpdateWareCategoryClickListener(SellerUpdateWare ware) {
        this.ware = ware;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1,
                            int arg2, long arg3) {
        // The position must line up with categoryBean rows.
        ware.categoText.setText(ware.categoryBean.getRows().get(arg2).getCategoName());
        ware.categoId = ware.categoryBean.getRows().get(arg2).getCategoId();

        ware.categoDialog.dismiss();
    }
}
