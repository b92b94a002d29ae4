/*
 * Shows seller notices from a SellerNoticeBean, one row each with title, content and creation
 * time. A row whose read flag is exactly "0" is drawn in the notice colours and gets a
 * SellerNoticeClickListener that carries this adapter and the row position. Any other flag greys
 * all three texts. init fills isChecked with false for each row index, and ToSBC is a standalone
 * static helper that widens ASCII text.
 */
package hlgj.jy.xqsj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.SellerMainFHBean;
import hlgj.jy.xqsj.bean.SellerNoticeBean;

import java.util.HashMap;
import java.util.Map;

public class SellerNoticeAdapter extends CommonAdapter {

	SellerNoticeBean list;

	Map<Integer, Boolean> isChecked;


	public SellerNoticeAdapter(Context context, SellerNoticeBean list) {
		super(context);
		this.list = list;
		init();
	}


	/**
	 * Converts to full-width form: a space (32) becomes the ideographic space 12288, and every
	 * other char below 127 is shifted by 65248, so 'A' (65) becomes 65313 and '1' (49) becomes
	 * 65297. Chars from 127 up are kept as they are. A null input throws NullPointerException at
	 * toCharArray.
	 */
	public static String ToSBC(String input) {
		char[] chars = input.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == 32) {
				chars[i] = (char) 12288;
				continue;
			}
			if (chars[i] < 127)
				chars[i] = (char) (chars[i] + 65248);
		}
		return new String(chars);
	}
	@Override
	public int getCount() {
		// The count reads the row list directly, so the bean must hold a non-null list before the
		// adapter is attached.
		return list.getRows().size();
	}

	@Override
	public Object getItem(int position) {

		return list.getRows().get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NoticeViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.item_notice, null);
			holder = new NoticeViewHolder();
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_notice_title);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.tv_notice_content);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_notice_time);
			holder.containerView = (LinearLayout) convertView
					.findViewById(R.id.ll_notice_container);
			convertView.setTag(holder);
		} else {
			holder = (NoticeViewHolder) convertView.getTag();
		}
		holder.titleView.setText(list.getRows().get(position).getTitle());
		holder.contentView.setText(list.getRows().get(position).getContent());
		holder.timeView.setText(list.getRows().get(position).getCreateTime());
		// The flag is compared as a string; only "0" takes the unread branch, and any other value,
		// such as "1", is treated as read.
		if (!list.getRows().get(position).getIsRead().equals("0")) {
			holder.titleView.setTextColor(context.getResources().getColor(
					R.color.grey));
			holder.timeView.setTextColor(context.getResources().getColor(
					R.color.grey));

			holder.contentView.setTextColor(context.getResources().getColor(
					R.color.grey));
			holder.containerView.setOnClickListener(null);
		} else {
			// Only unread rows get a listener and the normal colours; a read row drops the listener
			// its recycled view held, an unread row the grey.
			holder.titleView.setTextColor(context.getResources().getColor(R.color.notice_title));
			holder.timeView.setTextColor(context.getResources().getColor(R.color.notice_time));
			holder.contentView.setTextColor(context.getResources().getColor(R.color.notice_content));
			holder.containerView
					.setOnClickListener(new SellerNoticeClickListener(this,position));
		}

		return convertView;
	}
	@SuppressLint("UseSparseArrays")
	public void init() {
		// The map is rebuilt on each call, with one false entry for each current row index.
		isChecked = new HashMap<Integer, Boolean>();
		for (int i = 0; i < list.getRows().size(); i++) {
			isChecked.put(i, false);
		}
	}
	SellerMainFHBean bean;

}
