/*
 * Fills in the order filter label of a SellerOrder screen from a reply that lists order statuses.
 * The body is parsed into a BankOrderDateBean held in dateBean, and SellerOrderFilterItemClick
 * later indexes that bean by list position. A failed request only logs and shows a network toast,
 * which leaves the label unchanged.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.BankOrderDateBean;

class SellerOrderFilterCallback extends RequestCallBack<String> {
    final SellerOrder sellerOrder;

    SellerOrderFilterCallback(SellerOrder order) {
        sellerOrder = order;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Log.d("devlog", String.valueOf(s));
        Toast.makeText(sellerOrder.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("devlog", result);
        sellerOrder.dateBean=new BankOrderDateBean();
        // The parsed bean is stored even when its code is not "200", so dateBean then holds the
        // error reply.
        sellerOrder.dateBean=new Gson().fromJson(result,BankOrderDateBean.class);
        // On success the label shows the first status name; no rows count as a failure.
        if("200".equals(sellerOrder.dateBean.getCode()) && sellerOrder.dateBean.getRows()!=null && sellerOrder.dateBean.getRows().size()>0) {
            sellerOrder.filterText.setText(sellerOrder.dateBean.getRows().get(0).getOrderStatusName());
        }else {
            // The failure text goes into the label as well as the toast, so the label does not
            // keep an earlier status name.
            sellerOrder.filterText.setText("订单筛选列表换取失败");
            Toast.makeText(sellerOrder.context,"订单筛选列表换取失败。",Toast.LENGTH_SHORT).show();
        }
    }
}
