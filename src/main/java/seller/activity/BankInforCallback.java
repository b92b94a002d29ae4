/*
 * Handles the reply to the card-type request for BankInformation. A network failure only logs and
 * toasts. A reply is parsed with Gson into bankTypeBean. A code of "200" with rows caches the bean
 * in YHConstant.bankTypes and shows the first card name. An empty list or any other code clears
 * that cache, and another code also toasts the server message. BankInformationSubmitListener
 * refuses to submit while the cache is null.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BankInforBean;

class BankInforCallback extends RequestCallBack<String> {

    final BankInformation information;

    BankInforCallback(BankInformation information) {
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
        information.bankTypeBean = new BankInforBean();
        information.bankTypeBean = new Gson().fromJson(result, BankInforBean.class);
        // The code is compared as a string, so a null or missing code also takes the error branch.
        if ("200".equals(information.bankTypeBean.getCode()))
        {
            if ((information.bankTypeBean.getRows() != null) && (information.bankTypeBean.getRows().size() > 0))
            {
                // Cache the card types and preselect the first one.
                YHConstant.bankTypes = information.bankTypeBean;
                information.bankTypeText.setText(information.bankTypeBean.getRows().get(0).getCardName());
            }
            else YHConstant.bankTypes = null;
        }
        else {
            YHConstant.bankTypes = null;
            Toast.makeText(information.context, information.bankTypeBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
