/*
 * Follows the seller's withdrawal flow from BankMain through BankBalance, the optional order
 * picker BankOrder, and BankDetails. The helpers here chain those screens and are reused across
 * tests. Because each screen is built separately, results are handed back by hand through
 * receiveResult. The server's balance of 325.00 splits into two orders of 265.00 and 60.00, and a
 * withdrawal must be more than 100.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seller.activity.BankCardTest.row;
import static seller.activity.BankMainTest.next;
import static seller.activity.BankMainTest.openBankMain;
import static seller.activity.BankMainTest.text;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;

public class BankBalanceTest extends ServerTestBase {

	/** BankMain's 提现 → BankBalance with the cards loaded. */
	static BankBalance openBalance(BankMain main) {
		// 提现 on BankMain opens the balance screen.
		main.findViewById(R.id.user_balance_button).performClick();
		BankBalance balance = next(main, BankBalance.class);
		// The first bound card appearing in the card field shows that the card list has loaded.
		waitFor(() -> "中国工商银行  (1234)".equals(text(balance, R.id.balance_card_add_text)));
		return balance;
	}

	/** 按订单提现 → BankOrder with its dates and orders loaded. */
	static BankOrder openOrders(BankBalance balance) {
		balance.findViewById(R.id.balance_order_layout).performClick();
		BankOrder order = next(balance, BankOrder.class);
		// Both fields are set by the screen's own requests; waiting on them avoids reading an
		// empty date picker or order list.
		waitFor(() -> order.dateBean != null && order.adapter != null);
		return order;
	}

	/** Confirms the picked orders and hands the result back to BankBalance. */
	static void returnOrders(BankOrder order, BankBalance balance) {
		order.findViewById(R.id.textview_bankorder_confirm).performClick();
		// Confirming finishes BankOrder and sets its result intent, which is delivered next.
		assertTrue(order.isFinishing());
		// Robolectric does not deliver a result between separately built activities, so it is
		// handed to BankBalance here. The first intent names BankOrder so it can be matched to the
		// request that BankBalance started.
		shadowOf(balance).receiveResult(new Intent(balance, BankOrder.class), Activity.RESULT_OK,
				shadowOf(order).getResultIntent());
	}

	/** Taps 提现, checks the amount in the confirm dialog, confirms and waits for BankDetails. */
	static BankDetails withdraw(BankBalance balance, String amount) {
		balance.findViewById(R.id.balance_withdrawal_button).performClick();
		// The confirm dialog is the latest one shown, opened by the withdraw tap.
		Dialog confirm = ShadowDialog.getLatestDialog();
		String content = ((TextView) confirm.findViewById(R.id.confirm_content_text)).getText().toString();
		// Passing the text as the message shows the actual dialog text when the prefix check
		// fails.
		assertTrue(content, content.startsWith("提现金额为" + amount + ","));
		confirm.findViewById(R.id.confirm_submit_text).performClick();
		// BankBalance finishing marks the end of the withdrawal request.
		waitFor(() -> balance.isFinishing());
		assertEquals("提现成功。", ShadowToast.getTextOfLatestToast());
		return next(balance, BankDetails.class);
	}

	@Test
	public void wholeBalanceGoesToFirstCard() {
		BankMain main = openBankMain();
		BankBalance balance = openBalance(main);
		assertEquals("325.00", text(balance, R.id.balance_amount_text));
		BankDetails details = withdraw(balance, "325.00");
		assertEquals("中国工商银行  (1234)", text(details, R.id.details_bank_type_text));
		assertEquals("¥325.00", text(details, R.id.details_amount_text));

		// A cancelled result with no data is delivered to BankMain, and its balance then reloads
		// to 0.00.
		shadowOf(main).receiveResult(new Intent(main, BankBalance.class), Activity.RESULT_CANCELED, null);
		waitFor(() -> "0.00".equals(text(main, R.id.user_balance_amount_text)));
	}

	@Test
	public void pickedOrdersGoToPickedCard() {
		BankMain main = openBankMain();
		BankBalance balance = openBalance(main);
		balance.findViewById(R.id.time_picker_layuout).performClick();
		// The card picker is the screen's popupWindow field; its content view holds the list and
		// the yes and no buttons.
		View picker = balance.popupWindow.getContentView();
		((ListView) picker.findViewById(R.id.time_picker)).performItemClick(null, 1, 1);
		picker.findViewById(R.id.time_picker_yes_text).performClick();
		assertEquals("中国建设银行  (5678)", text(balance, R.id.balance_card_add_text));

		BankOrder order = openOrders(balance);
		assertEquals(2, order.adapter.getCount());
		order.findViewById(R.id.imageview_selectall_bankorder).performClick();
		// Select-all adds both orders: 265.00 plus 60.00 is 325.00.
		assertEquals("合计：325.00", text(order, R.id.textview_bankorder_total));
		order.findViewById(R.id.imageview_selectall_bankorder).performClick();
		// Tapping select-all again clears every pick and brings the total back to 0.00.
		assertEquals("合计：0.00", text(order, R.id.textview_bankorder_total));
		row(order.listView, 1).findViewById(R.id.qqqb_check_right).performClick();
		// Picking only the second row gives 265.00, which means the first order is the remaining
		// 60.00.
		assertEquals("合计：265.00", text(order, R.id.textview_bankorder_total));
		returnOrders(order, balance);
		// The total chosen on the order screen becomes the amount to withdraw.
		assertEquals("265.00", text(balance, R.id.balance_amount_text));

		BankDetails details = withdraw(balance, "265.00");
		assertEquals("中国建设银行  (5678)", text(details, R.id.details_bank_type_text));
		assertEquals("¥265.00", text(details, R.id.details_amount_text));
		shadowOf(main).receiveResult(new Intent(main, BankBalance.class), Activity.RESULT_CANCELED, null);
		// 325.00 minus the 265.00 withdrawn leaves 60.00 on BankMain.
		waitFor(() -> "60.00".equals(text(main, R.id.user_balance_amount_text)));

		main.findViewById(R.id.balance_record_layout).performClick();
		BankRecord record = next(main, BankRecord.class);
		// A set adapter shows that the withdrawal records have loaded.
		waitFor(() -> record.adapter != null);
		View first = row(record.listView, 0);
		assertEquals("中国建设银行", ((TextView) first.findViewById(R.id.bank_record_bank_name)).getText().toString());
		// The newest record comes first and carries the card's bank and the amount just withdrawn.
		assertEquals("265.00", ((TextView) first.findViewById(R.id.bank_record_amount)).getText().toString());
	}

	@Test
	public void amountOfAtMost100IsRefused() {
		BankBalance balance = openBalance(openBankMain());
		BankOrder order = openOrders(balance);
		// This layout opens the date popup, whose list holds the dates that have orders.
		order.findViewById(R.id.linearlayout_bankorder).performClick();
		ListView dates = (ListView) order.datePopup.getContentView().findViewById(R.id.listview_date_bankorderdialog);
		dates.performItemClick(null, 1, 1);
		assertEquals("2024-05-20", text(order, R.id.textview_selecteddate_bankorder));
		// Picking a date reloads the orders, and only one belongs to the picked date.
		waitFor(() -> order.listView.getAdapter().getCount() == 1);
		row(order.listView, 0).findViewById(R.id.qqqb_check_right).performClick();
		// That single order is the 60.00 one.
		assertEquals("合计：60.00", text(order, R.id.textview_bankorder_total));
		returnOrders(order, balance);

		balance.findViewById(R.id.balance_withdrawal_button).performClick();
		// 60.00 is under the limit, so the withdrawal is refused with a toast before any confirm
		// dialog.
		assertEquals("提现金额小于100，无法提现。", ShadowToast.getTextOfLatestToast());
		assertFalse(balance.isFinishing());
	}
}
