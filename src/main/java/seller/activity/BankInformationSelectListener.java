/*
 * Confirms the card type chosen in the popup: the name held in selectedBankName is shown, its
 * index becomes bankTypeIndex, and the popup closes.
 */
package seller.activity;

import android.view.View;

class BankInformationSelectListener implements View.OnClickListener {

    final BankInformation information;

    BankInformationSelectListener(BankInformation information) {
        this.information = information;
    }

    @Override
    public void onClick(View view)
    {
        information.bankTypeText.setText(information.selectedBankName);
        information.bankTypeIndex = information.selectedBankIndex;
        information.popupWindow.dismiss();
    }
}
