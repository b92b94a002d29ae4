/*
 * Handles the reply to the store info update sent by SellerStore. Both paths hide the loading
 * dialog. On code "200" the toast shows the message carried in the first row of the response, not
 * the top-level one. Any other code shows the top-level message.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerStoreBeanFH;

// 维护商店信息 回调
class SellerStoreUpdateCallback extends RequestCallBack<String> {
    final SellerStore store;

    SellerStoreUpdateCallback(SellerStore store) {
        this.store = store;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        String tag = "gzf";
        Log.d(tag, String.valueOf(msg));
        LoadingDailog.hideLoading();
        Toast.makeText(store, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String tag = "gzf";
        String response = responseInfo.result;
        Log.d(tag, response);

        store.responseBean = new SellerStoreBeanFH();
        Gson gson = new Gson();
        store.responseBean = gson.fromJson(response, SellerStoreBeanFH.class);

        if ("200".equals(store.responseBean.getCode())) {
            // A "200" reply is expected to carry at least one row, because get(0) is read without
            // a size check.
            Toast.makeText(store, store.responseBean.getRows().get(0).getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(store, store.responseBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

        // This runs after either toast, so the spinner also closes on a server-side error.
        LoadingDailog.hideLoading();
    }

}
