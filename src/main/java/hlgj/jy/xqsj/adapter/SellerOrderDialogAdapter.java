/*
 * Fills a dialog list from a BankOrderDateBean in one of two modes chosen by isPD at construction.
 * With isPD 0 the rows show order status names, with an icon on every row but the last. Any other
 * value shows reason names with no icon.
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

public class SellerOrderDialogAdapter extends CommonAdapter{
	private BankOrderDateBean list;
	private int isPD;
	public SellerOrderDialogAdapter(Context context, BankOrderDateBean list,int isPD) {
		super(context);
		this.list=list;
		this.isPD=isPD;
	}

	@Override
	public int getCount() {
		// Null or empty rows give a count of zero.
		if (list.getRows()!=null&&list.getRows().size()>0) {
			return list.getRows().size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// getItem gives null for every position, so row data must be read from the bean by
		// position.
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageLabelHolder holder;
		if (convertView==null) {
			convertView=View.inflate(context, R.layout.item_text_menu, null);
			holder=new ImageLabelHolder();
			holder.iconView=(ImageView) convertView.findViewById(R.id.iv_item_app_menu_icon);
			holder.titleView=(TextView) convertView.findViewById(R.id.tv_item_app_menu_content);
			convertView.setTag(holder);
		}else{
			holder=(ImageLabelHolder) convertView.getTag();
		}
		if (isPD==0) {
			// Icon visibility is set in every branch because recycled views keep their last
			// setting; with 4 rows only position 3 hides the icon.
			if (position==list.getRows().size()-1) {
				holder.iconView.setVisibility(View.GONE);
			}else{
				holder.iconView.setVisibility(View.VISIBLE);
			}
			holder.titleView.setText(list.getRows().get(position).getOrderStatusName());
		}else{
			holder.iconView.setVisibility(View.GONE);
			holder.titleView.setText(list.getRows().get(position).getReasonName());
		}
		
		return convertView;
	}

}
