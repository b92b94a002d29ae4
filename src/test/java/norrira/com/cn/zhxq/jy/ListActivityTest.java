/*
 * Drives the repair-order list screen under Robolectric against the test server. Each test logs in
 * with a fixture phone, builds ListActivity from the intent that the login starts, and reads rows
 * back from the PullToRefreshListView's adapter. After every tap or pull that sends a request,
 * waitForLoad runs before rows are read, because it treats the latest dialog being hidden as the
 * end of that request. The list's adapter puts a header at position 0, so an index into contents
 * is one lower than the matching adapter position.
 */
package norrira.com.cn.zhxq.jy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.example.sampledemo.view.PullToRefreshListView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.bean.ListActBean;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;
import seller.activity.SellerNotice;

public class ListActivityTest extends ServerTestBase {

	/**
	 * Phones of the two repair roles in the server's fixtures: WORKER sees only his own orders on
	 * the later tabs, DISPATCHER sees every order of his gardens.
	 */
	static final String WORKER = "13800000002";
	static final String DISPATCHER = "13800000004";

	/** Logs in and opens the list that the login starts, on its first tab. */
	static ListActivity openList(String phone) {
		// setup() takes the activity through create, start and resume, so the first load has
		// already been sent when waitForLoad starts.
		ListActivity activity = Robolectric.buildActivity(ListActivity.class,
				LoginActivityTest.loginAndOpen(phone, "123456")).setup().get();
		waitForLoad();
		return activity;
	}

	/** Waits until the loading dialog of the last request is gone. */
	static void waitForLoad() {
		// The condition needs a dialog to have been shown at least once; a hidden dialog from an
		// earlier request would also satisfy it, so each request is expected to show a new one.
		waitFor(() -> {
			Dialog loading = ShadowDialog.getLatestDialog();
			return loading != null && !loading.isShowing();
		});
	}

	/**
	 * Each tab click sends a new request, so the helper waits before the caller inspects rows or
	 * tab indicators.
	 */
	static void tapTab(ListActivity activity, int tabId) {
		activity.findViewById(tabId).performClick();
		waitForLoad();
	}

	/** The repair contents of the rows that the list shows, in order. */
	static List<String> contents(ListActivity activity) {
		List<String> contents = new ArrayList<String>();
		ListAdapter adapter = list(activity).getAdapter();
		// A null adapter yields an empty list instead of an exception, which the empty-tab
		// assertions rely on.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// The header and any other non-order items are skipped, so the result holds only order
			// rows.
			if (adapter.getItem(i) instanceof ListActBean.RowsEntity) {
				contents.add(((ListActBean.RowsEntity) adapter.getItem(i)).getRepairContent());
			}
		}
		return contents;
	}

	static PullToRefreshListView list(ListActivity activity) {
		return (PullToRefreshListView) activity.findViewById(R.id.pull_refresh_list);
	}

	/** Taps the row showing that content (positions count the header) and returns the intent. */
	static Intent tapRow(ListActivity activity, String content) {
		PullToRefreshListView list = list(activity);
		// Adds one for the header: the second content (index 1) is tapped at position 2. Content
		// that is not shown gives indexOf -1 and so position 0, the header.
		int position = contents(activity).indexOf(content) + 1;
		// The row view is built fresh from the adapter, so the tap needs no layout pass; id is
		// passed the same value as position.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Drags the list from fromY to toY in steps, as a finger does, and lets go. */
	private static void pull(PullToRefreshListView list, float fromY, float toY) {
		// All events share this down time; later events add offsets to it, so the gesture looks
		// like one continuous drag.
		long time = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		// The sign picks the direction: upward pulls (fromY larger) move by -20 per event.
		float step = toY > fromY ? 20 : -20;
		float y = fromY;
		// Moves stop once y is within half a pixel of toY. From 300 to 100 there are ten moves, at
		// 280, 260 … 120 and then 100, timed 50 ms apart.
		for (int i = 1; Math.abs(toY - y) > 0.5f; i++) {
			// Snaps to toY when less than one step remains, so a 30-pixel drag moves 20 and then
			// the last 10 and never overshoots.
			y = Math.abs(toY - y) < 20 ? toY : y + step;
			list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		// The long gap before ACTION_UP ends the drag as a release well after the last move.
		list.dispatchTouchEvent(MotionEvent.obtain(time, time + 5000, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	@Test
	public void workerSeesUntakenOrdersOfHisGardenNewestFirst() {
		ListActivity activity = openList(WORKER);
		// Only the first tab's indicator is visible on opening, so the first load is the
		// untaken-orders tab.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.v_weichuli).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.v_chulizhong).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.v_yichuli).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.v_yiwancheng).getVisibility());
		List<String> contents = contents(activity);
		// Twelve rows form the first page; the next page's row only appears after a pull up in the
		// paging tests.
		assertEquals(12, contents.size());
		assertEquals("厨房水龙头漏水", contents.get(0));
		assertEquals("信箱锁打不开", contents.get(1));
		PullToRefreshListView list = list(activity);
		// Position 1 is the first order row, after the header at 0.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("刘女士", ((TextView) row.findViewById(R.id.pull_item_name)).getText().toString());
		assertEquals("幸福小区5号楼2单元301", ((TextView) row.findViewById(R.id.pull_item_address)).getText().toString());
	}

	@Test
	public void workerTabsShowHisOwnOrdersByState() {
		ListActivity activity = openList(WORKER);
		tapTab(activity, R.id.chulizhong);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.v_chulizhong).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.v_weichuli).getVisibility());
		// The in-progress and handled tabs each hold one of this worker's orders.
		assertEquals(Arrays.asList("楼道灯不亮"), contents(activity));
		tapTab(activity, R.id.yichuli);
		assertEquals(Arrays.asList("卫生间下水堵塞"), contents(activity));
		// 已完成 holds only the other worker's order: the list is empty.
		tapTab(activity, R.id.yiwancheng);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.v_yiwancheng).getVisibility());
		// With no rows at all, contents relies on the adapter loop handling a count of zero.
		assertEquals(0, contents(activity).size());
	}

	@Test
	public void dispatcherTabsShowEveryOrderOfHisGardens() {
		ListActivity activity = openList(DISPATCHER);
		// The dispatcher's first tab also opens with a full first page of twelve.
		assertEquals(12, contents(activity).size());
		tapTab(activity, R.id.yiwancheng);
		// Unlike the worker, the dispatcher sees both finished orders, his own and others' in his
		// gardens.
		assertEquals(Arrays.asList("车库照明损坏", "门锁损坏"), contents(activity));
		tapTab(activity, R.id.chulizhong);
		assertEquals(Arrays.asList("楼道灯不亮"), contents(activity));
	}

	@Test
	public void tabTappedWhileTheListLoadsLeavesNoDialogOpen() {
		Intent intent = LoginActivityTest.loginAndOpen(WORKER, "123456");
		// offline() comes after the login, which has already finished, and before the list screen
		// is created, so the screen's first request is made offline.
		offline();
		// Only create() runs, so the first request's dialog is left open when the tab is tapped
		// and a second request starts.
		ListActivity activity = Robolectric.buildActivity(ListActivity.class, intent).create().get();
		// Kept so it can be checked after the second request has started its own dialog.
		Dialog first = ShadowDialog.getLatestDialog();
		activity.findViewById(R.id.chulizhong).performClick();
		// Two toasts stand for the two failed requests: the first load and the tab load.
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		// Both the first dialog and the latest one must be closed; closing only the newest would
		// leave the first on screen.
		assertFalse(first.isShowing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void pullUpLoadsTheNextPageAndPullDownStartsOver() {
		ListActivity activity = openList(WORKER);
		PullToRefreshListView list = list(activity);
		// Scrolls near the end so that the upward drag reaches the list's bottom edge.
		list.setSelection(list.getCount() - 2);
		// Lets the main looper run for 100 ms so the selection is applied before touch events
		// arrive.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Dragging from y 300 up to 100 is the pull-up gesture that asks for the next page.
		pull(list, 300, 100);
		waitForLoad();
		List<String> contents = contents(activity);
		// The second page adds one row to the twelve already shown, giving 13.
		assertEquals(13, contents.size());
		assertEquals("客厅插座没电", contents.get(12));
		// Back to the top so the downward drag starts at the head of the list.
		list.setSelection(1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// A downward drag from y 50 to 250 refreshes the list from the first page.
		pull(list, 50, 250);
		waitForLoad();
		// The refresh replaces the 13 rows with the first page alone instead of adding to them.
		assertEquals(12, contents(activity).size());
	}

	@Test
	public void aFailedPullUpAsksForTheSamePageAgain() throws Exception {
		ListActivity activity = openList(WORKER);
		PullToRefreshListView list = list(activity);
		// Taken offline after the first page has loaded, so only the pull-up request fails.
		offline();
		// The toast count before the pull, so the wait below reacts only to a new toast.
		int shown = ShadowToast.shownToastCount();
		list.setSelection(list.getCount() - 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		pull(list, 300, 100);
		// A new toast marks the failed request; no rows have been added.
		waitFor(() -> ShadowToast.shownToastCount() > shown);
		online();
		// The selection is set again because the list may have moved after the failed pull.
		list.setSelection(list.getCount() - 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		pull(list, 300, 100);
		// Waiting for 13 rows shows that the retry added exactly one page to the twelve.
		waitFor(() -> contents(activity).size() == 13);
		// The added row is the same one that the successful first pull-up gives, so the failed
		// pull did not skip a page.
		assertEquals("客厅插座没电", contents(activity).get(12));
	}

	@Test
	public void rowOpensItsDetailsWithTheRole() {
		ListActivity activity = openList(DISPATCHER);
		Intent intent = tapRow(activity, "信箱锁打不开");
		assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
		// repairId carries a value separate from the bean's own user repair id checked below.
		assertEquals("2", intent.getStringExtra("repairId"));
		ListActBean.RowsEntity bean = (ListActBean.RowsEntity) intent.getSerializableExtra("bean");
		// The whole row bean travels as a Serializable extra, so the details screen gets the
		// order's fields without another lookup.
		assertEquals("16", bean.getUserRepairId());
		assertEquals("1", bean.getStatus());
	}

	@Test
	public void messageIconClearsTheMarkAndOpensNotices() {
		// Marks an unread message in the YHConstantMSG preferences before the screen opens, so the
		// icon starts with the push variant.
		SharepreferenceUtil.saveData(RuntimeEnvironment.getApplication(), new String[][]{{"isMSG", "Y"}}, "YHConstantMSG");
		ListActivity activity = openList(WORKER);
		ImageView icon = (ImageView) activity.findViewById(R.id.iv_back2);
		// The drawable is identified by the resource it was created from, since the image itself
		// cannot be compared.
		assertEquals(R.mipmap.icon_message_tuisong, shadowOf(icon.getDrawable()).getCreatedFromResId());
		icon.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SellerNotice.class.getName(), intent.getComponent().getClassName());
		// Type "1" is the value passed to SellerNotice when it is opened from this list.
		assertEquals("1", intent.getStringExtra("type"));
		assertEquals(R.mipmap.icon_message, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// Reading back "N" shows that the tap stored the change as well as swapping the icon.
		assertEquals("N", SharepreferenceUtil.getDate(activity, "isMSG", "YHConstantMSG"));
	}
}
