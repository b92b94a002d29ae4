/*
 * Handles the reply to one region request for SellerStore. It checks the common response code,
 * parses the body into the province, city or district bean chosen by level, and saves that bean on
 * the store. It then opens a new dialog listing the regions, whose item clicks go to a listener
 * given the same level.
 */
package seller.activity;

import android.app.AlertDialog;
import android.util.Log;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerStoreDialogTypeAdapter;
import hlgj.jy.xqsj.bean.SellerStoreBeanCity;
import hlgj.jy.xqsj.bean.SellerStoreBeanDistrict;
import hlgj.jy.xqsj.bean.SellerStoreBeanFH;
import hlgj.jy.xqsj.bean.SellerStoreBeanProvince;

// 加载省、市、区列表 回调
class SellerStoreRegionCallback extends RequestCallBack<String> {
    /**
     * Callback for one level of the region list: shows it in the region dialog.
     */
    final SellerStore store;
    /**
     * 0 means province, 1 means city, and any other value means district.
     */
    final int level;

    SellerStoreRegionCallback(SellerStore store, int level) {
        this.store = store;
        this.level = level;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed request only shows a message, and no bean or dialog changes.
        Toast.makeText(store, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String tag = "gzf";
        String response = responseInfo.result;
        Log.d(tag, response);

        Gson gson = new Gson();
        // The body is parsed twice, and this header bean supplies only the code and msg.
        SellerStoreBeanFH head = gson.fromJson(response, SellerStoreBeanFH.class);
        // A missing or non-200 code shows the server message and leaves every store field as it
        // was.
        if (!"200".equals(head.getCode())) {
            Toast.makeText(store, head.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        SellerStoreDialogTypeAdapter adapter;
        if (level == 0) {
            store.provinceBean = gson.fromJson(response, SellerStoreBeanProvince.class);
            adapter = new SellerStoreDialogTypeAdapter(store, store.provinceBean);
        } else if (level == 1) {
            store.cityBean = gson.fromJson(response, SellerStoreBeanCity.class);
            adapter = new SellerStoreDialogTypeAdapter(store, store.cityBean);
        } else {
            store.districtBean = gson.fromJson(response, SellerStoreBeanDistrict.class);
            adapter = new SellerStoreDialogTypeAdapter(store, store.districtBean);
        }

        // Each reply builds a new dialog and overwrites store.regionDialog, and an earlier dialog
        // is not dismissed here.
        store.regionDialog = new AlertDialog.Builder(store).create();
        // AlertDialog builds its own content when first shown, so the custom layout is set after
        // show() to replace it.
        store.regionDialog.show();
        Window window = store.regionDialog.getWindow();
        window.setContentView(R.layout.dialog_type);
        ListView regionListView = (ListView) window.findViewById(R.id.dialog_type_listview);
        TextView title = (TextView) window.findViewById(R.id.dialog_type_title);
        title.setText("请选择区域");
        regionListView.setAdapter(adapter);
        // The click listener gets the same level, so it knows which region list was tapped.
        regionListView.setOnItemClickListener(new SellerStoreRegionItemClickListener(store, level));
    }
}
