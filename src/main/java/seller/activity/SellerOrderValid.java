/*
 * Lists a shop's valid orders for today in a pull-to-refresh list and keeps a row's status in step
 * after a detail screen returns. setViewOper reads the "shopid" extra and, when it is non-empty,
 * posts one request for category "3" with offset 0 and limit 999. The result goes to a callback
 * that receives this activity. Row taps go to an item-click listener that also receives this
 * activity, and onActivityResult updates the row at selectedIndex.
 */
package seller.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.example.sampledemo.view.OnRefreshListener;
import com.example.sampledemo.view.PullToRefreshListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerOrderAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 今日有效订单
 * 
 */
public class SellerOrderValid extends BaseActivity {

	PullToRefreshListView pullListView;
	ListView listView;
	SellerOrderAdapter orderAdapter;
	SellerOrderBean orderBean;
	int selectedIndex;
	String shopId;
	OnRefreshListener loadListener = new SellerOrderValidRefreshListener(this);

	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.seller_activity_order_valid);
		getTitleBar()
				.setTitleText("今日有效订单");
	}

	@Override
	protected void initView() {
		pullListView = (PullToRefreshListView) findViewById(R.id.seller_order_valid_pull_listview);
		listView = pullListView.getRefreshableView();
		listView.setOnItemClickListener(new SellerOrderValidItemClick(this));
	}

	@Override
	protected void setOtherOper() {

	}

	@Override
	protected void setViewOper() {
		// Unlike in SellerOrder, the shop id is read here rather than in initView. An empty or
		// missing id sends no request.
		shopId = getIntent().getStringExtra("shopid");
		if (shopId != null && !shopId.equals("")) {
			loadValidOrders();
		}
	}

	@Override
	public void onClick(View v) {

	}
	/**
	 * 加载今天有效订单
	 */
	public void loadValidOrders() {
		String url = FlowConsts.zhxq_get_order_list_valid;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("shopId", shopId));
		// The category is fixed at "3", and this screen offers no filter choices.
		params.add(new BasicNameValuePair("categoId","3"));
		params.add(new BasicNameValuePair("offset", "0"));
		// Like SellerOrder, this screen fetches up to 999 rows at once from offset 0, with no
		// paging.
		params.add(new BasicNameValuePair("limit", "999"));
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter(params);
		HttpUtils utils = new HttpUtils(5 * 1000);
		utils.configCurrentHttpCacheExpiry(10 * 1000);
		utils.send(HttpMethod.POST, url, requestParams,
				new SellerOrderValidCallback(this));
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			String status = (String) data.getSerializableExtra("list");
			// Follows the same rule as SellerOrder: only "3" and "5" are written into the row at
			// selectedIndex, which needs orderBean and orderAdapter to be set already.
			if (status.equals("3")||status.equals("5")) {
				orderBean.getRows().get(selectedIndex).setOrderStatus(status);
				orderAdapter.notifyDataSetChanged();
			}
		}
	}

}
