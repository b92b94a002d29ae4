/*
 * Removes the image at its captured position from adapter.myImg, calls
 * SellerImgSelect.enableSelection, then redraws. The position is fixed at construction, so it
 * indexes the list as it stood then.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;

import seller.activity.SellerImgSelect;

class ImageRemoveListener implements View.OnClickListener {
	final SellerImgSelectAdapter adapter;
	private final int position;

	ImageRemoveListener(SellerImgSelectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.myImg.remove(position);
		SellerImgSelect.enableSelection();
		adapter.notifyDataSetChanged();
	}
}
