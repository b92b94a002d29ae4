/*
 * Runs the withdrawal screen: it loads the shop's bank cards, shows an amount, and posts a
 * withdrawal request. The amount is either the full cached balance YHConstant.userPayAmt or an
 * amount picked from BankOrder. useFullBalance, selectedCashId and selectedAmount together record
 * which mode is active; the toggle icon switches modes, and a result from BankOrder forces partial
 * mode. The withdraw button opens BankAddCard while the card label shows the new-card prompt, and
 * reloads the cards when that screen returns. Otherwise it requires the displayed amount to parse
 * above 100 and then opens a confirm dialog wired to BankBalanceConfirmListener.
 */
package seller.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BankBalanceBean;
import hlgj.jy.xqsj.bean.BankInBalanceBean;
import hlgj.jy.xqsj.tool.DatePicker;
import hlgj.jy.xqsj.tool.DatePickerListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BankBalance extends BaseActivity {
	
	private LinearLayout rootLayout;
	private LinearLayout pickerLayout;
	TextView cardNameText;
	TextView amountText;
	private Button withdrawButton;
	DatePicker datePicker;
	PopupWindow popupWindow;
	private ImageView balanceToggle;
	private LinearLayout orderLayout;
	AlertDialog confirmDialog;
	BankBalanceBean balanceBean;
	BankInBalanceBean inBalanceBean;
	/**
	 * True while the displayed amount is the whole cached balance. It becomes false after the
	 * toggle is switched off or an amount is picked from BankOrder.
	 */
	private boolean useFullBalance = true;
	/**
	 * Empty means no specific order is chosen, and submitWithdraw then sends cashId "ALL".
	 */
	private String selectedCashId = "";
	private String selectedAmount = "";
	
	String cardName = "";
	/**
	 * Constructed with this activity and attached to each DatePicker that the card popup inflates.
	 */
	DatePickerListener cardPickerListener = new BankBalanceCallback(this);
	/**
	 * Sent as bankCardId by submitWithdraw; it is package-private and is not assigned anywhere in
	 * this class.
	 */
	String bankCardId = "";
	
	
	/**
	 * Posts the shop id to the shop bank-card endpoint with a 5-second timeout;
	 * BankBalanceLoadCallback receives the response together with this activity. It runs on setup
	 * and again when BankAddCard returns with request code 2.
	 */
	public void loadCards(){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("shopId", YHConstant.shopid));
		RequestParams uploadParams = new RequestParams();
		uploadParams.addBodyParameter(params);
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10 * 1000);
		http.send(HttpMethod.POST,FlowConsts.Get_Shop_Bank_Card,
				uploadParams,
		new BankBalanceLoadCallback(this));
		
	}

	/**
	 * Shows a loading dialog, then posts the shop id, card id, displayed amount, cached phone and
	 * cashId. The amount is read from the text view, so it is whatever the toggle or the order
	 * pick last wrote there.
	 */
	public void submitWithdraw(){
		LoadingDailog.showLoading(context,"加载中···");
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("shopId", YHConstant.shopid));
		params.add(new BasicNameValuePair("bankCardId", bankCardId));
		params.add(new BasicNameValuePair("shopAmt", amountText.getText().toString().trim()));
		params.add(new BasicNameValuePair("phone", YHConstant.Phone));
		// A chosen order id is sent as is; with none chosen the request uses "ALL". Switching back
		// to full-balance mode clears the id, which produces the "ALL" case.
		if(!selectedCashId.equals("")){
			params.add(new BasicNameValuePair("cashId", selectedCashId));
		}else{
			params.add(new BasicNameValuePair("cashId", "ALL"));
		}
		RequestParams uploadParams = new RequestParams();
		uploadParams.addBodyParameter(params);
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10 * 1000);
		http.send(HttpMethod.POST,FlowConsts.Insert_Shop_Amt_Det,
				uploadParams,
		new WithdrawCallback(this));
		
	}
	
	@Override
	protected void initView() {
		
		rootLayout = (LinearLayout)this.findViewById(R.id.bank_balance_root_layuot);
		pickerLayout = (LinearLayout) this.findViewById(R.id.time_picker_layuout);
		cardNameText = (TextView)this.findViewById(R.id.balance_card_add_text);
		amountText = (TextView)this.findViewById(R.id.balance_amount_text);
		withdrawButton = (Button) this.findViewById(R.id.balance_withdrawal_button);
		balanceToggle = (ImageView) this.findViewById(R.id.balance_toggle_icon);
		orderLayout = (LinearLayout)this.findViewById(R.id.balance_order_layout);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1: amount chosen from the order list, 2: a new card was added
		if(requestCode == 1){
			// With no result intent, the amount and the mode stay as they were.
			if(data != null){
				// Both extras are read as Serializable and cast to String. The picked amount
				// replaces the display and switches to partial mode with the matching icon.
				selectedAmount =  (String)data.getSerializableExtra("shopAmt");
				
				selectedCashId =  (String)data.getSerializableExtra("cashId");
				amountText.setText(selectedAmount);
				useFullBalance = false;
				balanceToggle.setImageResource(R.drawable.switch_select);
			}
		}else if(requestCode == 2){
			loadCards();
		}
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.time_picker_layuout: {
			if(YHConstant.bankCards != null){
				// This assumes bankCards has at least one row; an empty list would throw an
				// IndexOutOfBoundsException.
				cardName = YHConstant.bankCards.getRows().get(0).getCardName();
			}
			// Builds a full-width popup around a DatePicker wired to cardPickerListener; its yes
			// and no texts get listeners that hold this activity.
			View view = View.inflate(context, R.layout.time_picker_layout, null);
			TextView yesView = (TextView)view.findViewById(R.id.time_picker_yes_text);
			TextView noView = (TextView)view.findViewById(R.id.time_picker_no_text);
			datePicker = (DatePicker)view.findViewById(R.id.time_picker);
			datePicker.setListener(cardPickerListener);
			popupWindow = new PopupWindow(view,android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.showAtLocation(rootLayout,0,0,8388613);
		
			yesView.setOnClickListener(new BankBalanceConfirmClickListener(this));
			noView.setOnClickListener(new BankBalanceDialogCloseListener(this));
		
			break;
		}
			
		// Leaving full mode shows 0.00 until an order is picked, so an immediate withdraw parses
		// 0.0, fails the above-100 test and only toasts. Returning to full mode clears
		// selectedCashId and restores the cached balance.
		case R.id.balance_toggle_icon:
			if(this.useFullBalance){
				useFullBalance = false;
				amountText.setText("0.00");
				balanceToggle.setImageResource(R.drawable.switch_select);
				
			}else{
				useFullBalance = true;
				selectedCashId = "";
				amountText.setText(YHConstant.userPayAmt);
				balanceToggle.setImageResource(R.drawable.switch_clieck);
			}
			
			break;
			
		// Request code 1 routes the BankOrder result to the order-pick branch of onActivityResult.
		case R.id.balance_order_layout:
			Intent intent = new Intent(context,BankOrder.class);
			startActivityForResult(intent,1);
			break;
			
		case R.id.balance_withdrawal_button:
			// While the card label still reads the new-card prompt, the button adds a card instead
			// of withdrawing. Request code 2 makes onActivityResult reload the cards on return.
			if(!cardNameText.getText().toString().trim().equals("使用新卡提现")){
				// The threshold is strict: "100.00" parses to 100.0 and is refused, while "100.01"
				// passes. The parsed value is only compared; the request later sends the text
				// itself.
				double balance = Double.parseDouble(amountText.getText().toString().trim());
				Log.d("debug",String.valueOf(balance));
				if(balance > 100){
					confirmDialog = new AlertDialog.Builder(context).create();
					confirmDialog.show();
					Window window = confirmDialog.getWindow();
					window.setContentView(R.layout.activity_withdraw_dialog);
					TextView yesView = (TextView) window.findViewById(R.id.confirm_submit_text);
					TextView noView = (TextView) window.findViewById(R.id.confirm_close_text);
					TextView titleText = (TextView) window.findViewById(R.id.confirm_title_text);
					TextView contentText = (TextView) window.findViewById(R.id.confirm_content_text);
					titleText.setText("提示");
					// The dialog quotes the cached full balance or the last picked amount,
					// choosing by the mode flag rather than by the text view.
					if(this.useFullBalance){
						contentText.setText("提现金额为"+YHConstant.userPayAmt+",提现成功后可在提现记录中查看提现状态,3-5个工作日后提现金额将会转入您的银行卡内,请耐心等待");
					}else{
						contentText.setText("提现金额为"+this.selectedAmount+",提现成功后可在提现记录中查看提现状态,3-5个工作日后提现金额将会转入您的银行卡内,请耐心等待");
					}
					
					yesView.setText("确认");
					noView.setText("取消");
					yesView.setOnClickListener(new BankBalanceConfirmListener(this));
					noView.setOnClickListener(new BankBalanceCloseListener(this));
					
				}else{
					Toast.makeText(context, "提现金额小于100，无法提现。", Toast.LENGTH_SHORT).show();
				}
				
				
			}else{
				Intent add = new Intent(context,BankAddCard.class);
				startActivityForResult(add,2);
			}
			break;
		}
		
	}

	@Override
	protected void setLayoutAndInit() {
		this.setAbContentView(R.layout.activity_bank_balance);
		getTitleBar().setTitleText("余额提现");
	}

	@Override
	protected void setOtherOper() {
		// Starts the card load and shows the full cached balance, which matches the initial
		// useFullBalance of true.
		loadCards();
		amountText.setText(YHConstant.userPayAmt);
	}

	@Override
	protected void setViewOper() {
		
		pickerLayout.setOnClickListener(this);
		withdrawButton.setOnClickListener(this);
	
		orderLayout.setOnClickListener(this);
		balanceToggle.setOnClickListener(this);

	}


}
