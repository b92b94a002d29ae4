/*
 * Builds a grid of icon-and-title cells from two parallel arrays, where position i uses icons[i]
 * and titles[i].
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;

public class SellerMainAdapter extends CommonAdapter {

	private int icons[];
	private String titles[];

	public SellerMainAdapter(Context context, int icons[], String titles[]) {
		super(context);
		this.icons = icons;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		// The count comes from icons alone, so titles needs at least as many entries, or getView
		// throws an index error.
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the icon's resource id, boxed as an Integer.
		return icons[position];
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
		// Both views are set on every bind, so recycled cells drop their old content.
		holder.iconView.setImageResource(icons[position]);
		holder.titleView.setText(titles[position]);
		return convertView;
	}

}
