/*
 * Completes an open or closed status change on SellerMain after the request sent through
 * updateOpenStatus. Callers switch isOpen before this callback runs. A "200" reply commits that
 * value into the label and into the cached first row of shopInfo. A failure or any other code
 * resets isOpen from the cached row, so the cached row keeps the last state the server confirmed.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerMainBeanGetMDZL;
import hlgj.jy.xqsj.bean.SellerMainFHBean;

class SellerMainOpenStatusCallback extends RequestCallBack<String> {
    final SellerMain owner;

    SellerMainOpenStatusCallback(SellerMain sellerMain) {
        owner = sellerMain;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Log.d("gzf", String.valueOf(msg));
        // Example: a cached status of "1" with isOpen switched to false gives isOpen true again
        // after a failed request.
        owner.isOpen = !owner.shopInfo.getRows().get(0).getOpenStatus().equals("0");
        Toast.makeText(owner, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String responseJson = responseInfo.result;
        Log.d("gzf", responseJson);
        owner.homeBean = new SellerMainFHBean();
        owner.homeBean = new Gson().fromJson(responseJson, SellerMainFHBean.class);
        // isOpen was already switched before the request, so on success the label and cached row
        // follow it; on a failure it goes back to the cached row's state, as the server did not
        // change.
        if ("200".equals(owner.homeBean.getCode())) {
            if (!owner.isOpen) {
                owner.openToggleView.setText("停止营业");
                owner.shopInfo.getRows().get(0).setOpenStatus("0");
            } else {
                owner.openToggleView.setText("正常营业中");
                owner.shopInfo.getRows().get(0).setOpenStatus("1");
            }
            Toast.makeText(owner, "修改成功。", Toast.LENGTH_SHORT).show();
            return;
        }
        // A rejected reply restores isOpen the same way a network failure does, but shows the
        // server's message.
        owner.isOpen = !owner.shopInfo.getRows().get(0).getOpenStatus().equals("0");
        Toast.makeText(owner, owner.homeBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
