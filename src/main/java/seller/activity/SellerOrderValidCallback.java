/*
 * Handles the reply to the valid-orders request of a SellerOrderValid screen. It parses the body
 * into orderBean. On a "200" code it builds a new SellerOrderAdapter, puts it on listView and
 * attaches the pull-to-refresh listener. A failure ends the pull list's refresh state, and so does
 * every reply.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.SellerOrderAdapter;
import hlgj.jy.xqsj.bean.SellerOrderBean;

class SellerOrderValidCallback extends RequestCallBack<String> {
    final SellerOrderValid sellerOrderValid;

    SellerOrderValidCallback(SellerOrderValid valid) {
        sellerOrderValid = valid;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Log.d("devlog", String.valueOf(s));
        // The spinner is stopped here too, so a failed load does not leave the list stuck
        // refreshing.
        sellerOrderValid.pullListView.onRefreshComplete();
        Toast.makeText(sellerOrderValid.context,"网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("devlog", result);
        sellerOrderValid.orderBean=new SellerOrderBean();
        sellerOrderValid.orderBean=new Gson().fromJson(result,SellerOrderBean.class);
        if("200".equals(sellerOrderValid.orderBean.getCode())) {
            // Each successful load replaces the adapter with one built from the latest orderBean
            // instead of adding to the old list.
            sellerOrderValid.orderAdapter=new SellerOrderAdapter(sellerOrderValid.context,sellerOrderValid.orderBean,sellerOrderValid.shopId,"1");
            sellerOrderValid.listView.setAdapter(sellerOrderValid.orderAdapter);
            // The listener is in place after any successful load; later loads set the same
            // loadListener again.
            sellerOrderValid.pullListView.setOnRefreshListener(sellerOrderValid.loadListener);
        }else {
            Toast.makeText(sellerOrderValid.context, sellerOrderValid.orderBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // This runs on success and on an error code, so the refresh spinner always stops once a
        // reply arrives; onFailure stops it when none does.
        sellerOrderValid.pullListView.onRefreshComplete();
    }
}
