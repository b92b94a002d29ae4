/*
 * Handles the reply to the activity list request for SellerShop. A failure logs the message and
 * shows a network toast. On code "200" a new SellerShopAdapter is built from the parsed bean and
 * the shop id and set on the list, replacing any earlier adapter, so each reload rebuilds the
 * whole list. Other codes show the server message.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.SellerShopAdapter;
import hlgj.jy.xqsj.bean.SellerShopBean;

// 刷新活动列表 回调
class SellerShopLoadCallback extends RequestCallBack<String> {
    final SellerShop shop;

    SellerShopLoadCallback(SellerShop shop) {
        this.shop = shop;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        String tag = "gzf";
        Log.d(tag, String.valueOf(msg));

        // The activity itself is the toast context here.
        Toast.makeText(shop, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String tag = "gzf";
        String response = responseInfo.result;
        Log.d(tag, response);

        shop.shopBean = new SellerShopBean();
        Gson gson = new Gson();
        shop.shopBean = gson.fromJson(response, SellerShopBean.class);

        if ("200".equals(shop.shopBean.getCode())) {
            shop.adapter = new SellerShopAdapter(shop.context, shop.shopBean, shop.shopId);
            shop.activityList.setAdapter(shop.adapter);

        } else {
            Toast.makeText(shop, shop.shopBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }
}
