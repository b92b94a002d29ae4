/*
 * Handles the withdrawal reply for BankBalance. The loading dialog is hidden on every outcome, and
 * a failure only toasts. A "200" code with rows toasts success and opens BankDetails with the card
 * name and amount. A "200" code closes BankBalance whether or not rows came back. Other codes
 * toast the server message and keep the screen open.
 */
package seller.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.BankInBalanceBean;

class WithdrawCallback extends RequestCallBack<String> {

    final BankBalance balance;

    WithdrawCallback(BankBalance balance) {
        this.balance = balance;
    }

    @Override
    public void onFailure(HttpException exception, String message) {
        Log.d("appdebug", String.valueOf(message));
        LoadingDailog.hideLoading();
        Toast.makeText(balance.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LoadingDailog.hideLoading();
        String result = responseInfo.result;
        Log.d("appdebug", result);
        balance.inBalanceBean = new BankInBalanceBean();
        balance.inBalanceBean = new Gson().fromJson(result, BankInBalanceBean.class);
        if ("200".equals(balance.inBalanceBean.getCode()))
        {
            if ((balance.inBalanceBean.getRows() != null) && (balance.inBalanceBean.getRows().size() > 0)) {
                Toast.makeText(balance.context, "提现成功。", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(balance.context, BankDetails.class);
                // The extras are read from the views before finish(), and carry the text shown on
                // screen rather than values from the reply.
                intent.putExtra("cardName", balance.cardNameText.getText().toString().trim());
                intent.putExtra("userPayAmt", balance.amountText.getText().toString().trim());
                balance.startActivity(intent);
                balance.finish();
            }
            balance.finish();
        }
        else {
            Toast.makeText(balance.context, balance.inBalanceBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
