/*
 * Exercises the login screen: helpers type a phone and password into the form and tap 登录, then
 * tests check which screen the login starts and what it stores. The shop admin is sent to
 * SellerMain, and the worker and dispatcher are sent to the repair list. The server's reply is
 * carried on as the "uid" extra, and some of its fields are saved in the "zhxq" preferences.
 * loginAndOpen is shared with ListActivityTest, which builds its list screen from the intent it
 * returns.
 */
package norrira.com.cn.zhxq.jy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.LoginBean;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;
import seller.activity.SellerMain;

public class LoginActivityTest extends ServerTestBase {

	/** Fills the form, taps 登录 and returns the screen. */
	static LoginActivity login(String phone, String password) {
		// A fresh screen is built for every call, so two logins in one test never share form
		// state.
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
		((EditText) activity.findViewById(R.id.et_password)).setText(password);
		// The helper returns right after the tap; callers wait for the server's answer themselves.
		activity.findViewById(R.id.btn_login).performClick();
		return activity;
	}

	/** Logs in and waits for the screen that the login starts. */
	public static Intent loginAndOpen(String phone, String password) {
		final LoginActivity activity = login(phone, password);
		// peek leaves the started intent queued, so the get below can still take it after the
		// wait.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void shopAdminReachesSellerHome() {
		LoginActivity activity = login("13800000001", "123456");
		// Waiting for a started activity is how the test knows that the login request has
		// finished.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SellerMain.class.getName(), intent.getComponent().getClassName());
		// The extra holds the parsed server reply; the first row carries the admin's ids.
		LoginBean uid = (LoginBean) intent.getSerializableExtra("uid");
		assertEquals("1", uid.getRows().get(0).getAdminId());
		// These values are read from the "zhxq" preferences file, where the login stored them.
		assertEquals("1", SharepreferenceUtil.getDate(activity, "AdminId", "zhxq"));
		assertEquals("3", SharepreferenceUtil.getDate(activity, "RepairLevel", "zhxq"));
		assertEquals("13800000001", SharepreferenceUtil.getDate(activity, "phonenum", "zhxq"));
		// The phone is also kept in a static field that other screens read without preferences.
		assertEquals("13800000001", YHConstant.username);
		// The login screen finishes itself once it has handed over to the next screen.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void repairRolesReachRepairList() {
		Intent worker = loginAndOpen("13800000002", "123456");
		assertEquals(ListActivity.class.getName(), worker.getComponent().getClassName());
		Intent dispatcher = loginAndOpen("13800000004", "123456");
		assertEquals(ListActivity.class.getName(), dispatcher.getComponent().getClassName());
		// CategoId "2" is in the dispatcher's row of the reply.
		assertEquals("2", ((LoginBean) dispatcher.getSerializableExtra("uid")).getRows().get(0).getCategoId());
	}

	@Test
	public void emptyFieldIsRefusedWithoutRequest() {
		LoginActivity activity = login("13800000001", "");
		ViewGroup alert = (ViewGroup) activity.findViewById(R.id.alert_confirm_relativeLayout);
		// The message is the first child of the alert layout; an empty password is checked while
		// the phone is filled.
		assertEquals("请输入密码！", ((TextView) alert.getChildAt(0)).getText().toString());
		activity = login("", "123456");
		alert = (ViewGroup) activity.findViewById(R.id.alert_confirm_relativeLayout);
		assertEquals("请输入手机号！", ((TextView) alert.getChildAt(0)).getText().toString());
		// Only the second screen is checked for a started activity; a refused form starts none.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void wrongPasswordShowsServerMessage() {
		LoginActivity activity = login("13800000001", "654321");
		// A toast, not the alert layout, shows the message that the server returned.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The screen stays open so the user can try again.
		assertTrue(!activity.isFinishing());
	}
}
