/*
 * Handles the reply to a request for an order's product rows on a SellerOrderDetails screen. The
 * body is parsed with Gson into a SellerOrderDetailsBean kept in productBean. A "200" code whose
 * first row has a product name gets a SellerOrderDetailsAdapter on productList, and other codes
 * show the server's message. A failed request logs the error text and shows a fixed network toast.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.SellerOrderDetailsAdapter;
import hlgj.jy.xqsj.bean.SellerOrderDetailsBean;

class SellerOrderDetailsProductCallback extends RequestCallBack<String> {
    final SellerOrderDetails sellerOrderDetails;

    SellerOrderDetailsProductCallback(SellerOrderDetails details) {
        sellerOrderDetails = details;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Log.d("devlog", String.valueOf(s));
        Toast.makeText(sellerOrderDetails,"网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("devlog", result);
        sellerOrderDetails.productBean=new SellerOrderDetailsBean();
        // The bean created just above is discarded here, so productBean holds whatever the server
        // sent, including error replies.
        sellerOrderDetails.productBean=new Gson().fromJson(result,SellerOrderDetailsBean.class);
        // Putting the literal first keeps a reply with no code from throwing; it shows the message
        // instead.
        if("200".equals(sellerOrderDetails.productBean.getCode())) {
            // A null or empty row list or a first row without a product name ends quietly with no
            // adapter and no message.
            if(sellerOrderDetails.productBean.getRows()==null|| sellerOrderDetails.productBean.getRows().size()==0|| sellerOrderDetails.productBean.getRows().get(0).getProductName()==null){
                return;
            }
            // A new adapter is built on each successful reply, replacing any adapter the list had
            // before.
            sellerOrderDetails.productAdapter=new SellerOrderDetailsAdapter(sellerOrderDetails.context,sellerOrderDetails.productBean);
            sellerOrderDetails.productList.setAdapter( sellerOrderDetails.productAdapter);
        }else {
            Toast.makeText(sellerOrderDetails, sellerOrderDetails.productBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
