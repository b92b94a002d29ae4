/*
 * Loads the product categories for the SellerRelease form. The reply is parsed with Gson into
 * categoryBean, whose rows SellerReleaseCategoryClick later reads by position to fill the category
 * label and id. A code other than "200" shows the server's message, and a failed request shows a
 * network toast.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerManageBeanGetFL;

class SellerReleaseCategoryCallback extends RequestCallBack<String> {
    final SellerRelease sellerRelease;

    SellerReleaseCategoryCallback(SellerRelease release) {
        sellerRelease = release;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Log.d("devlog", String.valueOf(s));
        Toast.makeText(sellerRelease,"网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("devlog", result);
        sellerRelease.categoryBean=new SellerManageBeanGetFL();
        // The parsed bean is kept even when the code is not "200", so categoryBean then holds the
        // error reply.
        sellerRelease.categoryBean=new Gson().fromJson(result,SellerManageBeanGetFL.class);
        if("200".equals(sellerRelease.categoryBean.getCode())){
            sellerRelease.categoryBean.getRows();
        }else{
            Toast.makeText(sellerRelease, sellerRelease.categoryBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
