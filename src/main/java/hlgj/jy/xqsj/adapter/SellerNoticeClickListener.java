/*
 * Marks a seller notice as read on the server when its row is tapped. onClick sets the row's flag
 * in adapter.isChecked to true, and markReadIfChecked then calls markRead. markRead clears the
 * flag and posts the message id and stored AdminId to the read-update URL.
 * SellerNoticeUpdateCallback sets the flag back to true and marks the row read unless the server
 * returns a non-200 code.
 */
package hlgj.jy.xqsj.adapter;

import android.view.View;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import hlgj.jy.xqsj.R;

// 商家-通知点击事件
class SellerNoticeClickListener implements View.OnClickListener {

    int position;
    final SellerNoticeAdapter adapter;

    public SellerNoticeClickListener(SellerNoticeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void markReadIfChecked() {
        if (adapter.isChecked.get(position)) {
            markRead();
        }
    }

    public void markRead() {
        adapter.isChecked.put(position, false);
        String url = FlowConsts.zhxq_update_shop_notic_read;
        List <NameValuePair> params = new ArrayList <NameValuePair>();
        params.add(new BasicNameValuePair("messageId", adapter
                .list
                .getRows()
                .get(position)
                .getMessageId()));
        params.add(new BasicNameValuePair("userId", SharepreferenceUtil.getDate(
                adapter.context,
                "AdminId",
                "zhxq")));
        RequestParams rp = new RequestParams();
        rp.addBodyParameter(params);
        HttpUtils httpUtils = new HttpUtils(5000);
        httpUtils.configCurrentHttpCacheExpiry(10000L); // 设置缓存过期时间

        // 接口更新消息已读具体点击的消息
        httpUtils.send(HttpRequest.HttpMethod.POST, url, rp, new SellerNoticeUpdateCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_notice_container:
                // A row whose flag is already true is ignored, and Boolean.TRUE.equals also treats
                // a missing flag as unset. While a request is pending, and after a failed one, the
                // flag is false, so another tap posts again.
                if (!Boolean.TRUE.equals(adapter.isChecked.get(position))) {
                    adapter.isChecked.put(position, true);
                    markReadIfChecked();
                }
                break;
        }
    }
}
