/*
 * Covers the seller's bank cards: binding a new card through BankAddCard and BankInformation,
 * unbinding from BankManagement, and reloading the card list. The helpers chain the screens in
 * their real order: management, then the card number, then the bank type and phone, then a confirm
 * dialog. Some helpers return an ActivityController so a test can stop and restart the management
 * screen and check that the list reloads from the server. The server starts with two bound cards.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seller.activity.BankMainTest.next;
import static seller.activity.BankMainTest.openBankMain;
import static seller.activity.BankMainTest.openManagement;
import static seller.activity.BankMainTest.text;
import static seller.activity.BankMainTest.unbind;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;

public class BankCardTest extends ServerTestBase {

	/** From card management: 添加银行卡 → BankAddCard with the number typed. */
	static BankAddCard addCard(BankManagement management, String number) {
		// This layout is the add-card entry on the management screen.
		management.findViewById(R.id.linearlayout_bankmanage).performClick();
		BankAddCard add = next(management, BankAddCard.class);
		((EditText) add.findViewById(R.id.card_add_input)).setText(number);
		// Submitting starts BankInformation, which callers pick up with next on the returned
		// screen.
		add.findViewById(R.id.card_add_submit_button).performClick();
		return add;
	}

	/** Types the phone, taps 确认绑定 and confirms the dialog. */
	static void confirmBind(BankInformation information, String phone) {
		((EditText) information.findViewById(R.id.bank_information_phone_input)).setText(phone);
		information.findViewById(R.id.bank_information_submit_button).performClick();
		// The bind only goes ahead once the confirm dialog's submit is tapped.
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_submit_text).performClick();
	}

	/** Opens 银行卡管理 from BankMain and waits for its cards; the controller can bring it back later. */
	static ActivityController<BankManagement> managementController(BankMain main) {
		main.findViewById(R.id.card_management_layout).performClick();
		// The started intent is built into a controller here, instead of through next, so the test
		// keeps control of the lifecycle.
		ActivityController<BankManagement> controller = Robolectric.buildActivity(BankManagement.class,
				shadowOf(main).getNextStartedActivity()).setup();
		// A set adapter shows the card list has loaded.
		waitFor(() -> controller.get().adapter != null);
		return controller;
	}

	static View row(ListView list, int position) {
		// Builds a fresh row view for the position with the list as parent, so no layout pass is
		// needed.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void bindsCardOfPickedBankAndBothScreensClose() {
		BankMain main = openBankMain();
		ActivityController<BankManagement> controller = managementController(main);
		BankManagement management = controller.get();
		BankAddCard add = addCard(management, "6228480000009012");
		// The account holder's name is shown on the add-card screen, filled from the seller's
		// data.
		assertEquals("王店长", text(add, R.id.card_add_name_text));
		BankInformation information = next(add, BankInformation.class);
		// The first bank type is shown once the list of types has loaded.
		waitFor(() -> "中国工商银行".equals(text(information, R.id.bank_information_type_text)));

		information.findViewById(R.id.bank_information_type_text).performClick();
		View picker = information.popupWindow.getContentView();
		((ListView) picker.findViewById(R.id.bank_type_picker)).performItemClick(null, 2, 2);
		picker.findViewById(R.id.time_picker_yes_text).performClick();
		assertEquals("中国银行", text(information, R.id.bank_information_type_text));
		information.findViewById(R.id.bank_information_type_text).performClick();
		// The no button closes the picker without changing the chosen type.
		information.popupWindow.getContentView().findViewById(R.id.time_picker_no_text).performClick();
		assertEquals("中国银行", text(information, R.id.bank_information_type_text));
		confirmBind(information, "13912345678");
		waitFor(() -> information.isFinishing());
		// A successful bind closes BankInformation and the add-card screen behind it.
		assertTrue(add.isFinishing());

		// Restarting the management screen makes it fetch the cards again, now three.
		controller.pause().stop().restart();
		waitFor(() -> management.adapter.getCount() == 3);
		View third = row(management.listView, 2);
		assertEquals("中国银行", ((TextView) third.findViewById(R.id.bank_management_name)).getText().toString());
		// Only the last four digits of the typed number, 9012, are shown; the rest are masked.
		assertEquals("****  ****  ****  9012", ((TextView) third.findViewById(R.id.bank_management_number)).getText().toString());
	}

	@Test
	public void bindAfterTheTypesFailToLoadUsesTheTypesShownBefore() {
		BankManagement management = openManagement(openBankMain());
		BankInformation first = next(addCard(management, "6228480000009012"), BankInformation.class);
		// The first bind screen loads the types while online.
		waitFor(() -> "中国工商银行".equals(text(first, R.id.bank_information_type_text)));
		BankAddCard add = addCard(management, "6228480000009012");
		// offline() comes after the card number is submitted and before BankInformation is built,
		// so its type request is made offline.
		offline();
		BankInformation information = next(add, BankInformation.class);
		// The failed type load is reported with this toast.
		waitFor(() -> "网络状态不佳。".equals(ShadowToast.getTextOfLatestToast()));
		information.findViewById(R.id.bank_information_type_text).performClick();
		information.popupWindow.getContentView().findViewById(R.id.time_picker_yes_text).performClick();
		// The picker still offers the type loaded by the earlier screen.
		assertEquals("中国工商银行", text(information, R.id.bank_information_type_text));
		// Counted before the bind so the wait reacts only to the bind's own toast.
		int shown = ShadowToast.shownToastCount();
		confirmBind(information, "13912345678");
		waitFor(() -> ShadowToast.shownToastCount() > shown);
		// The bind request fails in the same way as the type load.
		assertEquals("网络状态不佳。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emptyCardNumberIsRefused() {
		BankManagement management = openManagement(openBankMain());
		// A number of spaces alone counts as empty.
		BankAddCard add = addCard(management, "  ");
		assertEquals("请填写卡号", ShadowToast.getTextOfLatestToast());
		// No bind screen is started for a refused number.
		assertNull(shadowOf(add).getNextStartedActivity());
	}

	@Test
	public void phoneOutsideTheRuleIsRefused() {
		BankManagement management = openManagement(openBankMain());
		BankInformation information = next(addCard(management, "6228480000009012"), BankInformation.class);
		waitFor(() -> "中国工商银行".equals(text(information, R.id.bank_information_type_text)));
		// The phone is refused by the client, with no request sent.
		confirmBind(information, "12912345678");
		assertEquals("请填写正确的手机号码。", ShadowToast.getTextOfLatestToast());
		// The confirm dialog is closed again when the phone is refused.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(information.isFinishing());
	}

	@Test
	public void longPressUnbindsCard() {
		BankMain main = openBankMain();
		BankManagement management = openManagement(main);
		assertEquals(2, management.adapter.getCount());
		View first = row(management.listView, 0);
		assertEquals("中国工商银行", ((TextView) first.findViewById(R.id.bank_management_name)).getText().toString());
		assertEquals("****  ****  ****  1234", ((TextView) first.findViewById(R.id.bank_management_number)).getText().toString());
		// unbind comes from BankMainTest and takes the row position to remove.
		unbind(management, 0);
		waitFor(() -> management.adapter.getCount() == 1);
		assertEquals("中国建设银行", ((TextView) row(management.listView, 0).findViewById(R.id.bank_management_name)).getText().toString());

		// A fresh management screen shows one card, so the unbind reached the server.
		assertEquals(1, openManagement(main).adapter.getCount());
	}

	@Test
	public void cardsUnboundElsewhereLeaveTheListOnReload() {
		BankMain main = openBankMain();
		ActivityController<BankManagement> controller = managementController(main);
		BankManagement management = controller.get();
		// A second management screen opened from the same BankMain removes the cards while the
		// first stays stopped in the background.
		BankManagement other = openManagement(main);
		unbind(other, 0);
		waitFor(() -> other.adapter.getCount() == 1);
		unbind(other, 0);
		// After two unbinds no cards are left on the server.
		waitFor(() -> other.adapter.getCount() == 0);

		controller.pause().stop().restart();
		// Reloading with no cards is reported by a toast.
		waitFor(() -> "未获取到绑定银行卡。".equals(ShadowToast.getTextOfLatestToast()));
		// The list empties instead of keeping the two cards it showed before.
		assertEquals(0, management.listView.getCount());
	}
}
