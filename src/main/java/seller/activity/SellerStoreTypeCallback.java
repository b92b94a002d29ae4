/*
 * Handles the reply to the first-level type list request for SellerStore. A failure logs the
 * message and shows a network toast. On success the parsed bean is stored in store.typeBean, which
 * the type item click listener later reads by position. A code other than "200" shows the server
 * message.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerStoreBeanType;

// 加载一级分类列表 回调
class SellerStoreTypeCallback extends RequestCallBack<String> {
    final SellerStore store;

    SellerStoreTypeCallback(SellerStore store) {
        this.store = store;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        String tag = "gzf";
        Log.d(tag, String.valueOf(msg));

        Toast.makeText(store, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String tag = "gzf";
        String response = responseInfo.result;
        Log.d(tag, response);

        // typeBean is replaced on each reply, so the picker reads whichever list arrived last.
        store.typeBean = new SellerStoreBeanType();
        Gson gson = new Gson();
        store.typeBean = gson.fromJson(response, SellerStoreBeanType.class);

        if ("200".equals(store.typeBean.getCode())) {
            store.typeBean.getRows();

        } else {
            Toast.makeText(store, store.typeBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }
}
