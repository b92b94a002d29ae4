package seller.activity;

import android.view.View;

import hlgj.jy.xqsj.base.YHConstant;

/**
 * Closes the popup, shows the chosen card name and takes that card for the withdrawal.
 */
class BankBalanceConfirmClickListener implements View.OnClickListener {
    final BankBalance owner;

    BankBalanceConfirmClickListener(BankBalance bankBalance) {
        owner = bankBalance;
    }

    @Override
    public void onClick(View v) {
        owner.popupWindow.dismiss();
        owner.cardNameText.setText(owner.cardName);
        // The withdrawal goes to the card checked in the picker.
        if (YHConstant.bankCards != null) {
            owner.bankCardId = YHConstant.bankCards.getRows().get(owner.datePicker.getCheckedItemPosition()).getBankCardId();
        }
    }
}
