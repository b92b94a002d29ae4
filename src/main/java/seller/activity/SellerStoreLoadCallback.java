/*
 * Handles the reply to the store info request for SellerStore and fills its form. Both the failure
 * path and the success path hide the shared loading dialog, so the spinner closes either way. On
 * code "200" the first row's fields are copied into the edit and text views, and its district and
 * type ids are kept in regionId and typeId. Other codes show the server message.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerStoreBean;

// 加载商店信息 回调
class SellerStoreLoadCallback extends RequestCallBack<String> {
    final SellerStore store;

    SellerStoreLoadCallback(SellerStore store) {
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

        store.storeBean = new SellerStoreBean();
        Gson gson = new Gson();
        store.storeBean = gson.fromJson(response, SellerStoreBean.class);

        if ("200".equals(store.storeBean.getCode())) {
            // Only the first row is read; a null or empty row list leaves the fields empty.
            if (store.storeBean.getRows() != null && store.storeBean.getRows().size() > 0) {
                store.storeNameEdit.setText(store.storeBean.getRows().get(0).getShopName());
                store.aliasEdit.setText(store.storeBean.getRows().get(0).getAliasName());
                store.addrEdit.setText(store.storeBean.getRows().get(0).getAddr());
                store.nearAddrEdit.setText(store.storeBean.getRows().get(0).getNearAddr());
                store.telEdit.setText(store.storeBean.getRows().get(0).getTel());
                store.typeText.setText(store.storeBean.getRows().get(0).getTypeName());
                // The region label shows the garden name, while regionId below takes the district
                // id, so the label and the id come from different row fields.
                store.regionText.setText(store.storeBean.getRows().get(0).getGardenName());
                store.openTimeText.setText(store.storeBean.getRows().get(0).getOpenTime());
                store.busInfoEdit.setText(store.storeBean.getRows().get(0).getBusInfo());

                // typeId is the same field the type picker overwrites. Both ids keep their
                // previous values when no row is returned.
                store.regionId = store.storeBean.getRows().get(0).getDistrictId();
                store.typeId = store.storeBean.getRows().get(0).getTypeId();

            }

        } else {
            Toast.makeText(store, store.storeBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

        // This runs after the form is filled and also after an error-code toast.
        LoadingDailog.hideLoading();
    }
}
