package seller.activity;

/**
 * Maps operation codes to shop icon visibility: "00"/"01" show or hide icon one, "10"/"11" icon
 * three; 0 is VISIBLE, 8 GONE.
 */
class SellerMainVisibilityListener implements VisibilityListener {
    final SellerMain owner;

    SellerMainVisibilityListener(SellerMain sellerMain) {
        owner = sellerMain;
    }

    @Override
    public void onVisibilityChanged(String operation) {
        if (operation.equals("00")) {
            owner.shopIconOne.setVisibility(0);
        } else if (operation.equals("01")) {
            owner.shopIconOne.setVisibility(8);
        }
        if (operation.equals("10")) {
            owner.shopIconThree.setVisibility(0);
        } else if (operation.equals("11")) {
            owner.shopIconThree.setVisibility(8);
        }
    }
}
