/*
 * Handles the reply after SellerUpdateWare saves a product. A failure logs the message and shows a
 * network toast. On code "200" the description text is stored in photoSelection, which is returned
 * to the calling activity under "list", with the trimmed unit and price under "unit" and "money".
 * The result is RESULT_OK and the screen closes. Other codes show the server message and keep the
 * screen open.
 */
package seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.base.BaseBean;

// 保存商品 回调
class SellerUpdateWareSaveCallback extends RequestCallBack<String> {
    final SellerUpdateWare ware;

    SellerUpdateWareSaveCallback(SellerUpdateWare ware) {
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

        BaseBean mainBean = new BaseBean();
        Gson gson = new Gson();
        mainBean = gson.fromJson(response, BaseBean.class);

        if ("200".equals(mainBean.getCode())) {
            // The description is set before putExtra, so the returned object carries the latest
            // text.
            ware.photoSelection.setDescribe(ware.infoEdit.getText().toString());
            Intent it = new Intent();

            it.putExtra("list", ware.photoSelection);

            it.putExtra("unit", ware.unitEdit.getText().toString().trim());
            it.putExtra("money", ware.priceEdit.getText().toString().trim());


            // setResult is called before finish, so the caller receives this intent.
            ware.setResult(Activity.RESULT_OK, it);

            Toast.makeText(ware.context, "修改成功。", Toast.LENGTH_SHORT).show();
            ware.finish();
        } else {
            Toast.makeText(ware.context, mainBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

}
