/*
 * Handles the reply to the refusal-reason request for one order row. On success it parses the
 * reasons into adapter.reasonBean and shows them in adapter.dialog_dorder_list. Tapping a reason
 * goes to SellerOrderReasonItemClickListener with this row's position.
 */
package hlgj.jy.xqsj.adapter;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.seadrainter.util.LoadingDialogHelper;

import hlgj.jy.xqsj.bean.BankOrderDateBean;

// 点击拒绝的回调
class SellerOrderReasonCallback extends RequestCallBack <String> {

    final SellerOrderAdapter adapter;
    private final int position;

    SellerOrderReasonCallback(SellerOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        LoadingDialogHelper.dismiss();
        Log.d("gzf", String.valueOf(msg));

        Toast.makeText(adapter.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(ResponseInfo <String> responseInfo) {
        // The loading dialog is dismissed first on both paths, so it closes whatever the reply.
        LoadingDialogHelper.dismiss();
        String jsonStr = responseInfo.result;
        Log.d("gzf", responseInfo.result);
        adapter.reasonBean = new BankOrderDateBean();

        // Replaces the empty bean made on the previous line; the reason listener later reads
        // adapter.reasonBean by the tapped index.
        adapter.reasonBean = new Gson().fromJson(jsonStr, BankOrderDateBean.class);

        // Any code other than the string "200" shows the server's msg instead of the list.
        if ("200".equals(adapter.reasonBean.getCode())) {
            adapter.dialog_dorder_list.setAdapter(new SellerOrderDialogAdapter(
                    adapter.context,
                    adapter.reasonBean,
                    1));
            adapter.dialog_dorder_list.setOnItemClickListener(new SellerOrderReasonItemClickListener(
                    this,
                    position));
        } else {
            Toast.makeText(adapter.context, adapter.reasonBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
