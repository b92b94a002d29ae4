/*
 * Remembers the first and last visible positions from each scroll callback. While the list is
 * moving with SLIDE_IN set, it animates only rows that were not visible the previous time.
 */
package norrira.com.cn.zhxq.jy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 滚动时给新出现的列表项加入场动画的 ListView
 */
public class JazzyListView extends ListView implements AbsListView.OnScrollListener {

	/** 不加动画 */
	public static final int STANDARD = 0;
	/** 列表项从滚动方向滑入 */
	public static final int SLIDE_IN = 14;

	private static final long DURATION = 600;

	private int transitionEffect = STANDARD;
	private boolean isScrolling = false;
	private int firstVisibleItem = -1;
	private int lastVisibleItem = -1;

	public JazzyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public void setTransitionEffect(int transitionEffect) {
		this.transitionEffect = transitionEffect;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Touch scrolling and fling both count as moving.
		isScrolling = scrollState != SCROLL_STATE_IDLE;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
		int lastVisible = firstVisible + visibleCount - 1;
		// The -1 start values skip the first callback, which has nothing to compare against.
		if (isScrolling && transitionEffect == SLIDE_IN && this.firstVisibleItem != -1) {
			// 上面新露出的项从上方滑入
			for (int i = 0; i < visibleCount && firstVisible + i < this.firstVisibleItem; i++) {
				// For example, with an old range of 10..15 and a new range of 8..13, positions 8
				// and 9 are children 0 and 1 and slide in from above.
				slideIn(view.getChildAt(i), -1);
			}
			// 下面新露出的项从下方滑入
			for (int i = 0; i < visibleCount && lastVisible - i > this.lastVisibleItem; i++) {
				// Counts back from the last child, so an old range of 10..15 and a new range of
				// 12..17 animates children 5 and 4.
				slideIn(view.getChildAt(lastVisible - firstVisible - i), 1);
			}
		}
		this.firstVisibleItem = firstVisible;
		this.lastVisibleItem = lastVisible;
	}

	private void slideIn(View item, int direction) {
		// Cancelling first lets a row that is still sliding restart from the new offset.
		item.animate().cancel();
		// Uses integer half height times direction, so a 101 px row starts 50 px away.
		item.setTranslationY(item.getHeight() / 2 * direction);
		item.animate().translationY(0).setDuration(DURATION).start();
	}
}
