/*
 * Lists a shop's activities and lets the seller switch each one on or off. Each row shows the
 * name, an icon chosen by activeId and a status label. Tapping the label goes through
 * ShopActiveClickListener and its confirm dialog to updateDPHD, and the POST reply is handled by
 * ShopActiveUpdateCallback. State is shared through the static maps isChecked and openStates,
 * keyed by row index, plus dialog, isOpen and replyBean; init fills the maps in the constructor.
 */
package hlgj.jy.xqsj.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import seller.activity.VisibilityListener;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.SellerMainFHBean;
import hlgj.jy.xqsj.bean.SellerShopBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 店铺活动
 */
public class SellerShopAdapter extends CommonAdapter {
	/**
	 * Set by ShopActiveClickListener when its dialog opens, then read by
	 * ShopActiveConfirmListener.
	 */
	String isOpen = "3";
	SellerShopBean list;
	SellerMainFHBean replyBean;
	private String shopid;

	public SellerShopAdapter(Context context, SellerShopBean list, String shopid) {
		super(context);
		this.list = list;
		this.shopid = shopid;
		init();
	}

	/**
	 * Static, so the most recently set listener serves every instance. It must be set before
	 * getView reaches a row whose openStates entry is "0" or "1".
	 */
	static VisibilityListener visibilityListener;

	public static void setOnSellerOnSellerMain(VisibilityListener visibilityListener) {
		SellerShopAdapter.visibilityListener = visibilityListener;
	}

	/**
	 * isChecked holds a per-row tap toggle. openStates holds the flag confirmed by the server, and
	 * stays "3" until an update succeeds.
	 */
	static Map<Integer, Boolean> isChecked;
	static Map<Integer, String> openStates;

	AlertDialog dialog;

	@Override
	public int getCount() {
		if (list.getRows() != null) {
			return list.getRows().size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return list.getRows().get(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ShopItemHolder holder;
		if (convertView == null) {
			convertView = View
					.inflate(context, R.layout.seller_shop_item, null);
			holder = new ShopItemHolder();
			holder.statusView = (TextView) convertView
					.findViewById(R.id.rank_detail_holder_status_view);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.rank_detail_holder_title_view);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.rank_detail_holder_icon_view);
			convertView.setTag(holder);
		} else {
			holder = (ShopItemHolder) convertView.getTag();
		}

		if (list.getRows().get(position) != null) {
			holder.titleView.setText(list.getRows().get(position)
					.getActiveName());
			if (list.getRows().get(position).getActiveId().equals("1")) {
				holder.iconView.setImageResource(R.drawable.shop_hd_manjian);
			}
			if (list.getRows().get(position).getActiveId().equals("2")) {
				holder.iconView.setImageResource(R.drawable.shop_hd_cufan);
			}
			if (list.getRows().get(position).getActiveId().equals("3")) {
				holder.iconView.setImageResource(R.drawable.shop_hd_xianshi);
			}

			// The server's isOpen sets the label first, and a confirmed openStates value then
			// overrides it. The row index is reported with "1" appended when openStates is "0" and
			// "0" appended when it is "1"; for example, row 2 with "1" sends "20".
			if (list.getRows().get(position).getIsOpen().equals("0")) {
				holder.statusView.setText("开启活动");
			} else {
				holder.statusView.setText("关闭活动");
			}
			if (openStates.get(position).equals("0")) {
				holder.statusView.setText("开启活动");
				visibilityListener.onVisibilityChanged(position + "1");
			}
			if (openStates.get(position).equals("1")) {
				holder.statusView.setText("关闭活动");
				visibilityListener.onVisibilityChanged(position + "0");
			}
			holder.statusView.setOnClickListener(new ShopActiveClickListener(
					this, position));
		}
		return convertView;
	}

	/**
	 * Resets both maps for each row index, isChecked to false and openStates to "3". A null row
	 * list leaves any earlier maps as they were.
	 */
	public void init() {
		if (list.getRows() != null) {
			isChecked = new HashMap<Integer, Boolean>();
			openStates = new HashMap<Integer, String>();
			for (int i = 0; i < list.getRows().size(); i++) {
				isChecked.put(i, false);
				openStates.put(i, "3");
			}
		}
	}

	// 更改店铺活动
	public void updateDPHD(final int position, final String isOpen) {
		// Posts shopId, the row's activeId and isOpen with a 5000 ms timeout and a 10000 ms cache
		// expiry. Nothing changes here; the row updates only when ShopActiveUpdateCallback gets a
		// reply.
		String url = FlowConsts.zhxq_update_shop_active;
		List<NameValuePair> parameter = new ArrayList<NameValuePair>();
		parameter.add(new BasicNameValuePair("shopId", shopid));
		parameter.add(new BasicNameValuePair("activeId", list.getRows()
				.get(position).getActiveId()));
		parameter.add(new BasicNameValuePair("isOpen", isOpen));
		RequestParams params = new RequestParams();
		params.addBodyParameter(parameter);
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(10000);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new ShopActiveUpdateCallback(this, isOpen, position));
	}

}
