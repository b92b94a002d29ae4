/*
 * Opens the image pick dialog when the last grid cell is tapped, but only while the shared static
 * imgSelectReady flag allows more images.
 */
package seller.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class SellerImgSelectItemClickListener implements AdapterView.OnItemClickListener {
    final SellerImgSelect owner;

    SellerImgSelectItemClickListener(SellerImgSelect sellerImgSelect) {
        owner = sellerImgSelect;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Log.d("gzf", owner.imageList.size() + "    " + pos + "      " + SellerImgSelect.imgSelectReady);
        // the last cell is the "add image" placeholder
        if (pos == owner.imageList.size() - 1 && SellerImgSelect.imgSelectReady) {
            // With imageList holding two uploaded URLs and the placeholder, size is 3, so only pos
            // 2 opens the dialog.
            owner.showPickDialog();
        }
    }
}
