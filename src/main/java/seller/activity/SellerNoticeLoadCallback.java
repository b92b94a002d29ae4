/*
 * Applies one page of shop notices to SellerNotice. With loadMode 0 the result of mergeNotices
 * goes into a new adapter and loadListener is attached to the pull list. With loadMode 1, set by a
 * pull-up, mergeNotices is called and the existing adapter is only notified. On an empty page, the
 * canLoadMore flag set by SellerNoticeRefreshListener decides whether emptyView replaces the list.
 */
package seller.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import hlgj.jy.xqsj.adapter.SellerNoticeAdapter;
import hlgj.jy.xqsj.bean.SellerNoticeBean;

class SellerNoticeLoadCallback extends RequestCallBack<String> {
    final SellerNotice owner;

    SellerNoticeLoadCallback(SellerNotice sellerNotice) {
        owner = sellerNotice;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Log.d("gzf", String.valueOf(msg));
        owner.pullListView.onRefreshComplete();
        owner.pageBack();
        Toast.makeText(owner.context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String responseJson = responseInfo.result;
        Log.d("gzf", responseJson + "---获取店铺消息通知");
        owner.noticeBean = new SellerNoticeBean();
        owner.noticeBean = new Gson().fromJson(responseJson, SellerNoticeBean.class);
        if ("200".equals(owner.noticeBean.getCode())) {
            // A missing or empty row list is treated as an empty page, not as an error.
            if (owner.noticeBean.getRows() != null && owner.noticeBean.getRows().size() != 0) {
                if (owner.loadMode == 0) {
                    owner.noticeAdapter = new SellerNoticeAdapter(owner.context, owner.mergeNotices(owner.noticeBean));
                    owner.listView.setAdapter(owner.noticeAdapter);
                    owner.pullListView.setOnRefreshListener(owner.loadListener);
                } else if (owner.loadMode == 1) {
                    owner.mergeNotices(owner.noticeBean);
                }
                owner.noticeAdapter.notifyDataSetChanged();
                owner.pullListView.onRefreshComplete();
                // A non-empty page brings the list back if an earlier empty page had hidden it.
                owner.emptyView.setVisibility(View.GONE);
                owner.pullListView.setVisibility(View.VISIBLE);
                return;
            }
            // Example: a pull-down that finds no notices has canLoadMore true and shows emptyView;
            // a pull-up that finds none has it false and keeps the rows already shown.
            if (owner.canLoadMore) {
                owner.emptyView.setVisibility(View.VISIBLE);
                owner.pullListView.setVisibility(View.GONE);
            }
            owner.pullListView.onRefreshComplete();
            return;
        }
        // A rejected reply ends the refresh and calls pageBack, as a network failure does, but
        // shows the server's message.
        owner.pullListView.onRefreshComplete();
        owner.pageBack();
        Toast.makeText(owner.context, owner.noticeBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
