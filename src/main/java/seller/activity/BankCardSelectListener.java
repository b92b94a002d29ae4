/*
 * Records the bank name and index picked in a BankCardSelector on the shared BankInformation,
 * where BankInformationSelectListener reads them once the choice is confirmed.
 */
package seller.activity;

import hlgj.jy.xqsj.tool.BankCardSelector;

class BankCardSelectListener implements BankCardSelector {

    final BankInformation information;

    BankCardSelectListener(BankInformation information) {
        this.information = information;
    }

    @Override
    public void onCardSelected(String bankName, int index)
    {
        information.selectedBankName = bankName;
        information.selectedBankIndex = index;
    }
}
