/*
 * Lists one shop's activities and lets the seller pick an activity type from a dialog. The shop id
 * comes from the launching Intent, setViewOper loads the list only when that id is non-empty, and
 * SellerShopLoadCallback receives the response. The filter button opens a dialog with two types,
 * whose item clicks go to SellerShopItemClickListener. setOtherOper gives SellerShopEstablish a
 * ShopRefresher that wraps this activity, to be its static callback.
 */
package seller.activity;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerShopAdapter;
import hlgj.jy.xqsj.adapter.SellerStoreDialogTypeAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerShopBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SellerShop extends BaseActivity{
	private ImageView backButton;
	private TextView filterView;
	ListView activityList;
	/**
	 * Rebuilt on each filter click: index 0 is the reduction type and index 1 the free-delivery
	 * type.
	 */
	private String[] typeNames;
	AlertDialog dialog;
	String shopId;
	SellerShopBean shopBean;
	SellerShopAdapter adapter;
	@Override
	protected void setLayoutAndInit() {
		setContentView(R.layout.seller_shop);
	}

	@Override
	protected void initView() {
		shopId=getIntent().getStringExtra("shopid");
		
		backButton=(ImageView)findViewById(R.id.seller_shop_back_main);
		filterView=(TextView)findViewById(R.id.seller_shop_filter_main);
		activityList=(ListView)findViewById(R.id.seller_shop_list_main);
		
		backButton.setOnClickListener(this);
		filterView.setOnClickListener(this);
	}
	/**
	 * 获取店铺活动*/
	public void loadActivities(){
		String url=FlowConsts.zhxq_get_shop_activity_list;
		//创建请求的参数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The key here is lowercase "shopid", unlike the "shopId" key that the settings requests
		// use.
		params.add(new BasicNameValuePair("shopid", shopId));
		RequestParams data = new RequestParams();
		data.addBodyParameter(params);
		// 构建httpUtil
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		http.send(HttpMethod.POST, url, data, new SellerShopLoadCallback(this));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.seller_shop_back_main://返回
			finish();
			break;
		case R.id.seller_shop_filter_main://选择活动类型
			
			// Shown before setContentView so that the window exists for the custom list layout;
			// each click builds a new dialog.
			dialog = new AlertDialog.Builder(this).create();
		    dialog.show();
		    Window window = dialog.getWindow();
		    window.setContentView(R.layout.seller_store_dialog_listview);
		    typeNames = new String[]{"减免活动","免配送活动"};
			ListView typeList=(ListView)window.findViewById(R.id.seller_store_dialog_listview_list_main);
			TextView typeTitle=(TextView)window.findViewById(R.id.seller_store_dialog_listview_title_main);
			SellerStoreDialogTypeAdapter dialogTypeAdapter=new SellerStoreDialogTypeAdapter(this, typeNames);
			typeTitle.setText("请选择");
			typeList.setAdapter(dialogTypeAdapter);
			typeList.setOnItemClickListener(new SellerShopItemClickListener(this));
			break;
		default:
			break;
		}
	}

	@Override
	protected void setOtherOper() {
		// Replaces whatever callback SellerShopEstablish held before with one bound to this
		// instance.
		SellerShopEstablish.setCallback(new ShopRefresher(this));
	}

	@Override
	protected void setViewOper() {
		// A null or empty id skips the request and shows the parameter-error toast.
		if(shopId!=null && !shopId.equals("")){
			loadActivities();
		}else{
			Toast.makeText(context, "参数错误，请检查网络或重启本程序。", Toast.LENGTH_SHORT).show();
		}
	}
}
