/*
 * Shows the mobile-number update layout, wires the back button to close the screen, and loads zid
 * from shared preferences at creation. Any loading dialog is hidden when the screen is destroyed.
 */
package norrira.com.cn.zhxq.jy;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

public class XgtelActivity extends Activitys {

	
	
	private TextView  btn_send;
	

	private String zid ;
	
	private boolean isLoading = false;
	private boolean isDestroy = false;
	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_mobile);
		initView();
		initListener();
		initData();
	}
	
	private void initView() {
		btn_send = (TextView)findViewById(R.id.btn_send);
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
			}
		});
	}
	
	
	
	private void initData() {
		
		zid = SharepreferenceUtil.getDate(this, "zid", "zhxq");
		
	}
	
	
	private void updateUserInfo(String str) {
		
		// The dialog is shown only when isLoading is true; no request is sent from here.
		if (isLoading) {
			LoadingDailog.showLoading(this, "提交中");
		}
		
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Hides any loading dialog still showing when this screen is destroyed.
		LoadingDailog.hideLoading();
		isDestroy  = true;
	}
	
	
}
