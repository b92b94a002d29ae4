/*
 * Android screen that lists repair records for the logged-in admin, split into four state tabs and
 * paged by pull-to-refresh. A tab click resets the paging fields and listBean and calls getList,
 * which posts adminId, categoId, state, offset and limit; its callback parses the reply with Gson,
 * merges the rows into listBean through getData according to loadMode, and refreshes the adapter.
 * The refresh listener moves offset and limit before each reload, and pageBack undoes a pull-up
 * step when a request fails. Tapping a row opens InfoActivity, whose callback through
 * OnListActivity removes or restores that row in place.
 */
package norrira.com.cn.zhxq.jy;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.demo.PropertyResult;
import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.example.sampledemo.view.OnRefreshListener;
import com.example.sampledemo.view.PullToRefreshListView;
import com.example.sampledemo.view.adapter.PullAdapter;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import seller.activity.SellerNotice;
import hlgj.jy.xqsj.bean.ListActBean;
import hlgj.jy.xqsj.bean.LoginBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ListActivity extends Activitys implements View.OnClickListener {
    /**
     * This list is only cleared on refresh; the adapter is fed from listBean instead.
     */
    LinkedList<HashMap<String, PropertyResult>> mListItems = new LinkedList<HashMap<String, PropertyResult>>();
    PullToRefreshListView mPullRefreshListView;
    ListView mListView;
    PullAdapter pullAdapter;
    private ImageView iv_back2;
    private LinearLayout ll_back;
    private TextView chulizhong, weichuli, yiwancheng, yichuli;
    private ImageView v_chulizhong, v_weichuli, v_yiwancheng, v_yichuli;
    /**
     * State code of the selected tab; getList sends it and setSX picks its action rules by it.
     */
    String state;
    /**
     * Index into listBean's rows of the row last opened in InfoActivity; setSX removes or
     * reinserts at this index.
     */
    int openedRow;

    int offset = 0;
    /**
     * The starting 15 never reaches a request, because the tab click made in onCreate sets 12
     * first.
     */
    int limit = 15;
    /**
     * 0 means the next response replaces listBean; 1 means its rows are appended to listBean.
     */
    int loadMode = 0;
    /**
     * replyBean is the last parsed reply; listBean holds the rows the adapter shows after the
     * first nonempty load of a tab.
     */
    ListActBean replyBean, listBean;
    /**
     * True once the current tab has received rows; an empty reply then keeps the current adapter
     * instead of replacing it.
     */
    boolean isWK = false;
    private LoginBean uid;
    /**
     * Overwritten in onCreate from the "RepairLevel" preference before any row can be opened.
     */
    String repairId = "0";
    /**
     * Only one row is kept, so a restore puts back whichever row was removed last.
     */
    ListActBean.RowsEntity removedRow;

    OnRefreshListener mOnrefreshListener = new OnRefreshListener() {
        public void onRefresh() {
            // 1: pull down to refresh from the start, 2: pull up to load more
            int type = mPullRefreshListView.getRefreshType();
            if (type == 1) {
                offset = 0;
                limit = 12;
                loadMode = 0;
                mListItems.clear();
            }
            if (type == 2) {
                // Pull-up moves the window one page: offset takes the old limit and limit grows by
                // 12, so 0/12 becomes 12/24, then 24/36.
                offset = limit;
                limit = limit + 12;
                loadMode = 1;
            }
            getList(state);
        }
    };
    private String isMSG;

    /**
     * Merges a response into listBean according to loadMode and returns listBean; with no rows, listBean
     * is left as is.
     */
    ListActBean getData(ListActBean reply) {
        // An empty rows list skips the loop and leaves listBean unchanged; in loadMode 1 a
        // nonempty one needs listBean to already hold a rows list from an earlier loadMode-0
        // merge.
        for (int i = 0; i < reply.getRows().size(); i++) {
            // For loadMode 0 the assignment repeats each pass but has the same effect as doing it
            // once.
            if (loadMode == 0) {
                listBean = reply;
            } else if (loadMode == 1) {
                listBean.getRows().add(reply.getRows().get(i));
            }
        }
        return listBean;
    }

    private void initListener() {
        ll_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        weichuli.setOnClickListener(this);
        chulizhong.setOnClickListener(this);
        yiwancheng.setOnClickListener(this);
        yichuli.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts 1 because position 0 is the list header, so openedRow indexes listBean rows
                // directly.
                openedRow = position - 1;
                Intent it = new Intent(ListActivity.this, InfoActivity.class);
                // repairId carries the "RepairLevel" preference read in onCreate, alongside the
                // row object itself.
                it.putExtra("repairId", repairId);
                it.putExtra("bean", listBean.getRows().get(position - 1));
                startActivity(it);
            }
        });
    }

    private void initView() {
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        mListView = mPullRefreshListView.getRefreshableView();
        weichuli = (TextView) findViewById(R.id.weichuli);
        chulizhong = (TextView) findViewById(R.id.chulizhong);
        yiwancheng = (TextView) findViewById(R.id.yiwancheng);
        yichuli = (TextView) findViewById(R.id.yichuli);
        v_weichuli = (ImageView) findViewById(R.id.v_weichuli);
        v_chulizhong = (ImageView) findViewById(R.id.v_chulizhong);
        v_yiwancheng = (ImageView) findViewById(R.id.v_yiwancheng);
        v_yichuli = (ImageView) findViewById(R.id.v_yichuli);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        iv_back2 = (ImageView) findViewById(R.id.iv_back2);
        // The flag lives in the "YHConstantMSG" preferences and is set to "N" by the iv_back2
        // click, so the alternate icon shows only until that click.
        isMSG = SharepreferenceUtil.getDate(this, "isMSG", "YHConstantMSG");
        if (!isMSG.equals("Y")) {
            iv_back2.setImageResource(R.mipmap.icon_message);
        } else {
            iv_back2.setImageResource(R.mipmap.icon_message_tuisong);
        }
    }


    private void receiveIntentData() {
        uid = (LoginBean) getIntent().getSerializableExtra("uid");
        // Registers a callback so that changes made in InfoActivity update the row at openedRow without
        // reloading.
        InfoActivity.setOnListActivity(new OnListActivity() {

            @Override
            public void setSX(String action) {
                // On the state "1" tab, "hs" and "wcl" put the saved row back, "ycl" changes
                // nothing, and any other code removes the row and keeps it in removedRow.
                if (state.equals("1")) {
                    if (action.equals("hs") || action.equals("wcl")) {
                        listBean.getRows().add(openedRow, removedRow);
                    } else if (action.equals("ycl")) {

                    } else {
                        // The row is saved before removal so a later "hs" or "wcl" can reinsert it
                        // at the same index.
                        removedRow = listBean.getRows().get(openedRow);
                        listBean.getRows().remove(openedRow);
                    }
                    // notifyDataSetChanged redraws from listBean, the object the adapter was built
                    // on after the first nonempty load.
                    pullAdapter.notifyDataSetChanged();
                    mPullRefreshListView.onRefreshComplete();
                } else {
                    // On the other tabs only "qd" and "pd" put the saved row back; every other
                    // action removes the opened row.
                    if (action.equals("qd") || action.equals("pd")) {
                        listBean.getRows().add(openedRow, removedRow);
                    } else {
                        removedRow = listBean.getRows().get(openedRow);
                        listBean.getRows().remove(openedRow);
                    }
                    pullAdapter.notifyDataSetChanged();
                    mPullRefreshListView.onRefreshComplete();
                }
            }

        });

    }

    /**
     * The listener moved the window on before a pull-up; after a failed one it goes back, so that
     * the next pull-up asks for the same page again.
     */
    void pageBack() {
        if (loadMode == 1) {
            // Example: a failed pull-up at offset 24, limit 36 returns to offset 12, limit 24, so
            // the next pull-up moves to 24/36 again; after a pull-down nothing changes.
            limit = offset;
            offset = offset - 12;
        }
    }

    /**
     * Requests one page for the state; the callback resolves it using the loadMode, offset and limit
     * set beforehand.
     */
    public void getList(String state) {

        LoadingDailog.showLoading(this, "加载中");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Reads the first row of the uid bean from the Intent, so receiveIntentData must have run
        // before any call.
        params.add(new BasicNameValuePair("adminId", uid.getRows().get(0).getAdminId()));
        params.add(new BasicNameValuePair("categoId", uid.getRows().get(0).getCategoId()));
        params.add(new BasicNameValuePair("state", state));
        params.add(new BasicNameValuePair("offset", offset + ""));
        params.add(new BasicNameValuePair("limit", limit + ""));
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter(params);
        // 5000 is the connection timeout in milliseconds.
        HttpUtils http = new HttpUtils(5000);
        http.configCurrentHttpCacheExpiry(10000l);
        http.send(HttpRequest.HttpMethod.POST, FlowConsts.Get_User_Repair_List, requestParams, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.d("gzf", String.valueOf(msg));
                LoadingDailog.hideLoading();
                mPullRefreshListView.onRefreshComplete();
                // The failed page is undone so the next pull-up asks for it again.
                pageBack();
                Toast.makeText(ListActivity.this, "网络状态不佳。", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> res) {
                String result = res.result;
                Log.d("gzf", result);
                replyBean = new Gson().fromJson(result, ListActBean.class);
                // Comparing from the literal sends a missing code to the error branch instead of
                // throwing.
                if ("200".equals(replyBean.getCode())) {
                    if (replyBean.getRows() != null && !replyBean.getRows().isEmpty()) {
                        isWK = true;
                        // loadMode 0 builds a new adapter on listBean and attaches the refresh listener
                        // only after the first successful load.
                        if (loadMode == 0) {
                            pullAdapter = new PullAdapter(getData(replyBean), ListActivity.this);
                            mListView.setAdapter(pullAdapter);
                            mPullRefreshListView.setOnRefreshListener(mOnrefreshListener);
                            // For loadMode 0 this second getData call reassigns listBean to the
                            // same reply, so it changes nothing.
                            Log.d("gzf", getData(replyBean).getRows().get(0).getRepairContent() + "   " + "GZF");
                        } else if (loadMode == 1) {
                            // The returned rows are not used; the call matters only for appending
                            // to listBean, which the existing adapter already shows.
                            getData(replyBean).getRows();
                        }

                        pullAdapter.notifyDataSetChanged();
                        mPullRefreshListView.onRefreshComplete();
                    } else if (isWK) {
                        pullAdapter.notifyDataSetChanged();
                        mPullRefreshListView.onRefreshComplete();
                    } else {
                        // With no rows yet on this tab, the adapter is rebuilt on the empty reply
                        // so the previous tab's rows leave the screen; listBean and the refresh
                        // listener stay as they were.
                        pullAdapter = new PullAdapter(replyBean, ListActivity.this);
                        mListView.setAdapter(pullAdapter);
                        pullAdapter.notifyDataSetChanged();
                        mPullRefreshListView.onRefreshComplete();
                    }

                } else {
                    LoadingDailog.hideLoading();
                    mPullRefreshListView.onRefreshComplete();
                    pageBack();
                    Toast.makeText(ListActivity.this, replyBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

                // Runs after every branch of a parsed reply, so in the non-200 branch the dialog
                // is hidden a second time.
                LoadingDailog.hideLoading();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_list);
        // Order matters: getList reads uid, initListener needs the views from initView, and the
        // final tab click needs both.
        receiveIntentData();
        initView();
        initListener();
        repairId = SharepreferenceUtil.getDate(this, "RepairLevel", "zhxq");
        // Opens on the state "1" tab.
        onClick(weichuli);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab case discards the shown rows, clears isWK, restarts paging at offset 0 and
            // limit 12 in loadMode 0, and moves the marker image; the states are "1", "2", "4" and
            // "3" for weichuli, chulizhong, yiwancheng and yichuli.
            case R.id.weichuli:
                state = "1";
                isWK = false;
                listBean = new ListActBean();
                v_weichuli.setVisibility(View.VISIBLE);
                v_chulizhong.setVisibility(View.INVISIBLE);
                v_yiwancheng.setVisibility(View.INVISIBLE);
                v_yichuli.setVisibility(View.INVISIBLE);
                offset = 0;
                limit = 12;
                loadMode = 0;
                getList(state);
                break;
            case R.id.chulizhong:
                state = "2";
                isWK = false;
                listBean = new ListActBean();
                v_weichuli.setVisibility(View.INVISIBLE);
                v_chulizhong.setVisibility(View.VISIBLE);
                v_yiwancheng.setVisibility(View.INVISIBLE);
                v_yichuli.setVisibility(View.INVISIBLE);
                offset = 0;
                limit = 12;
                loadMode = 0;
                getList(state);
                break;
            case R.id.yiwancheng:
                state = "4";
                isWK = false;
                listBean = new ListActBean();
                v_weichuli.setVisibility(View.INVISIBLE);
                v_chulizhong.setVisibility(View.INVISIBLE);
                v_yiwancheng.setVisibility(View.VISIBLE);
                v_yichuli.setVisibility(View.INVISIBLE);
                offset = 0;
                limit = 12;
                loadMode = 0;
                getList(state);
                break;
            case R.id.yichuli:
                state = "3";
                isWK = false;
                listBean = new ListActBean();
                v_weichuli.setVisibility(View.INVISIBLE);
                v_chulizhong.setVisibility(View.INVISIBLE);
                v_yiwancheng.setVisibility(View.INVISIBLE);
                v_yichuli.setVisibility(View.VISIBLE);
                offset = 0;
                limit = 12;
                loadMode = 0;
                getList(state);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_back2:
                // Stores "N" so initView shows the plain icon next time, then opens SellerNotice
                // with type "1".
                SharepreferenceUtil.saveData(ListActivity.this, new String[][]{{"isMSG", "N"}}, "YHConstantMSG");
                iv_back2.setImageResource(R.mipmap.icon_message);
                Intent is = new Intent(ListActivity.this, SellerNotice.class);
                is.putExtra("type", "1");
                startActivity(is);
                break;
        }

    }

    /**
     * Implemented in receiveIntentData and handed to InfoActivity's static setter; the action
     * string decides whether the opened row is removed or restored.
     */
    public interface OnListActivity {
        public void setSX(String action);
    }
}
