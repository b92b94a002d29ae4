/*
 * Flips the SellerSetUp open state on click. It reports "01" when the state turns on and "00" when
 * it turns off through the static sellerCallback, switches the icon to match and closes the
 * dialog.
 */
package seller.activity;

import android.view.View;

import hlgj.jy.xqsj.R;

class SellerSetUpToggleClick implements View.OnClickListener {
    final SellerSetUp sellerSetUp;

    SellerSetUpToggleClick(SellerSetUp setUp) {
        sellerSetUp = setUp;
    }

    @Override
    public void onClick(View v) {
        if (!sellerSetUp.opened) {
            sellerSetUp.opened = true;
            // sellerCallback is a static field, so it must be set before the first click, or this
            // call throws.
            SellerSetUp.sellerCallback.onVisibilityChanged("01");
            sellerSetUp.statusSwitch.setImageResource(R.drawable.swtich_24_on);
        } else {
            sellerSetUp.opened = false;
            SellerSetUp.sellerCallback.onVisibilityChanged("00");
            sellerSetUp.statusSwitch.setImageResource(R.drawable.swtich_24_off);
        }
        sellerSetUp.dialog.dismiss();
    }
}
