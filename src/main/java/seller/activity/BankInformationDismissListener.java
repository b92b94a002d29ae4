/*
 * Dismisses the phone hint dialog held by BankInformation on click, and touches no other state of
 * the screen.
 */
package seller.activity;

import android.view.View;

class BankInformationDismissListener implements View.OnClickListener {

    final BankInformation information;

    BankInformationDismissListener(BankInformation information) {
        this.information = information;
    }

    @Override
    public void onClick(View view)
    {
        information.phoneHintDialog.dismiss();
    }
}
