/*
 * Shows the administrator's bound gardens in a list and lets one be deleted. getBindXqInfo posts
 * the stored AdminId, rebuilds myInfo from the "rows" array and sends a message to the handler,
 * which refreshes the adapter. Tapping a row stores its gardenId in gid and opens an action sheet.
 * Choosing item 1 runs deleteXq on a background thread, and a successful delete makes the handler
 * reload the list.
 */
package norrira.com.cn.zhxq.jy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.demo.MyXqInfo;
import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;
import norrira.com.cn.zhxq.jy.widget.ChangeXqAdapter;
import norrira.com.cn.zhxq.jy.widget.JazzyListView;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;
import norrira.com.cn.zhxq.jy.widget.popupwindow.AlertDialogPopupWindow;
import norrira.com.cn.zhxq.jy.widget.popupwindow.AlertDialogPopupWindow.OnActionSheetSelected;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnActionSheetSelected so that the sheet opened from an item click calls back
 * onClick(which).
 */
public class GrzxChangeXqActivity extends Activitys implements
		OnActionSheetSelected {

	private JazzyListView listview;
	ChangeXqAdapter adapter;
	/**
	 * The same list object is given to the adapter in initView; onSuccess later swaps in a new
	 * list, which the handler passes to the adapter through setInfos.
	 */
	List<MyXqInfo> myInfo = new ArrayList<MyXqInfo>();
	/**
	 * Holds the last list response; MESSAGETYPE_02 shows its "msg" field, and if that field is
	 * absent the JSONException is only printed.
	 */
	JSONObject js = new JSONObject();
	/**
	 * Set by the item click just before the sheet opens, and read by onClick when deleting.
	 */
	private String gid = "";
	/**
	 * Message codes: 01 list loaded, 02 empty or failed load, 03 delete succeeded, 04 delete
	 * failed.
	 */
	private static final int MESSAGETYPE_01 = 1;
	private static final int MESSAGETYPE_02 = 2;

	private static final int MESSAGETYPE_03 = 3;
	private static final int MESSAGETYPE_04 = 4;

	private final int REGISTER_CODE = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_xq);
		// Order matters: initView creates listview and adapter, which initListener and
		// getBindXqInfo both use.
		initView();
		initListener();
		initData();
		getBindXqInfo();

	}

	private void initView() {
		listview = (JazzyListView) findViewById(R.id.list);

		listview.setTransitionEffect(JazzyListView.SLIDE_IN);
		adapter = new ChangeXqAdapter(GrzxChangeXqActivity.this, myInfo);
		listview.setAdapter(adapter);

	}

	private void initListener() {
		findViewById(R.id.fanhui).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes myInfo, the list most recently handed to the adapter, so the
				// row and the gardenId stay aligned.
				gid = myInfo.get(position).getGardenId();
				AlertDialogPopupWindow.showSheet(GrzxChangeXqActivity.this, GrzxChangeXqActivity.this);
			}
		});

	}

	private void initData() {

	}

	/**
	 * Created as a field with no looper argument, so it binds to the thread that builds the
	 * activity; the worker thread and xUtils callbacks post here to touch views.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGETYPE_01:
				LoadingDailog.hideLoading();
				adapter.setInfos(myInfo);
				adapter.notifyDataSetChanged();
				break;
			case MESSAGETYPE_02:
				LoadingDailog.hideLoading();
				try {
					showCrouton(GrzxChangeXqActivity.this, js.getString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// onSuccess replaced myInfo before parsing, so rebinding here clears old rows when
				// the code was not "200" or rows was empty.
				adapter.setInfos(myInfo);
				adapter.notifyDataSetChanged();
				break;
			case MESSAGETYPE_03:
				LoadingDailog.hideLoading();
				showCrouton(GrzxChangeXqActivity.this, "删除成功");
				// Reloads from the server rather than removing the row locally, so the list
				// matches the server's state.
				getBindXqInfo();
				break;

			case MESSAGETYPE_04:
				LoadingDailog.hideLoading();
				showCrouton(GrzxChangeXqActivity.this, "删除失败");
				break;

			default:
				break;
			}
		};
	};

	/**
	 * The parameter shadows the gid field; the request and JSON parsing run off the UI thread and
	 * report only through handler messages.
	 */
	public void deleteXq(final String gid) {
		LoadingDailog.showLoading(GrzxChangeXqActivity.this, "登录中");
		new Thread(new Runnable() {

			@Override
			public void run() {
				JSONObject json = null;
				try {
					// Builds the query appended as-is to the endpoint, e.g. AdminId=5 and gid=12
					// give "AdminId=5&gid=12"; AdminId is read from the "zhxq" preferences.
					String parameter = "AdminId="
							+ SharepreferenceUtil.getDate(
									GrzxChangeXqActivity.this, "AdminId", "zhxq")
							+ "&gid=" + gid;

					String deleteResult = LeboParkHTTP.PostHttpURLConnection(
							FlowConsts.Sys_DelAdminGarden + parameter, null);

					System.out.println(FlowConsts.Sys_DelAdminGarden
							+ parameter);
					System.out.println(deleteResult);
					// A non-JSON response (PostHttpURLConnection gives "error" when the request
					// fails) is reported as a failed delete.
					json = new JSONObject(deleteResult);
					// Only a "state" of exactly "Y" counts as success; any other value or a
					// missing field leads to MESSAGETYPE_04.
					if ("Y".equals(json.getString("state"))) {
						Message msg = new Message();
						msg.what = MESSAGETYPE_03;
						handler.sendMessage(msg);
					} else {
						Message msg = new Message();
						msg.what = MESSAGETYPE_04;
						handler.sendMessage(msg);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.what = MESSAGETYPE_04;
					handler.sendMessage(msg);
				}
			}

		}).start();

	}

	public void getBindXqInfo() {
		LoadingDailog.showLoading(GrzxChangeXqActivity.this, "加载中");
		String url = FlowConsts.zhxq_jy_GetGardenList;
		List<NameValuePair> paramsModify = new ArrayList<NameValuePair>();
		paramsModify.add(new BasicNameValuePair("adminId", SharepreferenceUtil
				.getDate(GrzxChangeXqActivity.this, "AdminId", "zhxq")));

		RequestParams params = new RequestParams();
		params.addBodyParameter(paramsModify);
		// 5000 ms timeout for this request object.
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000);
		http.send(HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						// On failure the list keeps whatever rows it already shows.
						Log.d("gzf", String.valueOf(msg));
						LoadingDailog.hideLoading();
						Toast.makeText(GrzxChangeXqActivity.this, "网络状态不佳。",
								Toast.LENGTH_SHORT).show();

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						Log.d("gzf", result);
						try {
							js = new JSONObject(result);

							myInfo = new ArrayList<MyXqInfo>();
							if ("200".equals(js.getString("code"))) {
								JSONArray ja = js.getJSONArray("rows");
								// A "200" response with no rows is treated like a failure and
								// shows the server's "msg".
								if (ja != null && ja.length() != 0) {
									for (int i = 0; i < ja.length(); i++) {
										JSONObject eachinfos = ja
												.getJSONObject(i);
										MyXqInfo xq = new MyXqInfo();
										xq.setAdminId(eachinfos
												.getString("adminId"));
										xq.setGardenId(eachinfos
												.getString("gardenId"));
										xq.setGardenName(eachinfos
												.getString("gardenName"));
										myInfo.add(xq);

									}
									Message msg = new Message();
									msg.what = MESSAGETYPE_01;
									handler.sendMessage(msg);
								} else {
									Message msg = new Message();
									msg.what = MESSAGETYPE_02;
									handler.sendMessage(msg);
								}
							} else {
								Message msg = new Message();
								msg.what = MESSAGETYPE_02;
								handler.sendMessage(msg);

							}
						} catch (JSONException e) {
							e.printStackTrace();
							Message msg = new Message();
							msg.what = MESSAGETYPE_02;
							handler.sendMessage(msg);
						}
						// The loading dialog is hidden here as well as in each handler case.
						LoadingDailog.hideLoading();
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onClick(int which) {
		// Only choice 1 deletes; any other choice does nothing.
		if (which == 1) {
			// 删除小区
			deleteXq(gid);
		}
	}

}
