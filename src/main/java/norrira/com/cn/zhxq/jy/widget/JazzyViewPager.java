/*
 * Maps page positions to adapter page objects. On each scroll frame it finds the matching child
 * views through the adapter's isViewFromObject and fades the outgoing page out as the incoming
 * page fades in.
 */
package norrira.com.cn.zhxq.jy.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 翻页时前后两页淡入淡出的 ViewPager；适配器要用 setObjectForPosition 登记每页。
 */
public class JazzyViewPager extends ViewPager {

	private final Map<Integer, Object> pageObjects = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setObjectForPosition(Object pageObject, int position) {
		pageObjects.put(position, pageObject);
	}

	private View findViewFromObject(int position) {
		Object pageObject = pageObjects.get(position);
		PagerAdapter adapter = getAdapter();
		// An unregistered position or a missing adapter leaves that page's alpha unchanged.
		if (pageObject == null || adapter == null) {
			return null;
		}
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (adapter.isViewFromObject(child, pageObject)) {
				return child;
			}
		}
		return null;
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		View left = findViewFromObject(position);
		View right = findViewFromObject(position + 1);
		if (left != null) {
			// An offset of 0.25 gives the left page an alpha of 0.75 and the right page 0.25.
			left.setAlpha(1 - offset);
		}
		if (right != null) {
			right.setAlpha(offset);
		}
		super.onPageScrolled(position, offset, offsetPixels);
	}
}
