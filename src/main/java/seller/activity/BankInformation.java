/*
 * Second step of adding a card. It receives the card number through the "bankCardNo" extra, offers
 * bank types from YHConstant.bankTypes in a popup picker, and takes the reserved phone number.
 * Bank types are requested on setup through BankInforCallback. Opening the picker seeds
 * selectedBankIndex and selectedBankName from the first cached type. The submit button only opens
 * a confirmation dialog wired to BankInformationSubmitListener. bindBankCard builds the request
 * from bankTypeIndex, the stored card number and the trimmed phone input. A help icon opens a
 * dialog explaining the reserved phone number.
 */
package seller.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.base.BaseBean;
import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BankInforBean;
import hlgj.jy.xqsj.tool.BankCardSelector;
import hlgj.jy.xqsj.tool.InforPicker01;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BankInformation extends BaseActivity {
	
	private ImageView phoneHelpIcon;
	TextView bankTypeText;
	private Button submitButton;
	private LinearLayout rootLayout;
	private InforPicker01 bankPicker;
	PopupWindow popupWindow;
	BaseBean bindResult;
	/**
	 * Matches 11 digits that begin with 1 followed by 3, 5 or 8; for example, 13812345678 matches.
	 */
	String phoneRegex = "[1][358]\\d{9}";
	EditText phoneInput;
	BankInforBean bankTypeBean;
	AlertDialog phoneHintDialog;
	AlertDialog bindDialog;
	String selectedBankName = "";
	/**
	 * Constructed with this activity and attached to each InforPicker01 that the bank-type popup
	 * inflates.
	 */
	BankCardSelector bankPickerListener = new BankCardSelectListener(this);
	/**
	 * Current picker position; it is reset to 0 each time the popup opens while types are cached,
	 * and it is logged by bindBankCard.
	 */
	int selectedBankIndex;
	/**
	 * Index of the bank shown in bankTypeText; the picker's Yes sets it from selectedBankIndex.
	 */
	int bankTypeIndex;
	/**
	 * Card number read once from the intent in initView and sent unchanged when binding.
	 */
	private String bankCardNo;


	
	/**
	 * Posts to the bank-type endpoint with no body parameters and a 5-second timeout;
	 * BankInforCallback receives the response together with this activity.
	 */
	public void loadBankTypes(){
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10 * 1000);
		http.send(HttpMethod.POST,FlowConsts.Get_Bank_Type,
		new BankInforCallback(this));
	}
	
	/**
	 * Sends four values: the shop id, the bank type id at bankTypeIndex, the stored card number
	 * and the trimmed phone input. The index sent is bankTypeIndex, not the selectedBankIndex
	 * written to the log.
	 */
	public void bindBankCard(){
		Log.d("debug", String.valueOf(selectedBankIndex));
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("shopId", YHConstant.shopid));
		// bankTypeIndex indexes the cached card types that the submit listener checked and the
		// picker listed.
		params.add(new BasicNameValuePair("bankTypeId", YHConstant.bankTypes.getRows().get(bankTypeIndex).getBankTypeId()));
		params.add(new BasicNameValuePair("bankCardNo", bankCardNo));
		params.add(new BasicNameValuePair("phone", phoneInput.getText().toString().trim()));
		RequestParams uploadParams = new RequestParams();
		uploadParams.addBodyParameter(params);
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10 * 1000);
		http.send(HttpMethod.POST,FlowConsts.Insert_Shop_Bank_Card,
				uploadParams,
		new BankInformationSubmitCallback(this));
		
	}
	
	@Override
	protected void initView() {
		// Read before the views are looked up. A launch without the extra leaves the field null,
		// and bindBankCard sends that value.
		bankCardNo = getIntent().getStringExtra("bankCardNo");
		phoneHelpIcon = (ImageView)this.findViewById(R.id.bank_information_phone_hint_icon);
		bankTypeText = (TextView)this.findViewById(R.id.bank_information_type_text);
		phoneInput = (EditText)this.findViewById(R.id.bank_information_phone_input);
		submitButton = (Button) this.findViewById(R.id.bank_information_submit_button);
		rootLayout = (LinearLayout)this.findViewById(R.id.bank_information_root_layout);
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bank_information_type_text: {
			// With types cached, the first type becomes the pending selection. Without them a
			// toast reports the failure, but the popup below is still built and shown.
			if(YHConstant.bankTypes != null){
				selectedBankName = YHConstant.bankTypes.getRows().get(0).getCardName();
				selectedBankIndex = 0;
			}else{
				Toast.makeText(context, "获取银行卡类型失败，请检查网络连接。", Toast.LENGTH_SHORT).show();
			}
			
			View pickerView = View.inflate(context,R.layout.bank_picker_layout, null);
			TextView yesView = (TextView)pickerView.findViewById(R.id.time_picker_yes_text);
			TextView noView = (TextView)pickerView.findViewById(R.id.time_picker_no_text);
			bankPicker = (InforPicker01)pickerView.findViewById(R.id.bank_type_picker);
			bankPicker.setListener(bankPickerListener);
			popupWindow = new PopupWindow(pickerView,android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.showAtLocation(rootLayout,0,0,8388613);
		
			yesView.setOnClickListener(new BankInformationSelectListener(this));
			noView.setOnClickListener(new BankInformationCancelListener(this));
			break;
		}
		
			
		// Builds a dialog from the phone-hint layout and fills in its title, two explanation lines
		// and button text. The button gets a dismiss listener that holds this activity.
		case R.id.bank_information_phone_hint_icon:
			phoneHintDialog = new AlertDialog.Builder(this).create();
			phoneHintDialog.show();
			Window window = phoneHintDialog.getWindow();
			window.setContentView(R.layout.activity_phone_hint);
			TextView yesText = (TextView) window.findViewById(R.id.phone_hint_confirm_btn);
			TextView hintText = (TextView) window.findViewById(R.id.phone_hint_content01_text);
			TextView reasonText = (TextView) window.findViewById(R.id.phone_hint_content02_text);
			TextView titleText =(TextView) window.findViewById(R.id.phone_hint_title_text);
			yesText.setText("知道了");
			hintText.setText("银行卡预留的手机号是办理该银行卡时所填写的手机号码。");
			reasonText.setText("没有预留、手机号码忘记或者已停用，请联系银行客服更新处理。");
			titleText.setText("手机号说明");
			yesText.setOnClickListener(new BankInformationDismissListener(this));
			break;
			
		// Opens a confirmation dialog; the confirm text gets BankInformationSubmitListener and the
		// cancel text gets BankInformationCloseListener, each holding this activity.
		case R.id.bank_information_submit_button:
			bindDialog = new AlertDialog.Builder(context).create();
			bindDialog.show();
			Window bindWindow = bindDialog.getWindow();
			bindWindow.setContentView(R.layout.activity_confirm_dialog);
			TextView yesView = (TextView) bindWindow.findViewById(R.id.confirm_submit_text);
			TextView noView = (TextView) bindWindow.findViewById(R.id.confirm_close_text);
			TextView bindTitleText = (TextView) bindWindow.findViewById(R.id.confirm_title_text);
			TextView contentText = (TextView) bindWindow.findViewById(R.id.confirm_content_text);
			bindTitleText.setText("提示");
			contentText.setText("确定绑定该银行卡吗？");
			yesView.setText("确认");
			noView.setText("取消");
			yesView.setOnClickListener(new BankInformationSubmitListener(this));
			noView.setOnClickListener(new BankInformationCloseListener(this));
			break;
		}
		
	}

	@Override
	protected void setLayoutAndInit() {
		this.setAbContentView(R.layout.activity_bank_information);
		getTitleBar().setTitleText("填写银行卡信息");
	}

	@Override
	protected void setOtherOper() {
		// The request is asynchronous, so a tap on the type label uses whatever
		// YHConstant.bankTypes holds at the moment of the tap.
		loadBankTypes();
		
	}

	@Override
	protected void setViewOper() {
		phoneHelpIcon.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		bankTypeText.setOnClickListener(this);
		
	}

	




}
