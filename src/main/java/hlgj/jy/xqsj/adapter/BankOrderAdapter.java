/*
 * Shows order rows from a BankOrderListBean, each with a description, a date, an amount, a check
 * icon and a divider. Selection lives in a static map from position to Boolean that every instance
 * shares. init clears every entry, QX checks every row, and each passes the whole map to the
 * static SelectionListener registered through setOnOrderAct. getView reads the map to draw each
 * check icon and attaches a BankOrderCheckListener to it.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import seller.activity.SelectionListener;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.BankOrderListBean;

import java.util.HashMap;
import java.util.Map;

public class BankOrderAdapter extends CommonAdapter {

	private BankOrderListBean.RowsEntity bean;
	/**
	 * Static, so the constructor's assignment replaces the list that QX, init and every other
	 * instance read.
	 */
	static BankOrderListBean list;
	static Map<Integer, Boolean> isChecked;
	static SelectionListener selectionListener;
	boolean isQX;

	public BankOrderAdapter(Context context, BankOrderListBean list) {
		super(context);
		this.list = list;
		// init runs only when there are rows, and it needs setOnOrderAct to have been called
		// first, or selectionListener is null when setSelection is reached.
		if (list.getRows() != null && list.getRows().size() > 0) {
			init();
			Log.d("gzf", "是否循环运行。");
		}
	}

	/**
	 * Rebuilds the map with true for keys 0 to size-1, for example 0, 1 and 2 for three rows, then
	 * reports it; list and selectionListener must already be set.
	 */
	public static void QX() {// 处理全选
		isChecked = new HashMap<Integer, Boolean>();
		for (int i = 0; i < list.getRows().size(); i++) {
			isChecked.put(i, true);
		}
		selectionListener.setSelection(isChecked);
	}

	/**
	 * Same shape as QX, but every entry is false, so the list starts with nothing checked.
	 */
	public static void init() {// 初始化选择
		isChecked = new HashMap<Integer, Boolean>();
		for (int i = 0; i < list.getRows().size(); i++) {
			isChecked.put(i, false);
		}
		selectionListener.setSelection(isChecked);
	}

	public static void setOnOrderAct(SelectionListener selectionListener) {
		BankOrderAdapter.selectionListener = selectionListener;
	}

	@Override
	public int getCount() {
		if (list.getRows() == null || list.getRows().size() <= 0) {
			return 0;
		} else {
			return list.getRows().size();
		}
	}

	@Override
	public Object getItem(int position) {
		return list.getRows().get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		bean = (BankOrderListBean.RowsEntity) getItem(position);
		DoubleIconHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.bank_item_order, null);
			holder = new DoubleIconHolder();
			holder.titleView = (TextView) convertView
					.findViewById(R.id.bank_order_description);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.bank_order_date);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.bank_order_amount);
			holder.leftIconView = (ImageView) convertView
					.findViewById(R.id.qqqb_check_right);
			holder.rightIconView = (ImageView) convertView
					.findViewById(R.id.bank_order_line);
			convertView.setTag(holder);
		} else {
			holder = (DoubleIconHolder) convertView.getTag();
		}
		holder.titleView.setText(bean.getDescription());
		holder.subtitleView.setText(bean.getCashDate());
		holder.statusView.setText(bean.getShopAmt());
		holder.leftIconView
				.setOnClickListener(new BankOrderCheckListener(this, position));
		// The icon is chosen again on every bind because a recycled view may still show another
		// row's state.
		if (!isChecked.get(position)) {
			holder.leftIconView.setImageResource(R.drawable.bank_order_check_off);
		} else {
			holder.leftIconView.setImageResource(R.drawable.bank_order_check_on);
		}
		// Only the last row hides its divider; the else branch shows it again when a recycled view
		// is reused for an earlier row.
		if (position == list.getRows().size() - 1) {
			holder.rightIconView.setVisibility(View.GONE);
		} else {
			holder.rightIconView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

}
