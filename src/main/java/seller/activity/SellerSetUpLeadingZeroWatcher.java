/*
 * Stops a leading zero from starting a two-character number in a SellerSetUp text field. When the
 * text becomes exactly two characters and the first one is "0", it is cut back to "0".
 */
package seller.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SellerSetUpLeadingZeroWatcher implements TextWatcher {
    final SellerSetUp sellerSetUp;

    SellerSetUpLeadingZeroWatcher(SellerSetUp setUp) {
        sellerSetUp = setUp;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String oldContent = s.toString();
        // Example: typing 5 after 0 gives "05", which becomes "0", while "50" and "005" are left
        // alone. The replace calls this watcher again with "0", and its length of 1 ends the loop.
        if (s.toString().length() == 2 && oldContent.subSequence(0, 1).equals("0")) {
            s.replace(0, s.length(), oldContent.subSequence(0, 1));
        }
    }
}
