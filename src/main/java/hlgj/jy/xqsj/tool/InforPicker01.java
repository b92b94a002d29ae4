/*
 * Builds a single-choice list of bank type names from the static YHConstant.bankTypes when it is
 * constructed, and checks the first row. On a tap it passes the name and its row position to a
 * BankCardSelector set through setListener.
 */
package hlgj.jy.xqsj.tool;

import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BankInforBean;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the bank types of YHConstant.bankTypes by name; the first one starts checked.
 * A tapped bank is reported to the listener with its index.
 */
public class InforPicker01 extends ListView implements AdapterView.OnItemClickListener {

	private BankCardSelector listener;

	public InforPicker01(Context context, AttributeSet attrs) {
		super(context, attrs);
		List<String> names = new ArrayList<String>();
		// A null bankTypes leaves the list empty with nothing checked. The data is read once, in
		// this constructor.
		if (YHConstant.bankTypes != null) {
			for (BankInforBean.RowsEntity row : YHConstant.bankTypes.getRows()) {
				names.add(row.getCardName());
			}
		}
		setChoiceMode(CHOICE_MODE_SINGLE);
		setAdapter(new ArrayAdapter<String>(context,
				android.R.layout.simple_list_item_single_choice, names));
		if (names.size() > 0) {
			setItemChecked(0, true);
		}
		setOnItemClickListener(this);
	}

	public void setListener(BankCardSelector listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position matches the index in bankTypes.getRows(), because names are added in the
		// same order. The listener must already be set.
		listener.onCardSelected((String) parent.getItemAtPosition(position), position);
	}
}
