/*
 * Applies a page of user comments from a JSON reply to the SellerEvaluate screen and keeps the
 * parsed bean in the owner's commentBean field. Page 0 builds a new adapter from the result of
 * appendComments and, here, also attaches the refresh listener. Page 1 relies on an adapter set by
 * an earlier page-0 success. A failed request or a code other than "200" ends the pull-to-refresh
 * and calls the owner's pageBack.
 */
package seller.activity;

import android.util.Log;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.SellerEvaluateAdapter;
import hlgj.jy.xqsj.bean.SellerEvaluatePLBean;

class SellerEvaluateCommentCallback extends RequestCallBack<String> {
    final SellerEvaluate owner;

    SellerEvaluateCommentCallback(SellerEvaluate sellerEvaluate) {
        owner = sellerEvaluate;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Log.d("gzf", String.valueOf(msg));
        LoadingDailog.hideLoading();
        owner.refreshList.onRefreshComplete();
        owner.pageBack();
        Toast.makeText(owner, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String responseJson = responseInfo.result;
        LoadingDailog.hideLoading();
        Log.d("gzf", responseJson + "---用户评论");
        owner.commentBean = new SellerEvaluatePLBean();
        owner.commentBean = new Gson().fromJson(responseJson, SellerEvaluatePLBean.class);
        // The code is compared as a string with "200" first, so a null code goes to the error
        // branch instead of throwing.
        if ("200".equals(owner.commentBean.getCode())) {
            if (owner.page == 0) {
                owner.adapter = new SellerEvaluateAdapter(owner.context, owner.appendComments(owner.commentBean));
                owner.listView.setAdapter(owner.adapter);
                owner.refreshList.setOnRefreshListener(owner.refreshListener);
            } else if (owner.page == 1) {
                // In this branch the return value of appendComments is not handed to the adapter;
                // the adapter built on page 0 is only told to redraw below.
                owner.appendComments(owner.commentBean);
            }
            owner.adapter.notifyDataSetChanged();
            owner.refreshList.onRefreshComplete();
            return;
        }
        // A rejected reply ends the refresh just as a network failure does, but shows the server's
        // message.
        owner.refreshList.onRefreshComplete();
        owner.pageBack();
        Toast.makeText(owner, owner.commentBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
