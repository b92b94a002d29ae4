package com.example.sampledemo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that asks for a refresh when it is pulled down at its top (type 1) or pulled up at its
 * bottom (type 2). It has one header row, so item positions start at 1.
 */
public class PullToRefreshListView extends ListView {

	/** 下拉刷新 */
	private static final int TYPE_PULL_DOWN = 1;
	/** 上拉加载 */
	private static final int TYPE_PULL_UP = 2;

	private final TextView headerText;
	private final TextView footerText;
	/** Distance in pixels a pull must reach to start a refresh. */
	private final int pullDistance;

	private OnRefreshListener refreshListener;
	private int refreshType;
	private boolean refreshing;
	private float startY;
	/** 0 while not pulling, otherwise the type of the pull in progress. */
	private int pullType;
	private float pulled;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 60 dp in pixels, e.g. 120 px at density 2.0.
		pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
		headerText = createHintText(context);
		footerText = createHintText(context);
		// Not selectable, so the hint rows never count as clicked items.
		addHeaderView(wrap(context, headerText), null, false);
		addFooterView(wrap(context, footerText), null, false);
	}

	private static TextView createHintText(Context context) {
		TextView text = new TextView(context);
		text.setGravity(Gravity.CENTER);
		text.setTextColor(0xFF888888);
		text.setTextSize(14);
		text.setVisibility(View.GONE);
		return text;
	}

	/** A list row keeps its height even when gone, so the hint sits inside a holder. */
	private static View wrap(Context context, TextView text) {
		LinearLayout holder = new LinearLayout(context);
		holder.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		return holder;
	}

	public ListView getRefreshableView() {
		return this;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	/**
	 * @return 1 when the last refresh came from a pull down, 2 from a pull up
	 */
	public int getRefreshType() {
		return refreshType;
	}

	/**
	 * Same as {@link #getRefreshType()}.
	 */
	public int getRefreshMode() {
		return refreshType;
	}

	/**
	 * Hides the hints once the requested data has been shown.
	 */
	public void onRefreshComplete() {
		refreshing = false;
		pullType = 0;
		showHint(headerText, null, 0);
		showHint(footerText, null, 0);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// While a refresh runs, or without a listener, touches only scroll the list.
		if (refreshListener != null && !refreshing) {
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startY = ev.getY();
				pulled = 0;
				pullType = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				// Positive when the finger has moved down from startY.
				pulled = ev.getY() - startY;
				// Once a pull down has begun, it continues even after the list leaves its top.
				if (pulled > 0 && (pullType == TYPE_PULL_DOWN || isAtTop())) {
					pullType = TYPE_PULL_DOWN;
					// The header grows by half the pull, e.g. a 100 px pull adds 50 px of top
					// padding.
					showHint(headerText, pulled >= pullDistance ? "松开刷新" : "下拉刷新", (int) pulled / 2);
				} else if (pulled < 0 && (pullType == TYPE_PULL_UP || isAtBottom())) {
					pullType = TYPE_PULL_UP;
					showHint(footerText, -pulled >= pullDistance ? "松开加载更多" : "上拉加载更多", 0);
				} else {
					// Not at an edge: a pull is measured from where the list reaches it.
					if (pullType != 0) {
						onRefreshComplete();
					}
					startY = ev.getY();
				}
				break;
			case MotionEvent.ACTION_UP:
				// Either direction counts by size, e.g. -130 px meets a 120 px distance.
				if (pullType != 0 && Math.abs(pulled) >= pullDistance) {
					startRefresh(pullType);
				} else {
					onRefreshComplete();
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				onRefreshComplete();
				break;
			}
		}
		// Always passed on, so the list still scrolls and handles clicks during a pull.
		return super.dispatchTouchEvent(ev);
	}

	private void startRefresh(int type) {
		refreshing = true;
		refreshType = type;
		if (type == TYPE_PULL_DOWN) {
			showHint(headerText, "正在刷新…", 0);
		} else {
			showHint(footerText, "正在加载…", 0);
		}
		// Touches stay ignored until the listener calls onRefreshComplete.
		refreshListener.onRefresh();
	}

	private void showHint(TextView text, String hint, int extraTop) {
		if (hint == null) {
			text.setVisibility(View.GONE);
			return;
		}
		// E.g. a 120 px distance gives 30 px of padding above and below.
		int padding = pullDistance / 4;
		text.setPadding(0, padding + extraTop, 0, padding);
		text.setText(hint);
		text.setVisibility(View.VISIBLE);
	}

	private boolean isAtTop() {
		return getFirstVisiblePosition() == 0
				&& (getChildCount() == 0 || getChildAt(0).getTop() >= getListPaddingTop());
	}

	private boolean isAtBottom() {
		return getLastVisiblePosition() == getCount() - 1
				&& (getChildCount() == 0
						|| getChildAt(getChildCount() - 1).getBottom() <= getHeight() - getListPaddingBottom());
	}
}
