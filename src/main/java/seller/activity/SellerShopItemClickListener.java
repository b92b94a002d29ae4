/*
 * Opens SellerShopEstablish for the tapped list item, passing its position and the shop id, then
 * closes the shop's dialog.
 */
package seller.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SellerShopItemClickListener implements AdapterView.OnItemClickListener {
    final SellerShop shop;

    SellerShopItemClickListener(SellerShop shop) {
        this.shop = shop;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(shop.context, SellerShopEstablish.class);
        // The position is sent as text, so item 2 arrives as "2".
        it.putExtra("position", position + "");
        it.putExtra("shopid", shop.shopId);
        shop.startActivity(it);

        shop.dialog.dismiss();
    }
}
