/*
 * Builds a single-choice list of bound bank cards from the static YHConstant.bankCards when it is
 * constructed, and checks the first row. It forwards the label text of each tapped row to a
 * DatePickerListener set through setListener.
 */
package hlgj.jy.xqsj.tool;

import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BankBalanceBean;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the bound bank cards of YHConstant.bankCards as "name  (last digits)"; the first one starts
 * checked.
 * A tapped card is reported to the listener.
 */
public class DatePicker extends ListView implements AdapterView.OnItemClickListener {

	private DatePickerListener listener;

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		List<String> names = new ArrayList<String>();
		// A null bankCards leaves the list empty, so no row is checked. The card list is read only
		// in this constructor, so later changes to it are not shown.
		if (YHConstant.bankCards != null) {
			for (BankBalanceBean.RowsEntity row : YHConstant.bankCards.getRows()) {
				names.add(row.getCardName() + "  (" + row.getBankCardNo() + ")");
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

	public void setListener(DatePickerListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The listener gets the displayed label, not the card row, and it must be set before the
		// first tap.
		listener.accept((String) parent.getItemAtPosition(position));
	}
}
