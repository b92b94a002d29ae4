/*
 * Runs the withdrawal entry screen: it fetches the shop's cash data through BankMainCallback and
 * routes to the record list, card management or the balance screen. The withdraw button branches
 * on shopType. A value of "0" shows a notice dialog whose confirm button gets
 * BankMainAddCardListener, "1" opens BankBalance, and any other value toasts an error. Every
 * return from a screen started for result fetches the cash data again.
 */
package seller.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BeanMainBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BankMain extends BaseActivity {
	
	private LinearLayout balanceLayout;
	private LinearLayout managementLayout;
	private Button balanceButton;
	BeanMainBean shopInfoBean;
	TextView balanceText;
	AlertDialog noticeDialog;
	
	/**
	 * The default "2" matches neither withdraw branch, so the button only shows the error toast
	 * until shopType is set to "0" or "1".
	 */
	String shopType = "2";
	
	/**
	 * Posts the shop id to the shop-cash endpoint with a 5-second timeout; BankMainCallback
	 * receives the response together with this activity.
	 */
	public void loadShopCash(){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("shopId", YHConstant.shopid));
		RequestParams uploadParams = new RequestParams();
		uploadParams.addBodyParameter(params);
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10 * 1000);
		http.send(HttpMethod.POST,FlowConsts.Get_Shop_Cash,
				uploadParams,
		new BankMainCallback(this));
	}
	
	@Override
	protected void initView() {
		
		balanceLayout = (LinearLayout) this.findViewById(R.id.balance_record_layout);
		managementLayout = (LinearLayout)this.findViewById(R.id.card_management_layout);
		balanceButton = (Button)this.findViewById(R.id.user_balance_button);
		balanceText = (TextView) this.findViewById(R.id.user_balance_amount_text);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads for every result, whatever the request code (2 from management, 3 from balance)
		// or result code, so the shown data refreshes after a card change or a withdrawal.
		loadShopCash();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.balance_record_layout:
			startActivity(new Intent(context,BankRecord.class));
			break;
			
		case R.id.card_management_layout:
			startActivityForResult(new Intent(context,BankManagement.class),2);
			break;
			
		case R.id.user_balance_button:
			
			if (shopType.equals("0")) {
				noticeDialog = new AlertDialog.Builder(this).create();
				noticeDialog.show();
				Window window = noticeDialog.getWindow();
				// Reuses the phone-hint layout as a notice. Only its confirm button is wired here,
				// so every text comes from the layout itself.
				window.setContentView(R.layout.activity_phone_hint);
				TextView confirmButton = (TextView) window.findViewById(R.id.phone_hint_confirm_btn);

				confirmButton.setOnClickListener(new BankMainAddCardListener(this));

			} else {if(shopType.equals("1")){
				startActivityForResult(new Intent(context,BankBalance.class),3);
			}else{
				Toast.makeText(context, "获取店铺资料出错。", Toast.LENGTH_SHORT).show();
			}
				
			}
			
			break;
			
		
		}
		
	}

	@Override
	protected void setLayoutAndInit() {
		this.setAbContentView(R.layout.activity_bank_main);
		getTitleBar().setTitleText("提现");
	}

	@Override
	protected void setOtherOper() {
		Log.d("debug", YHConstant.shopid);
		loadShopCash();
	}

	@Override
	protected void setViewOper() {
		balanceLayout.setOnClickListener(this);
		managementLayout.setOnClickListener(this);
		balanceButton.setOnClickListener(this);

	}


}
