/*
 * Personal-centre screen that shows the user's nickname and phone number and links to the screens
 * that edit them. getUserInfo posts the stored AdminId to the sysinfo URL. The network callback
 * parses the reply into userInfo and sends MESSAGETYPE_01 or MESSAGETYPE_02 to the handler, which
 * fills the views or shows a failure crouton. Each editing screen is started for a result, and
 * every return triggers a fresh fetch. Logout clears the stored login data, unbinds the push
 * alias, opens LoginActivity and calls Mapplication.exit().
 */
package norrira.com.cn.zhxq.jy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;
import norrira.com.cn.zhxq.jy.widget.Mapplication;

import com.igexin.sdk.PushManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.base.YHConstant;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class GrzxActivity extends Activitys {

	LinearLayout grzx_xqgl;
	TextView tv_tel;
	TextView tv_nc;
	/**
	 * Replaced by each parsed reply; it only starts as an empty object.
	 */
	JSONObject reply = new JSONObject();
	/**
	 * First row of the latest successful reply; it stays null until then and is read by the
	 * handler on the main thread.
	 */
	JSONObject userInfo;
	private LinearLayout ll_xgmm;
	private LinearLayout ll_tel;
	private LinearLayout ll_nc;
	private LinearLayout ll_xqgl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the base_view1 layout set in super.onCreate. Because Activitys.initView is
		// private, the call below runs this class's own initView, not an override.
		setContentView(R.layout.activity_grzx);
		initView();
		initListener();
		getUserInfo();
	}

	/**
	 * Refetches whatever the requestCode or resultCode, so even a cancelled edit screen causes a
	 * reload.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		getUserInfo();
	};

	// 获取用户信息
	private void getUserInfo() {
		// The dialog is hidden on every outcome: in onFailure, in the catch block, after parsing,
		// and in both handler cases.
		LoadingDailog.showLoading(GrzxActivity.this, "加载中");
		String url = FlowConsts.zhxq_jy_getsysinfo;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("adminId", SharepreferenceUtil.getDate(GrzxActivity.this, "AdminId", "zhxq")
		));
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter(params);
		// Uses a 5000 ms timeout and a 10000 ms cache expiry for this request only.
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(10000);
		httpUtils.send(HttpMethod.POST, url, requestParams, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				// Failures only log and show a toast; the handler gets no message, so no crouton
				// appears.
				Log.d("gzf", String.valueOf(msg));
				LoadingDailog.hideLoading();
				Toast.makeText(GrzxActivity.this, "网络状态不佳。", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String result = responseInfo.result;
				Log.d("gzf", result);
				try {
					reply = new JSONObject(result);
					JSONArray rows = reply.getJSONArray("rows");
					// opt(0) yields null when "rows" is empty; such a reply is taken as a failure.
					userInfo = (JSONObject) rows.opt(0);
					// "rows" is read before the code is checked, so a reply without "rows" throws
					// and is handled as a failure below.
					if ("200".equals(reply.getString("code")) && userInfo != null) {
						Message msg = new Message();
						msg.what = MESSAGETYPE_01;
						handler.sendMessage(msg);
					} else {
						Message msg = new Message();
						msg.what = MESSAGETYPE_02;
						handler.sendMessage(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LoadingDailog.hideLoading();
					Message msg = new Message();
					msg.what = MESSAGETYPE_02;
					handler.sendMessage(msg);
				}
				// Runs after the message is posted, so the dialog may already be hidden before the
				// handler runs.
				LoadingDailog.hideLoading();
			}
		});
	}

	/**
	 * Views are updated only here, on the main thread, because the network callback gives userInfo to
	 * the UI through a message.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// A reply missing realName or userName throws here; the exception is printed and the
			// views keep their earlier text.
			case MESSAGETYPE_01:
				LoadingDailog.hideLoading();
				try {
					tv_nc.setText(userInfo.getString("realName"));
					tv_tel.setText(userInfo.getString("userName"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			// Reached for a non-200 code, an empty "rows" array or an unparsable reply.
			case MESSAGETYPE_02:
				LoadingDailog.hideLoading();
				showCrouton(GrzxActivity.this, "修改失败");
				break;
			}
		};

	};

	/**
	 * Values for msg.what, shared by the network callback and the handler.
	 */
	private final static int MESSAGETYPE_01 = 0x01;
	private final static int MESSAGETYPE_02 = 0x02;

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initView() {
		grzx_xqgl = (LinearLayout) findViewById(R.id.grzx_xqgl);
		tv_tel = (TextView) findViewById(R.id.tv_tel);
		tv_nc = (TextView) findViewById(R.id.tv_nc);
		ll_xgmm = (LinearLayout) findViewById(R.id.ll_xgmm);
		ll_tel = (LinearLayout) findViewById(R.id.ll_tel);
		ll_xqgl = (LinearLayout) findViewById(R.id.ll_xqgl);
		ll_nc = (LinearLayout) findViewById(R.id.ll_nc);

	}

	private void initListener() {
		findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				GrzxActivity.this.finish();
			}
		});
		grzx_xqgl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Logout overwrites the phone number, both remember-password keys and AdminId with
				// empty strings in the "zhxq" store.
				SharepreferenceUtil.saveData(GrzxActivity.this,new String[][]{
						{"phonenum", ""},
						{"remember_password", ""},
						{"AdminId", ""},
						{"remember_pwd", ""}
				},"zhxq");

				// Unbinds the push alias named by YHConstant.username so that this device stops
				// receiving that user's pushes.
				PushManager.getInstance().unBindAlias(GrzxActivity.this, YHConstant.username, true);
				startActivity(new Intent(GrzxActivity.this, LoginActivity.class));
				// Called after the login screen has been started.
				Mapplication.getInstance().exit();
			}
		});
		ll_xgmm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(GrzxActivity.this, XgmmActivity.class);
				// All four editing screens use request code 1; onActivityResult does not tell them
				// apart.
				startActivityForResult(intent, 1);
			}
		});
		ll_xqgl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(GrzxActivity.this, GrzxChangeXqActivity.class);
				startActivityForResult(intent, 1);
			}
		});
		ll_nc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(GrzxActivity.this, XgncActivity.class);
				startActivityForResult(intent, 1);
			}
		});
		ll_tel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(GrzxActivity.this, XgtelActivity.class);
				startActivityForResult(intent, 1);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
