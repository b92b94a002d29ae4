/*
 * Receives the response of a bank record request for a BankRecord screen. A failure logs the
 * message and shows a network toast. A success parses the JSON into BankRecordBean and stores it
 * on the owner; when the code is "200" it binds a new BankRecordAdapter to the owner's list view,
 * and any other code shows the server's message.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.BankRecordAdapter;
import hlgj.jy.xqsj.bean.BankRecordBean;

class BankRecordCallback extends RequestCallBack<String> {
    final BankRecord owner;
    BankRecordCallback(BankRecord ownerInstance) {
        this.owner = ownerInstance;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Log.d("gzf", String.valueOf(msg));
        Toast.makeText(owner.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String response = responseInfo.result;
        Log.d("gzf", response);
        owner.recordBean = new BankRecordBean();
        Gson gson = new Gson();
        owner.recordBean = gson.fromJson(response, BankRecordBean.class);
        // Only the string code "200" counts as success; because the literal is compared against
        // the code, a null code falls to the else branch.
        if ("200".equals(owner.recordBean.getCode())) {
            owner.adapter = new BankRecordAdapter(owner.context, owner.recordBean);
            owner.listView.setAdapter(owner.adapter);
        } else {
            Toast.makeText(owner.context, owner.recordBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
