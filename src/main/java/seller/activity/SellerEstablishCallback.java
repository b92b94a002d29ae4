/*
 * Handles the server reply after SellerShopEstablish creates a new activity. A failed request logs
 * the message and shows a network toast. A reply with code "200" shows a success toast, tells the
 * static refresh listener to reload, and closes the screen. Any other code shows the server
 * message and leaves the screen open.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerMainFHBean;

// 创建活动 回调
class SellerEstablishCallback extends RequestCallBack<String> {
    final SellerShopEstablish establish;

    SellerEstablishCallback(SellerShopEstablish establish) {
        this.establish = establish;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        String tag = "gzf";
        Log.d(tag, String.valueOf(msg));
        Toast.makeText(establish.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String tag = "gzf";
        String response = responseInfo.result;
        Log.d(tag, response);

        establish.mainBean = new SellerMainFHBean();
        Gson gson = new Gson();
        establish.mainBean = gson.fromJson(response, SellerMainFHBean.class);

        if ("200".equals(establish.mainBean.getCode())) {
            Toast.makeText(establish.context, "活动创建成功。", Toast.LENGTH_SHORT).show();
            // The static callback is called without a null check, so it has to be set before this
            // reply arrives.
            SellerShopEstablish.callback.refresh();
            establish.finish();

        } else {
            Toast.makeText(establish.context, establish.mainBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

}
