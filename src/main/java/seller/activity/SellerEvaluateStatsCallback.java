/*
 * Fills the evaluation summary on the SellerEvaluate screen from a JSON reply: the average score
 * and the counts in five tab labels, all taken from the first row of the parsed
 * SellerEvaluateBean. The parsed bean stays in the owner's evaluateBean field. A failed request or
 * a code other than "200" shows a toast, and unlike the comment-list callback this one touches no
 * refresh state.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.bean.SellerEvaluateBean;

class SellerEvaluateStatsCallback extends RequestCallBack<String> {
    final SellerEvaluate owner;

    SellerEvaluateStatsCallback(SellerEvaluate sellerEvaluate) {
        owner = sellerEvaluate;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Log.d("gzf", String.valueOf(msg));
        Toast.makeText(owner, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String responseJson = responseInfo.result;
        Log.d("gzf", responseJson + "---店铺评论");
        owner.evaluateBean = new SellerEvaluateBean();
        owner.evaluateBean = new Gson().fromJson(responseJson, SellerEvaluateBean.class);
        if ("200".equals(owner.evaluateBean.getCode())) {
            // A missing or empty row list leaves every label as it was and shows no message.
            if (owner.evaluateBean.getRows() != null && owner.evaluateBean.getRows().size() > 0) {
                owner.scoreText.setText(owner.evaluateBean.getRows().get(0).getAvgStar());
                // Each tab label is a fixed caption with the count in parentheses; a totalCount of
                // 37 gives 全部(37).
                owner.tabAll.setText("全部(" + owner.evaluateBean.getRows().get(0).getTotalCount() + ")");
                owner.tabPositive.setText("好评(" + owner.evaluateBean.getRows().get(0).getGoodNum() + ")");
                owner.tabNeutral.setText("中评(" + owner.evaluateBean.getRows().get(0).getMidNum() + ")");
                owner.tabNegative.setText("差评(" + owner.evaluateBean.getRows().get(0).getBadNum() + ")");
                owner.tabOther.setText("有图(" + owner.evaluateBean.getRows().get(0).getPicNum() + ")");
                return;
            }
            return;
        }
        Toast.makeText(owner, owner.evaluateBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
