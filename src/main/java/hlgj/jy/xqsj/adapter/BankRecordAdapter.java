/*
 * Binds each row of a BankRecordBean to a record item showing creation date, status, bank card
 * name, creation and arrival times, and amount. View lookups run once per inflated view, and their
 * results are kept in a RecordHolder in the view's tag.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.BankRecordBean;
import hlgj.jy.xqsj.bean.BankRecordBean.RowsEntity;

public class BankRecordAdapter extends CommonAdapter{

	private BankRecordBean list;
	private BankRecordBean.RowsEntity bean;
	
	public BankRecordAdapter(Context context,BankRecordBean list) {
		super(context);
		this.list=list;
	}

	@Override
	public int getCount() {
		// A null bean or row list counts as empty, so no row is bound.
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
		// bean only holds the row of the current call; it is overwritten on each bind.
		bean=(RowsEntity) getItem(position);
		RecordHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.bank_item_record, null);
			holder = new RecordHolder();
			holder.createDateView=(TextView) convertView.findViewById(R.id.bank_record_create_date);
			holder.statusView=(TextView) convertView.findViewById(R.id.bank_record_status);
			holder.bankNameView=(TextView) convertView.findViewById(R.id.bank_record_bank_name);
			holder.createTimeView=(TextView) convertView.findViewById(R.id.bank_record_create_time);
			holder.arriveTimeView=(TextView) convertView.findViewById(R.id.bank_record_arrive_time);
			holder.shopAmtView=(TextView) convertView.findViewById(R.id.bank_record_amount);
			convertView.setTag(holder);
		} else {
			holder = (RecordHolder) convertView.getTag();
		}
		holder.createDateView.setText(bean.getCreateDate());
		// Status codes map to text: "1" and "2" each have their own label, and any other value,
		// including an unknown code, shows 已完成.
		if (bean.getStatus().equals("1")) holder.statusView.setText("审核中");
		else if (bean.getStatus().equals("2")) holder.statusView.setText("待转账");
		else holder.statusView.setText("已完成");
		holder.bankNameView.setText(bean.getBankcardName());
		holder.createTimeView.setText(bean.getCreateTime());
		holder.arriveTimeView.setText(bean.getArriveTime());
		// The amount and the times are shown as the strings the bean returns, with no formatting.
		holder.shopAmtView.setText(bean.getShopAmt());
		return convertView;
	}
}
