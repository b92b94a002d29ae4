/*
 * Lazily creates one shared registry of activities. addActivity prunes destroyed activities before
 * appending, and exit finishes every stored activity and then empties the list.
 */
package norrira.com.cn.zhxq.jy.widget;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 记录打开的界面，退出登录时一起关闭
 */
public class Mapplication {

	private static Mapplication instance;
	private final List<Activity> activityList = new LinkedList<Activity>();

	private Mapplication() {
	}

	public static Mapplication getInstance() {
		if (instance == null) {
			instance = new Mapplication();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		// 已销毁的界面不再保留
		Iterator<Activity> it = activityList.iterator();
		while (it.hasNext()) {
			if (it.next().isDestroyed()) {
				it.remove();
			}
		}
		// There is no duplicate check, so adding an activity twice stores it twice.
		activityList.add(activity);
	}

	/** 关闭记录的所有界面，进程不退出 */
	public void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		activityList.clear();
	}
}
