/*
 * Handles the shop-info reply for BankMain. On a "200" code with rows, the first row supplies the
 * balance shown in balanceText and the pay amount, phone and real name cached in YHConstant. Its
 * bind-card flag goes to shopType. Missing or empty rows toast an error and leave the caches as
 * they were. Any other code empties the pay amount and phone caches, keeps realName, and toasts
 * the server message.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BeanMainBean;

class BankMainCallback extends RequestCallBack<String> {

    final BankMain main;

    BankMainCallback(BankMain main) {
        this.main = main;
    }

    @Override
    public void onFailure(HttpException httpException, String s) {
        Log.d("appdebug", String.valueOf(s));
        Toast.makeText(main.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("appdebug", result);
        main.shopInfoBean = new BeanMainBean();
        main.shopInfoBean = new Gson().fromJson(result, BeanMainBean.class);
        if ("200".equals(main.shopInfoBean.getCode()))
        {
            if ((main.shopInfoBean.getRows() != null) && (main.shopInfoBean.getRows().size() > 0))
            {
                main.balanceText.setText(main.shopInfoBean.getRows().get(0).getUserPayAmt());
                YHConstant.userPayAmt = main.shopInfoBean.getRows().get(0).getUserPayAmt();
                YHConstant.Phone = main.shopInfoBean.getRows().get(0).getPhone();
                YHConstant.realName = main.shopInfoBean.getRows().get(0).getRealName();
                // Only the first row is read; any further rows are ignored.
                main.shopType = main.shopInfoBean.getRows().get(0).getBindBankCard();
            }
            else Toast.makeText(main.context, "获取店铺资料错误", Toast.LENGTH_SHORT).show();

        }
        else {
            YHConstant.userPayAmt = "";
            YHConstant.Phone = "";
            Toast.makeText(main.context, main.shopInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
