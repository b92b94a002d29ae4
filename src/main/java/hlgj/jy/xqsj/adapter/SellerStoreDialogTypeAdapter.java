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

/**
 * One adapter for several dialog lists. Only the source given to the constructor is non-null, and
 * that source drives count and text.
 */
public class SellerStoreDialogTypeAdapter extends CommonAdapter {
	private SellerStoreBeanType list;
	private SellerStoreBeanProvince province;
	private SellerStoreBeanCity city;
	private SellerStoreBeanDistrict district;
	private SellerManageBeanGetFL FLbean;
	private String[] list2;

	public SellerStoreDialogTypeAdapter(Context context,
			SellerStoreBeanType list) {
		super(context);
		this.list = list;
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
			SellerManageBeanGetFL FLbean) {
		super(context);
		this.FLbean = FLbean;
	}

	public SellerStoreDialogTypeAdapter(Context context, String[] list) {
		super(context);
		this.list2 = list;
	}

	/**
	 * Later checks win. This matters only if more than one source is set, and the constructors set
	 * exactly one.
	 */
	@Override
	public int getCount() {
		int c = 0;
		if (list != null) {
			c = list.getRows().size();
		}
		if (province != null) {
			c = province.getRows().size();
		}
		if (city != null) {
			c = city.getRows().size();
		}
		if (district != null) {
			c = district.getRows().size();
		}
		if (FLbean != null) {
			c = FLbean.getRows().size();
		}
		if (list2 != null) {
			c = list2.length;
		}
		return c;
	}

	@Override
	public Object getItem(int position) {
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

		// Only the title is filled; the icon view is left as the layout defines it.
		if (list != null) {
			holder.titleView.setText(list.getRows().get(position).getTypeName());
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
		if (FLbean != null) {
			holder.titleView.setText(FLbean.getRows().get(position)
					.getCategoName());
		}
		if (list2 != null) {
			holder.titleView.setText(list2[position]);
		}

		return convertView;
	}

}
