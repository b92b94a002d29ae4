/*
 * Lists a shop's products from a SellerManageBeanGetXLPH, filling name, monthly sales, likes,
 * price, info, unit, picture and a status badge in each row. Tapping the badge hands the row
 * position to SellerManageItemClickListener. updateDD then posts the flipped status for that
 * product and passes the same position to RankStatusCallback. The bean is held by reference and
 * read again on every call, so each position indexes its current row list. init builds the
 * isChecked map, which is a static field shared by every instance of this adapter.
 */
package hlgj.jy.xqsj.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.SellerManageBeanGetXLPH;
import hlgj.jy.xqsj.bean.SellerStoreBeanFH;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SellerManageProductAdapter extends CommonAdapter {
	
	static Map<Integer, Boolean> isChecked;
	SellerManageBeanGetXLPH list;
	
	public SellerManageProductAdapter(Context context, SellerManageBeanGetXLPH list) {
		super(context);
		this.list = list;
		init();
	}

	@Override
	public int getCount() {
		// A null or empty row list yields zero, so the list shows no rows instead of failing on
		// size().
		if (list.getRows() != null && list.getRows().size() > 0) {
			return list.getRows().size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are inflated only when the ListView has none to recycle; the holder kept in the
		// tag saves the findViewById lookups on reuse.
		RankDetailHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_commodity_manage,
					null);
			holder = new RankDetailHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_sellermanage_name);
			holder.monthSalesView = (TextView) convertView
					.findViewById(R.id.tv_sellermanage_yuesou);
			holder.likesView = (TextView) convertView
					.findViewById(R.id.tv_sellermanage_zanshu);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.tv_sellermanage_shanghu);
			holder.infoView = (TextView) convertView
					.findViewById(R.id.tv_sellermanage_xiaoshou);
			holder.unitView = (TextView) convertView
					.findViewById(R.id.tv_sellermanage_fengefuhao);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.tv_sellermanage_remarks);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.wt_sellermanage_icon);
			convertView.setTag(holder);
		} else {
			holder = (RankDetailHolder) convertView.getTag();
		}
		// The texts, picture and badge are filled only when the product name is non-null; the
		// click listener further down is set for every row either way.
		if (list.getRows().get(position).getProductName()!= null) {
			holder.nameView.setText(list.getRows().get(position).getProductName());
			holder.monthSalesView.setText("月售"+list.getRows().get(position).getMthOrderNum());//月售
			holder.likesView.setText(list.getRows().get(position).getClickLikeNum());//赞數
			holder.priceView.setText(list.getRows().get(position).getPrice());

			holder.infoView.setText(list.getRows().get(position).getProductInfo());
			// The unit is shown after a slash, so a unit of "kg" reads "/kg" next to the price.
			holder.unitView.setText("/"+list.getRows().get(position).getUnit());
			xUtilsImageLoader(holder.iconView, list.getRows().get(position)
					.getPicUrl());
			// Only the exact string "0" counts as listed; any other status, including "1", gets
			// the second text and badge drawable.
			if (list.getRows().get(position).getStatus().equals("0")) {//status   0：上架，1：下架
				holder.statusView.setText("已上架");
				holder.statusView
						.setBackgroundResource(R.drawable.btn_seller_manage_snag);
			} else {
				holder.statusView.setText("未上架");
				holder.statusView
						.setBackgroundResource(R.drawable.btn_seller_manage_snag1);
			}
		}

		// A new listener is attached on every bind, so a recycled view's badge reports this row's
		// position rather than the one it was first built for.
		holder.statusView.setOnClickListener(new SellerManageItemClickListener(this,position));
		return convertView;
	}

	public void init() {
		// With no rows the static map is not replaced, so it keeps whatever an earlier adapter put
		// there, or null if none ran.
		if (list.getRows() != null && list.getRows().size()>0) {
			if (list.getRows() != null) {
				isChecked = new HashMap<Integer, Boolean>();
				for (int i = 0; i < list.getRows().size(); i++) {
					isChecked.put(i, false);
				}
			}	
		}
		
	}
	AlertDialog dialog;
	SellerStoreBeanFH replyBean;

	/**
	 * Requests the opposite of the row's current status: "0" sends "1", and anything else sends
	 * "0". The row itself is not changed here; its position goes to RankStatusCallback along with
	 * the response.
	 */
	public   void updateDD(int position) {
		String url = FlowConsts.zhxq_update_shop_product_status;
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters.add(new BasicNameValuePair("productId", list.getRows().get(position).getProductId()));
		if(list.getRows().get(position).getStatus().equals("0")){
			parameters.add(new BasicNameValuePair("status","1"));
		}else{
			parameters.add(new BasicNameValuePair("status","0"));
		}
		
		RequestParams params = new RequestParams();
		params.addBodyParameter(parameters);
		// 5000 ms connection timeout; the 10000 ms cache expiry below applies to this request
		// only.
		HttpUtils post = new HttpUtils(5000);
		post.configCurrentHttpCacheExpiry(10000);// 设置缓存时间

		post.send(HttpMethod.POST, url, params, new RankStatusCallback(this,position));
	}

	/**
	 * 图片异步加载
	 * 
	 * @param imageView
	 * @param url
	 */
	public void xUtilsImageLoader(ImageView imageView, String url) {
		// A new BitmapUtils is made on each call and decodes to RGB_565, which uses two bytes per
		// pixel instead of four and drops alpha.
		BitmapUtils bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		bitmapUtils.display(imageView, url);
	}
}
