/*
 * Handles the reply to the category list request for the SellerUpdateWare screen. On failure it
 * logs the message and shows a network toast. On success the JSON is parsed into
 * ware.categoryBean, which the category click listener later indexes by position. With code "200"
 * the rows are scanned for the one whose id equals ware.categoId, and that row's name is shown in
 * categoText.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerManageBeanGetFL;

// 加载分类列表 回调
class SellerCategoryLoadCallback extends RequestCallBack<String> {
    final SellerUpdateWare ware;

    SellerCategoryLoadCallback(SellerUpdateWare ware) {
        this.ware = ware;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        String tag = "gzf";
        Log.d(tag, String.valueOf(msg));

        Toast.makeText(ware.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String tag = "gzf";
        String response = responseInfo.result;
        Log.d(tag, response);

        ware.categoryBean = new SellerManageBeanGetFL();
        Gson gson = new Gson();
        ware.categoryBean = gson.fromJson(response, SellerManageBeanGetFL.class);

        if ("200".equals(ware.categoryBean.getCode())) {
            if (ware.categoryBean.getRows() != null) {
                if (ware.categoryBean.getRows().size() > 0) {
                    if (ware.categoryBean.getRows().get(0).getCategoName() != null) {
                        for (int i = 0; i < ware.categoryBean.getRows().size(); i++) {
                            // There is no break, so every matching row sets the text; with
                            // duplicate ids the last match wins.
                            if (ware.categoryBean.getRows().get(i).getCategoId().equals(ware.categoId)) {
                                ware.categoText.setText(ware.categoryBean.getRows().get(i).getCategoName());
                            }

                        }

                    }

                }

            }
        } else {
            Toast.makeText(ware.context, ware.categoryBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

}
