/*
 * Loads the saved shop settings into the SellerSetUp screen. The reply is parsed into setUpBean,
 * which the image upload callback later edits in place. On a "200" code with at least one row, the
 * logo and home pictures are shown through displayImage when their URLs are not empty, and the
 * delivery time, delivery amount and starting price fill their inputs. Other codes show the
 * server's message, and a failed request shows a network toast.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerSetUpBeanFH;

class SellerSetUpLoadCallback extends RequestCallBack<String> {
    final SellerSetUp sellerSetUp;

    SellerSetUpLoadCallback(SellerSetUp setUp) {
        sellerSetUp = setUp;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Log.d("devlog", String.valueOf(s));
        Toast.makeText(sellerSetUp.context,"网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        Log.d("devlog", result);
        sellerSetUp.setUpBean=new SellerSetUpBeanFH();
        // The parsed bean replaces any earlier one, so image URLs set by an earlier upload are
        // lost once this reply arrives.
        sellerSetUp.setUpBean=new Gson().fromJson(result,SellerSetUpBeanFH.class);
        if("200".equals(sellerSetUp.setUpBean.getCode())){
            if(sellerSetUp.setUpBean.getRows()!=null && sellerSetUp.setUpBean.getRows().size()>0){
                // getLogoPic and getHomePic must not return null here. An empty string skips
                // loading and leaves whatever the image view already shows.
                if(!sellerSetUp.setUpBean.getRows().get(0).getLogoPic().equals("")) {
                    sellerSetUp.displayImage(sellerSetUp.logoView, sellerSetUp.setUpBean.getRows().get(0).getLogoPic());
                }
                if(!sellerSetUp.setUpBean.getRows().get(0).getHomePic().equals("")) {
                    sellerSetUp.displayImage(sellerSetUp.homeView,sellerSetUp.setUpBean.getRows().get(0).getHomePic());
                }
                // Only the first row is used.
                sellerSetUp.deliveryTimeInput.setText(sellerSetUp.setUpBean.getRows().get(0).getDeliveryTime());
                sellerSetUp.deliveryAmountInput.setText(sellerSetUp.setUpBean.getRows().get(0).getDeliveryAmt());
                sellerSetUp.startingPriceInput.setText(sellerSetUp.setUpBean.getRows().get(0).getStartingPrice());
            }
        }else{
            Toast.makeText(sellerSetUp.context,sellerSetUp.setUpBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
