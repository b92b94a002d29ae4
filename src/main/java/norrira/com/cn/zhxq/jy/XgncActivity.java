/*
 * Lets the user change their nickname: tapping send passes the text of et_account unchanged to
 * updateUserInfo. That method POSTs the stored AdminId, type "1" and the nickname to the same
 * update URL that XgmmActivity uses. The callback checks the JSON "code" and posts a message to
 * the handler, which closes the screen on "200" and shows a failure crouton otherwise. A network
 * failure only shows a toast.
 */
package norrira.com.cn.zhxq.jy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class XgncActivity extends Activitys {


	private TextView  btn_send;
	
	private TextView tv_nc;
	private TextView tv_tel;

	private static final int MESSAGETYPE_01 = 0X1;
	private static final int MESSAGETYPE_02 = 0X2;
	
	private boolean isLoading = false;
	private boolean isDestroy = false;
	EditText et_account;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_nc);
		// The views must be looked up before initListener attaches listeners to btn_send and
		// tv_back; reversing these calls would hit null fields.
		initView();
		initListener();
		initData();
	}
	
	private void initView() {
		btn_send = (TextView)findViewById(R.id.btn_send);
		et_account = (EditText) findViewById(R.id.et_account);
		
		tv_nc = (TextView) findViewById(R.id.tv_nc);
		tv_tel = (TextView) findViewById(R.id.tv_tel);

		
	}

	private void initListener() {
		findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		btn_send.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The text is not checked, so an empty field is sent as an empty content value.
				String nickName = et_account.getEditableText().toString();
				updateUserInfo(nickName);
			}
		});
	}
	private void initData() {
		
		
	}
	
	
	/**
	 * Built on the main thread, so the screen-closing and crouton calls triggered by the network
	 * callback run on the UI thread.
	 */
	Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			
			case MESSAGETYPE_01: // 修改
				LoadingDailog.hideLoading();

				finish();
				break;
			case MESSAGETYPE_02: // 修改
				LoadingDailog.hideLoading();

				showCrouton(XgncActivity.this, "修改失败");
				break;
			
			}
		};
	};
	
	
	
	/**
	 * Builds the form body from three pairs; "type" is "1" here, which is how this request differs
	 * from the password request in XgmmActivity.
	 */
	final void updateUserInfo(final String nickName) {
		String nickNameURL = FlowConsts.zhxq_UpdateSysAdmin;
		LoadingDailog.showLoading(this, "提交中");
		List<NameValuePair> list = new ArrayList<NameValuePair>();

		list.add(new BasicNameValuePair("adminId", SharepreferenceUtil.getDate(
				XgncActivity.this, "AdminId",
				"zhxq")));
		list.add(new BasicNameValuePair("type", "1"));
		list.add(new BasicNameValuePair("content", nickName));
		RequestParams params = new RequestParams();
		params.addBodyParameter(list);

		// The connection timeout is 5000 ms, and cached responses for this client expire after
		// 10,000 ms.
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10 * 1000);
		http.send(HttpRequest.HttpMethod.POST, nickNameURL, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						Log.d("gzf", result);
						try {
							
							JSONObject object = new JSONObject(result);
							// getString throws JSONException when "code" is missing or the body is
							// not JSON; that path is caught and posts the same failure message as
							// a non-"200" code.
							String code = object.getString("code");
							
							if ("200".equals(code)) {
								
								Message msg = new Message();
								msg.what = MESSAGETYPE_01;
								
								handler.sendMessage(msg);
								
							}else {
								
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
						// Hides the dialog after either branch, ahead of the handler's own
						// hideLoading.
						LoadingDailog.hideLoading();

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.d("gzf", String.valueOf(msg));
						LoadingDailog.hideLoading();
						Toast.makeText(XgncActivity.this, "网络状态不佳。",
								Toast.LENGTH_SHORT).show();

					}
				});
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Hides a dialog that may still be showing from a pending request, so it does not outlast
		// this screen.
		LoadingDailog.hideLoading();
		isDestroy  = true;
	}
	
}
