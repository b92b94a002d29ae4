/*
 * Base activity for the app's screens: onCreate removes the title bar, installs the base_view1
 * layout, registers the activity with Mapplication and looks up the loading and progress views.
 * Subclasses then call showLoading or hideLoading to toggle the loading panel, and setBack or
 * setText to reveal the back area and the title. These view fields are filled only in onCreate, so
 * the loading methods work only after super.onCreate has run.
 */
package norrira.com.cn.zhxq.jy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.widget.Configuration;
import norrira.com.cn.zhxq.jy.widget.Crouton;
import norrira.com.cn.zhxq.jy.widget.CustomClipLoading;
import norrira.com.cn.zhxq.jy.widget.Mapplication;
import norrira.com.cn.zhxq.jy.widget.ProgressWheel;
import norrira.com.cn.zhxq.jy.widget.Style;

public class Activitys extends Activity {
	
	LinearLayout ll_back;
	TextView tv_title;

	private LinearLayout topll;
	private LinearLayout ll_loading;
	private CustomClipLoading clip_loading;
	private TextView tv_loading;

	
    private ProgressWheel progressBar;
    
    private LinearLayout ll_progress;
    private ProgressBar pb_progress;
    private TextView tv_progress;
    //弹出提示
	public void showCrouton(Activity activity, String text) {
		Crouton crouton = Crouton.makeText(activity, text, Style.CONFIRM,R.id.alert_confirm_relativeLayout);
		System.out.println("弹出提示！");
		crouton.setConfiguration(Configuration.DEFAULT).show();
	};
	/**
	 * Runs right after setContentView because findViewById searches the current content view;
	 * views missing from that layout come back null, and the loading methods then fail on them.
	 */
	private void initView() {
        progressBar = (ProgressWheel) findViewById(R.id.pb_probar);
        ll_progress= (LinearLayout) findViewById(R.id.ll_progress);
        pb_progress= (ProgressBar) findViewById(R.id.pb_progress);
        tv_progress= (TextView) findViewById(R.id.tv_progress);
		
		ll_loading= (LinearLayout) findViewById(R.id.rl_loading);
		tv_loading= (TextView) findViewById(R.id.tv_loading);
		clip_loading= (CustomClipLoading) findViewById(R.id.cl_loading);
	}
	
	protected void showLoading(){
		this.ll_loading.setVisibility(View.VISIBLE);
	};
	/**
	 * Stops the clip animation before collapsing the panel, so the hidden panel does not keep
	 * animating.
	 */
	protected void hideLoading(){
		this.clip_loading.stop();
		this.ll_loading.setVisibility(View.GONE);
	};
	/**
	 * The message is not reset when the panel is hidden, so a later showLoading() without a
	 * message shows the last text set here.
	 */
	protected void showLoading(String msg){
		this.ll_loading.setVisibility(View.VISIBLE);
		this.tv_loading.setText(msg);
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be called before setContentView, since Android rejects window features once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.base_view1);
		// Registers the activity with Mapplication, whose exit() is what the logout handler in
		// GrzxActivity calls.
		Mapplication.getInstance().addActivity(this);
		initView();
	}

	/**
	 * Finds the back area on every call, so it needs a layout that contains ll_back; tapping it
	 * finishes the activity.
	 */
	public void setBack() {
		ll_back=(LinearLayout) findViewById(R.id.ll_back);
		ll_back.setVisibility(View.VISIBLE);
		ll_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
	};
	/**
	 * Looks the title view up on each call and makes it visible, since it may start out hidden.
	 */
	public void setText(String title) {
		tv_title=(TextView) findViewById(R.id.tv_title);
		tv_title.setText(title);
		tv_title.setVisibility(View.VISIBLE);
		
	};

}
