/*
 * Handles a click on a category radio item. An unchecked item becomes checked, reports its
 * category id and name to the static rankListener and becomes the adapter's selectedPosition; a
 * checked item is only unchecked.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;
import hlgj.jy.xqsj.R;

class CategoryCheckListener implements View.OnClickListener {
	final SellerManageCategoryAdapter adapter;

	public CategoryCheckListener(SellerManageCategoryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	private int position;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.seller_manage_category_name_rb:
			if (!SellerManageCategoryAdapter.isChecked.get(position)) {
				SellerManageCategoryAdapter.isChecked.put(position, true);
				// Position 0 has no backing row, so rows are read at position - 1 and position 0
				// reports the pair "0","0". For example, position 3 reports row 2's id and name.
				if (position != 0) {
					SellerManageCategoryAdapter.rankListener.onRankSelected(
							adapter.list.getRows().get(position - 1)
									.getCategoId(),
							adapter.list.getRows().get(position - 1)
									.getCategoName());
				} else {
					SellerManageCategoryAdapter.rankListener.onRankSelected("0", "0");
				}
				adapter.selectedPosition = position;
			} else if (SellerManageCategoryAdapter.isChecked.get(position)) {
				SellerManageCategoryAdapter.isChecked.put(position, false);
			}
			break;
		}
		adapter.notifyDataSetChanged();
	}
}
