/*
 * A pager adapter for a JazzyViewPager over a fixed list of page views. Each page's key is the
 * view itself, which is added to the container when instantiated and removed when destroyed.
 */
package norrira.com.cn.zhxq.jy.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyJazzyPagerAdapter extends PagerAdapter {
	private JazzyViewPager mJazzy;
	private List<View> viewPagerList;

	public MyJazzyPagerAdapter(List<View> viewPagerList,JazzyViewPager mJazzy) {
		this.viewPagerList = viewPagerList;
		this.mJazzy = mJazzy;
	}
	@Override
	public int getCount() {
		return viewPagerList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so an identity check is enough.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(viewPagerList.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(viewPagerList.get(position));
		// Passes the view to the pager again each time, including when a destroyed page is added
		// back.
		mJazzy.setObjectForPosition(viewPagerList.get(position), position);
		return viewPagerList.get(position);
	}
	
}
