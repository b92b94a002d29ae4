/*
 * Robolectric tests of the order details screen, which is opened by tapping a row of the order
 * list that SellerOrderTest builds. openRow taps a row, checks that the intent it started targets
 * SellerOrderDetails, and starts that screen. The tests then read its fields through
 * SellerOrderTest's row, text and shown helpers. After an action on the details screen, the test
 * hands the details' result intent back to the list with receiveResult, and only then does the
 * list row show the new status.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seller.activity.SellerOrderTest.row;
import static seller.activity.SellerOrderTest.shown;
import static seller.activity.SellerOrderTest.text;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;

public class SellerOrderDetailsTest extends ServerTestBase {

	/** Taps the list row and opens the details screen it starts. */
	static SellerOrderDetails openRow(Activity list, ListView listView, int position) {
		// The click passes no row view, and the position doubles as the item id; the list reacts
		// by starting the details screen.
		listView.performItemClick(null, position, position);
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(SellerOrderDetails.class.getName(), intent.getComponent().getClassName());
		// setup runs the create, start and resume steps, so the details screen has begun its
		// loading before the test reads it.
		return Robolectric.buildActivity(SellerOrderDetails.class, intent).setup().get();
	}

	@Test
	public void detailsShowTheOrderAndShipIt() {
		SellerOrder list = SellerOrderTest.open(SellerOrderTest.orderIntent());
		ListView listView = (ListView) list.findViewById(R.id.seller_order_listview);
		SellerOrderDetails details = openRow(list, listView, 1);
		// The expected time is built from the current date, so the order behind list row 1 must
		// carry today's date at 10:15 for this to pass.
		assertEquals(LocalDate.now() + " 10:15",
				text(details, R.id.seller_order_details_time));
		assertEquals("孙阿姨", text(details, R.id.seller_order_details_contact_name));
		assertEquals("100005", text(details, R.id.seller_order_details_order_no));
		assertEquals("26.00", text(details, R.id.seller_order_details_pd_total_amt));
		assertEquals("21.00", text(details, R.id.seller_order_details_pd_real_amt));
		assertEquals("发货", text(details, R.id.seller_order_details_action));
		ListView products = (ListView) details.findViewById(R.id.seller_order_details_product_list);
		// The product rows come from a later reply, so the adapter is null until that reply
		// arrives.
		waitFor(() -> products.getAdapter() != null);
		assertEquals(2, products.getAdapter().getCount());
		View banana = row(products, 0);
		assertEquals("香蕉", text(banana, R.id.tv_state));
		assertEquals("3.50", text(banana, R.id.tv_order_details_title));
		assertEquals("/斤", text(banana, R.id.tv_order_details_time));
		assertEquals("X4", text(banana, R.id.tv_order_details_subtitle));
		ListView actives = (ListView) details.findViewById(R.id.seller_order_details_active_list);
		waitFor(() -> actives.getAdapter() != null);
		// Together with the totals above, this discount accounts for the paid amount: 26.00 minus
		// 5 gives 21.00.
		assertEquals("满30减5", text(row(actives, 0), R.id.tv_item_seller_order_details2_title));
		assertEquals("-5¥", text(row(actives, 0), R.id.tv_item_seller_order_details2_subtitle));

		details.findViewById(R.id.seller_order_details_action).performClick();
		waitFor(() -> "已发货".equals(text(details, R.id.seller_order_details_action)));
		assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
		// The list started the details screen for a result; feeding that result back makes the
		// list redraw row 1 as shipped.
		shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, shadowOf(details).getResultIntent());
		assertEquals("已发货", text(row(listView, 1), R.id.tv_seller_order_status));
	}

	@Test
	public void acceptFromDetails() {
		SellerOrder list = SellerOrderTest.open(SellerOrderTest.orderIntent());
		ListView listView = (ListView) list.findViewById(R.id.seller_order_listview);
		SellerOrderDetails details = openRow(list, listView, 2);
		assertEquals("接单", text(details, R.id.seller_order_details_action));
		details.findViewById(R.id.seller_order_details_action).performClick();
		waitFor(() -> "已接单".equals(text(details, R.id.seller_order_details_action)));
		shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, shadowOf(details).getResultIntent());
		// An accepted order's row offers shipping next, and this shows that the list took the
		// accept over from the details result.
		assertTrue(shown(row(listView, 2), R.id.btn_seller_order_ship));
	}

	/** A cancelled order shows its reason and no button; an order with no discounts lists none. */
	@Test
	public void cancelledOrderShowsItsReason() {
		SellerOrder list = SellerOrderTest.open(SellerOrderTest.orderIntent());
		SellerOrderDetails details = openRow(list, (ListView) list.findViewById(R.id.seller_order_listview), 0);
		assertEquals("用户取消订单", text(details, R.id.seller_order_details_status));
		assertEquals("不想要了", text(details, R.id.seller_order_details_reason));
		assertEquals(View.VISIBLE, details.findViewById(R.id.seller_order_details_reason_layout).getVisibility());
		// The action button is looked up from the content root; a cancelled order must not show it
		// as VISIBLE.
		assertFalse(shown(details.findViewById(android.R.id.content), R.id.seller_order_details_action));
		// Waiting for activeBean proves the discount reply arrived, so the null adapter means the
		// order has no discounts, not that the reply has not come yet.
		waitFor(() -> details.activeBean != null);
		assertNull(((ListView) details.findViewById(R.id.seller_order_details_active_list)).getAdapter());
	}
}
