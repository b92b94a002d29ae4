/*
 * Handles the reply to the order list request of a SellerOrder screen. Both outcomes first dismiss
 * the ProgressUtil progress indicator. The body is parsed with Gson into orderBean, and a "200"
 * code builds a SellerOrderAdapter from that bean, the shop id and the fixed string "1" for
 * orderListView. Other codes show the server's message.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.seadrainter.util.ProgressUtil;

import hlgj.jy.xqsj.adapter.SellerOrderAdapter;
import hlgj.jy.xqsj.bean.SellerOrderBean;

class SellerOrderListCallback extends RequestCallBack<String> {
    final SellerOrder sellerOrder;

    SellerOrderListCallback(SellerOrder order) {
        sellerOrder = order;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // The indicator is dismissed before anything else, so it also goes away when the request
        // fails.
        ProgressUtil.dismiss();
        Log.d("devlog", String.valueOf(s));
        Toast.makeText(sellerOrder, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        ProgressUtil.dismiss();
        String result = responseInfo.result;
        Log.d("devlog", result);
        sellerOrder.orderBean=new SellerOrderBean();
        sellerOrder.orderBean=new Gson().fromJson(result,SellerOrderBean.class);
        if("200".equals(sellerOrder.orderBean.getCode())) {
            // An empty row list is not filtered out here, and the adapter is built from whatever
            // orderBean holds.
            sellerOrder.orderAdapter=new SellerOrderAdapter(sellerOrder.context,sellerOrder.orderBean,sellerOrder.shopId,"1");
            sellerOrder.orderListView.setAdapter(sellerOrder.orderAdapter);
        }else {
            Toast.makeText(sellerOrder,sellerOrder.orderBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }
}
