/*
 * Closes the unbind confirmation dialog without deleting, reaching it through the long-click
 * listener's management reference.
 */
package seller.activity;

import android.view.View;

class DeleteCancelListener implements View.OnClickListener {

    final BankManagementLongClickListener holder;

    DeleteCancelListener(BankManagementLongClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        holder.management.dialog.dismiss();
    }
}
