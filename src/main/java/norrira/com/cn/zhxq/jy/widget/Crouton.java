/*
 * Created through makeText and shown with show(). show() adds a styled TextView to the given
 * ViewGroup and posts its removal after the configured duration.
 */
package norrira.com.cn.zhxq.jy.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 顶部提示条：加在界面里指定的 ViewGroup 中，到时间后自动移除。
 */
public class Crouton {

	private final Activity activity;
	private final CharSequence text;
	private final Style style;
	private final int viewGroupResId;
	private Configuration configuration = Configuration.DEFAULT;

	private Crouton(Activity activity, CharSequence text, Style style, int viewGroupResId) {
		this.activity = activity;
		this.text = text;
		this.style = style;
		this.viewGroupResId = viewGroupResId;
	}

	public static Crouton makeText(Activity activity, CharSequence text, Style style, int viewGroupResId) {
		return new Crouton(activity, text, style, viewGroupResId);
	}

	public Crouton setConfiguration(Configuration configuration) {
		this.configuration = configuration;
		return this;
	}

	public void show() {
		// The id must name a ViewGroup in the activity's current layout.
		final ViewGroup group = (ViewGroup) activity.findViewById(viewGroupResId);
		final TextView view = new TextView(activity);
		// Converts 10 dp to pixels, so a density of 2.0 gives 20 px on each side.
		int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
		view.setPadding(padding, padding, padding, padding);
		view.setGravity(Gravity.CENTER);
		// The size is in sp, the default unit of this setter.
		view.setTextSize(16);
		view.setTextColor(style.textColor);
		view.setBackgroundColor(style.backgroundColor);
		view.setText(text);
		group.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Each call to show() adds a new view, so two calls stack two bars, and each bar is
		// removed on its own timer.
		view.postDelayed(new Runnable() {

			@Override
			public void run() {
				group.removeView(view);
			}
		}, configuration.durationInMilliseconds);
	}
}
