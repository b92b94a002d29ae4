/*
 * Toggles one row's flag in BankOrderAdapter's static isChecked map, then recomputes whether every
 * row is checked and passes both that select-all flag and the whole map to the static
 * selectionListener before redrawing. The map, row list and listener are static and shared, so
 * each row gets its own instance bound to one position.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;
import hlgj.jy.xqsj.R;

class BankOrderCheckListener implements View.OnClickListener {
	final BankOrderAdapter adapter;

	public BankOrderCheckListener(BankOrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	private int position;

	/**
	 * isQX starts true and is cleared by any unchecked row; for example, three rows with row 1
	 * unchecked give false. isChecked must hold a key for every index below the row count.
	 */
	public void refreshCheckAll() {
		adapter.isQX = true;
		for (int i = 0; i < BankOrderAdapter.list.getRows().size(); i++) {
			if (!BankOrderAdapter.isChecked.get(i)) {
				adapter.isQX = false;
			}
		}

		if (adapter.isQX) {
			BankOrderAdapter.selectionListener.setSelectAll(true);
		} else {
			BankOrderAdapter.selectionListener.setSelectAll(false);

		}
		BankOrderAdapter.selectionListener.setSelection(BankOrderAdapter.isChecked);

		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qqqb_check_right:
			if (!BankOrderAdapter.isChecked.get(position)) {
				BankOrderAdapter.isChecked.put(position, true);
			} else if (BankOrderAdapter.isChecked.get(position)) {
				BankOrderAdapter.isChecked.put(position, false);
			}
			break;

		}
		refreshCheckAll();

	}
}
