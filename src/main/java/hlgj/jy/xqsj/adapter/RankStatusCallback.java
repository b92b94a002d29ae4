/*
 * Handles the server reply to a status request for one product row. On failure it logs the message
 * and shows a short network toast. On success it parses the JSON into adapter.replyBean; a "200"
 * code with rows present flips that row's status locally and redraws, and any other code shows the
 * server's message.
 */
package hlgj.jy.xqsj.adapter;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerStoreBeanFH;

class RankStatusCallback extends RequestCallBack<String> {
	final SellerManageProductAdapter adapter;
	private final int position;

	RankStatusCallback(SellerManageProductAdapter adapter, int position) {
		this.adapter = adapter;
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
		adapter.replyBean = new SellerStoreBeanFH();
		Gson gson = new Gson();
		adapter.replyBean = gson.fromJson(js, SellerStoreBeanFH.class);
		// The list is not reloaded: the row's status is flipped in place, so "0" becomes "1" and
		// any other value becomes "0".
		if ("200".equals(adapter.replyBean.getCode())) {
			if (adapter.replyBean.getRows() != null) {
				if (adapter.list.getRows().get(position).getStatus()
						.equals("0")) {
					adapter.list.getRows().get(position).setStatus("1");
				} else {
					adapter.list.getRows().get(position).setStatus("0");
				}
				adapter.notifyDataSetChanged();
			}

		} else {
			Toast.makeText(adapter.context, adapter.replyBean.getMsg(),
					Toast.LENGTH_SHORT).show();

		}
	}
}
