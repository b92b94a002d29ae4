package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowInstrumentation;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import norrira.com.cn.zhxq.jy.ListActivity;
import norrira.com.cn.zhxq.jy.LoginActivityTest;

public class SellerNoticeTest extends ServerTestBase {

	/** The shop admin's home, once its shop has loaded (the name's layout text shows before). */
	static SellerMain sellerHome() {
		return SellerMainTest.openHome();
	}

	/** Taps the menu entry of the seller home and returns the intent it started. */
	static Intent openFromMenu(SellerMain home, int position) {
		GridView menu = (GridView) home.findViewById(R.id.fragSellerMain_gv_body);
		menu.performItemClick(menu.getChildAt(position), position, position);
		return shadowOf(home).getNextStartedActivity();
	}

	/** Scrolls to the top (down = true) or the bottom of the list and pulls it on further, as a finger would. */
	static void pull(ListView list, boolean down) {
		// A pull-down only works from the top and a pull-up only from the bottom, so scroll to
		// that end first.
		scrollToEnd(list, !down);
		long time = SystemClock.uptimeMillis();
		// Starts 20 px inside the edge and moves 200 px further on; on an 800 px tall list a
		// pull-up goes from 780 to 580.
		float y = down ? 20 : list.getHeight() - 20;
		float to = down ? y + 200 : y - 200;
		// All three events share one down time so the list reads them as one gesture, 50 ms apart.
		list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 50, to, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 50, to, 0));
	}

	/** Scrolls the list to its bottom (or its top), after the pictures that came in have been laid out. */
	static void scrollToEnd(ListView list, boolean bottom) {
		// Lay out first so the scroll sees the rows' heights once their pictures are in.
		layout();
		// Twenty steps of 1000 px reach the end of any list up to 20000 px tall.
		for (int i = 0; i < 20; i++) {
			list.scrollListBy(bottom ? 1000 : -1000);
		}
	}

	/** Lets the views lay themselves out. */
	static void layout() {
		// Runs posted layout passes and callbacks due within the next 100 ms of the main looper.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** The row shown for the adapter position (the list has one header row). */
	static View row(ListView list, int position) {
		layout();
		for (int i = 0; i < list.getChildCount(); i++) {
			// List position 0 is the header, so adapter position p sits at list position p + 1.
			if (list.getPositionForView(list.getChildAt(i)) == position + 1) {
				return list.getChildAt(i);
			}
		}
		// The visible range in the message tells a row scrolled out of view from a missing one.
		throw new AssertionError("row " + position + " is not shown " + list.getFirstVisiblePosition() + ".." + list.getLastVisiblePosition() + " of " + list.getCount());
	}

	/** The hint above the rows: 正在刷新… while a pull-down waits for its reply, gone once it is done. */
	static TextView topHint(ListView list) {
		// List position 0 is the header; its first child is the hint.
		return (TextView) ((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(0);
	}

	static String title(View row) {
		return ((TextView) row.findViewById(R.id.tv_notice_title)).getText().toString();
	}

	static int titleColor(View row) {
		return ((TextView) row.findViewById(R.id.tv_notice_title)).getCurrentTextColor();
	}

	/** Opens the screen as a finger uses it: in touch mode, where a list has no selected row. */
	static SellerNotice open(Intent intent) {
		// Set before the screen is built, so the list is created in touch mode.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		return Robolectric.buildActivity(SellerNotice.class, intent).setup().get();
	}

	@Test
	public void sellerNoticesPageByPulling() {
		Intent intent = openFromMenu(sellerHome(), 5);
		// The seller's notices carry type "2"; the repair role's carry "1".
		assertEquals("2", intent.getStringExtra("type"));
		SellerNotice notice = open(intent);
		waitFor(() -> notice.noticeAdapter != null);
		// The first page holds 12 notices; a pull-up adds 2 more, and a pull-down loads the first
		// page again.
		assertEquals(12, notice.noticeAdapter.getCount());
		assertEquals("用户取消", title(row(notice.listView, 0)));

		pull(notice.listView, false);
		waitFor(() -> notice.noticeAdapter.getCount() == 14);
		scrollToEnd(notice.listView, true);
		assertEquals("系统通知", title(row(notice.listView, 13)));

		pull(notice.listView, true);
		waitFor(() -> notice.noticeAdapter.getCount() == 12);
		// After the refresh the list is shown and the empty view stays hidden.
		assertEquals(View.VISIBLE, notice.pullListView.getVisibility());
		assertEquals(View.GONE, notice.emptyView.getVisibility());
	}

	@Test
	public void tapMarksNoticeReadAlsoAfterPullUp() {
		SellerMain home = sellerHome();
		SellerNotice notice = open(openFromMenu(home, 5));
		waitFor(() -> notice.noticeAdapter != null);
		// Read notices draw their title in grey.
		int grey = notice.getResources().getColor(R.color.grey);
		assertNotEquals(grey, titleColor(row(notice.listView, 1)));
		row(notice.listView, 1).findViewById(R.id.ll_notice_container).performClick();
		waitFor(() -> titleColor(row(notice.listView, 1)) == grey);

		pull(notice.listView, false);
		waitFor(() -> notice.noticeAdapter.getCount() == 14);
		scrollToEnd(notice.listView, true);
		// Row 13 came with the pull-up, so marking read has to work for later pages too.
		assertNotEquals(grey, titleColor(row(notice.listView, 13)));
		row(notice.listView, 13).findViewById(R.id.ll_notice_container).performClick();
		waitFor(() -> titleColor(row(notice.listView, 13)) == grey);

		// Both stay read when the list is loaded again.
		SellerNotice again = open(openFromMenu(home, 5));
		waitFor(() -> again.noticeAdapter != null);
		assertEquals(grey, titleColor(row(again.listView, 1)));
		pull(again.listView, false);
		waitFor(() -> again.noticeAdapter.getCount() == 14);
		scrollToEnd(again.listView, true);
		assertEquals(grey, titleColor(row(again.listView, 13)));
	}

	/** Taps ListActivity's message icon after the login of a repair role. */
	static Intent openFromRepairList(String phone) {
		ListActivity list = Robolectric.buildActivity(ListActivity.class,
				LoginActivityTest.loginAndOpen(phone, "123456")).setup().get();
		// The message icon of ListActivity, whose R is another package's.
		list.findViewById(norrira.com.cn.zhxq.jy.R.id.iv_back2).performClick();
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void repairWorkerOpensMessagesFromListIcon() {
		Intent intent = openFromRepairList("13800000002");
		assertEquals(SellerNotice.class.getName(), intent.getComponent().getClassName());
		assertEquals("1", intent.getStringExtra("type"));
		SellerNotice notice = open(intent);
		waitFor(() -> notice.noticeAdapter != null);
		assertEquals(1, notice.noticeAdapter.getCount());
		assertEquals("新报修单", title(row(notice.listView, 0)));
	}

	@Test
	public void noNoticesShowEmptyView() {
		// This repair login has no notices: the empty view replaces the list and no adapter is
		// ever set.
		SellerNotice notice = open(openFromRepairList("13800000003"));
		waitFor(() -> notice.emptyView.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, notice.pullListView.getVisibility());
		assertNull(notice.noticeAdapter);
	}

	@Test
	public void aFailedPullEndsTheRefresh() throws Exception {
		SellerNotice notice = open(openFromMenu(sellerHome(), 5));
		waitFor(() -> notice.noticeAdapter != null);
		offline();
		pull(notice.listView, true);
		// The hint shows at once, before the failed reply comes back.
		assertEquals("正在刷新…", topHint(notice.listView).getText().toString());
		waitFor(() -> topHint(notice.listView).getVisibility() == View.GONE);
		// A failed pull-up leaves the next one the same page.
		int shown = ShadowToast.shownToastCount();
		pull(notice.listView, false);
		waitFor(() -> ShadowToast.shownToastCount() > shown);
		online();
		// Back online, the same pull-up brings 14 rows, so the failed one did not move the page
		// on.
		pull(notice.listView, false);
		waitFor(() -> notice.noticeAdapter.getCount() == 14);
	}
}
