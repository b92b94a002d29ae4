package seller.activity;

import android.view.View;

/**
 * Closes the popup and shows the chosen card name.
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
    }
}
