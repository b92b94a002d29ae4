/*
 * Handles the reply to a request for an order's activity rows on a SellerOrderDetails screen. The
 * JSON body is parsed with Gson into a SellerOrderActiveBean stored on the screen. A "200" code
 * with a usable first row builds a SellerOrderActiveAdapter for activeList, and any other code
 * shows the server's message. A failed request logs the error text and shows a fixed network
 * toast.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.SellerOrderActiveAdapter;
import hlgj.jy.xqsj.bean.SellerOrderActiveBean;

class SellerOrderDetailsActiveCallback extends RequestCallBack<String> {
    final SellerOrderDetails sellerOrderDetails;

    SellerOrderDetailsActiveCallback(SellerOrderDetails details) {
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
        sellerOrderDetails.activeBean=new SellerOrderActiveBean();
        // The empty bean made on the line above is replaced at once by the parsed one, and the
        // adapter below is built from this field.
        sellerOrderDetails.activeBean=new Gson().fromJson(result,SellerOrderActiveBean.class);
        // The code is compared as a string with the literal first, so a null code goes to the else
        // branch rather than throwing.
        if("200".equals(sellerOrderDetails.activeBean.getCode())) {
            // A null or empty list or a first row without an active name returns silently.
            if(sellerOrderDetails.activeBean.getRows()==null|| sellerOrderDetails.activeBean.getRows().size()==0|| sellerOrderDetails.activeBean.getRows().get(0).getActiveName()==null){
                return;
            }
            sellerOrderDetails.activeAdapter=new SellerOrderActiveAdapter(sellerOrderDetails.context,sellerOrderDetails.activeBean);
            sellerOrderDetails.activeList.setAdapter(sellerOrderDetails.activeAdapter);
        }else {
            Toast.makeText(sellerOrderDetails, sellerOrderDetails.activeBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
