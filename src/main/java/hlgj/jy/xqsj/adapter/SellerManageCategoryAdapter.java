/*
 * Lists product categories from a SellerManageBeanGetFL behind a fixed first entry, so position 0
 * is the sales-ranking label and position i shows row i-1. selectedPosition picks the one cell
 * drawn with a white background, and each title gets a CategoryCheckListener carrying its
 * position. init builds a static map from position to Boolean with only position 0 set to true,
 * and every instance shares that map.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import seller.activity.RankSelectionListener;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.SellerManageBeanGetFL;

import java.util.HashMap;
import java.util.Map;

public class SellerManageCategoryAdapter extends CommonAdapter {
	SellerManageBeanGetFL list;
	static Map<Integer, Boolean> isChecked;
	static RankSelectionListener rankListener;

	/**
	 * Package-private, so other classes in this package can change which cell is drawn as
	 * selected; 0 selects the fixed first entry.
	 */
	int selectedPosition = 0;

	public SellerManageCategoryAdapter(Context context, SellerManageBeanGetFL list) {
		super(context);
		this.list = list;
		init();
	}

	public static void setOnSellerManager(RankSelectionListener rankListener) {
		SellerManageCategoryAdapter.rankListener = rankListener;
	}

	@Override
	public int getCount() {
		if (list.getRows() == null || list.getRows().size() <= 0) {
			return 0;
		} else {
			// One extra item covers the fixed first entry, so three rows give four items.
			return list.getRows().size() + 1;
		}
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextIconHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.seller_item_manage1,
					null);
			holder = new TextIconHolder();
			holder.titleView = (TextView) convertView
					.findViewById(R.id.seller_manage_category_name_rb);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.seller_manage_category_line);
			convertView.setTag(holder);
		} else {
			holder = (TextIconHolder) convertView.getTag();
		}
		if (position == 0) {
			holder.titleView.setText("销量排行");
		} else {
			// With three rows, position 3 reads rows[2], the last category.
			holder.titleView.setText(list.getRows().get(position - 1)
					.getCategoName());
		}
		// Only the last position hides its icon; a recycled view shows it again.
		if (list.getRows().size() == position) {
			holder.iconView.setVisibility(View.GONE);
		} else {
			holder.iconView.setVisibility(View.VISIBLE);
		}
		if (selectedPosition == position) {
			isChecked.put(position, false);
			holder.titleView
					.setBackgroundResource(R.color.white);
		} else {
			holder.titleView.setBackgroundResource(R.color.xt_beijing);
		}
		holder.titleView.setOnClickListener(new CategoryCheckListener(this,
				position));
		return convertView;
	}

	public void init() {// 初始化选择
		if (list.getRows() != null && list.getRows().size() > 0) {
			isChecked = new HashMap<Integer, Boolean>();
			// The loop runs to size + 1 so the map has a key for the fixed entry as well as for
			// every row.
			for (int i = 0; i < list.getRows().size() + 1; i++) {
				if (i == 0) {
					isChecked.put(i, true);
				} else {
					isChecked.put(i, false);
				}

			}
		}
	}
}
