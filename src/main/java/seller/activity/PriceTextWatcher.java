/*
 * Keeps an EditText in price form while the user types: at most two decimals, a lone "." becomes
 * "0.", and a leading zero may only be followed by a point. Each correction rewrites the field and
 * moves the cursor.
 */
package seller.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class PriceTextWatcher implements TextWatcher {
    private final EditText editText;

    PriceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                // Example: "12.345" has three digits after the point, so it is cut at indexOf + 3
                // and becomes "12.34".
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // Example: "05" becomes "0", while "0.5" is kept because its second character is the
        // point.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
