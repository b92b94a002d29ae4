/*
 * Adapts the staff rows of an InfoBean to list items that show each row's real name and user name.
 * getItem returns the row itself, and the position doubles as the id.
 */
package norrira.com.cn.zhxq.jy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 派单时可选的维修人员，顺序与 InfoBean 的 rows 一致
 */
public class MyServiceDeclareAdapter extends BaseAdapter {

	private Context context;
	private InfoBean info;

	public MyServiceDeclareAdapter(Context context, InfoBean info) {
		this.context = context;
		this.info = info;
	}

	@Override
	public int getCount() {
		// rows must be non-null whenever the adapter is used.
		return info.getRows().size();
	}

	@Override
	public Object getItem(int position) {
		return info.getRows().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Holder holder;
		// The two text views are inflated and looked up once per recycled view and kept in a
		// Holder stored as the view's tag.
		if (view == null) {
			view = View.inflate(context, R.layout.widget_service_declare_item, null);
			holder = new Holder();
			holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
			holder.tv_phone = (TextView) view.findViewById(R.id.tv_phone);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}
		InfoBean.RowsEntity row = info.getRows().get(position);
		holder.tv_name.setText(row.getRealName());
		holder.tv_phone.setText(row.getUserName());
		return view;
	}

	static class Holder {
		TextView tv_name;
		TextView tv_phone;
	}
}
