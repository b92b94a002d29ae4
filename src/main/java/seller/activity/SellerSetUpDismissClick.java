/*
 * Closes the SellerSetUp dialog on click; it has the same effect as SellerSetUpCancelClick.
 */
package seller.activity;

import android.view.View;

class SellerSetUpDismissClick implements View.OnClickListener {
    final SellerSetUp sellerSetUp;

    SellerSetUpDismissClick(SellerSetUp setUp) {
        sellerSetUp = setUp;
    }

    @Override
    public void onClick(View v) {
        sellerSetUp.dialog.dismiss();
    }
}
