/*
 * Shows a shop's review statistics and a paged list of reviews filtered by category tab. loadScore
 * fetches the statistics and loadComments fetches one window of reviews. Both use the shop id from
 * the "shopid" extra. The fields offset, limit, page and categoryId describe the current request.
 * Each tab resets them to the first window, while SellerEvaluateRefreshListener moves them for
 * pull-to-refresh and can undo a move through pageBack. appendComments merges a reply into
 * cachedComments: it replaces the cache when page is 0 and appends to it when page is 1.
 */
package seller.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.example.sampledemo.view.OnRefreshListener;
import com.example.sampledemo.view.PullToRefreshListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerEvaluateAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerEvaluateBean;
import hlgj.jy.xqsj.bean.SellerEvaluatePLBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SellerEvaluate extends BaseActivity {

    TextView scoreText;
    TextView tabAll;
    TextView tabPositive;
    TextView tabNeutral;
    TextView tabNegative;
    TextView tabOther;
    PullToRefreshListView refreshList;
    ListView listView;
    SellerEvaluateBean evaluateBean;
    SellerEvaluatePLBean commentBean;
    SellerEvaluateAdapter adapter;
    /**
     * offset and limit are sent exactly as stored, so the window must be set before loadComments
     * is called.
     */
    int offset = 0;
    int limit = 12;
    /**
     * page picks how appendComments treats a reply: 0 replaces the cache and 1 appends to it. Any
     * other value leaves the cache unchanged.
     */
    int page = 0;
    /**
     * "0" is the all-reviews tab; the other tabs use "1" to "4".
     */
    String categoryId = "0";
    private SellerEvaluatePLBean cachedComments;
    private String shopId;

    /**
     * 分页逻辑处理，滚动加载不需要清空列表
     *
     * @param newBean
     */
    SellerEvaluatePLBean appendComments(SellerEvaluatePLBean newBean) {
        // A reply with no rows, or null rows, is returned as it is and the cache is not touched,
        // so an empty page never clears the rows already shown.
        if (null != newBean.getRows() && newBean.getRows().size() > 0) {
            for (int i = 0; i < newBean.getRows().size(); i++) {
                // With page 0 the cache becomes the reply object itself; the loop only repeats the
                // same assignment. With page 1 each new row is added to the cached list, so 12
                // cached rows plus a 5-row reply return 17 rows.
                if (page == 0) {
                    cachedComments = newBean;
                } else if (page == 1) {
                    cachedComments.getRows().add(newBean.getRows().get(i));
                }
            }
            return cachedComments;
        } else {
            return newBean;
        }
    }

    @Override
    protected void setLayoutAndInit() {
        setAbContentView(R.layout.activity_seller_evaluate);
        getTitleBar().setTitleText("用户评价");
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shopid");
        scoreText = (TextView) findViewById(R.id.textview_score_sellerevaluate);
        tabAll = (TextView) findViewById(R.id.textview_all_sellerevaluate);
        tabPositive = (TextView) findViewById(R.id.textview_positive_sellerevaluate);
        tabNeutral = (TextView) findViewById(R.id.textview_neutral_sellerevaluate);
        tabNegative = (TextView) findViewById(R.id.textview_negative_sellerevaluate);
        tabOther = (TextView) findViewById(R.id.textview_other_sellerevaluate);
        refreshList = (PullToRefreshListView) findViewById(R.id.expandablelistview_sellerevaluate);
        listView = refreshList.getRefreshableView();
        tabAll.setOnClickListener(this);
        tabPositive.setOnClickListener(this);
        tabNeutral.setOnClickListener(this);
        tabNegative.setOnClickListener(this);
        tabOther.setOnClickListener(this);
    }

    @Override
    protected void setViewOper() {
        // Without a shop id nothing loads. Otherwise the cache is created before the first
        // request, so it is not null when a reply arrives.
        if (shopId != null) {
            cachedComments = new SellerEvaluatePLBean();
            loadComments("0");
            loadScore();
        }
    }

    @Override
    protected void setOtherOper() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_all_sellerevaluate:
                // Each tab resets the window to the first 12 reviews with page 0, so the reply
                // replaces the list rather than being added to the old category's rows.
                offset = 0;
                limit = 12;
                page = 0;
                categoryId = "0";
                loadComments(categoryId);
                break;
            case R.id.textview_positive_sellerevaluate:
                offset = 0;
                limit = 12;
                page = 0;
                categoryId = "1";
                loadComments(categoryId);
                break;
            case R.id.textview_neutral_sellerevaluate:
                offset = 0;
                limit = 12;
                page = 0;
                categoryId = "2";
                loadComments(categoryId);
                break;
            case R.id.textview_negative_sellerevaluate:
                offset = 0;
                limit = 12;
                page = 0;
                categoryId = "3";
                loadComments(categoryId);
                break;
            case R.id.textview_other_sellerevaluate:
                offset = 0;
                limit = 12;
                page = 0;
                categoryId = "4";
                loadComments(categoryId);
                break;
        }
    }

    /**
     * The listener is created as a field when the activity is constructed and keeps a reference to
     * this activity.
     */
    OnRefreshListener refreshListener = new SellerEvaluateRefreshListener(this);


    /**
     * 加载商家评价统计
     */
    public void loadScore() {
        String url = FlowConsts.zhxq_get_shop_comment;
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("shopId", shopId));
        RequestParams params = new RequestParams();
        params.addBodyParameter(list);
        HttpUtils http = new HttpUtils(5000);
        http.configCurrentHttpCacheExpiry(10 * 1000);
        http.send(HttpRequest.HttpMethod.POST, url, params, new SellerEvaluateStatsCallback(this));
    }

    /**
     * The listener moved the window on before a pull-up; after a failed one it goes back, so that
     * the next pull-up asks for the same page again.
     */
    void pageBack() {
        // The rollback applies only to append requests. For example, offset 24 gives limit 24 and
        // offset 12.
        if (page == 1) {
            limit = offset;
            offset = offset - 12;
        }
    }

    /**
     * 加载商家评价列表
     *
     * @param categoryId
     */
    public void loadComments(String categoryId) {
        // A loading dialog is shown for every request, including tab switches and page loads.
        LoadingDailog.showLoading(context, "加载中···");
        String url = FlowConsts.zhxq_get_shop_comment_list;
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("shopId", shopId));
        // The category comes from the argument, while offset and limit come from the fields.
        list.add(new BasicNameValuePair("categoId", categoryId));
        list.add(new BasicNameValuePair("offset", String.valueOf(offset)));
        list.add(new BasicNameValuePair("limit", String.valueOf(limit)));
        RequestParams params = new RequestParams();
        params.addBodyParameter(list);
        HttpUtils http = new HttpUtils(5000);
        http.configCurrentHttpCacheExpiry(10 * 1000);
        http.send(HttpRequest.HttpMethod.POST, url, params, new SellerEvaluateCommentCallback(this));
    }
}
