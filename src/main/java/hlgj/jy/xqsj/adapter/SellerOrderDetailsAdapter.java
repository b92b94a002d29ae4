/*
 * Lists the products of one order from a SellerOrderDetailsBean, each row with picture, name,
 * price, a per-unit suffix and quantity. getItem returns the row entity, which getView casts back
 * to fill the holder. Each picture is loaded asynchronously through xUtilsImageLoader.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.SellerOrderDetailsBean;

public class SellerOrderDetailsAdapter extends CommonAdapter
{
	
	private SellerOrderDetailsBean bean;
	
	public SellerOrderDetailsAdapter(Context context, SellerOrderDetailsBean bean) {
		super(context);
		this.bean = bean;
	}

	@Override
	public int getCount() {
		return bean.getRows().size();
	}

	@Override
	public Object getItem(int position) {
		return bean.getRows().get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SellerOrderDetailsBean.RowsEntity item = (SellerOrderDetailsBean.RowsEntity) getItem(position);
		ItemDetailHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_seller_order_details, null);
			holder = new ItemDetailHolder();
			holder.iconView = (ImageView) convertView.findViewById(R.id.wt_order_details_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_state);
			// The unit goes into the time view, the price into the title view and the quantity
			// into the subtitle view; the ids are those the layout defines.
			holder.unitView = (TextView) convertView.findViewById(R.id.tv_order_details_time);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_order_details_title);
			holder.quantityView = (TextView) convertView.findViewById(R.id.tv_order_details_subtitle);
			convertView.setTag(holder);
		} else {
			holder = (ItemDetailHolder) convertView.getTag();
		}
		xUtilsImageLoader(holder.iconView,item.getPicUrl());
		// The unit follows a slash, so "kg" reads "/kg".
		holder.unitView.setText("/"+item.getUnit());
		holder.nameView.setText(item.getProductName());
		holder.priceView.setText(item.getPrice());
		// The quantity shows with an X prefix, so a num of 3 reads "X3".
		holder.quantityView.setText("X"+item.getNum());
		
		return convertView;
	}
	
	/***
	 * 图片异步加载
	 * 
	 * @param imageView
	 * @param url
	 */
	public void xUtilsImageLoader(ImageView imageView, String url) {
		// A new BitmapUtils is made on each call and decodes to RGB_565, which uses two bytes per
		// pixel and no alpha.
		BitmapUtils bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		bitmapUtils.display(imageView, url);
	}

}
