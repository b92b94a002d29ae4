/*
 * Lists the activities applied to a seller order from a SellerOrderActiveBean. Each row shows an
 * icon picked by category, the activity name and its result as a deduction. getItem returns the
 * row entity itself, which getView casts back to read the fields.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.SellerOrderActiveBean;

public class SellerOrderActiveAdapter extends CommonAdapter
{

	private SellerOrderActiveBean bean;
	
	public SellerOrderActiveAdapter(Context context, SellerOrderActiveBean bean) {
		super(context);
		this.bean = bean;
	}

	@Override
	public int getCount() {
		return bean.getRows().size();
	}

	@Override
	public Object getItem(int position) {
		return bean.getRows().get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SellerOrderActiveBean.RowsEntity item = (SellerOrderActiveBean.RowsEntity) getItem(position);
		ImageTwoTextHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_seller_order_details2, null);
			holder = new ImageTwoTextHolder();
			holder.iconView = (ImageView) convertView.findViewById(R.id.iv_item_seller_order_details2_image);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_seller_order_details2_title);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.tv_item_seller_order_details2_subtitle);
			convertView.setTag(holder);
		} else {
			holder = (ImageTwoTextHolder) convertView.getTag();
		}
		
		// Categories "1" and "2" each have their own icon; any other category, including an
		// unknown one, gets the third.
		if(item.getCategoId().equals("1")){  
			holder.iconView.setImageResource(R.drawable.itme_rooms_activityicon1);
    		
        }
        else if(item.getCategoId().equals("2")){  
        	
        	holder.iconView.setImageResource(R.drawable.item_instant_activities_icon2);

        }
        else{  
        	
        	holder.iconView.setImageResource(R.drawable.item_rooms_activities_icon3);
        }  
		holder.titleView.setText(item.getActiveName());
		// The result is shown as minus sign, value, then currency sign, so a result of "5"
		// displays as "-5¥".
		holder.subtitleView.setText("-"+item.getResult()+"¥");
		return convertView;
	}

}
