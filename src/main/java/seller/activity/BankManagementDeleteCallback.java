/*
 * Handles the reply to an unbind request for one card in BankManagement, using the list position
 * it was created with. On a "200" code that row is removed from the rows of management.cards and
 * the adapter is told to redraw. Otherwise the server message is toasted and the list stays as it
 * was.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.base.BaseBean;

class BankManagementDeleteCallback extends RequestCallBack<String> {

    /**
     * Index into the rows of management.cards, captured at long-press time; it is applied to
     * whatever rows are current when the reply arrives.
     */
    private final int position;

    final BankManagement management;

    BankManagementDeleteCallback(BankManagement management, int position) {
        this.management = management;
        this.position = position;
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
        management.deleteResult = new BaseBean();
        management.deleteResult = new Gson().fromJson(result, BaseBean.class);
        if ("200".equals(management.deleteResult.getCode()))
        {
            // Unbound on the server: drop the row locally.
            management.cards.getRows().remove(position);
            management.adapter.notifyDataSetChanged();
        }
        else Toast.makeText(management.context, management.deleteResult.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
