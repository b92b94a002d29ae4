/*
 * A base adapter that keeps a Context for subclasses and uses each row's position as its id.
 */
package hlgj.jy.xqsj.base;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class CommonAdapter extends BaseAdapter {

	public Context context;

	public CommonAdapter(Context context) {
		this.context = context;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
