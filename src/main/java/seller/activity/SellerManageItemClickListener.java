/*
 * Opens SellerUpdateWare for the tapped product with its productId and records the tapped index in
 * selectedIndex; request code 1 marks the result when that screen returns.
 */
package seller.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import hlgj.jy.xqsj.bean.SellerManageBeanGetXLPH;

class SellerManageItemClickListener implements AdapterView.OnItemClickListener {
    final SellerManage owner;

    SellerManageItemClickListener(SellerManage sellerManage) {
        owner = sellerManage;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        owner.selectedIndex = pos;
        Intent intent = new Intent(owner.context, SellerUpdateWare.class);
        // pos indexes salesRankingBean, so that bean must hold the list productList shows.
        intent.putExtra("productId", owner.salesRankingBean.getRows().get(pos).getProductId());
        owner.startActivityForResult(intent, 1);
    }
}
