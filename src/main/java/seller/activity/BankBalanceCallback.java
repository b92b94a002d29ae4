package seller.activity;

import hlgj.jy.xqsj.tool.DatePickerListener;

/**
 * Hands a picked date string to its owner.
 */
class BankBalanceCallback implements DatePickerListener {
    final BankBalance owner;
    BankBalanceCallback(BankBalance ownerInstance) {
        this.owner = ownerInstance;
    }

    @Override
    public void accept(String date) {
        // The date value is stored in the owner's cardName field.
        owner.cardName = date;
    }
}
