/*
 * Opens SellerOrderDetails for the tapped order. It passes that order's row under "bean" and the
 * shop id under "shopid", and it remembers the row index in selectedIndex. The screen is started
 * with request code 1, so the result that the details screen sets comes back to SellerOrderValid.
 */
package seller.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class SellerOrderValidItemClick implements AdapterView.OnItemClickListener {
    final SellerOrderValid sellerOrderValid;

    SellerOrderValidItemClick(SellerOrderValid valid) {
        sellerOrderValid = valid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list has a header row, so item positions are shifted by one
        sellerOrderValid.selectedIndex=position-1;
        Intent intent=new Intent(sellerOrderValid.context, SellerOrderDetails.class);
        // The row object must implement Serializable, or this cast throws.
        intent.putExtra("bean",(Serializable) sellerOrderValid.orderBean.getRows().get(position-1));
        intent.putExtra("shopid",sellerOrderValid.shopId);
        sellerOrderValid.startActivityForResult(intent,1);
    }
}
