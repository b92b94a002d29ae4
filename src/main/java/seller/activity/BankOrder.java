/*
 * Lets the seller pick orders to cash out and hands the chosen total back to the screen that
 * opened this one. On start it loads the available order dates and the full order list. A popup of
 * dates filters the list through BankOrderDateClickListener, and selection changes reach this
 * activity through BankOrderSelectionListener, which is registered statically on the adapter. The
 * fields dateBean, listBean, adapter, selectedAmount and cashId hold the state that the callbacks
 * and listeners share with the activity. Confirming returns selectedAmount and cashId as the
 * activity result.
 */
package seller.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.BankOrderAdapter;
import hlgj.jy.xqsj.adapter.BankOrderDialogAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BankOrderDateBean;
import hlgj.jy.xqsj.bean.BankOrderListBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BankOrder extends BaseActivity{
	
	ListView listView;
	private LinearLayout filterButton;
	TextView selectedDateText;
	TextView totalText;
	private TextView confirmButton;
	ImageView selectAllIcon;
	private ImageView filterAnchor;
	ImageView filterArrow;
	PopupWindow datePopup;
	private ListView dateListView;
	BankOrderDateBean dateBean;
	BankOrderListBean listBean;
	BankOrderAdapter adapter;
	/**
	 * This id is returned with the amount and is sent back to the caller unchanged.
	 */
	String cashId;
	boolean allSelected=false;
	/**
	 * The value "0.00" means nothing is selected, and the confirm button tests for that exact
	 * string. Amounts should therefore be built with amountFormat, which turns 0 into "0.00" and
	 * 12.5 into "12.50".
	 */
	String selectedAmount="0.00";
	DecimalFormat amountFormat=new DecimalFormat("0.00");
	/**
	 * This flag tracks whether the date popup is open, so one button can both open and close it.
	 */
	boolean popupShowing=false;

	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.activity_bank_order);
		getTitleBar().setTitleText("我的订单");
	}

	@Override
	protected void initView() {
		listView=(ListView)findViewById(R.id.listview_bankorder);
		filterButton=(LinearLayout)findViewById(R.id.linearlayout_bankorder);
		selectedDateText=(TextView)findViewById(R.id.textview_selecteddate_bankorder);
		totalText=(TextView)findViewById(R.id.textview_bankorder_total);
		confirmButton=(TextView)findViewById(R.id.textview_bankorder_confirm);
		selectAllIcon=(ImageView)findViewById(R.id.imageview_selectall_bankorder);
		filterAnchor=(ImageView)findViewById(R.id.imageview_filteranchor_bankorder);
		filterArrow=(ImageView)findViewById(R.id.imageview_filterarrow_bankorder);
		selectAllIcon.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		filterButton.setOnClickListener(this);
	}

	@Override
	protected void setViewOper() {
		// The listener is stored through a static method of the adapter class, not on this
		// activity's adapter instance.
		BankOrderAdapter.setOnOrderAct(new BankOrderSelectionListener(this));
	}

	@Override
	protected void setOtherOper() {
		LoadingDailog.showLoading(context, "加载中···");
		loadDates();
		// An empty date asks for every order, because loadOrders then leaves out the cashDate
		// parameter.
		loadOrders("");
	}

	@SuppressLint("InflateParams")
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.linearlayout_bankorder:
				if(!popupShowing) {
					popupShowing=true;
					// The popup is built once, on the first open. Its adapter keeps the dateBean
					// object that exists at that moment, so a bean assigned to the field later is
					// not shown by it.
					if(datePopup==null) {
						LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View view=inflater.inflate(R.layout.pop_dateselect_bankorder, null);
						dateListView=(ListView)view.findViewById(R.id.listview_date_bankorderdialog);
						dateListView.setAdapter(new BankOrderDialogAdapter(context, dateBean));
						datePopup=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					}
					filterArrow.setImageResource(R.drawable.xl02);
					datePopup.setBackgroundDrawable(new BitmapDrawable());
					// The popup drops below the anchor, shifted right by the anchor's own width.
					datePopup.showAsDropDown(filterAnchor, filterAnchor.getWidth(), 0);
					// The item listener is set again on every open; each call replaces the
					// previous one.
					dateListView.setOnItemClickListener(new BankOrderDateClickListener(this));
				}else {
					// A second tap closes the popup and restores the arrow icon that was swapped
					// when it opened.
					popupShowing=false;
					filterArrow.setImageResource(R.drawable.xl01);
					datePopup.dismiss();
				}
				
				break;
			case R.id.imageview_selectall_bankorder:
				// The select-all control toggles. It calls one static adapter method to clear or
				// the other to select, swaps the icon to match, and then redraws the rows.
				if(allSelected) {
					allSelected=false;
					BankOrderAdapter.init();
					selectAllIcon.setImageResource(R.drawable.icon_select_but);
					adapter.notifyDataSetChanged();
				}else {
					allSelected=true;
					BankOrderAdapter.QX();
					selectAllIcon.setImageResource(R.drawable.icon_select_check);
					adapter.notifyDataSetChanged();
				}
				break;
			case R.id.textview_bankorder_confirm:
				if(!selectedAmount.equals("0.00")) {
					Intent intent=new Intent();
					intent.putExtra("shopAmt", selectedAmount);
					intent.putExtra("cashId", cashId);
					// The caller gets RESULT_OK with the extras "shopAmt" and "cashId". Pressing
					// back instead leaves the result unset.
					setResult(RESULT_OK, intent);
					finish();
				}else {
					Toast.makeText(context, "请选择订单。", Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 获取订单日期
	 */
	public void loadDates() {
		List<NameValuePair> list=new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("shopId", YHConstant.shopid));
		RequestParams params=new RequestParams();
		params.addBodyParameter(list);
		HttpUtils http=new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000);
		http.send(HttpMethod.POST, FlowConsts.Get_Shop_Order_Date, params,new BankOrderDateCallback(this));
	}


	/**
	 * 获取订单
	 * @param cashDate
	 */
	public void loadOrders(String cashDate) {
		List<NameValuePair> list=new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("shopId", YHConstant.shopid));
		// cashDate must not be null, or equals throws. Only a non-empty date adds the filter
		// parameter.
		if(!cashDate.equals("")) {
			list.add(new BasicNameValuePair("cashDate", cashDate));
		}
		RequestParams params=new RequestParams();
		params.addBodyParameter(list);
		HttpUtils http=new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000);
		http.send(HttpMethod.POST, FlowConsts.Get_Shop_Order_List, params,new BankOrderListCallback(this));
	}
}
