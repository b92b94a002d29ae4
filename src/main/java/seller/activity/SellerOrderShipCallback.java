/*
 * Handles the server's answer when a SellerOrderDetails screen changes an order's status. On a
 * "200" code the action button gets its done caption and a new background, and the screen's result
 * is set to RESULT_OK with the new status under the "list" extra. The activity that started this
 * screen can then read that value when this one finishes. Other codes show the server's message.
 */
package seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.bean.SellerMainFHBean;

class SellerOrderShipCallback extends RequestCallBack<String> {
    final SellerOrderDetails sellerOrderDetails;

    SellerOrderShipCallback(SellerOrderDetails details) {
        sellerOrderDetails = details;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Log.d("devlog", String.valueOf(s));
        Toast.makeText(sellerOrderDetails.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("devlog", result);
        sellerOrderDetails.shipBean=new SellerMainFHBean();
        sellerOrderDetails.shipBean=new Gson().fromJson(result,SellerMainFHBean.class);
        if("200".equals(sellerOrderDetails.shipBean.getCode())) {
            // newStatus must not be null here. A value of "3" gives the accepted caption, and
            // every other value gives the shipped caption.
            if(sellerOrderDetails.newStatus.equals("3")){
                sellerOrderDetails.actionButton.setText("已接单");
            }else {
                sellerOrderDetails.actionButton.setText("已发货");
            }
            sellerOrderDetails.actionButton.setBackgroundResource(R.drawable.button_valid_6);
            Intent intent=new Intent();
            intent.putExtra("list", sellerOrderDetails.newStatus);
            // setResult only records the result and does not finish the screen, so the caller gets
            // it once the user leaves.
            sellerOrderDetails.setResult(Activity.RESULT_OK,intent);
        }else {
            Toast.makeText(sellerOrderDetails.context, sellerOrderDetails.shipBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
