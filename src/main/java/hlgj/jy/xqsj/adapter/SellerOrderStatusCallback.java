/*
 * Applies an order status change to the local list once the server replies with code "200". The
 * row gets the requested status and, for a refusal, adapter.reasonName as its reason, then the
 * list is redrawn. Any other code shows the server's msg and leaves the row unchanged.
 */
package hlgj.jy.xqsj.adapter;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.seadrainter.util.LoadingDialogHelper;

import hlgj.jy.xqsj.bean.SellerMainFHBean;

// 商家-我的订单-更改订单状态回调
class SellerOrderStatusCallback extends RequestCallBack <String> {

    final SellerOrderAdapter adapter;
    private final int position;
    private final String status;

    /**
     * Arguments come as status then position, the reverse of the field order.
     */
    SellerOrderStatusCallback(SellerOrderAdapter adapter, String status, int position) {
        this.adapter = adapter;
        this.status = status;
        this.position = position;
    }

    @Override
    public void onFailure(HttpException e, String msg) {

        Log.d("gzf", String.valueOf(msg));
        LoadingDialogHelper.dismiss();

        Toast.makeText(adapter.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo <String> responseInfo) {

        LoadingDialogHelper.dismiss();
        String jsonStr = responseInfo.result;
        Log.d("gzf", jsonStr);
        adapter.replyBean = new SellerMainFHBean();

        adapter.replyBean = new Gson().fromJson(jsonStr, SellerMainFHBean.class);

        if ("200".equals(adapter.replyBean.getCode())) {
            if (status.equals("-2")) { // 拒绝
                // reasonName is adapter-wide, so it holds the reason last chosen in
                // SellerOrderReasonItemClickListener before this reply.
                adapter.list.getRows().get(position).setReason(adapter.reasonName);
            }

            adapter.list.getRows().get(position).setOrderStatus(status);
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(adapter.context, adapter.replyBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }
}
