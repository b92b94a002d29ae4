/*
 * Loads the bound cards for BankManagement. The reply is parsed with Gson into management.cards,
 * which the delete callback later indexes by position. A "200" code with rows builds a new
 * BankManagementAdapter on those rows and attaches it. No rows or another code detach the adapter
 * and toast a message. A network failure only toasts, keeping the previous bean and list.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.BankManagementAdapter;
import hlgj.jy.xqsj.bean.BankBalanceBean;

class BankManagementLoadCallback extends RequestCallBack<String> {

    final BankManagement management;

    BankManagementLoadCallback(BankManagement management) {
        this.management = management;
    }

    @Override
    public void onFailure(HttpException exception, String message) {
        Log.d("appdebug", String.valueOf(message));
        Toast.makeText(management.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("appdebug", result);
        management.cards = new BankBalanceBean();
        management.cards = new Gson().fromJson(result, BankBalanceBean.class);
        if ("200".equals(management.cards.getCode()))
        {
            if ((management.cards.getRows() != null) && (management.cards.getRows().size() > 0))
            {
                // The adapter is rebuilt on each load that has rows, so it wraps the same bean
                // whose rows the delete callback removes from.
                management.adapter = new BankManagementAdapter(management.context, management.cards);
                management.listView.setAdapter(management.adapter);
            }
            else
            {
                // No cards: the earlier rows go too, as a long press would index the new bean.
                management.listView.setAdapter(null);
                Toast.makeText(management.context, "未获取到绑定银行卡。", Toast.LENGTH_SHORT).show();
            }

        }
        else
        {
            // A refused reload replaces the bean too, so the earlier rows go as well.
            management.listView.setAdapter(null);
            Toast.makeText(management.context, management.cards.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
