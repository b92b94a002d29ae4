/*
 * Lets the user set a new password: the two fields must be non-empty and equal before
 * updateUserInfo POSTs the stored AdminId, type "2" and the password to
 * FlowConsts.zhxq_UpdateSysAdmin. The xUtils callback reads the JSON "code" field and posts a
 * message to the handler instead of touching the screen itself. In the handler, "200" closes the
 * screen, while any other code or an unparsable body shows a failure crouton. A network failure
 * only shows a toast and leaves the screen open.
 */
package norrira.com.cn.zhxq.jy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

public class XgmmActivity extends Activitys {

	private TextView  btn_send;
	
	private String zid ;
	
	private static final int MESSAGETYPE_01 = 0X1;
	private static final int MESSAGETYPE_02 = 0X2;
	
	
	EditText et_newpwd;
	EditText et_againpwd;
	
	
	
	private boolean isLoading = false;
	private boolean isDestroy = false;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_pwd);
		// initView must run before initListener, because the listeners are attached to the views
		// that initView looks up; in the other order those fields are still null.
		initView();
		initListener();
		initData();
	}
	
	private void initView() {
		
		btn_send = (TextView)findViewById(R.id.btn_send);
		et_newpwd = (EditText)findViewById(R.id.et_newpwd);
		et_againpwd = (EditText)findViewById(R.id.et_againpwd);
		
	}
	
	

	private void initListener() {
		
		findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
		// hasFocus is not checked, so this runs both when the field gains focus and when it loses
		// it; each time it clears this field's hint and restores the other field's hint.
		et_newpwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				et_newpwd.setHint("");
				et_againpwd.setHint("确认密码");
			}
		});
		
		
		et_againpwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				et_newpwd.setHint("新密码");
				et_againpwd.setHint("");
			}
		});

		
		btn_send.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String newPassword = et_newpwd.getText().toString();
				String confirmPassword = et_againpwd.getText().toString();
				
				// The checks run in order (new password empty, confirmation empty, then mismatch);
				// the first one that fails shows its crouton and returns before any request is
				// sent, e.g. "abc" and "abd" pass both empty checks and stop at the mismatch.
				if (TextUtils.isEmpty(newPassword)) {
					
					showCrouton(XgmmActivity.this, "请输入新密码！");
					return;
				}
				
				if (TextUtils.isEmpty(confirmPassword)) {
					
					showCrouton(XgmmActivity.this, "请输入确认密码！");
					return;
				}
				
				if (!newPassword.equals(confirmPassword)) {
					showCrouton(XgmmActivity.this, "新密码与确认密码不一致！");
					return;
				}
				
				
				// Passing the confirmation is the same as passing the new password, since the
				// equality check above has just passed.
				updateUserInfo(confirmPassword);
				
			}
		});
		
	}
	
	
	private void initData() {
		
		zid = SharepreferenceUtil.getDate(this, "zid", "zhxq");
	}
	
	
	/**
	 * Created during field initialisation on the main thread, so handleMessage runs on the UI
	 * thread; finish and the crouton for the request result are routed through here.
	 */
	Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			
			case MESSAGETYPE_01: // 修改
				// Case 1 means the server returned code "200": the loading dialog is hidden and
				// the screen closes.
				LoadingDailog.hideLoading();
				finish();
				break;
				
			case MESSAGETYPE_02:
				LoadingDailog.hideLoading();

				showCrouton(XgmmActivity.this, "修改失败");
				break;
			
			}
		};
	};
	
	
	
	/**
	 * Sends a form-encoded POST whose type "2" marks a password change; XgncActivity uses the same
	 * URL with type "1" for a nickname.
	 */
	final void updateUserInfo(final String password) {
		String updateURL = FlowConsts.zhxq_UpdateSysAdmin;
		LoadingDailog.showLoading(this, "提交中");
		List<NameValuePair> list = new ArrayList<NameValuePair>();

		list.add(new BasicNameValuePair("adminId", SharepreferenceUtil.getDate(
				XgmmActivity.this, "AdminId",
				"zhxq")));
		list.add(new BasicNameValuePair("type", "2"));
		list.add(new BasicNameValuePair("content", password));
		RequestParams params = new RequestParams();
		params.addBodyParameter(list);

		// The constructor argument is the connection timeout in milliseconds (5000 ms), and cached
		// responses expire after 10 * 1000 = 10,000 ms.
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10 * 1000);
		http.send(HttpRequest.HttpMethod.POST, updateURL, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						Log.d("gzf", result);
						try {
							
							JSONObject object = new JSONObject(result);
							// getString throws JSONException if "code" is absent, and the
							// constructor throws on a body that is not JSON; a numeric code 200 is
							// returned as the string "200", so it still matches.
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
						// Runs after both branches, so the dialog is hidden even before the
						// handler processes the queued message.
						LoadingDailog.hideLoading();

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.d("gzf", String.valueOf(msg));
						LoadingDailog.hideLoading();
						Toast.makeText(XgmmActivity.this, "网络状态不佳。",
								Toast.LENGTH_SHORT).show();

					}
				});
	}

	
	@Override
	protected void onDestroy() {
		// Hiding the loading dialog here keeps it from staying up after the screen that showed it
		// is gone.
		super.onDestroy();
		LoadingDailog.hideLoading();
		isDestroy  = true;
	}
	
	
}
