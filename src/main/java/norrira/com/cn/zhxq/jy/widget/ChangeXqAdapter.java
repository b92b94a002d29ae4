/*
 * Shows each MyXqInfo's garden name in a list row, reusing recycled rows by keeping their single
 * TextView as the view tag.
 */
package norrira.com.cn.zhxq.jy.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.R;
import norrira.com.cn.zhxq.jy.demo.MyXqInfo;

import java.util.List;

/**
 * 我绑定的小区列表
 */
public class ChangeXqAdapter extends BaseAdapter {

	private Context context;
	private List<MyXqInfo> infos;

	public ChangeXqAdapter(Context context, List<MyXqInfo> infos) {
		this.context = context;
		this.infos = infos;
	}

	/**
	 * This only swaps the list, so the caller must call notifyDataSetChanged for the rows to
	 * refresh.
	 */
	public void setInfos(List<MyXqInfo> infos) {
		this.infos = infos;
	}

	@Override
	public int getCount() {
		// infos must be non-null.
		return infos.size();
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		TextView tv_garden_name;
		if (view == null) {
			view = View.inflate(context, R.layout.widget_change_xq_item, null);
			tv_garden_name = (TextView) view.findViewById(R.id.tv_garden_name);
			view.setTag(tv_garden_name);
		} else {
			// Recycled rows must come from this adapter, because the tag is cast straight to
			// TextView.
			tv_garden_name = (TextView) view.getTag();
		}
		tv_garden_name.setText(infos.get(position).getGardenName());
		return view;
	}
}
