/*
 * Binds each row of a BankBalanceBean to a list item that shows a card name and a masked card
 * number. getView takes the row through getItem and reuses inflated views through an
 * ImageTextHolder kept in the view's tag.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.BankBalanceBean;
import hlgj.jy.xqsj.bean.BankBalanceBean.RowsEntity;

public class BankManagementAdapter extends CommonAdapter{
	
	private BankBalanceBean list;
	private BankBalanceBean.RowsEntity bean;
	
	public BankManagementAdapter(Context context,BankBalanceBean list) {
		super(context);
		this.list=list;
	}

	@Override
	public int getCount() {
		// A null bean, null rows or an empty row list all give zero items, so the list shows
		// nothing.
		if (list==null||list.getRows()==null||list.getRows().size()<=0) {
			return 0;
		}else{
			return list.getRows().size();
		}
	}

	@Override
	public Object getItem(int position) {
		return list.getRows().get(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// bean is a field, but it only holds the row being bound in this call and is overwritten
		// on the next one.
		bean=(RowsEntity) getItem(position);
		ImageTextHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.bank_item_management, null);
			holder = new ImageTextHolder();
			holder.titleView=(TextView) convertView.findViewById(R.id.bank_management_name);
			holder.subtitleView=(TextView) convertView.findViewById(R.id.bank_management_number);
			holder.iconView=(ImageView) convertView.findViewById(R.id.bank_management_icon);
			convertView.setTag(holder);
		} else {
			holder = (ImageTextHolder) convertView.getTag();
		}
		holder.titleView.setText(bean.getCardName());
		// Three fixed groups of asterisks go before whatever getBankCardNo returns, so "1234"
		// shows as "****  ****  ****  1234".
		holder.subtitleView.setText("****  ****  ****  "+bean.getBankCardNo());
		return convertView;
	}

}
