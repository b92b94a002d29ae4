/*
 * Handles the reply to the bank-card list request for a BankBalance screen. A network failure only
 * logs the message and shows a toast. On success the JSON is parsed into the screen's balanceBean.
 * With code "200" and at least one card, the first card becomes the selected one and is written
 * both to the screen and to the shared YHConstant fields. Any other outcome clears
 * YHConstant.bankCards and cardName.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BankBalanceBean;

// 加载银行卡列表 回调
class BankBalanceLoadCallback extends RequestCallBack<String> {
    final BankBalance balance;

    BankBalanceLoadCallback(BankBalance balance) {
        this.balance = balance;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        String tag = "gzf";
        Log.d(tag, String.valueOf(msg));

        Toast.makeText(balance.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String tag = "gzf";
        String response = responseInfo.result;
        Log.d(tag, response);

        balance.balanceBean = new BankBalanceBean();
        Gson gson = new Gson();
        balance.balanceBean = gson.fromJson(response, BankBalanceBean.class);

        if ("200".equals(balance.balanceBean.getCode())) {
            if (balance.balanceBean.getRows() != null) {
                if (balance.balanceBean.getRows().size() > 0) {
                    YHConstant.bankCards = balance.balanceBean;
                    // The label is the card name, two spaces, then the card number in brackets: a
                    // card named A with number 1234 gives "A  (1234)".
                    balance.cardName = balance.balanceBean.getRows().get(0).getCardName() + "  " + "(" + balance.balanceBean.getRows().get(0).getBankCardNo() + ")";
                    balance.cardNameText.setText(balance.cardName);
                    balance.bankCardId = balance.balanceBean.getRows().get(0).getBankCardId();
                    // The selected id is also copied into the static YHConstant field, next to the
                    // card list stored above.
                    YHConstant.bankCardId = balance.bankCardId;
                } else {
                    YHConstant.bankCards = null;
                    // Only the cardName field is cleared; cardNameText is not touched, so the
                    // label keeps its previous text.
                    balance.cardName = "";
                }

            } else {
                YHConstant.bankCards = null;
                balance.cardName = "";
            }

        } else {
            YHConstant.bankCards = null;
            balance.cardName = "";

            // A server-side error shows the message from the response body instead of the generic
            // network text.
            Toast.makeText(balance.context, balance.balanceBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

}
