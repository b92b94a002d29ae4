/*
 * Closes the notice dialog of BankMain and opens BankAddCard with request code 1, so BankMain gets
 * that screen's result back.
 */
package seller.activity;

import android.content.Intent;
import android.view.View;

class BankMainAddCardListener implements View.OnClickListener {

    final BankMain main;

    BankMainAddCardListener(BankMain main) {
        this.main = main;
    }

    @Override
    public void onClick(View view)
    {
        main.noticeDialog.dismiss();
        Intent intent = new Intent(main.context, BankAddCard.class);
        main.startActivityForResult(intent, 1);
    }
}
