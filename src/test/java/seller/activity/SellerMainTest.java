/*
 * Checks the seller home screen against the seeded shop: its header fields and menu, and the
 * open/closed switch with its confirm dialog and server round trip. It also checks the order entry
 * and the switch when the shop info could not be loaded or the switch request fails. Calling
 * offline() before or after the screen is built decides which request fails. openHome and openMenu
 * are shared helpers.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import norrira.com.cn.zhxq.jy.LoginActivityTest;

public class SellerMainTest extends ServerTestBase {

	/** Logs in as the shop admin and waits until the home screen shows the shop. */
	static SellerMain openHome() {
		SellerMain activity = Robolectric.buildActivity(SellerMain.class,
				LoginActivityTest.loginAndOpen("13800000001", "123456")).setup().get();
		TextView name = (TextView) activity.findViewById(R.id.fragSellerMain_tv_userName);
		waitFor(() -> "幸福小区便利店".equals(name.getText().toString()));
		return activity;
	}

	/** Taps a menu entry of the home screen and returns the intent it started. */
	static Intent openMenu(SellerMain home, int position) {
		((GridView) home.findViewById(R.id.fragSellerMain_gv_body)).performItemClick(null, position, position);
		// The intent is taken off the shadow's queue, so a second call for the same tap gets the
		// next start or null.
		return shadowOf(home).getNextStartedActivity();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void homeShowsTheSeededShop() {
		SellerMain activity = Robolectric.buildActivity(SellerMain.class,
				LoginActivityTest.loginAndOpen("13800000001", "123456")).setup().get();
		TextView name = (TextView) activity.findViewById(R.id.fragSellerMain_tv_userName);
		waitFor(() -> "幸福小区便利店".equals(name.getText().toString()));
		// The address field shows "2", and the statistics field shows "325.00", the same balance
		// that BankMain shows.
		assertEquals("2", ((TextView) activity.findViewById(R.id.fragSellerMain_tv_address)).getText().toString());
		assertEquals("325.00", ((TextView) activity.findViewById(R.id.fragSellerMain_tv_goodStatics)).getText().toString());
		assertEquals("正常营业中", ((TextView) activity.findViewById(R.id.switch_btn)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.seller_main_iv_shop1).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.seller_main_iv_shop2).getVisibility());
		// Nine menu entries are shown; the tests reach BankMain at position 7 and 商品管理 at position
		// 2.
		assertEquals(9, ((GridView) activity.findViewById(R.id.fragSellerMain_gv_body)).getAdapter().getCount());
	}

	@Test
	public void switchClosesAndReopensTheShop() {
		SellerMain home = openHome();
		home.findViewById(R.id.switch_btn).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定停止营业吗？", text(dialog.getWindow().getDecorView(), R.id.pubdialog_message));
		// Cancelling closes the dialog and leaves the switch on 正常营业中.
		dialog.findViewById(R.id.pubdialog_cancel_button).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("正常营业中", text(home.getWindow().getDecorView(), R.id.switch_btn));

		home.findViewById(R.id.switch_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.pubdialog_confirm_button).performClick();
		waitFor(() -> "修改成功。".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("停止营业", text(home.getWindow().getDecorView(), R.id.switch_btn));
		// A freshly opened home also shows 停止营业, so the change was saved on the server and not
		// only on screen.
		assertEquals("停止营业", text(openHome().getWindow().getDecorView(), R.id.switch_btn));

		// Switching back ends the test with the shop open, as it began; the dialog text follows
		// the current state.
		home.findViewById(R.id.switch_btn).performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定开始营业吗？", text(dialog.getWindow().getDecorView(), R.id.pubdialog_message));
		dialog.findViewById(R.id.pubdialog_confirm_button).performClick();
		waitFor(() -> "正常营业中".equals(text(home.getWindow().getDecorView(), R.id.switch_btn)));
	}

	@Test
	public void orderEntryAndSwitchWaitForTheShopInfo() {
		Intent login = LoginActivityTest.loginAndOpen("13800000001", "123456");
		// Going offline after login but before the screen is built makes the shop info request
		// fail.
		offline();
		SellerMain home = Robolectric.buildActivity(SellerMain.class, login).setup().get();
		waitFor(() -> "网络状态不佳。".equals(ShadowToast.getTextOfLatestToast()));
		Dialog before = ShadowDialog.getLatestDialog();
		// Without shop info, the order entry shows a retry toast and starts nothing. The switch
		// shows no dialog, which is checked by the latest dialog staying the same.
		home.findViewById(R.id.fragSellerMain_longButton).performClick();
		assertEquals("获取店铺资料失败，重新获取中···", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
		home.findViewById(R.id.switch_btn).performClick();
		assertSame(before, ShadowDialog.getLatestDialog());
	}

	@Test
	public void aSwitchThatFailsKeepsTheOpenState() {
		SellerMain home = openHome();
		// Here the shop info loads first, and only the switch request fails.
		offline();
		home.findViewById(R.id.switch_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.pubdialog_confirm_button).performClick();
		waitFor(() -> "网络状态不佳。".equals(ShadowToast.getTextOfLatestToast()));
		// The failure leaves the shop open, so the next tap again asks whether to stop.
		home.findViewById(R.id.switch_btn).performClick();
		assertEquals("确定停止营业吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.pubdialog_message));
	}
}
