/*
 * Tests the shop activity list and its create screen against the test server. Each test opens
 * SellerShop from the home menu, waits for the expected row count, and then acts on rows or on the
 * filter dialog that starts SellerShopEstablish. A toggled row is checked on its label, on the
 * matching icon of the open home screen, and again after both screens are reopened.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;

public class SellerShopTest extends ServerTestBase {

	/**
	 * The home screen the list is opened from; the toggle test swaps in a reopened one so that
	 * openShop goes through it.
	 */
	SellerMain home;

	@Before
	public void openHome() {
		home = SellerMainTest.openHome();
	}

	/** Opens 店铺活动 from the home menu and waits until the list shows its rows. */
	SellerShop openShop(int rows) {
		Intent intent = SellerMainTest.openMenu(home, 0);
		assertEquals(SellerShop.class.getName(), intent.getComponent().getClassName());
		SellerShop activity = Robolectric.buildActivity(SellerShop.class, intent).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.seller_shop_list_main);
		// The caller must pass the exact row count the list will reach, which is 2 here; any other
		// count leaves the wait unmet.
		waitFor(() -> list.getChildCount() == rows);
		return activity;
	}

	static View row(SellerShop activity, int position) {
		// getChildAt indexes laid-out child views, so position is a child index and not an adapter
		// position.
		return ((ListView) activity.findViewById(R.id.seller_shop_list_main)).getChildAt(position);
	}

	static String status(SellerShop activity, int position) {
		return SellerMainTest.text(row(activity, position), R.id.rank_detail_holder_status_view);
	}

	/** Picks the type in the filter's dialog and opens the create screen it starts. */
	static SellerShopEstablish openCreate(SellerShop activity, int type) {
		activity.findViewById(R.id.seller_shop_filter_main).performClick();
		ListView types = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.seller_store_dialog_listview_list_main);
		// Rows are built with the adapter's getView to read their titles: position 0 is 减免活动 and
		// position 1 is 免配送活动.
		assertEquals("减免活动", SellerMainTest.text(types.getAdapter().getView(0, null, types), R.id.seller_store_manage_dialog_title));
		assertEquals("免配送活动", SellerMainTest.text(types.getAdapter().getView(1, null, types), R.id.seller_store_manage_dialog_title));
		types.performItemClick(null, type, type);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The picked position becomes the position extra as a string, so 1 gives "1"; shopid is
		// "1" for this shop.
		assertEquals(String.valueOf(type), intent.getStringExtra("position"));
		assertEquals("1", intent.getStringExtra("shopid"));
		// Robolectric only records the start, so the create screen is built by hand from the
		// recorded intent.
		return Robolectric.buildActivity(SellerShopEstablish.class, intent).setup().get();
	}

	static void fill(SellerShopEstablish activity, int id, String value) {
		((EditText) activity.findViewById(id)).setText(value);
	}

	@Test
	public void listShowsEachActivity() {
		SellerShop activity = openShop(2);
		assertEquals("满30减5", SellerMainTest.text(row(activity, 0), R.id.rank_detail_holder_title_view));
		// The label names the action a tap would take: an open activity shows 关闭活动 and a closed
		// one shows 开启活动.
		assertEquals("关闭活动", status(activity, 0));
		assertEquals(R.drawable.shop_hd_manjian,
				SellerSetUpTest.drawableOf((ImageView) row(activity, 0).findViewById(R.id.rank_detail_holder_icon_view)));
		assertEquals("满20免配送费", SellerMainTest.text(row(activity, 1), R.id.rank_detail_holder_title_view));
		assertEquals("开启活动", status(activity, 1));
		assertEquals(R.drawable.shop_hd_xianshi,
				SellerSetUpTest.drawableOf((ImageView) row(activity, 1).findViewById(R.id.rank_detail_holder_icon_view)));
	}

	@Test
	public void closingAnActivityFlipsItsLabelAndTheHomeIcon() {
		SellerShop activity = openShop(2);
		row(activity, 0).findViewById(R.id.rank_detail_holder_status_view).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定关闭活动吗？", SellerMainTest.text(dialog.getWindow().getDecorView(), R.id.shop_dialog_content));
		dialog.findViewById(R.id.shop_dialog_confirm).performClick();
		waitFor(() -> "更改成功。".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> "开启活动".equals(status(activity, 0)));
		// On home, seller_main_iv_shop1 hides once row 0 is closed, and seller_main_iv_shop3 shows
		// once row 1 is opened.
		assertEquals(View.GONE, home.findViewById(R.id.seller_main_iv_shop1).getVisibility());

		row(activity, 1).findViewById(R.id.rank_detail_holder_status_view).performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定开启活动吗？", SellerMainTest.text(dialog.getWindow().getDecorView(), R.id.shop_dialog_content));
		dialog.findViewById(R.id.shop_dialog_confirm).performClick();
		waitFor(() -> "关闭活动".equals(status(activity, 1)));
		assertEquals(View.VISIBLE, home.findViewById(R.id.seller_main_iv_shop3).getVisibility());

		// Reopened screens load again, so they prove the changes were stored; home is replaced so
		// that openShop uses the new one.
		SellerMain again = SellerMainTest.openHome();
		assertEquals(View.GONE, again.findViewById(R.id.seller_main_iv_shop1).getVisibility());
		assertEquals(View.VISIBLE, again.findViewById(R.id.seller_main_iv_shop3).getVisibility());
		home = again;
		SellerShop reopened = openShop(2);
		assertEquals("开启活动", status(reopened, 0));
		assertEquals("关闭活动", status(reopened, 1));
	}

	@Test
	public void createdActivityShowsInTheReloadedList() {
		SellerShop activity = openShop(2);
		// Type 0 shows only the discount fields, and type 1 shows only the free-delivery amount.
		SellerShopEstablish create = openCreate(activity, 0);
		assertEquals(View.GONE, create.findViewById(R.id.seller_shop_establish_free_delivery_layout_main).getVisibility());
		assertEquals(View.VISIBLE, create.findViewById(R.id.seller_shop_establish_discount_layout_main).getVisibility());
		fill(create, R.id.seller_shop_establish_consume_amount_main, "50");
		fill(create, R.id.seller_shop_establish_discount_amount_main, "10");
		fill(create, R.id.seller_shop_establish_active_name_main, "满50减10");
		create.findViewById(R.id.seller_shop_establish_save_main).performClick();
		waitFor(() -> "活动创建成功。".equals(ShadowToast.getTextOfLatestToast()));
		// A successful create finishes its screen. The list reloads with the new activity first,
		// already open.
		assertTrue(create.isFinishing());
		waitFor(() -> "满50减10".equals(SellerMainTest.text(row(activity, 0), R.id.rank_detail_holder_title_view)));
		assertEquals("关闭活动", status(activity, 0));
	}

	@Test
	public void createScreenRequiresItsFields() {
		SellerShop activity = openShop(2);
		SellerShopEstablish create = openCreate(activity, 0);
		View save = create.findViewById(R.id.seller_shop_establish_save_main);
		save.performClick();
		// Fields are checked in order, one toast per tap: consume amount, then discount amount,
		// then name.
		assertEquals("请填写消费金额。", ShadowToast.getTextOfLatestToast());
		fill(create, R.id.seller_shop_establish_consume_amount_main, "50");
		save.performClick();
		assertEquals("请填写减免金额。", ShadowToast.getTextOfLatestToast());
		fill(create, R.id.seller_shop_establish_discount_amount_main, "10");
		fill(create, R.id.seller_shop_establish_active_name_main, " ");
		save.performClick();
		assertEquals("请填写活动名称。", ShadowToast.getTextOfLatestToast());

		// A second pick on the same list screen starts another create screen, this time of the
		// free-delivery type.
		SellerShopEstablish free = openCreate(activity, 1);
		assertEquals(View.GONE, free.findViewById(R.id.seller_shop_establish_discount_layout_main).getVisibility());
		assertEquals(View.VISIBLE, free.findViewById(R.id.seller_shop_establish_free_delivery_layout_main).getVisibility());
		free.findViewById(R.id.seller_shop_establish_save_main).performClick();
		assertEquals("请填写免配送金额。", ShadowToast.getTextOfLatestToast());
		// Refused saves leave both create screens open.
		assertTrue(!create.isFinishing() && !free.isFinishing());
	}
}
