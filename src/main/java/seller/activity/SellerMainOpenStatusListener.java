/*
 * Maps a VisibilityListener code to a shop status change: "00" closes the shop and "01" opens it,
 * with isOpen set before updateOpenStatus is called; other codes are ignored.
 */
package seller.activity;

class SellerMainOpenStatusListener implements VisibilityListener {
    final SellerMain owner;

    SellerMainOpenStatusListener(SellerMain sellerMain) {
        owner = sellerMain;
    }

    @Override
    public void onVisibilityChanged(String operation) {
        if (operation.equals("00")) {
            owner.isOpen = false;
            owner.updateOpenStatus("0");
        } else if (operation.equals("01")) {
            owner.isOpen = true;
            owner.updateOpenStatus("1");
        }
    }
}
