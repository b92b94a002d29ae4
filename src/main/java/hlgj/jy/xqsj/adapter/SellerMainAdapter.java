package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;

public class SellerMainAdapter extends CommonAdapter {

	private int list[];
	private String list2[];

	/**
	 * Both arrays must be at least as long as the icon array, because the count comes from that
	 * one.
	 */
	public SellerMainAdapter(Context context, int list[], String list2[]) {
		super(context);
		this.list = list;
		this.list2 = list2;
	}

	@Override
	public int getCount() {
		return list.length;
	}

	@Override
	public Object getItem(int position) {
		return list[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IconTitleHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.seller_item_main,
					null);
			holder = new IconTitleHolder();
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.seller_main_item_icon);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.seller_main_item_title);
			convertView.setTag(holder);
		} else {
			holder = (IconTitleHolder) convertView.getTag();
		}
		// Icon and title share a position, so the two arrays are paired by index.
		holder.iconView.setImageResource(list[position]);
		holder.titleView.setText(list2[position]);
		return convertView;
	}

}
