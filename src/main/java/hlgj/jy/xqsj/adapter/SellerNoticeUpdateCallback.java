package hlgj.jy.xqsj.adapter;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerMainFHBean;

class SellerNoticeUpdateCallback extends RequestCallBack <String> {

    final SellerNoticeClickListener listener;

    SellerNoticeUpdateCallback(SellerNoticeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(HttpException e, String arg1) {

        // Log.d throws on a null message string.
        Log.d("gzf", arg1);
        Toast.makeText(listener.adapter.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(ResponseInfo <String> arg0) {
        String jsonStr = arg0.result;
        Log.d("gzf", jsonStr);

        // The row is marked read and the flag set to true before the response code is checked, so
        // the list shows it as read even when the server returns a non-200 code.
        listener.adapter.list.getRows().get(listener.position).setIsRead("1");
        listener.adapter.notifyDataSetChanged();
        listener.adapter.isChecked.put(listener.position, true);
        listener.adapter.bean = new SellerMainFHBean();

        // Replaces the placeholder bean just created; a body that parses to null makes getCode
        // throw.
        listener.adapter.bean = new Gson().fromJson(jsonStr, SellerMainFHBean.class);
        String msg;
        // Only a non-200 code shows the server message; success is silent.
        if (!"200".equals(listener.adapter.bean.getCode())) {
            msg = listener.adapter.bean.getMsg();
            Toast.makeText(listener.adapter.context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
