/*
 * Lists the cash dates held in a BankOrderDateBean, one text row each, with a divider line between
 * rows.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.BankOrderDateBean;

public class BankOrderDialogAdapter extends CommonAdapter {

	private BankOrderDateBean list;
	
	public BankOrderDialogAdapter(Context context,BankOrderDateBean list) {
		super(context);
		this.list=list;
	}

	@Override
	public int getCount() {
		// Null or empty rows give zero items.
		if (list.getRows() == null || list.getRows().size() <= 0) {
			return 0;
		} else {
			return list.getRows().size();
		}
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; getView reads the rows from the bean directly instead.
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DateHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.bank_item_dialog_order, null);
			holder = new DateHolder();
			holder.lineView=(ImageView) convertView.findViewById(R.id.bank_dialog_order_line);
			holder.dateView=(TextView) convertView.findViewById(R.id.bank_dialog_order_date);
			convertView.setTag(holder);
		} else {
			holder = (DateHolder) convertView.getTag();
		}
		// With three rows only position 2 hides the line; the else branch restores it when a
		// recycled view is reused for an earlier row.
		if (position == list.getRows().size()-1) {
			holder.lineView.setVisibility(View.GONE);
		}else{
			holder.lineView.setVisibility(View.VISIBLE);
		}
		holder.dateView.setText(list.getRows().get(position).getCashDate());
		return convertView;
	}

}
