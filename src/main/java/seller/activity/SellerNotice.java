/*
 * Shows a seller's notices of one type, taken from the "type" extra, in a pull-to-refresh list
 * that is fetched in pages of twelve. loadNotices posts the current offset and limit, and hands
 * the reply to a callback object that receives this activity. mergeNotices then either takes a
 * fresh page as the whole list or appends it to allNotices, depending on loadMode. pageBack undoes
 * one page step of the window so that a pull-up load can be repeated.
 */
package seller.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;

import com.example.sampledemo.view.OnRefreshListener;
import com.example.sampledemo.view.PullToRefreshListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerNoticeAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerNoticeBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 商家后台消息通知
 * 
 */
public class SellerNotice extends BaseActivity {

	SellerNoticeBean noticeBean; // 消息数据源
	PullToRefreshListView pullListView;
	ListView listView;
	TextView emptyView;
	/**
	 * offset and limit are sent unchanged by loadNotices as the paging window, and pageBack is the
	 * only method here that changes them.
	 */
	int offset = 0;
	int limit = 12;
	private String noticeType; // 消息通知类型
	int loadMode = 0; // 0为初始,1为加载更多
	OnRefreshListener loadListener = new SellerNoticeRefreshListener(this);
	boolean canLoadMore = true;
	SellerNoticeAdapter noticeAdapter;
	/**
	 * Holds the rows gathered across pages. It stays null until a mode-0 merge with rows, so a
	 * mode-1 merge before that would fail.
	 */
	private SellerNoticeBean allNotices;

	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.seller_activity_notice);
		getTitleBar().setTitleText("消息通知");
	}

	@Override
	protected void initView() {
		noticeType = getIntent().getStringExtra("type");
		pullListView = (PullToRefreshListView) findViewById(R.id.notice_pull_listview);
		listView = pullListView.getRefreshableView();
		emptyView = (TextView) findViewById(R.id.notice_empty_view);
	}

	@Override
	protected void setOtherOper() {

	}

	@Override
	protected void setViewOper() {
		// noticeType is set in initView, so that must run first. Without the type extra no request
		// is made and the user only sees a toast.
		if (noticeType != null) {
			loadNotices();
		} else {
			Toast.makeText(context, "参数错误，请检查网络或重启本程序。",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * The listener moved the window on before a pull-up; after a failed one it goes back, so that
	 * the next pull-up asks for the same page again.
	 */
	void pageBack() {
		if (loadMode == 1) {
			// Acts only in load-more mode. For example, offset 24 becomes limit 24 and offset 12.
			limit = offset;
			offset = offset - 12;
		}
	}

	/**
	 * 加载消息
	 */
	public void loadNotices() {
		String url = FlowConsts.zhxq_get_shop_notic;
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// userId is the value SharepreferenceUtil.getDate returns for the arguments "AdminId" and
		// "zhxq". Offset and limit go as decimal strings.
		params.add(new BasicNameValuePair("userId", SharepreferenceUtil
				.getDate(context, "AdminId", "zhxq")));
		params.add(new BasicNameValuePair("type", noticeType));
		params.add(new BasicNameValuePair("offset", offset + ""));
		params.add(new BasicNameValuePair("limit", limit + ""));
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter(params);
		// 5000 ms is given to HttpUtils as its timeout and 10000 ms as the cache expiry of this
		// request. Every request in these screens uses the same pair.
		HttpUtils utils = new HttpUtils(5 * 1000);
		utils.configCurrentHttpCacheExpiry(10 * 1000);
		utils.send(HttpMethod.POST, url, requestParams, new SellerNoticeLoadCallback(
				this));
	}

	/**
	 * 合并数据源
	 */
	final SellerNoticeBean mergeNotices(SellerNoticeBean newBean) {
		// A missing or empty page is returned as it is and leaves allNotices untouched. The caller
		// then gets the empty new bean rather than the rows gathered so far.
		if (newBean.getRows() == null || newBean.getRows().size() <= 0) {
			return newBean;
		}
		// In mode 0, every pass stores the same newBean. In mode 1, each new row is appended in
		// place to allNotices' own list, so 12 held rows plus 5 new rows give 17.
		for (int i = 0; i < newBean.getRows().size(); i++) {
			if (loadMode == 0) {
				allNotices = newBean;
			} else if (loadMode == 1) {
				allNotices.getRows().add(newBean.getRows().get(i));
			}
		}
		return allNotices;
	}
}
