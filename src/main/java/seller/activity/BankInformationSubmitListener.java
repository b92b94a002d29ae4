/*
 * Checks the bind form before BankInformation.bindBankCard runs. Card types must have loaded into
 * YHConstant.bankTypes, the trimmed phone must match phoneRegex, and a card type name must be
 * shown. The first check that fails toasts its own message instead of submitting.
 */
package seller.activity;

import android.view.View;
import android.widget.Toast;

import hlgj.jy.xqsj.base.YHConstant;

class BankInformationSubmitListener implements View.OnClickListener {

    final BankInformation information;

    BankInformationSubmitListener(BankInformation information) {
        this.information = information;
    }

    @Override
    public void onClick(View view)
    {
        if (YHConstant.bankTypes != null)
        {
            if (information.phoneInput.getText().toString().trim().matches(information.phoneRegex))
            {
                if (!information.bankTypeText.getText().toString().trim().equals(""))
                {
                    information.bindBankCard();
                }
                else Toast.makeText(information.context, "请选择银行卡类型。。", Toast.LENGTH_SHORT).show();

            }
            else Toast.makeText(information.context, "请填写正确的手机号码。", Toast.LENGTH_SHORT).show();

        }
        else Toast.makeText(information.context, "获取银行卡类型失败。", Toast.LENGTH_SHORT).show();

        // The bind dialog is dismissed whether or not the request was sent.
        information.bindDialog.dismiss();
    }
}
