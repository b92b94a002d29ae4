/*
 * Forwards a tap in a row's image grid to adapter.imageBrower, passing the tapped cell index and
 * the MyUrls entry for the row position captured at construction.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;
import android.widget.AdapterView;

class EvaluateImageClickListener implements AdapterView.OnItemClickListener {
	final SellerEvaluateAdapter adapter;
	private final int position;

	EvaluateImageClickListener(SellerEvaluateAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position parameter shadows the field, so this.position is needed to pick the row's
		// URLs.
		adapter.imageBrower(position,
				adapter.MyUrls.get(this.position));
	}
}
