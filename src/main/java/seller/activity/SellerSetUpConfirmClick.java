/*
 * Submits the settings through SellerSetUp.submitSetUp and then closes the dialog, in that order.
 */
package seller.activity;

import android.view.View;

class SellerSetUpConfirmClick implements View.OnClickListener {
    final SellerSetUp sellerSetUp;

    SellerSetUpConfirmClick(SellerSetUp setUp) {
        sellerSetUp = setUp;
    }

    @Override
    public void onClick(View v) {
        sellerSetUp.submitSetUp();
        sellerSetUp.dialog.dismiss();
    }
}
