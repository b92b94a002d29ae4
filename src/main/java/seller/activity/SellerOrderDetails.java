/*
 * Shows one order, passed in the "bean" extra, with its products and shop activities loaded in two
 * separate requests, and offers one action that moves the order to its next status. setViewOper
 * maps the order's current status to a button label and the status to send. For cancelled or
 * refused orders it instead hides the button and shows the stored reason. A tap posts the chosen
 * status through updateOrderStatus, whose callback gets this activity. initView has to run before
 * the other methods, because each of them reads order.
 */
package seller.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerOrderDetailsAdapter;
import hlgj.jy.xqsj.adapter.SellerOrderActiveAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerMainFHBean;
import hlgj.jy.xqsj.bean.SellerOrderBean;
import hlgj.jy.xqsj.bean.SellerOrderDetailsBean;
import hlgj.jy.xqsj.bean.SellerOrderActiveBean;
import hlgj.jy.xqsj.tool.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 订单详情
 * 
 */
public class SellerOrderDetails extends BaseActivity {

	private TextView orderDateView;
	private TextView contactNameView;
	private TextView contactPhoneView;
	private TextView addrView;
	private TextView orderNoView;
	private TextView payWayView;
	private TextView totalAmtView;
	private TextView realAmtView;
	private TextView statusView;
	private TextView reasonView;
	private LinearLayout reasonLayout;
	private ImageView reasonIcon;
	Button actionButton;
	/**
	 * Set from the intent in initView. Every request and the status mapping dereference it, so it
	 * must not be null.
	 */
	private SellerOrderBean.RowsEntity order;
	/**
	 * The status the action button will send. It stays empty when the order's status has no
	 * action, and in that case the button is hidden.
	 */
	String newStatus = "";
	MyListView productList;
	SellerOrderDetailsAdapter productAdapter;
	MyListView activeList;
	SellerOrderActiveAdapter activeAdapter;
	SellerOrderDetailsBean productBean;
	SellerOrderActiveBean activeBean;
	private String shopId;
	SellerMainFHBean shipBean;

	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.seller_activity_order_details);
		getTitleBar().setTitleText("订单详情");
	}

	@Override
	protected void initView() {
		order = (SellerOrderBean.RowsEntity) getIntent().getSerializableExtra(
				"bean");
		// Sent only with the status update, not with the two list requests.
		shopId = getIntent().getStringExtra("shopid");

		orderDateView = (TextView) findViewById(R.id.seller_order_details_time);
		contactNameView = (TextView) findViewById(R.id.seller_order_details_contact_name);
		contactPhoneView = (TextView) findViewById(R.id.seller_order_details_contact_phone);
		addrView = (TextView) findViewById(R.id.seller_order_details_addr);
		orderNoView = (TextView) findViewById(R.id.seller_order_details_order_no);
		payWayView = (TextView) findViewById(R.id.seller_order_details_pay_way);
		totalAmtView = (TextView) findViewById(R.id.seller_order_details_pd_total_amt);
		realAmtView = (TextView) findViewById(R.id.seller_order_details_pd_real_amt);
		statusView = (TextView) findViewById(R.id.seller_order_details_status);
		reasonView = (TextView) findViewById(R.id.seller_order_details_reason);
		reasonLayout = (LinearLayout) findViewById(R.id.seller_order_details_reason_layout);
		reasonIcon = (ImageView) findViewById(R.id.seller_order_details_icon);
		actionButton = (Button) findViewById(R.id.seller_order_details_action);
		productList = (MyListView) findViewById(R.id.seller_order_details_product_list);
		activeList = (MyListView) findViewById(R.id.seller_order_details_active_list);
	}

	@Override
	protected void setOtherOper() {
		// The product and activity lists are requested independently and may arrive in either
		// order.
		loadProducts();
		loadActiveList();
	}

	@Override
	protected void setViewOper() {
		actionButton.setOnClickListener(this);
		// Status "2" sets newStatus to "3" (accept order), and status "3" sets it to "5" (ship).
		// These are the only two values this screen sends, and the same two that SellerOrder and
		// SellerOrderValid act on in onActivityResult.
		if (order.getOrderStatus().equals("2")) {
			newStatus = "3";
			actionButton.setText("接单");
		} else if (order.getOrderStatus().equals("3")) {
			newStatus = "5";
			actionButton.setText("发货");
		} else if (order.getOrderStatus().equals("-1")) {
			statusView.setText("用户取消订单");
			reasonView.setText(order.getReason());
			actionButton.setVisibility(View.GONE);
			reasonIcon.setVisibility(View.VISIBLE);
			reasonLayout.setVisibility(View.VISIBLE);
		} else if (order.getOrderStatus().equals("-2")) {
			statusView.setText("商家拒绝接单");
			reasonView.setText(order.getReason());
			actionButton.setVisibility(View.GONE);
			reasonIcon.setVisibility(View.VISIBLE);
			reasonLayout.setVisibility(View.VISIBLE);
		} else {
			actionButton.setVisibility(View.GONE);
			reasonIcon.setVisibility(View.GONE);
			reasonLayout.setVisibility(View.GONE);
		}
		if (order != null) {
			// Amounts, date and contact details are shown as the strings the order already holds,
			// without formatting.
			totalAmtView.setText(order.getTotalAmt());
			orderDateView.setText(order.getOrderDate());
			contactNameView.setText(order.getContactName());
			contactPhoneView.setText(order.getContactPhone());
			addrView.setText(order.getAddr());
			orderNoView.setText(order.getOrderNo());
			payWayView.setText(order.getPayWay());
			realAmtView.setText(order.getRealAmt());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.seller_order_details_action:
			updateOrderStatus();
			break;
		}
	}

	/**
	 * 加载商品列表
	 */
	public void loadProducts() {
		String url = FlowConsts.Get_Order_Product_List;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Both lists are keyed only by the order id.
		params.add(new BasicNameValuePair("orderId", order.getOrderId()));
		Log.d("gzf", order.getOrderId());
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter(params);
		HttpUtils utils = new HttpUtils(5 * 1000);
		utils.configCurrentHttpCacheExpiry(10 * 1000);
		utils.send(HttpMethod.POST, url, requestParams,
				new SellerOrderDetailsProductCallback(this));
	}

	/**
	 * 加载活动列表
	 */
	public void loadActiveList() {
		String url = FlowConsts.Get_Order_Shop_Active_List;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("orderId", order.getOrderId()));
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter(params);
		HttpUtils utils = new HttpUtils(5 * 1000);
		utils.configCurrentHttpCacheExpiry(10 * 1000);
		utils.send(HttpMethod.POST, url, requestParams,
				new SellerOrderDetailsActiveCallback(this));
	}

	/**
	 * 接单或发货
	 */
	public void updateOrderStatus() {
		String url = FlowConsts.Update_Order_Status_New;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("shopId", shopId));
		params.add(new BasicNameValuePair("orderId", order.getOrderId()));
		// Sends the newStatus chosen in setViewOper, with an empty reason. An empty status never
		// goes out from a tap, because every case that leaves newStatus empty also hides the
		// button.
		params.add(new BasicNameValuePair("orderStatus", newStatus));
		params.add(new BasicNameValuePair("reason", ""));
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter(params);
		HttpUtils utils = new HttpUtils(5 * 1000);
		utils.configCurrentHttpCacheExpiry(10 * 1000);
		utils.send(HttpMethod.POST, url, requestParams,
				new SellerOrderShipCallback(this));
	}
}
