/*
 * Holds one row's name, status and price views and its container.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

// 列表项的 ViewHolder
class SellerManageViewHolder {
    TextView nameView;
    TextView statusView;
    TextView priceView;
    LinearLayout container;
}
