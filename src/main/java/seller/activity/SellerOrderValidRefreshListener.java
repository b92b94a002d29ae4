/*
 * Lets a pull on the SellerOrderValid list reload its orders by calling the screen's
 * loadValidOrders.
 */
package seller.activity;

import com.example.sampledemo.view.OnRefreshListener;

class SellerOrderValidRefreshListener implements OnRefreshListener {
    final SellerOrderValid sellerOrderValid;

    SellerOrderValidRefreshListener(SellerOrderValid valid) {
        sellerOrderValid = valid;
    }

    @Override
    public void onRefresh() {
        sellerOrderValid.loadValidOrders();
    }
}
