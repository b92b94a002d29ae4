/*
 * Handles the reply to the seller profile update sent from SellerSetUp. A failure logs the message
 * and shows a network toast. On success the JSON is parsed into setUp.storeBean. Code "200" with a
 * non-null row list shows a success toast; other codes show the server's message.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerStoreBeanFH;

// 商家资料更新 回调
class SellerSetUpCallback extends RequestCallBack<String> {
    final SellerSetUp setUp;

    SellerSetUpCallback(SellerSetUp setUp) {
        this.setUp = setUp;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        String tag = "gzf";
        Log.d(tag, String.valueOf(msg));

        Toast.makeText(setUp.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String tag = "gzf";
        String response = responseInfo.result;
        Log.d(tag, response);

        setUp.storeBean = new SellerStoreBeanFH();
        Gson gson = new Gson();
        setUp.storeBean = gson.fromJson(response, SellerStoreBeanFH.class);

        if ("200".equals(setUp.storeBean.getCode())) {
            // A "200" reply with a null row list shows no toast at all, neither success nor error.
            if (setUp.storeBean.getRows() != null) {
                Toast.makeText(setUp.context, "资料更新成功。", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(setUp.context, setUp.storeBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }
}
