/*
 * Applies a category picked in the category dialog. The row at the tapped position in categoryBean
 * supplies both the name shown in categoryText and the categoId stored on the form, and then the
 * dialog closes.
 */
package seller.activity;

import android.view.View;
import android.widget.AdapterView;

class SellerReleaseCategoryClick implements AdapterView.OnItemClickListener {
    final SellerRelease sellerRelease;

    SellerReleaseCategoryClick(SellerRelease release) {
        sellerRelease = release;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes categoryBean's rows directly, so the dialog's list must keep the
        // same order.
        sellerRelease.categoryText.setText(sellerRelease.categoryBean.getRows().get(position).getCategoName());
        sellerRelease.categoId =sellerRelease.categoryBean.getRows().get(position).getCategoId();
        sellerRelease.categoryDialog.dismiss();
    }
}
