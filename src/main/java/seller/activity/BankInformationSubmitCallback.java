/*
 * Handles the reply to the card-binding request sent by BankInformation.bindBankCard. A failure
 * logs and toasts. A reply is parsed with Gson into bindResult. A code of "200" finishes both the
 * BankAddCard and BankInformation activities through AppManager. Any other code shows the server's
 * message and leaves the form open for another try.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.seadrainter.util.manager.AppManager;

import hlgj.jy.xqsj.base.BaseBean;

class BankInformationSubmitCallback extends RequestCallBack<String> {

    final BankInformation information;

    BankInformationSubmitCallback(BankInformation information) {
        this.information = information;
    }

    @Override
    public void onFailure(HttpException exception, String message) {
        Log.d("appdebug", String.valueOf(message));
        Toast.makeText(information.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("appdebug", result);
        information.bindResult = new BaseBean();
        information.bindResult = new Gson().fromJson(result, BaseBean.class);
        // Only the exact string "200" counts as success; a null or other code falls through to the
        // toast branch.
        if ("200".equals(information.bindResult.getCode()))
        {
            // Card bound: close the add-card screens.
            AppManager.getInstance().finishActivity(BankAddCard.class);
            AppManager.getInstance().finishActivity(BankInformation.class);
        }
        else Toast.makeText(information.context, information.bindResult.getMsg(), Toast.LENGTH_SHORT).show();

    }
}
