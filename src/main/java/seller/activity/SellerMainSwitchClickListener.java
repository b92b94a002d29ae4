/*
 * Toggle handler in the SellerMain dialog: it requests the opposite of the current isOpen state,
 * flips isOpen to match, and closes the dialog.
 */
package seller.activity;

import android.view.View;

class SellerMainSwitchClickListener implements View.OnClickListener {
    final SellerMain owner;

    SellerMainSwitchClickListener(SellerMain sellerMain) {
        owner = sellerMain;
    }

    @Override
    public void onClick(View v) {
        if (!owner.isOpen) {
            owner.updateOpenStatus("1");
            owner.isOpen = true;
        } else {
            owner.updateOpenStatus("0");
            owner.isOpen = false;
        }
        owner.toggleDialog.dismiss();
    }
}
