/*
 * Handles the order list reply for BankOrder. The loading dialog is hidden whether the request
 * fails or succeeds, and a reply is parsed into listBean. A "200" code wraps it in a new
 * BankOrderAdapter and attaches it to the list. Other codes toast the server message.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.BankOrderAdapter;
import hlgj.jy.xqsj.bean.BankOrderListBean;

class BankOrderListCallback extends RequestCallBack<String> {

    final BankOrder order;

    BankOrderListCallback(BankOrder order) {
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
        LoadingDailog.hideLoading();
        String result = responseInfo.result;
        Log.d("appdebug", result);
        order.listBean = new BankOrderListBean();
        // listBean is what BankOrderSelectionListener indexes when summing selected rows, so it
        // has to match the rows the adapter shows.
        order.listBean = new Gson().fromJson(result, BankOrderListBean.class);
        if ("200".equals(order.listBean.getCode()))
        {
            order.adapter = new BankOrderAdapter(order.context, order.listBean);
            order.listView.setAdapter(order.adapter);
        }
        else Toast.makeText(order.context, order.listBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
