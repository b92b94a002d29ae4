/*
 * Binds the title text and the back button of the base title layout. Any press on back finishes
 * the activity that owns the bar.
 */
package hlgj.jy.xqsj.base;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import hlgj.jy.xqsj.R;

/**
 * 标题栏：返回按钮关闭当前界面
 */
public class TitleBar implements OnClickListener {

	private Activity activity;
	private TextView titleView;

	/**
	 * The activity's content must already hold the title layout; otherwise findViewById returns
	 * null and the calls below fail.
	 */
	public TitleBar(Activity activity) {
		this.activity = activity;
		titleView = (TextView) activity.findViewById(R.id.base_title_text);
		activity.findViewById(R.id.base_title_back).setOnClickListener(this);
	}

	public void setTitleText(String text) {
		titleView.setText(text);
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
