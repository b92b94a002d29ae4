/*
 * Confirms the unbind: asks BankManagement to delete the card at the long-pressed position, then
 * closes the confirmation dialog before the server has replied.
 */
package seller.activity;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {

    private final int position;

    final BankManagementLongClickListener holder;

    DeleteConfirmListener(BankManagementLongClickListener holder, int position) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        holder.management.deleteCard(position);
        holder.management.dialog.dismiss();
    }
}
