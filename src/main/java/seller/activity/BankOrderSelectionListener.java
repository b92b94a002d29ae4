/*
 * Receives selection changes from the order list and keeps BankOrder's totals in step. The ids of
 * checked rows are joined into cashId, and their amounts are summed into selectedAmount, which
 * totalText shows. setSelectAll only updates the flag and its icon.
 */
package seller.activity;

import android.util.Log;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.bean.BankOrderListBean;

import java.util.Map;

class BankOrderSelectionListener implements SelectionListener {

    final BankOrder order;

    BankOrderSelectionListener(BankOrder order) {
        this.order = order;
    }

    @Override
    public void setSelection(Map<Integer, Boolean> selections)
    {
        // Collect the selected ids and sum their amounts.
        order.cashId = "";
        Log.d("appdebug", "进来了。");
        double total = 0.0D;
        for (int i = 0; i < order.listBean.getRows().size(); i++) {
            // Each row index needs an entry in the map, since the Boolean is unboxed directly.
            if (selections.get(Integer.valueOf(i)).booleanValue())
            {
                // Every id gets a trailing comma; with ids 7 and 9 checked, cashId becomes "7,9,".
                order.cashId = (order.cashId + order.listBean.getRows().get(i).getShopAmtDetId() + ",");
                total += Double.parseDouble(order.listBean.getRows().get(i).getShopAmt());
                Log.d("appdebug", String.valueOf(total));
            }
        }
        order.selectedAmount = order.amountFormat.format(total);
        Log.d("appdebug", order.selectedAmount);
        order.totalText.setText("合计：" + order.selectedAmount);
    }

    @Override
    public void setSelectAll(boolean selectAll)
    {
        order.allSelected = selectAll;
        if (order.allSelected) order.selectAllIcon.setImageResource(R.drawable.smallselect_h);
        else order.selectAllIcon.setImageResource(R.drawable.small_select_n);

    }
}
