/*
 * A base screen that registers itself in two activity lists and then runs the four subclass steps
 * in a fixed order. Because of that order, views set by setLayoutAndInit already exist when
 * initView looks them up. setAbContentView puts a subclass layout under the shared title bar.
 * getTitleBar returns null until it has run.
 */
package hlgj.jy.xqsj.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import com.seadrainter.util.manager.AppManager;

import hlgj.jy.xqsj.R;
import norrira.com.cn.zhxq.jy.widget.Mapplication;

/**
 * 界面基类：onCreate 依次调用 setLayoutAndInit、initView、setViewOper、setOtherOper。
 */
public abstract class BaseActivity extends Activity implements OnClickListener {

	/**
	 * Initialized to the activity itself, so subclasses can pass it wherever a Context is needed.
	 */
	public Context context = this;
	private TitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before the subclass steps run; onDestroy removes it from this list again.
		AppManager.getInstance().addActivity(this);
		// 退出登录时与其他界面一起关闭
		Mapplication.getInstance().addActivity(this);
		setLayoutAndInit();
		initView();
		setViewOper();
		setOtherOper();
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/**
	 * 把布局放在标题栏下面
	 */
	public void setAbContentView(int layoutResID) {
		// The title frame is inflated first because TitleBar looks up its views in it.
		setContentView(R.layout.base_title_activity);
		titleBar = new TitleBar(this);
		FrameLayout content = (FrameLayout) findViewById(R.id.base_content);
		// attachToRoot is true, so the subclass layout becomes a child of the base_content frame.
		LayoutInflater.from(this).inflate(layoutResID, content, true);
	}

	/**
	 * Null until setAbContentView has been called.
	 */
	public TitleBar getTitleBar() {
		return titleBar;
	}

	public void startAct(Class<?> cls) {
		startActivity(new Intent(context, cls));
	}

	protected abstract void setLayoutAndInit();

	protected abstract void initView();

	protected abstract void setViewOper();

	protected abstract void setOtherOper();
}
