/*
 * Lists a shop's orders, lets the seller narrow them by category through a drop-down popup, and
 * keeps a row's status in step when a detail screen returns. The shop id comes from the "shopid"
 * extra. loadOrders asks for every order of one category in a single request, and
 * loadFilterOptions fetches the popup's choices; each result goes to a callback that receives this
 * activity. onClick opens or closes the popup, building it on first use, and onActivityResult
 * patches the row at selectedIndex in orderBean.
 */
package seller.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerOrderAdapter;
import hlgj.jy.xqsj.adapter.SellerOrderDialogAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.BankOrderDateBean;
import hlgj.jy.xqsj.bean.SellerOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 商家对订单的管理
 * 
 * 
 */
public class SellerOrder extends BaseActivity {

	private LinearLayout filterLayout;
	private ImageView filterAnchor;
	private ListView filterList;
	ImageView filterArrow;
	TextView filterText;
	PopupWindow filterPopup;
	boolean filterShown = false;
	/**
	 * Holds the filter choices. They are handed to the popup's adapter only when the popup is
	 * first built, so they must be filled before the first open.
	 */
	BankOrderDateBean dateBean;
	ListView orderListView;
	SellerOrderAdapter orderAdapter;
	SellerOrderBean orderBean;
	/**
	 * Position in orderBean of the row last opened. onActivityResult writes into that row.
	 */
	int selectedIndex;
	String shopId;

	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.seller_activity_order);
		getTitleBar().setTitleText("订单管理");
	}

	@Override
	protected void setViewOper() {

	}

	@Override
	protected void initView() {
		shopId = getIntent().getStringExtra("shopid");
		// With no shop id, no order request is sent. Otherwise the first request, for category
		// "0", goes out before the views below are looked up.
		if (shopId != null && !shopId.equals("")) {
			loadOrders("0");
		}
		orderListView = (ListView) findViewById(R.id.seller_order_listview);
		filterLayout = (LinearLayout) findViewById(R.id.seller_order_filter_layout);
		filterArrow = (ImageView) findViewById(R.id.seller_order_filter_layout_arrow);
		filterText = (TextView) findViewById(R.id.seller_order_filter_layout_text);
		filterAnchor = (ImageView) findViewById(R.id.seller_order_filter_layout_anchor);
		orderListView.setOnItemClickListener(new SellerOrderItemClickListener(
				this));
		filterLayout.setOnClickListener(this);
		loadFilterOptions();
	}

	@Override
	@SuppressLint("InflateParams")
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.seller_order_filter_layout:
			if (!filterShown) {
				filterShown = true;
				// The popup and its adapter are built once and then reused, so choices that arrive
				// after the first open are not given to the adapter here.
				if (filterPopup == null) {
					LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View contentView = mLayoutInflater.inflate(
							R.layout.seller_dialog_list, null);
					filterList = (ListView) contentView
							.findViewById(R.id.seller_public_dialog_list);
					filterList.setAdapter(new SellerOrderDialogAdapter(
							context, dateBean, 0));
					filterPopup = new PopupWindow(contentView,
							LayoutParams.FILL_PARENT,
							LayoutParams.FILL_PARENT);
				}
				filterArrow.setImageResource(R.drawable.seller_arrow_up);
				filterPopup.setBackgroundDrawable(new BitmapDrawable());
				// The popup drops below filterAnchor, shifted right by the anchor's width.
				filterPopup.showAsDropDown(filterAnchor,
						filterAnchor.getWidth(), 0);
				// A new item-click listener is attached on every open.
				filterList
						.setOnItemClickListener(new SellerOrderFilterItemClick(
								this));
			} else {
				// Closing only dismisses the popup; the same instance is shown again next time.
				filterShown = false;
				filterArrow.setImageResource(R.drawable.seller_arrow_down);
				filterPopup.dismiss();
			}
			break;
		}
	}

	/**
	 * 加载订单
	 */
	public void loadOrders(String status) {
		// LoadingDialogHelper.show is called before the request is built.
		com.seadrainter.util.LoadingDialogHelper
		.show(context);
		String url = FlowConsts.zhxq_get_order_list;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("shopId", shopId));
		params.add(new BasicNameValuePair("categoId", status));
		// One request asks for up to 999 orders from offset 0, so this screen does no paging.
		params.add(new BasicNameValuePair("offset", "0"));
		params.add(new BasicNameValuePair("limit", "999"));
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter(params);
		HttpUtils utils = new HttpUtils(5 * 1000);
		utils.configCurrentHttpCacheExpiry(10 * 1000);
		utils.send(HttpMethod.POST, url, requestParams,
				new SellerOrderListCallback(this));
	}

	/**
	 * 加载选择器数据
	 */
	public void loadFilterOptions() {
		String url = FlowConsts.Get_Order_Filter;
		HttpUtils utils = new HttpUtils(5 * 1000);
		utils.configCurrentHttpCacheExpiry(10 * 1000);
		// This request is posted with no parameters.
		utils.send(HttpMethod.POST, url, new SellerOrderFilterCallback(this));
	}

	@Override
	protected void setOtherOper() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			String status = (String) data.getSerializableExtra("list");
			// Only statuses "3" and "5" change the row; any other value, request code or result
			// code leaves the list as it is. orderBean, orderAdapter and selectedIndex must
			// already be set, since the row is changed in place and the adapter is then told to
			// redraw.
			if (status.equals("3") || status.equals("5")) {
				orderBean.getRows().get(selectedIndex).setOrderStatus(status);
				orderAdapter.notifyDataSetChanged();
			}
		}
	}
}
