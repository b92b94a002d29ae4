/*
 * Adapts a ListActBean to a list. getCount reads the size of its rows list. getView fills a
 * recycled row layout from the row at that position, and caches its five text views in a Holder
 * stored as the view's tag.
 */
package com.example.sampledemo.view.adapter;

import hlgj.jy.xqsj.bean.ListActBean;
import norrira.com.cn.zhxq.jy.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows the repair orders of a ListActBean, one row each.
 */
public class PullAdapter extends BaseAdapter {

	/**
	 * The constructor stores this reference as given, so later edits to the bean's rows list are
	 * what the adapter reads.
	 */
	private final ListActBean bean;
	private final Context context;

	public PullAdapter(ListActBean bean, Context context) {
		this.bean = bean;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A reply without rows shows an empty list.
		return bean.getRows() == null ? 0 : bean.getRows().size();
	}

	@Override
	public Object getItem(int position) {
		// Returns a ListActBean.RowsEntity; the position must be below getCount.
		return bean.getRows().get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids follow positions and are not stable when rows are
		// inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// Only a fresh view is inflated and searched; a recycled view already carries its Holder
		// in the tag set below.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.pull_list_item, null);
			holder = new Holder();
			holder.contentView = (TextView) convertView.findViewById(R.id.pull_item_content);
			holder.nameView = (TextView) convertView.findViewById(R.id.pull_item_name);
			holder.phoneView = (TextView) convertView.findViewById(R.id.pull_item_phone);
			holder.addressView = (TextView) convertView.findViewById(R.id.pull_item_address);
			holder.timeView = (TextView) convertView.findViewById(R.id.pull_item_time);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Each call rewrites all five texts, so a recycled row never keeps values from its
		// previous item.
		ListActBean.RowsEntity row = bean.getRows().get(position);
		holder.contentView.setText(row.getRepairContent());
		holder.nameView.setText(row.getUserRepairName());
		holder.phoneView.setText(row.getUserRepairPhone());
		holder.addressView.setText(row.getUserRepairAddress());
		holder.timeView.setText(row.getCreateTime());
		return convertView;
	}

	/**
	 * Holds the five text views that are looked up once per inflated row.
	 */
	static class Holder {
		TextView contentView;
		TextView nameView;
		TextView phoneView;
		TextView addressView;
		TextView timeView;
	}
}
