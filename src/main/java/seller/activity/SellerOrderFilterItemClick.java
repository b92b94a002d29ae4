/*
 * Reacts to a pick in the order filter popup. It reloads orders for the chosen row's status, shows
 * that row's name in the filter label, resets the arrow to point down and closes the popup.
 */
package seller.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import hlgj.jy.xqsj.R;

class SellerOrderFilterItemClick implements AdapterView.OnItemClickListener {
    final SellerOrder sellerOrder;

    SellerOrderFilterItemClick(SellerOrder order) {
        sellerOrder = order;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This marks the popup as hidden, which matches the dismiss at the end of this method.
        sellerOrder.filterShown = false;
        // The position indexes dateBean's rows directly, so the popup's list must show the rows in
        // the same order as dateBean.
        sellerOrder.loadOrders(sellerOrder.dateBean.getRows().get(position).getOrderStatus());
        if(sellerOrder.dateBean==null||sellerOrder.dateBean.getRows().size()<=0){
            Toast.makeText(sellerOrder.context,"订单筛选列表换取失败。",Toast.LENGTH_SHORT).show();
        }else {
            sellerOrder.filterText.setText(sellerOrder.dateBean.getRows().get(position).getOrderStatusName());
        }
        sellerOrder.filterArrow.setImageResource(R.drawable.shopcar_arrow_down);
        sellerOrder.filterPopup.dismiss();
    }
}
