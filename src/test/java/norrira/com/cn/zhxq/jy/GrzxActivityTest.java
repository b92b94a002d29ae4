/*
 * Exercises GrzxActivity and the screens it opens against the server, which is reset before each
 * test. Robolectric only records started activities, so the helpers read each intent from the
 * shadow and build the target activity from it. The tests cover the profile's name and phone,
 * password and name changes, listing and deleting gardens, failures after offline(), and logout.
 */
package norrira.com.cn.zhxq.jy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import norrira.com.cn.zhxq.jy.demo.MyXqInfo;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;
import seller.activity.SellerMain;

public class GrzxActivityTest extends ServerTestBase {

	/** Logs in as the shop admin and taps the avatar on SellerMain; waits for the profile. */
	static GrzxActivity openGrzx() {
		// The intent that the login produces is passed straight to a SellerMain built here,
		// without checking which screen it names.
		return openGrzx(Robolectric.buildActivity(SellerMain.class,
				LoginActivityTest.loginAndOpen("13800000001", "123456")).setup().get());
	}

	static GrzxActivity openGrzx(SellerMain main) {
		main.findViewById(R.id.fragSellerMain_iv_userImg).performClick();
		// The avatar tap only records a start; the intent is taken from the shadow and its screen
		// is built by hand below.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(GrzxActivity.class.getName(), intent.getComponent().getClassName());
		GrzxActivity grzx = Robolectric.buildActivity(GrzxActivity.class, intent).setup().get();
		// The nickname arrives asynchronously; 王店长 is the name expected for this account from the
		// seed, and waitFor fails after ten seconds if it never appears.
		waitFor(() -> "王店长".equals(text(grzx, R.id.tv_nc)));
		return grzx;
	}

	/** Taps the row of the personal centre and opens the screen it starts. */
	static <T extends Activity> T openChild(GrzxActivity grzx, int row, Class<T> screen) {
		grzx.findViewById(row).performClick();
		Intent started = shadowOf(grzx).getNextStartedActivity();
		// Fails here, before any setup runs, if the row starts a different screen.
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of the latest crouton shown on the screen. */
	static String crouton(Activity activity) {
		ViewGroup alert = (ViewGroup) activity.findViewById(R.id.alert_confirm_relativeLayout);
		// The newest crouton is the last child; the result is null while none has been added.
		return alert.getChildCount() == 0 ? null
				: ((TextView) alert.getChildAt(alert.getChildCount() - 1)).getText().toString();
	}

	/** Waits until the loading dialog of the failed request is gone and its toast shows. */
	static void waitForFailure() {
		// Takes the latest dialog to be the loading dialog, so this must run before any other
		// dialog opens.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		// 网络状态不佳。 is the toast expected when a request cannot reach the server.
		assertEquals("网络状态不佳。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void profileShowsNameAndPhone() {
		GrzxActivity grzx = openGrzx();
		assertEquals("13800000001", text(grzx, R.id.tv_tel));
	}

	@Test
	public void passwordChangeClosesAndNextLoginTakesIt() {
		XgmmActivity xgmm = openChild(openGrzx(), R.id.ll_xgmm, XgmmActivity.class);
		((EditText) xgmm.findViewById(R.id.et_newpwd)).setText("abc123");
		((EditText) xgmm.findViewById(R.id.et_againpwd)).setText("abc123");
		xgmm.findViewById(R.id.btn_send).performClick();
		// The screen closing itself is taken as the sign that the server accepted the change.
		waitFor(() -> xgmm.isFinishing());
		// A fresh login with the new password that reaches SellerMain shows the server stored it.
		Intent next = LoginActivityTest.loginAndOpen("13800000001", "abc123");
		assertEquals(SellerMain.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void passwordChecksEmptyAndMismatch() {
		XgmmActivity xgmm = openChild(openGrzx(), R.id.ll_xgmm, XgmmActivity.class);
		xgmm.findViewById(R.id.btn_send).performClick();
		// With both fields empty, only the first check fires; each tap below fills one more field
		// and moves to the next message.
		assertEquals("请输入新密码！", crouton(xgmm));
		((EditText) xgmm.findViewById(R.id.et_newpwd)).setText("abc123");
		xgmm.findViewById(R.id.btn_send).performClick();
		assertEquals("请输入确认密码！", crouton(xgmm));
		((EditText) xgmm.findViewById(R.id.et_againpwd)).setText("ABC123");
		xgmm.findViewById(R.id.btn_send).performClick();
		// The two values differ only in letter case, so the check treats them as different.
		assertEquals("新密码与确认密码不一致！", crouton(xgmm));
		assertFalse(xgmm.isFinishing());
	}

	@Test
	public void nameChangeShowsInProfile() {
		GrzxActivity grzx = openGrzx();
		XgncActivity xgnc = openChild(grzx, R.id.ll_nc, XgncActivity.class);
		((EditText) xgnc.findViewById(R.id.et_account)).setText("王老板");
		xgnc.findViewById(R.id.btn_send).performClick();
		waitFor(() -> xgnc.isFinishing());
		// Delivers the return from the name screen with RESULT_CANCELED and no data, and the new
		// name still appears, so the update does not depend on what is sent back.
		shadowOf(grzx).receiveResult(new Intent(grzx, XgncActivity.class), Activity.RESULT_CANCELED, null);
		waitFor(() -> "王老板".equals(text(grzx, R.id.tv_nc)));
	}

	@Test
	public void refusedNameShowsFailure() {
		XgncActivity xgnc = openChild(openGrzx(), R.id.ll_nc, XgncActivity.class);
		// Sends with the name left empty; the failure shows as a crouton and the screen stays
		// open.
		xgnc.findViewById(R.id.btn_send).performClick();
		waitFor(() -> "修改失败".equals(crouton(xgnc)));
		assertFalse(xgnc.isFinishing());
	}

	@Test
	public void gardensAreListed() {
		GrzxChangeXqActivity xq = openChild(openGrzx(), R.id.ll_xqgl, GrzxChangeXqActivity.class);
		ListView list = (ListView) xq.findViewById(R.id.list);
		// The adapter fills only after the reply; the seed holds these two gardens in this order.
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals("幸福小区", ((MyXqInfo) list.getAdapter().getItem(0)).getGardenName());
		assertEquals("阳光花园", ((MyXqInfo) list.getAdapter().getItem(1)).getGardenName());
	}

	@Test
	public void deletingAGardenReloadsTheList() {
		GrzxChangeXqActivity xq = openChild(openGrzx(), R.id.ll_xqgl, GrzxChangeXqActivity.class);
		ListView list = (ListView) xq.findViewById(R.id.list);
		waitFor(() -> list.getAdapter().getCount() == 2);
		// A null view is enough for the item click, which opens the action sheet whose delete
		// entry is tapped next.
		list.performItemClick(null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.actionsheet_delete).performClick();
		waitFor(() -> "删除成功".equals(crouton(xq)));
		// The list reloads after the delete succeeds, so the count only drops to 1 once that reply
		// is in.
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("阳光花园", ((MyXqInfo) list.getAdapter().getItem(0)).getGardenName());
	}

	@Test
	public void requestsWithoutConnectionCloseTheLoadingDialog() {
		SellerMain main = Robolectric.buildActivity(SellerMain.class,
				LoginActivityTest.loginAndOpen("13800000001", "123456")).setup().get();
		// From here on every request fails. Each screen is opened in turn and must close its
		// loading dialog and show the network toast before the next one opens.
		offline();
		main.findViewById(R.id.fragSellerMain_iv_userImg).performClick();
		GrzxActivity grzx = Robolectric.buildActivity(GrzxActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		waitForFailure();
		openChild(grzx, R.id.ll_xqgl, GrzxChangeXqActivity.class);
		waitForFailure();
		XgncActivity xgnc = openChild(grzx, R.id.ll_nc, XgncActivity.class);
		((EditText) xgnc.findViewById(R.id.et_account)).setText("王老板");
		xgnc.findViewById(R.id.btn_send).performClick();
		waitForFailure();
		XgmmActivity xgmm = openChild(grzx, R.id.ll_xgmm, XgmmActivity.class);
		((EditText) xgmm.findViewById(R.id.et_newpwd)).setText("abc123");
		((EditText) xgmm.findViewById(R.id.et_againpwd)).setText("abc123");
		xgmm.findViewById(R.id.btn_send).performClick();
		waitForFailure();
	}

	@Test
	public void deleteWithoutConnectionShowsFailure() {
		GrzxChangeXqActivity xq = openChild(openGrzx(), R.id.ll_xqgl, GrzxChangeXqActivity.class);
		ListView list = (ListView) xq.findViewById(R.id.list);
		waitFor(() -> list.getAdapter().getCount() == 2);
		offline();
		list.performItemClick(null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.actionsheet_delete).performClick();
		waitFor(() -> "删除失败".equals(crouton(xq)));
		// The failed delete also leaves no dialog showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void phoneRowOpensXgtel() {
		XgtelActivity xgtel = openChild(openGrzx(), R.id.ll_tel, XgtelActivity.class);
		xgtel.findViewById(R.id.tv_back).performClick();
		assertTrue(xgtel.isFinishing());
	}

	@Test
	public void logoutReturnsToLoginAndClosesTheScreens() {
		SellerMain main = Robolectric.buildActivity(SellerMain.class,
				LoginActivityTest.loginAndOpen("13800000001", "123456")).setup().get();
		GrzxActivity grzx = openGrzx(main);
		XgtelActivity xgtel = openChild(grzx, R.id.ll_tel, XgtelActivity.class);
		grzx.findViewById(R.id.grzx_xqgl).performClick();
		// Logout leaves both stored values as empty strings.
		assertEquals("", SharepreferenceUtil.getDate(grzx, "AdminId", "zhxq"));
		assertEquals("", SharepreferenceUtil.getDate(grzx, "phonenum", "zhxq"));
		assertEquals(LoginActivity.class.getName(), shadowOf(grzx).getNextStartedActivity().getComponent().getClassName());
		assertTrue(grzx.isFinishing());
		assertTrue(xgtel.isFinishing());
		// Every screen opened since the login, SellerMain included, is finished by the logout.
		assertTrue(main.isFinishing());
		// The same account can log in again afterwards.
		Intent again = LoginActivityTest.loginAndOpen("13800000001", "123456");
		assertEquals(SellerMain.class.getName(), again.getComponent().getClassName());
	}
}
