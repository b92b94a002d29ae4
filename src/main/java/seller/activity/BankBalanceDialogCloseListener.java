/*
 * Dismisses the BankBalance screen's popup window when the attached view is clicked; the separate
 * confirmDialog is left alone.
 */
package seller.activity;

import android.view.View;

class BankBalanceDialogCloseListener implements View.OnClickListener {
    final BankBalance balance;

    BankBalanceDialogCloseListener(BankBalance balance) {
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        balance.popupWindow.dismiss();
    }
}
