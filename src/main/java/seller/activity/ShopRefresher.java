/*
 * Implements RefreshListener for SellerShop: each refresh request reloads its activity list.
 */
package seller.activity;

class ShopRefresher implements RefreshListener {
    final SellerShop shop;

    ShopRefresher(SellerShop shop) {
        this.shop = shop;
    }

    @Override
    public void refresh() {
        shop.loadActivities();
    }
}
