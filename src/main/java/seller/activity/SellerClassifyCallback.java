/*
 * Handles the response of a SellerClassify request. A failure logs the message and shows a network
 * toast. A success parses the JSON into SellerClassifyBean on the owner activity and reacts to its
 * code.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerClassifyBean;

class SellerClassifyCallback extends RequestCallBack<String> {
    final SellerClassify owner;
    SellerClassifyCallback(SellerClassify ownerInstance) {
        this.owner = ownerInstance;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Log.d("gzf", String.valueOf(msg));
        Toast.makeText(owner, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String response = responseInfo.result;
        Log.d("gzf", response);
        owner.classifyBean = new SellerClassifyBean();
        Gson gson = new Gson();
        owner.classifyBean = gson.fromJson(response, SellerClassifyBean.class);
        // With code "200" and at least one row, the first row's message is shown, the static
        // listener is notified and the activity closes; any other code shows the top-level message
        // instead.
        if ("200".equals(owner.classifyBean.getCode())) {
            // A null or empty rows list on success does nothing, so there is no toast and the
            // screen stays open.
            if (owner.classifyBean.getRows() != null && owner.classifyBean.getRows().size() > 0) {
                Toast.makeText(owner, owner.classifyBean.getRows().get(0).getMsg(), Toast.LENGTH_SHORT).show();
                // The static SellerClassify.callback is notified before finish() closes the
                // screen, and the two "666" arguments are passed as they stand.
                SellerClassify.callback.onRankSelected("666","666");
                owner.finish();
            }
        } else {
            Toast.makeText(owner, owner.classifyBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
