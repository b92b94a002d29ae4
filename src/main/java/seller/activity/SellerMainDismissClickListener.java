/*
 * Click handler that dismisses the owner's toggleDialog without changing the shop's open state.
 */
package seller.activity;

import android.view.View;

class SellerMainDismissClickListener implements View.OnClickListener {
    final SellerMain owner;

    SellerMainDismissClickListener(SellerMain sellerMain) {
        owner = sellerMain;
    }

    @Override
    public void onClick(View v) {
        owner.toggleDialog.dismiss();
    }
}
