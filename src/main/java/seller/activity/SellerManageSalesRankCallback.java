/*
 * Shows the sales ranking on SellerManage. A "200" reply becomes the owner's salesRankingBean and
 * gets a new SellerManageProductAdapter on productList. Any other code or a failed request shows a
 * toast and keeps the previous bean, adapter and list.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.SellerManageProductAdapter;
import hlgj.jy.xqsj.bean.SellerManageBeanGetXLPH;

class SellerManageSalesRankCallback extends RequestCallBack<String> {
    final SellerManage owner;

    SellerManageSalesRankCallback(SellerManage sellerManage) {
        owner = sellerManage;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Log.d("gzf", String.valueOf(msg));
        Toast.makeText(owner, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String responseJson = responseInfo.result;
        Log.d("gzf", responseJson);
        // salesRankingBean is replaced only with the list that is shown, as item clicks index it.
        SellerManageBeanGetXLPH bean = new Gson().fromJson(responseJson, SellerManageBeanGetXLPH.class);
        // The reply is parsed into a local first, so a rejected reply cannot overwrite the bean
        // the current adapter and item clicks rely on.
        if ("200".equals(bean.getCode())) {
            owner.salesRankingBean = bean;
            owner.productAdapter = new SellerManageProductAdapter(owner.context, owner.salesRankingBean);
            owner.productList.setAdapter(owner.productAdapter);
            return;
        }
        Toast.makeText(owner, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
