/*
 * Tests the store profile screen, reached by logging in as the shop admin and tapping 门店信息 on
 * SellerMain. Each test waits until both the profile and the store type list have loaded. It then
 * checks fields, edits type and region through list dialogs, or checks the save refusals. A save
 * goes through a confirm dialog and is checked by opening the same intent again.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import norrira.com.cn.zhxq.jy.LoginActivityTest;

public class SellerStoreTest extends ServerTestBase {

	/** Logs in as the shop admin and taps 门店信息 on SellerMain: the intent it starts. */
	static Intent storeIntent() {
		// Built from the login result rather than through SellerMainTest.openHome. shopInfo must
		// load before grid index 6 starts SellerStore.
		SellerMain main = Robolectric.buildActivity(SellerMain.class,
				LoginActivityTest.loginAndOpen("13800000001", "123456")).setup().get();
		waitFor(() -> main.shopInfo != null);
		GridView grid = (GridView) main.findViewById(R.id.fragSellerMain_gv_body);
		grid.performItemClick(null, 6, 6);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SellerStore.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Opens the store screen and waits for the profile and the type list. */
	static SellerStore open(Intent intent) {
		SellerStore store = Robolectric.buildActivity(SellerStore.class, intent).setup().get();
		waitFor(() -> store.storeBean != null && store.typeBean != null);
		return store;
	}

	static String text(SellerStore store, int id) {
		return ((TextView) store.findViewById(id)).getText().toString();
	}

	/** Taps the row of the dialog list that shows the name. */
	static void tapRow(Dialog dialog, String name) {
		ListView list = (ListView) dialog.findViewById(R.id.dialog_type_listview);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built with getView instead of read from the list's children, so rows
			// that are not laid out can still be matched by title.
			View row = list.getAdapter().getView(i, null, list);
			if (name.equals(((TextView) row.findViewById(R.id.seller_store_manage_dialog_title)).getText().toString())) {
				list.performItemClick(row, i, i);
				return;
			}
		}
		throw new AssertionError("no row " + name);
	}

	/** Taps 所在区域, then the province, the city and the district as each list arrives. */
	static void pickRegion(SellerStore store, String... names) {
		store.findViewById(R.id.store_region).performClick();
		AlertDialog before = null;
		for (String name : names) {
			final AlertDialog shown = before;
			// Each pick replaces regionDialog with the next level's dialog, so the wait compares
			// against the previous one, which is null for the first name. With 河南省, 郑州市 and 中原区,
			// three dialogs are awaited in turn.
			waitFor(() -> store.regionDialog != shown);
			before = store.regionDialog;
			tapRow(before, name);
		}
	}

	@Test
	public void viewFillsEveryField() {
		SellerStore store = open(storeIntent());
		assertEquals("幸福小区便利店", text(store, R.id.storename));
		assertEquals("幸福便利", text(store, R.id.alias));
		assertEquals("幸福小区3号楼底商", text(store, R.id.addr));
		assertEquals("小区北门东侧", text(store, R.id.nearaddr));
		assertEquals("0371-66668888", text(store, R.id.tel));
		assertEquals("便利店", text(store, R.id.store_type));
		// The region field shows only the district.
		assertEquals("金水区", text(store, R.id.store_region));
		assertEquals("08:00-22:00", text(store, R.id.opentime));
		assertEquals("日用百货、零食饮料、新鲜水果", text(store, R.id.businfo));
	}

	@Test
	public void saveConfirmsSendsAndReopenShowsIt() {
		Intent intent = storeIntent();
		SellerStore store = open(intent);
		((EditText) store.findViewById(R.id.alias)).setText("幸福超市");
		store.findViewById(R.id.store_type).performClick();
		tapRow(ShadowDialog.getLatestDialog(), "水果店");
		pickRegion(store, "河南省", "郑州市", "中原区");
		store.findViewById(R.id.monyes).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("确定保存变更数据？", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
		// Tapping the confirm dialog's quxiao view sends the save, as the 修改成功 toast that follows
		// shows.
		confirm.findViewById(R.id.quxiao).performClick();
		waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

		SellerStore again = open(intent);
		assertEquals("幸福超市", text(again, R.id.alias));
		assertEquals("水果店", text(again, R.id.store_type));
		assertEquals("中原区", text(again, R.id.store_region));
	}

	@Test
	public void emptyFieldsAreRefused() {
		SellerStore store = open(storeIntent());
		((EditText) store.findViewById(R.id.storename)).setText(" ");
		// A name of a single space counts as empty.
		store.findViewById(R.id.monyes).performClick();
		assertEquals("请填写店名。", ShadowToast.getTextOfLatestToast());
		((EditText) store.findViewById(R.id.storename)).setText("幸福小区便利店");
		((EditText) store.findViewById(R.id.businfo)).setText("");
		store.findViewById(R.id.monyes).performClick();
		assertEquals("请填写公交信息。", ShadowToast.getTextOfLatestToast());
		// No confirm dialog is created while a check fails.
		assertNull(store.confirmDialog);
	}
}
