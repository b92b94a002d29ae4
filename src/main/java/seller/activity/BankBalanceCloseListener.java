/*
 * Closes the BankBalance screen's confirmation dialog on click. Nothing is submitted, unlike the
 * confirm listener.
 */
package seller.activity;

import android.view.View;

class BankBalanceCloseListener implements View.OnClickListener {
    final BankBalance balance;

    BankBalanceCloseListener(BankBalance balance) {
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        balance.confirmDialog.dismiss();
    }
}
