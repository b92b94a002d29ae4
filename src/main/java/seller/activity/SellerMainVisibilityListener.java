/*
 * Shows or hides two of SellerMain's shop icons when a string code arrives through
 * VisibilityListener.
 */
package seller.activity;

import android.view.View;

/**
 * Maps operation codes to shop icon visibility: "00"/"01" show or hide icon one, "10"/"11" icon
 * three.
 */
class SellerMainVisibilityListener implements VisibilityListener {
    final SellerMain owner;

    SellerMainVisibilityListener(SellerMain sellerMain) {
        owner = sellerMain;
    }

    @Override
    public void onVisibilityChanged(String operation) {
        if (operation.equals("00")) {
            owner.shopIconOne.setVisibility(View.VISIBLE);
        } else if (operation.equals("01")) {
            owner.shopIconOne.setVisibility(View.GONE);
        }
        // The two checks are separate ifs, so each code is tested against both pairs. Codes
        // outside the four leave both icons as they are, and shopIconTwo is not touched here.
        if (operation.equals("10")) {
            owner.shopIconThree.setVisibility(View.VISIBLE);
        } else if (operation.equals("11")) {
            owner.shopIconThree.setVisibility(View.GONE);
        }
    }
}
