/*
 * Dismisses the bind dialog of BankInformation when clicked, leaving the form fields and the
 * chosen card type unchanged.
 */
package seller.activity;

import android.view.View;

class BankInformationCloseListener implements View.OnClickListener {

    final BankInformation information;

    BankInformationCloseListener(BankInformation information) {
        this.information = information;
    }

    @Override
    public void onClick(View view)
    {
        information.bindDialog.dismiss();
    }
}
