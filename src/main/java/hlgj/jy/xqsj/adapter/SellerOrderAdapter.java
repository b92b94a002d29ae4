/*
 * Lists a shop's orders from a SellerOrderBean and sends status changes for them. getView fills
 * product, date, order number, amount and contact fields, then uses the order status code to
 * choose between a status label and the confirm, refuse or ship buttons. Each button gets a
 * SellerOrderClickListener with the row position and the target code "3", "-2" or "5". updateDD
 * posts such a code for the order together with the shop id and hands the response to
 * SellerOrderStatusCallback. getOCR requests the order close reasons through
 * SellerOrderReasonCallback.
 */
package hlgj.jy.xqsj.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.seadrainter.util.LoadingDialogHelper;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.BankOrderDateBean;
import hlgj.jy.xqsj.bean.SellerMainFHBean;
import hlgj.jy.xqsj.bean.SellerOrderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SellerOrderAdapter extends CommonAdapter {

	/**
	 * Sent as shopId with every status update made by updateDD.
	 */
	private String shopid;
	SellerOrderBean list;
	Map<Integer, Boolean> isChecked;

	public SellerOrderAdapter(Context context, SellerOrderBean list,
			String shopid, String functionName) {
		super(context);
		this.list = list;
		this.shopid = shopid;
		init();
	}

	public int getCount() {

		// Null rows give zero, and an empty list gives zero through its own size.
		if (list.getRows() != null) {

			return list.getRows().size();

		} else {
			return 0;
		}
	}

	public Object getItem(int position) {
		return position;
	}

	@SuppressLint("UseSparseArrays")
	public void init() {

		if (list.getRows() != null) {

			isChecked = new HashMap<Integer, Boolean>();

			// Keys run from 0 up to and including the row count, one more than there are rows,
			// each starting false; with 3 rows the keys are 0 through 3.
			for (int i = 0; i < list.getRows().size()+1; i++) {
				isChecked.put(i, false);
			}
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SellerOrderViewHolder holder;
		// A view is inflated only when none is offered for recycling; the holder in the tag keeps
		// the eleven looked-up views for reuse.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_seller_order,
					null);
			holder = new SellerOrderViewHolder();
			holder.productNameView = (TextView) convertView
					.findViewById(R.id.tv_seller_order_product);
			holder.orderDateView = (TextView) convertView
					.findViewById(R.id.tv_seller_order_date);
			holder.orderNoView = (TextView) convertView
					.findViewById(R.id.tv_seller_order_no);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.tv_seller_order_amount);
			holder.contactNameView = (TextView) convertView
					.findViewById(R.id.tv_seller_order_contact_name);
			holder.confirmButton = (TextView) convertView
					.findViewById(R.id.btn_seller_order_confirm);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.tv_seller_order_status);
			holder.contactPhoneView = (TextView) convertView
					.findViewById(R.id.tv_seller_order_contact_phone);
			holder.addressView = (TextView) convertView
					.findViewById(R.id.tv_seller_order_address);
			holder.refuseButton = (TextView) convertView
					.findViewById(R.id.btn_seller_order_refuse);
			holder.shipButton = (TextView) convertView
					.findViewById(R.id.btn_seller_order_ship);
			convertView.setTag(holder);
		} else {
			holder = (SellerOrderViewHolder) convertView.getTag();
		}
		// Every text field is rewritten on each bind, so a recycled row shows this order's data
		// and not the previous one's.
		holder.productNameView.setText(list.getRows().get(position)
				.getProductNameNum());
		holder.orderDateView
				.setText(list.getRows().get(position).getOrderDate());
		holder.orderNoView.setText("订单号: "
				+ list.getRows().get(position).getOrderNo());

		holder.amountView.setText("¥" + list.getRows().get(position).getRealAmt());
		holder.contactNameView.setText("用户名: "
				+ list.getRows().get(position).getContactName());
		holder.contactPhoneView.setText("手机号码: "
				+ list.getRows().get(position).getContactPhone());
		holder.addressView.setText("地址: "
				+ list.getRows().get(position).getAddr());

		// Each listed status code sets all four status widgets explicitly, because a recycled view
		// can carry another state's visibility. Only "2" shows confirm and refuse, and only "3"
		// shows ship; "1", "4", "5", "6", "-1" and "-2" show the label with their own text.
		if (list.getRows().get(position).getOrderStatus().equals("1")) {// 订单已提交
			holder.confirmButton.setVisibility(View.GONE);
			holder.refuseButton.setVisibility(View.GONE);
			holder.shipButton.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.VISIBLE);
			holder.statusView.setText("订单已提交");
		} else if (list.getRows().get(position).getOrderStatus().equals("2")) {
			holder.confirmButton.setVisibility(View.VISIBLE);
			holder.refuseButton.setVisibility(View.VISIBLE);
			holder.shipButton.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.GONE);
		} else if (list.getRows().get(position).getOrderStatus().equals("3")) {// 商家已接单
			holder.confirmButton.setVisibility(View.GONE);
			holder.refuseButton.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.GONE);
			holder.shipButton.setVisibility(View.VISIBLE);
		} else if (list.getRows().get(position).getOrderStatus().equals("4")) {
			holder.confirmButton.setVisibility(View.GONE);
			holder.refuseButton.setVisibility(View.GONE);
			holder.shipButton.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.VISIBLE);
			holder.statusView.setText("商品正在配送中");
		}
		 else if (list.getRows().get(position).getOrderStatus().equals("5")) {
				holder.confirmButton.setVisibility(View.GONE);
				holder.refuseButton.setVisibility(View.GONE);
				holder.shipButton.setVisibility(View.GONE);
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText("已发货");
			}else if (list.getRows().get(position).getOrderStatus().equals("6")) {
				holder.confirmButton.setVisibility(View.GONE);
				holder.refuseButton.setVisibility(View.GONE);
				holder.shipButton.setVisibility(View.GONE);
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText("订单完成");
			}
		 else if (list.getRows().get(position).getOrderStatus().equals("-1")) {
				holder.confirmButton.setVisibility(View.GONE);
				holder.refuseButton.setVisibility(View.GONE);
				holder.shipButton.setVisibility(View.GONE);
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText("用户取消订单");
			}
			 else if (list.getRows().get(position).getOrderStatus().equals("-2")) {
					holder.confirmButton.setVisibility(View.GONE);
					holder.refuseButton.setVisibility(View.GONE);
					holder.shipButton.setVisibility(View.GONE);
					holder.statusView.setVisibility(View.VISIBLE);
					holder.statusView.setText("商家拒绝接单");
				}
		// Listeners are replaced on every bind so they carry this row's position. Each passes the
		// status to request on tap: confirm "3", ship "5", refuse "-2".
		holder.confirmButton
				.setOnClickListener(new SellerOrderClickListener(this,
						position, "3"));// 商家已接单

		holder.shipButton.setOnClickListener(new SellerOrderClickListener(this,
				position, "5"));// 发货

		holder.refuseButton.setOnClickListener(new SellerOrderClickListener(
				this, position, "-2"));// 商家拒绝接单

		return convertView;
	}

	public void updateDD(int position, String status, String reasonId) {
		// The loading dialog is shown before the request is built; the row's own status is not
		// changed in this method.
		LoadingDialogHelper.show(context);
		String url = FlowConsts.Update_Order_Status_New;
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		// The body is sent as form fields: shopId, orderId, orderStatus, reason and reasonId.
		parameters.add(new BasicNameValuePair("shopId", shopid));
		parameters
				.add(new BasicNameValuePair("orderId", list.getRows()
						.get(position).getOrderId()));
		parameters.add(new BasicNameValuePair("orderStatus", status));

		// The reason text is always sent empty, so only reasonId carries the chosen reason.
		parameters.add(new BasicNameValuePair("reason", ""));
		parameters.add(new BasicNameValuePair("reasonId", reasonId));

		RequestParams params = new RequestParams();
		params.addBodyParameter(parameters);
		// 5000 ms connection timeout; the 10000 ms cache expiry applies to this request only.
		HttpUtils post = new HttpUtils(5000);
		post.configCurrentHttpCacheExpiry(10000);// 设置缓存时间

		// The requested status and the row position go to the callback with the response, so it
		// can match the result to this row.
		post.send(HttpMethod.POST, url, params, new SellerOrderStatusCallback(
				this, status, position));
	}

	ListView dialog_dorder_list;
	AlertDialog dialog;
	BankOrderDateBean reasonBean;
	SellerMainFHBean replyBean;
	String reasonName;

	/**
	 * Shows the loading dialog, then posts to the close-reason URL with no body parameters. The
	 * row position is passed to SellerOrderReasonCallback with the response.
	 */
	public void getOCR(final int position) {
		LoadingDialogHelper.show(context);
		String url = FlowConsts.Get_Order_Close_Reason;
		HttpUtils post = new HttpUtils(5000);
		post.configCurrentHttpCacheExpiry(10000);// 设置缓存时间
		post.send(HttpMethod.POST, url, new SellerOrderReasonCallback(this,
				position));
	}

}
