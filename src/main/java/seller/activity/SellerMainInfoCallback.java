/*
 * Fills the SellerMain header from a shop-info JSON reply and keeps the parsed bean in the owner's
 * shopInfo field. The first row's openStatus sets the isOpen flag that
 * SellerMainSwitchClickListener reads. SellerMainOpenStatusCallback later reads shopInfo's first
 * row to commit or roll back a status change, so those callbacks depend on this reply having
 * arrived. A failed request or a code other than "200" only logs or shows a toast.
 */
package seller.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerMainBeanGetMDZL;

class SellerMainInfoCallback extends RequestCallBack<String> {
    final SellerMain owner;

    SellerMainInfoCallback(SellerMain sellerMain) {
        owner = sellerMain;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Log.d("gzf", String.valueOf(msg));
        Toast.makeText(owner, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String responseJson = responseInfo.result;
        Log.d("gzf", responseJson);
        owner.shopInfo = new SellerMainBeanGetMDZL();
        owner.shopInfo = new Gson().fromJson(responseJson, SellerMainBeanGetMDZL.class);
        if ("200".equals(owner.shopInfo.getCode())) {
            owner.shopNameView.setText(owner.shopInfo.getRows().get(0).getShopName());
            // Only the "0" case sets the label; any other value leaves the label unchanged and
            // marks the shop open.
            if (owner.shopInfo.getRows().get(0).getOpenStatus().equals("0")) {
                owner.openToggleView.setText("停止营业");
                owner.isOpen = false;
            } else {
                owner.isOpen = true;
            }
            // Each active flag equal to "0" hides its icon; other values do not make an icon
            // visible again here.
            if (owner.shopInfo.getRows().get(0).getShopActive1().equals("0")) {
                owner.shopIconOne.setVisibility(View.GONE);
            }
            if (owner.shopInfo.getRows().get(0).getShopActive2().equals("0")) {
                owner.shopIconTwo.setVisibility(View.GONE);
            }
            if (owner.shopInfo.getRows().get(0).getShopActive3().equals("0")) {
                owner.shopIconThree.setVisibility(View.GONE);
            }
            // shopAddressView shows the first row's todayValidOrder value and shopStatusView its
            // userPayAmt.
            owner.shopAddressView.setText(owner.shopInfo.getRows().get(0).getTodayValidOrder());
            owner.shopStatusView.setText(owner.shopInfo.getRows().get(0).getUserPayAmt());
            owner.showImage(owner.avatarView, owner.shopInfo.getRows().get(0).getLogoPic());
            return;
        }
        Toast.makeText(owner, owner.shopInfo.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
