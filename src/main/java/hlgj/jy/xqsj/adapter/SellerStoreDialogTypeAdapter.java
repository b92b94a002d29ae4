/*
 * Fills a dialog list from whichever source its constructor received: a type, province, city,
 * district or category bean, or a plain string array. Each constructor sets only its own field,
 * and getCount and getView test the fields in the same order, so the count and each row's title
 * come from that source. Rows set only a title; the icon view is looked up but left as inflated.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.SellerManageBeanGetFL;
import hlgj.jy.xqsj.bean.SellerStoreBeanCity;
import hlgj.jy.xqsj.bean.SellerStoreBeanDistrict;
import hlgj.jy.xqsj.bean.SellerStoreBeanProvince;
import hlgj.jy.xqsj.bean.SellerStoreBeanType;

public class SellerStoreDialogTypeAdapter extends CommonAdapter {
	private SellerStoreBeanType type;
	private SellerStoreBeanProvince province;
	private SellerStoreBeanCity city;
	private SellerStoreBeanDistrict district;
	private SellerManageBeanGetFL category;
	private String[] names;

	public SellerStoreDialogTypeAdapter(Context context,
			SellerStoreBeanType type) {
		super(context);
		this.type = type;
	}

	public SellerStoreDialogTypeAdapter(Context context,
			SellerStoreBeanProvince province) {
		super(context);
		this.province = province;
	}

	public SellerStoreDialogTypeAdapter(Context context,
			SellerStoreBeanCity city) {
		super(context);
		this.city = city;
	}

	public SellerStoreDialogTypeAdapter(Context context,
			SellerStoreBeanDistrict district) {
		super(context);
		this.district = district;
	}

	public SellerStoreDialogTypeAdapter(Context context,
			SellerManageBeanGetFL category) {
		super(context);
		this.category = category;
	}

	public SellerStoreDialogTypeAdapter(Context context, String[] names) {
		super(context);
		this.names = names;
	}

	@Override
	public int getCount() {
		// Each non-null source overwrites count, so the last one tested decides the count; with no
		// source set, the count is 0.
		int count = 0;
		if (type != null) {
			count = type.getRows().size();
		}
		if (province != null) {
			count = province.getRows().size();
		}
		if (city != null) {
			count = city.getRows().size();
		}
		if (district != null) {
			count = district.getRows().size();
		}
		if (category != null) {
			count = category.getRows().size();
		}
		if (names != null) {
			count = names.length;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the index rather than a bean, so callers look the row up in their own data.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextImageHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.seller_store_dialog,
					null);
			holder = new TextImageHolder();
			holder.titleView = (TextView) convertView
					.findViewById(R.id.seller_store_manage_dialog_title);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.seller_store_manage_dialog_img);
			convertView.setTag(holder);
		} else {
			holder = (TextImageHolder) convertView.getTag();
		}

		// Each non-null source rewrites the title in turn. With only a city bean set, for example,
		// row 4 shows that bean's fifth city name.
		if (type != null) {
			holder.titleView.setText(type.getRows().get(position).getTypeName());
		}
		if (province != null) {
			holder.titleView.setText(province.getRows().get(position)
					.getProvinceName());
		}

		if (city != null) {
			holder.titleView.setText(city.getRows().get(position).getCityName());
		}

		if (district != null) {
			holder.titleView.setText(district.getRows().get(position)
					.getDistrictName());
		}
		if (category != null) {
			holder.titleView.setText(category.getRows().get(position)
					.getCategoName());
		}
		if (names != null) {
			holder.titleView.setText(names[position]);
		}

		return convertView;
	}

}
