/*
 * Applies the server's answer to one activity's open or close request. On failure it logs and
 * shows a network toast. On success it parses the JSON into adapter.replyBean, then either records
 * isOpenValue for the row and redraws with a success toast, or shows the server's message.
 */
package hlgj.jy.xqsj.adapter;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerMainFHBean;

class ShopActiveUpdateCallback extends RequestCallBack<String> {
	final SellerShopAdapter adapter;
	private final String isOpenValue;
	private final int position;

	ShopActiveUpdateCallback(SellerShopAdapter adapter, String isOpenValue,
			int position) {
		this.adapter = adapter;
		this.isOpenValue = isOpenValue;
		this.position = position;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Log.d("SellerAdapter", String.valueOf(msg));
		Toast.makeText(adapter.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String js = responseInfo.result;
		Log.d("SellerAdapter", js);
		adapter.replyBean = new SellerMainFHBean();
		Gson gson = new Gson();
		adapter.replyBean = gson.fromJson(js, SellerMainFHBean.class);
		// Only code "200" records the new flag. openStates then overrides the server's isOpen in
		// getView until the maps are rebuilt.
		if ("200".equals(adapter.replyBean.getCode())) {
			// Only "0" and "1" are stored; any other isOpenValue leaves the row's entry unchanged
			// but still shows the success toast.
			if (isOpenValue.equals("0")) {
				SellerShopAdapter.openStates.put(position, "0");
			}
			if (isOpenValue.equals("1")) {
				SellerShopAdapter.openStates.put(position, "1");
			}
			adapter.notifyDataSetChanged();
			Toast.makeText(adapter.context, "更改成功。", Toast.LENGTH_SHORT).show();

		} else {
			Toast.makeText(adapter.context, adapter.replyBean.getMsg(),
					Toast.LENGTH_SHORT).show();

		}
	}
}
