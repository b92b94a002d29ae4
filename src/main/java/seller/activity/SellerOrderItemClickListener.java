/*
 * Opens SellerOrderDetails for the tapped order with that row of orderBean and the shop id as
 * extras. pos is stored in selectedIndex before the screen starts with request code 1.
 */
package seller.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class SellerOrderItemClickListener implements AdapterView.OnItemClickListener {
    final SellerOrder owner;

    SellerOrderItemClickListener(SellerOrder sellerOrder) {
        owner = sellerOrder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        owner.selectedIndex = pos;
        Intent intent = new Intent(owner.context, SellerOrderDetails.class);
        // The cast throws ClassCastException if the row type does not implement Serializable.
        intent.putExtra("bean", (Serializable) owner.orderBean.getRows().get(pos));
        intent.putExtra("shopid", owner.shopId);
        owner.startActivityForResult(intent, 1);
    }
}
