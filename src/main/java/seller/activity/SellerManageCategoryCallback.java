/*
 * Loads the product category list for SellerManage and keeps the parsed SellerManageBeanGetFL in
 * categoryBean. That bean is wrapped in a new adapter for categoryList. Only after a "200" reply
 * does this callback call loadSalesRanking, so the ranking request is chained behind the
 * categories and is not sent from here when this request fails.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.SellerManageCategoryAdapter;
import hlgj.jy.xqsj.bean.SellerManageBeanGetFL;

class SellerManageCategoryCallback extends RequestCallBack<String> {
    final SellerManage owner;

    SellerManageCategoryCallback(SellerManage sellerManage) {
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
        owner.categoryBean = new SellerManageBeanGetFL();
        owner.categoryBean = new Gson().fromJson(responseJson, SellerManageBeanGetFL.class);
        // Each success builds a new adapter instead of updating the old one, so a reload replaces
        // the whole category list.
        if ("200".equals(owner.categoryBean.getCode())) {
            owner.categoryAdapter = new SellerManageCategoryAdapter(owner.context, owner.categoryBean);
            owner.categoryList.setAdapter(owner.categoryAdapter);
            owner.loadSalesRanking();
            return;
        }
        Toast.makeText(owner, owner.categoryBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
