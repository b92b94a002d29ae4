/*
 * Opens BankRecord from BankMain and checks that each status tab reloads the withdrawal list from
 * the test server.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static seller.activity.BankCardTest.row;
import static seller.activity.BankMainTest.next;
import static seller.activity.BankMainTest.openBankMain;

import org.junit.Test;

import android.view.View;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;

public class BankRecordTest extends ServerTestBase {

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsWithdrawalsByStatus() {
		BankMain main = openBankMain();
		main.findViewById(R.id.balance_record_layout).performClick();
		BankRecord record = next(main, BankRecord.class);
		waitFor(() -> record.adapter != null);
		// The tab shown on open has no seeded withdrawals, so its adapter is set but empty.
		assertEquals(0, record.adapter.getCount());

		record.findViewById(R.id.radioButton_fail_bankrecord).performClick();
		// The one seeded withdrawal appears only under this tab, and the pay tab below lists none.
		waitFor(() -> record.listView.getAdapter().getCount() == 1);
		View first = row(record.listView, 0);
		// Dates and the amount are compared as the row's formatted text, with the amount given to
		// two decimals.
		assertEquals("2024-05-20", text(first, R.id.bank_record_create_date));
		assertEquals("已完成", text(first, R.id.bank_record_status));
		assertEquals("中国工商银行", text(first, R.id.bank_record_bank_name));
		assertEquals("152.00", text(first, R.id.bank_record_amount));
		assertEquals("2024-05-25", text(first, R.id.bank_record_arrive_time));

		record.findViewById(R.id.radioButton_pay_bankrecord).performClick();
		waitFor(() -> record.listView.getAdapter().getCount() == 0);
	}
}
