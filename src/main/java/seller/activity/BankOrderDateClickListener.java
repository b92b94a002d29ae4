/*
 * Applies a date picked from the BankOrder date popup. It marks the popup closed, shows the date,
 * resets the arrow and reloads orders for that date. It then clears the selection total and ids,
 * and dismisses the popup. The position indexes the rows BankOrderDateCallback stored in dateBean.
 */
package seller.activity;

import android.view.View;
import android.widget.AdapterView;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.bean.BankOrderDateBean;

class BankOrderDateClickListener implements AdapterView.OnItemClickListener {

    final BankOrder order;

    BankOrderDateClickListener(BankOrder order) {
        this.order = order;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
    {
        order.popupShowing = false;
        order.selectedDateText.setText(order.dateBean.getRows().get(position).getCashDate());
        order.filterArrow.setImageResource(R.drawable.down_row);
        // The "all orders" entry loads without a date filter.
        if (order.dateBean.getRows().get(position).getCashDate().equals("所有订单"))
        {
            order.loadOrders("");
        }
        else {
            order.loadOrders(order.dateBean.getRows().get(position).getCashDate());
        }
        // The total, amount, ids and select-all state are reset because the list is replaced.
        order.totalText.setText("合计：0.00");
        order.cashId = "";
        order.selectedAmount = "0.00";
        // The select-all flag and its icon go back to unselected together, the same state
        // BankOrderSelectionListener.setSelectAll(false) produces.
        order.allSelected = false;
        order.selectAllIcon.setImageResource(R.drawable.small_select_n);
        order.datePopup.dismiss();
    }
}
