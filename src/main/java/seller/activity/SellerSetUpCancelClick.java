/*
 * Closes the SellerSetUp dialog on click and does nothing else, so nothing is submitted.
 */
package seller.activity;

import android.view.View;

class SellerSetUpCancelClick implements View.OnClickListener {
    final SellerSetUp sellerSetUp;

    SellerSetUpCancelClick(SellerSetUp setUp) {
        sellerSetUp = setUp;
    }

    @Override
    public void onClick(View v) {
        sellerSetUp.dialog.dismiss();
    }
}
