/*
 * Drives the seller withdrawal screens against the test server. openBankMain logs in, waits for
 * the home screen to show the seeded shop, taps the withdrawal entry and builds BankMain from the
 * intent that tap queued. next then carries each tap on to the screen it started. The second test
 * empties the card list in BankManagement and hands a cancelled result back to BankMain, so a
 * change made on one screen is observed on the other.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import norrira.com.cn.zhxq.jy.LoginActivityTest;

public class BankMainTest extends ServerTestBase {

	/** Logs in as the shop admin, taps 提现 on the seller home and waits for the balance. */
	static BankMain openBankMain() {
		SellerMain seller = Robolectric.buildActivity(SellerMain.class,
				LoginActivityTest.loginAndOpen("13800000001", "123456")).setup().get();
		TextView name = (TextView) seller.findViewById(R.id.fragSellerMain_tv_userName);
		waitFor(() -> "幸福小区便利店".equals(name.getText().toString()));
		((GridView) seller.findViewById(R.id.fragSellerMain_gv_body)).performItemClick(null, 7, 7);
		// Menu position 7 is the entry that next expects to have started BankMain.
		BankMain main = next(seller, BankMain.class);
		// Waiting for shopType to leave "2" is how this helper tells that the account request has
		// answered; the tests then see "1" with bound cards and "0" with none.
		waitFor(() -> !"2".equals(main.shopType));
		return main;
	}

	/** The screen that the activity started last, opened with the intent it was given. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// getNextStartedActivity takes the intent off the shadow's queue, so each started screen
		// can be taken only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Opens card management from BankMain and waits for its list. */
	static BankManagement openManagement(BankMain main) {
		main.findViewById(R.id.card_management_layout).performClick();
		BankManagement management = next(main, BankManagement.class);
		waitFor(() -> management.adapter != null);
		return management;
	}

	/** Long-presses the row and confirms the unbind dialog. */
	static void unbind(BankManagement management, int position) {
		ListView list = management.listView;
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
		// The confirm button is read from the newest dialog, so the long-press must have shown the
		// unbind dialog just before.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
	}

	@Test
	public void showsBalanceAndOpensRecordsCardsAndWithdraw() {
		BankMain main = openBankMain();
		assertEquals("提现", text(main, R.id.base_title_text));
		assertEquals("325.00", text(main, R.id.user_balance_amount_text));
		assertEquals("1", main.shopType);
		main.findViewById(R.id.balance_record_layout).performClick();
		next(main, BankRecord.class);
		main.findViewById(R.id.card_management_layout).performClick();
		next(main, BankManagement.class);
		main.findViewById(R.id.user_balance_button).performClick();
		next(main, BankBalance.class);
	}

	@Test
	public void withNoCardWithdrawShowsHintThenAddsCard() {
		BankMain main = openBankMain();
		main.findViewById(R.id.card_management_layout).performClick();
		// peek leaves the intent queued, so the next call inside openManagement still finds the
		// BankManagement start; the peeked intent is kept to match the result handed back below.
		Intent managementIntent = shadowOf(main).peekNextStartedActivity();
		BankManagement management = openManagement(main);
		// Two cards are seeded, so each unbind at position 0 waits for the count to drop, from 2
		// to 1 and then from 1 to 0, before the next long-press.
		unbind(management, 0);
		waitFor(() -> management.adapter.getCount() == 1);
		unbind(management, 0);
		waitFor(() -> management.adapter.getCount() == 0);
		management.finish();
		// A cancelled result makes BankMain refresh, and shopType "0" shows that it now sees no
		// bound card.
		shadowOf(main).receiveResult(managementIntent, Activity.RESULT_CANCELED, null);
		waitFor(() -> "0".equals(main.shopType));

		main.findViewById(R.id.user_balance_button).performClick();
		Dialog hint = ShadowDialog.getLatestDialog();
		assertEquals("您还没有绑定银行卡。", ((TextView) hint.findViewById(R.id.phone_hint_content01_text)).getText().toString());
		hint.findViewById(R.id.phone_hint_confirm_btn).performClick();
		assertFalse(hint.isShowing());
		// With no card, the hint's confirm button starts BankAddCard for a result with request
		// code 1.
		IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(BankAddCard.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(1, started.requestCode);
	}
}
