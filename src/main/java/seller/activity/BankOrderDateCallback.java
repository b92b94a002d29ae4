/*
 * Handles the cash-date list reply for BankOrder. The reply is parsed into dateBean, which
 * BankOrderDateClickListener later indexes by popup position. On a "200" code the first row's date
 * is shown in selectedDateText. A failure or any other code hides the loading dialog and toasts.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.BankOrderDateBean;

class BankOrderDateCallback extends RequestCallBack<String> {

    final BankOrder order;

    BankOrderDateCallback(BankOrder order) {
        this.order = order;
    }

    @Override
    public void onFailure(HttpException exception, String message) {
        Log.d("appdebug", String.valueOf(message));
        LoadingDailog.hideLoading();
        Toast.makeText(order.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("appdebug", result);
        order.dateBean = new BankOrderDateBean();
        order.dateBean = new Gson().fromJson(result, BankOrderDateBean.class);
        if ("200".equals(order.dateBean.getCode())) {
            // Row 0 is read without a size check, so this branch relies on a "200" reply holding
            // at least one row.
            order.selectedDateText.setText(order.dateBean.getRows().get(0).getCashDate());
        } else {
            LoadingDailog.hideLoading();
            Toast.makeText(order.context, order.dateBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
