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
    public void onFailure(HttpException e, String msg) {

        // Some failures carry no message, and Log.d throws on a null one.
        Log.d("gzf", String.valueOf(msg));
        Toast.makeText(listener.adapter.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(ResponseInfo <String> responseInfo) {
        String jsonStr = responseInfo.result;
        Log.d("gzf", jsonStr);

        listener.adapter.bean = new SellerMainFHBean();

        // Replaces the placeholder bean just created; an empty body parses to null.
        listener.adapter.bean = new Gson().fromJson(jsonStr, SellerMainFHBean.class);
        // Only a non-200 code shows the server message and leaves the row unread; otherwise the
        // row is marked read and its flag set to true, silently.
        if (listener.adapter.bean != null && !"200".equals(listener.adapter.bean.getCode())) {
            Toast.makeText(listener.adapter.context, listener.adapter.bean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            listener.adapter.list.getRows().get(listener.position).setIsRead("1");
            listener.adapter.notifyDataSetChanged();
            listener.adapter.isChecked.put(listener.position, true);
        }
    }
}
