/*
 * Checks the phone and password fields, posts them as userName and password to the login endpoint,
 * and on a code of 200 stores the first row's admin id and category id together with the phone. It
 * then binds the phone as the push alias, opens a screen chosen by category id and closes itself.
 * Any failure leaves the user on this screen with a message.
 */
package norrira.com.cn.zhxq.jy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.LoginBean;
import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;
import seller.activity.SellerMain;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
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

/**
 * 登录：维修人员(1)与派单员(2)进入维修单列表，其他管理员进入商家首页。
 */
public class LoginActivity extends Activitys {

	EditText et_phone;
	EditText et_password;
	Button btn_login;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhxq_login);
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_password = (EditText) findViewById(R.id.et_password);
		btn_login = (Button) findViewById(R.id.btn_login);
		btn_login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String phone = et_phone.getText().toString();
				String password = et_password.getText().toString();
				// Only empty text is rejected, so spaces pass. Phone is checked first, so when
				// both fields are empty only the phone prompt appears.
				if (TextUtils.isEmpty(phone)) {
					showCrouton(LoginActivity.this, "请输入手机号！");
					return;
				}
				if (TextUtils.isEmpty(password)) {
					showCrouton(LoginActivity.this, "请输入密码！");
					return;
				}
				login(phone, password);
			}
		});
	}

	void login(final String phone, String password) {
		// Both callbacks hide this indicator first, so every finished request clears it.
		LoadingDailog.showLoading(this, "登录中");
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("userName", phone));
		list.add(new BasicNameValuePair("password", password));
		RequestParams params = new RequestParams();
		params.addBodyParameter(list);
		// Sets a 5000 ms connection timeout.
		HttpUtils http = new HttpUtils(5000);
		http.send(HttpRequest.HttpMethod.POST, FlowConsts.zhxq_sys_login, params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						LoadingDailog.hideLoading();
						Toast.makeText(LoginActivity.this, "网络状态不佳。", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> res) {
						LoadingDailog.hideLoading();
						Log.d("gzf", res.result);
						LoginBean bean = new Gson().fromJson(res.result, LoginBean.class);
						// Any code other than "200", including a missing one, shows the server
						// message and stops here.
						if (!"200".equals(bean.getCode())) {
							Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
							return;
						}
						// Only the first row is used, so a 200 reply must carry at least one row.
						LoginBean.RowsEntity row = bean.getRows().get(0);
						// Saved in the "zhxq" preference file, with the category id stored under
						// RepairLevel.
						SharepreferenceUtil.saveData(LoginActivity.this, new String[][]{
								{"AdminId", row.getAdminId()},
								{"RepairLevel", row.getCategoId()},
								{"phonenum", phone}
						}, "zhxq");
						YHConstant.username = phone;
						PushManager.getInstance().bindAlias(LoginActivity.this, phone);
						Intent intent;
						// Category "1" or "2" goes to ListActivity. Any other value, null
						// included, goes to SellerMain; for example, "3" opens SellerMain.
						if ("1".equals(row.getCategoId()) || "2".equals(row.getCategoId())) {
							intent = new Intent(LoginActivity.this, ListActivity.class);
						} else {
							intent = new Intent(LoginActivity.this, SellerMain.class);
						}
						// The whole parsed bean travels as the extra "uid".
						intent.putExtra("uid", bean);
						startActivity(intent);
						// Finishing removes the login screen from the back stack, so Back from the
						// next screen does not return here.
						finish();
					}
				});
	}
}
