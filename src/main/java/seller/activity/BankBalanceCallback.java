package seller.activity;

import hlgj.jy.xqsj.tool.DatePickerListener;

/**
 * Hands a picked card label to its owner.
 */
class BankBalanceCallback implements DatePickerListener {
    final BankBalance owner;
    BankBalanceCallback(BankBalance ownerInstance) {
        this.owner = ownerInstance;
    }

    @Override
    public void accept(String cardName) {
        // The picked card is stored in the owner's cardName field.
        owner.cardName = cardName;
    }
}
