/*
 * Robolectric tests of the shop admin's order list, SellerOrder, along with helpers that the other
 * seller test classes import. home logs in as the shop admin and waits for the shop name,
 * orderIntent taps menu entry 1, and open starts the list and waits until both orderAdapter and
 * dateBean are set. The tests tap a row button, confirm in the dialog that dialogWith finds, and
 * wait for the row to redraw. Several tests then reopen the list to see that the server kept the
 * change. Rows are built by the adapter's getView with no convert view, so each read reflects the
 * adapter's current data rather than what the ListView has laid out.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerOrderAdapter;
import hlgj.jy.xqsj.bean.SellerOrderBean;
import norrira.com.cn.zhxq.jy.LoginActivityTest;

public class SellerOrderTest extends ServerTestBase {

	/** Logs in as the shop admin and waits until the home screen has its shop. */
	static SellerMain home() {
		// loginAndOpen logs in with the phone and password and gives back the intent that opens
		// the home screen.
		SellerMain main = Robolectric.buildActivity(SellerMain.class,
				LoginActivityTest.loginAndOpen("13800000001", "123456")).setup().get();
		TextView name = (TextView) main.findViewById(R.id.fragSellerMain_tv_userName);
		// The shop arrives in a later reply, and the menu entries below are tapped only once its
		// name shows.
		waitFor(() -> "幸福小区便利店".equals(name.getText().toString()));
		return main;
	}

	/** The intent of the home menu entry 订单管理. */
	static Intent orderIntent() {
		SellerMain main = home();
		GridView menu = (GridView) main.findViewById(R.id.fragSellerMain_gv_body);
		// Menu position 1 is 订单管理; no row view is passed.
		menu.performItemClick(null, 1, 1);
		return shadowOf(main).getNextStartedActivity();
	}

	/** Opens the order list and waits for its orders. */
	static SellerOrder open(Intent intent) {
		SellerOrder activity = Robolectric.buildActivity(SellerOrder.class, intent).setup().get();
		// Both fields are filled from replies, and callers read both, so open returns only once
		// neither is null.
		waitFor(() -> activity.orderAdapter != null && activity.dateBean != null);
		return activity;
	}

	/** The list row at the position, as the list draws it. */
	static View row(ListView list, int position) {
		// Passing null as the convert view makes the adapter inflate a fresh row, so this works
		// for positions that are off screen or not yet laid out.
		return list.getAdapter().getView(position, null, list);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Only VISIBLE counts: INVISIBLE and GONE both read as not shown. The view must exist under
	 * the parent.
	 */
	static boolean shown(View parent, int id) {
		return parent.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** The latest shown dialog that holds the view. */
	static Dialog dialogWith(int id) {
		// The loop runs from the newest dialog back, so when several shown dialogs hold the view,
		// the latest one wins. It returns null if none does.
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--) {
			if (dialogs.get(i).findViewById(id) != null) {
				return dialogs.get(i);
			}
		}
		return null;
	}

	/** The loading dialog was opened and is closed again. */
	static void assertLoadingClosed() {
		// The latest dialog must be the loading one. Any dialog opened after it would make this
		// fail, so tests call this only after their confirm or reason dialogs.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof ProgressDialog);
		assertFalse(loading.isShowing());
	}

	@Test
	public void listShowsOrdersWithButtonsByStatus() {
		Intent intent = orderIntent();
		assertEquals(SellerOrder.class.getName(), intent.getComponent().getClassName());
		SellerOrder activity = open(intent);
		assertLoadingClosed();
		assertEquals("全部订单", text(activity, R.id.seller_order_filter_layout_text));
		ListView list = (ListView) activity.findViewById(R.id.seller_order_listview);
		// The six orders cover the statuses checked below: cancelled at 0, accepted at 1, waiting
		// at 2 and completed at 5.
		assertEquals(6, list.getAdapter().getCount());
		View cancelled = row(list, 0);
		assertEquals("用户取消订单", text(cancelled, R.id.tv_seller_order_status));
		assertFalse(shown(cancelled, R.id.btn_seller_order_confirm));
		assertTrue(shown(row(list, 1), R.id.btn_seller_order_ship));
		View waiting = row(list, 2);
		assertEquals("红富士苹果×3", text(waiting, R.id.tv_seller_order_product));
		assertEquals("订单号: 100004", text(waiting, R.id.tv_seller_order_no));
		assertEquals("¥20.40", text(waiting, R.id.tv_seller_order_amount));
		assertEquals("用户名: 陈先生", text(waiting, R.id.tv_seller_order_contact_name));
		assertEquals("手机号码: 13900000002", text(waiting, R.id.tv_seller_order_contact_phone));
		assertEquals("地址: 幸福小区2号楼1单元502", text(waiting, R.id.tv_seller_order_address));
		// A waiting order offers accept and refuse, and shows neither the ship button nor a status
		// text.
		assertTrue(shown(waiting, R.id.btn_seller_order_confirm) && shown(waiting, R.id.btn_seller_order_refuse));
		assertFalse(shown(waiting, R.id.btn_seller_order_ship) || shown(waiting, R.id.tv_seller_order_status));
		assertEquals("订单完成", text(row(list, 5), R.id.tv_seller_order_status));
	}

	/** A recycled row of an accepted order shows only the accept and refuse buttons for a waiting one. */
	@Test
	public void recycledRowShowsTheButtonsOfItsOrder() {
		SellerOrder activity = open(orderIntent());
		ListView list = (ListView) activity.findViewById(R.id.seller_order_listview);
		// Row 1 is an accepted order with its ship button shown; handing it in as the convert view
		// for position 2 checks that the adapter sets each button's visibility again.
		View recycled = list.getAdapter().getView(2, row(list, 1), list);
		assertFalse(shown(recycled, R.id.btn_seller_order_ship));
		assertTrue(shown(recycled, R.id.btn_seller_order_confirm));
	}

	@Test
	public void filterShowsOrdersOfTheChosenStatus() {
		SellerOrder activity = open(orderIntent());
		activity.findViewById(R.id.seller_order_filter_layout).performClick();
		assertTrue(activity.filterPopup.isShowing());
		ListView filters = (ListView) activity.filterPopup.getContentView().findViewById(R.id.seller_public_dialog_list);
		// The popup lists seven statuses, and position 1 is 待接单.
		assertEquals(7, filters.getAdapter().getCount());
		assertEquals("待接单", text(filters.getAdapter().getView(1, null, filters), R.id.tv_item_app_menu_content));
		// A reply to the filter builds a new adapter, so a change of reference is the sign that
		// the filtered rows have arrived.
		SellerOrderAdapter first = activity.orderAdapter;
		filters.performItemClick(null, 1, 1);
		assertFalse(activity.filterPopup.isShowing());
		assertEquals("待接单", text(activity, R.id.seller_order_filter_layout_text));
		waitFor(() -> activity.orderAdapter != first);
		ListView list = (ListView) activity.findViewById(R.id.seller_order_listview);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("订单号: 100004", text(row(list, 0), R.id.tv_seller_order_no));

		// a status with no orders: the reply has no rows and the list is empty
		SellerOrderAdapter waiting = activity.orderAdapter;
		activity.findViewById(R.id.seller_order_filter_layout).performClick();
		filters.performItemClick(null, 6, 6);
		waitFor(() -> activity.orderAdapter != waiting);
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void acceptFromRow() {
		Intent intent = orderIntent();
		SellerOrder activity = open(intent);
		ListView list = (ListView) activity.findViewById(R.id.seller_order_listview);
		row(list, 2).findViewById(R.id.btn_seller_order_confirm).performClick();
		// The confirm dialog is found by its message view rather than by being the latest, because
		// a loading dialog may follow it.
		Dialog confirm = dialogWith(R.id.dialog_xz_message);
		assertEquals("确定接收该订单？", text(confirm.getWindow().getDecorView(), R.id.dialog_xz_message));
		confirm.findViewById(R.id.dialog_xz_confirm).performClick();
		// The dialog closes at once on confirm, before the server replies.
		assertFalse(confirm.isShowing());
		waitFor(() -> shown(row(list, 2), R.id.btn_seller_order_ship));
		assertFalse(shown(row(list, 2), R.id.btn_seller_order_confirm));
		assertLoadingClosed();
		// the server keeps the new status
		SellerOrder reopened = open(intent);
		ListView again = (ListView) reopened.findViewById(R.id.seller_order_listview);
		// A fresh screen reads the order from the server, and it shows the order as accepted.
		assertTrue(shown(row(again, 2), R.id.btn_seller_order_ship));
	}

	@Test
	public void shipFromRow() {
		SellerOrder activity = open(orderIntent());
		ListView list = (ListView) activity.findViewById(R.id.seller_order_listview);
		row(list, 1).findViewById(R.id.btn_seller_order_ship).performClick();
		Dialog confirm = dialogWith(R.id.dialog_xz_message);
		assertEquals("确定发货？", text(confirm.getWindow().getDecorView(), R.id.dialog_xz_message));
		confirm.findViewById(R.id.dialog_xz_confirm).performClick();
		waitFor(() -> "已发货".equals(text(row(list, 1), R.id.tv_seller_order_status)));
		assertFalse(shown(row(list, 1), R.id.btn_seller_order_ship));
		assertLoadingClosed();
	}

	@Test
	public void refuseFromRowWithAReason() {
		Intent intent = orderIntent();
		SellerOrder activity = open(intent);
		ListView list = (ListView) activity.findViewById(R.id.seller_order_listview);
		row(list, 2).findViewById(R.id.btn_seller_order_refuse).performClick();
		Dialog refuse = dialogWith(R.id.dialog_order_reason_list);
		ListView reasons = (ListView) refuse.findViewById(R.id.dialog_order_reason_list);
		waitFor(() -> reasons.getAdapter() != null);
		assertLoadingClosed();
		assertEquals(3, reasons.getAdapter().getCount());
		assertEquals("超出配送范围", text(reasons.getAdapter().getView(1, null, reasons), R.id.tv_item_app_menu_content));
		reasons.performItemClick(null, 1, 1);
		assertFalse(refuse.isShowing());
		waitFor(() -> "商家拒绝接单".equals(text(row(list, 2), R.id.tv_seller_order_status)));
		assertFalse(shown(row(list, 2), R.id.btn_seller_order_refuse));
		assertLoadingClosed();
		// the server keeps the status and the reason
		SellerOrder reopened = open(intent);
		// Status "-2" is the refused state that the row shows as 商家拒绝接单, and the reason tapped at
		// position 1 is stored with it.
		SellerOrderBean.RowsEntity order = reopened.orderBean.getRows().get(2);
		assertEquals("-2", order.getOrderStatus());
		assertEquals("超出配送范围", order.getReason());
	}

	@Test
	public void refusedStatusChangeShowsServerMessage() {
		Intent intent = orderIntent();
		// Both screens load the same order as waiting. The other screen accepts it first, so the
		// stale screen's accept is sent for a status that has already changed.
		SellerOrder stale = open(intent);
		SellerOrder other = open(intent);
		ListView otherList = (ListView) other.findViewById(R.id.seller_order_listview);
		row(otherList, 2).findViewById(R.id.btn_seller_order_confirm).performClick();
		dialogWith(R.id.dialog_xz_confirm).findViewById(R.id.dialog_xz_confirm).performClick();
		waitFor(() -> shown(row(otherList, 2), R.id.btn_seller_order_ship));

		ListView list = (ListView) stale.findViewById(R.id.seller_order_listview);
		row(list, 2).findViewById(R.id.btn_seller_order_confirm).performClick();
		dialogWith(R.id.dialog_xz_confirm).findViewById(R.id.dialog_xz_confirm).performClick();
		// The server refuses the change, and its message is shown as a toast.
		waitFor(() -> "订单状态已变更，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));
		// The stale row keeps its accept button, because a refused change leaves the row as it
		// was.
		assertTrue(shown(row(list, 2), R.id.btn_seller_order_confirm));
		assertLoadingClosed();
	}
}
