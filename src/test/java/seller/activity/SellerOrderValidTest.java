/*
 * Robolectric tests of the screen that SellerOrderValid shows from the home screen's long button.
 * open logs in, taps that button, checks the started intent and waits for the order adapter. The
 * list is a PullToRefreshListView whose adapter holds two rows besides the orders, one of them at
 * position 0, so the orders start at position 1. pullDown drives a pull with raw touch events. A
 * pull reloads the orders from the server, and a refused order drops out on that reload.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static seller.activity.SellerNoticeTest.topHint;
import static seller.activity.SellerOrderTest.dialogWith;
import static seller.activity.SellerOrderTest.row;
import static seller.activity.SellerOrderTest.text;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowInstrumentation;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.example.sampledemo.view.PullToRefreshListView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerOrderAdapter;
import hlgj.jy.xqsj.bean.SellerOrderBean;

public class SellerOrderValidTest extends ServerTestBase {

	/** Taps the home screen's order entry and opens today's valid orders. */
	static SellerOrderValid open() {
		SellerMain main = SellerOrderTest.home();
		main.findViewById(R.id.fragSellerMain_longButton).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SellerOrderValid.class.getName(), intent.getComponent().getClassName());
		SellerOrderValid activity = Robolectric.buildActivity(SellerOrderValid.class, intent).setup().get();
		// The orders come from a later reply, so the adapter is null until it arrives.
		waitFor(() -> activity.orderAdapter != null);
		return activity;
	}

	/** Pulls the list down from its top by the distance in pixels and lets go. */
	static void pullDown(PullToRefreshListView list, float distance) {
		// The three events share one down time and run 50 ms apart: down at y 10, a move to 10
		// plus the distance (510 for 500), then up at the same point.
		long time = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 10, 10 + distance, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 10, 10 + distance, 0));
	}

	@Test
	public void todaysValidOrdersAndARowOpensDetails() {
		SellerOrderValid activity = open();
		ListView list = (ListView) activity.findViewById(R.id.seller_order_valid_pull_listview);
		// The adapter count minus the two extra rows gives the orders: a count of 4 means 2
		// orders.
		assertEquals(2, list.getAdapter().getCount() - 2);
		assertEquals("订单号: 100005", text(row(list, 1), R.id.tv_seller_order_no));
		assertEquals("订单号: 100004", text(row(list, 2), R.id.tv_seller_order_no));
		// Tapping the row of order 100004 starts the details screen with that order as the "bean"
		// extra and shop id "1".
		list.performItemClick(row(list, 2), 2, 2);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(SellerOrderDetails.class.getName(), details.getComponent().getClassName());
		assertEquals("100004", ((SellerOrderBean.RowsEntity) details.getSerializableExtra("bean")).getOrderNo());
		assertEquals("1", details.getStringExtra("shopid"));
	}

	/** A refused order leaves today's valid orders on the next pull, and the home count follows. */
	@Test
	public void pullToRefreshReloadsFromTheServer() {
		// a touch screen: the window is in touch mode, so the list keeps no selected row at its top
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		// The refusal below is made through the row's own button and the reason dialog, as in
		// SellerOrderTest.
		SellerOrderValid activity = open();
		PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.seller_order_valid_pull_listview);
		row(list, 2).findViewById(R.id.btn_seller_order_refuse).performClick();
		ListView reasons = (ListView) dialogWith(R.id.dialog_order_reason_list).findViewById(R.id.dialog_order_reason_list);
		waitFor(() -> reasons.getAdapter() != null);
		// The first reason is picked, and the row redraws as refused before the list is pulled.
		reasons.performItemClick(null, 0, 0);
		waitFor(() -> "商家拒绝接单".equals(text(row(list, 2), R.id.tv_seller_order_status)));

		SellerOrderAdapter before = activity.orderAdapter;
		pullDown(list, 500);
		// A reload builds a new adapter, so a changed reference shows that the pull's reply has
		// arrived.
		waitFor(() -> activity.orderAdapter != before);
		// Only order 100005 is left after the reload, and it stays at position 1.
		assertEquals(1, list.getAdapter().getCount() - 2);
		assertEquals("订单号: 100005", text(row(list, 1), R.id.tv_seller_order_no));
		SellerMain main = SellerOrderTest.home();
		// A freshly opened home screen shows 1 in this field, the new count after the refusal.
		assertEquals("1", text(main, R.id.fragSellerMain_tv_address));
	}

	@Test
	public void aFailedPullEndsTheRefresh() {
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		PullToRefreshListView list = (PullToRefreshListView) open().findViewById(R.id.seller_order_valid_pull_listview);
		offline();
		pullDown(list, 500);
		// Straight after the release, the pull's hint reads 正在刷新…, while the request fails because
		// the server is offline.
		assertEquals("正在刷新…", topHint(list).getText().toString());
		// The hint goes, so a failed reply still ends the refresh state.
		waitFor(() -> topHint(list).getVisibility() == View.GONE);
	}
}
