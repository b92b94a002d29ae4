/*
 * Closes the card-type popup without applying the pending choice, unlike
 * BankInformationSelectListener, which copies it first.
 */
package seller.activity;

import android.view.View;

class BankInformationCancelListener implements View.OnClickListener {

    final BankInformation information;

    BankInformationCancelListener(BankInformation information) {
        this.information = information;
    }

    @Override
    public void onClick(View view)
    {
        information.popupWindow.dismiss();
    }
}
