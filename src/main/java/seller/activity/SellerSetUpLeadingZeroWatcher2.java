package seller.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Same rule as the first leading-zero watcher: "07" is cut back to "0".
 */
class SellerSetUpLeadingZeroWatcher2 implements TextWatcher{
    final SellerSetUp sellerSetUp;

    SellerSetUpLeadingZeroWatcher2(SellerSetUp setUp) {
        sellerSetUp = setUp;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void afterTextChanged(Editable s) {
        String oldContent = s.toString();
        if (s.toString().length() == 2 && oldContent.subSequence(0, 1).equals("0")) {
            s.replace(0, s.length(), oldContent.subSequence(0, 1));
        }
    }
}
