/*
 * On click, asks the BankBalance screen to submit the withdrawal and then dismisses that screen's
 * confirmation dialog.
 */
package seller.activity;

import android.view.View;

class BankBalanceConfirmListener implements View.OnClickListener {
    final BankBalance balance;

    BankBalanceConfirmListener(BankBalance balance) {
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        balance.submitWithdraw();
        balance.confirmDialog.dismiss();
    }
}
