/*
 * Shows and edits a shop's details. initView binds the views and, when the intent carries a
 * non-empty "shopid", starts loading the shop info and the shop type list. Tapping the type field
 * opens a list dialog built from typeBean, and tapping the region field starts a level-0 region
 * load. Saving validates the form in order and then opens a confirmation dialog, while
 * updateShopInfo posts every edited field. This class only reads typeBean, regionId and typeId, so
 * they hold whatever the callbacks and listeners that are handed this activity set.
 */
package seller.activity;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerStoreDialogTypeAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerStoreBean;
import hlgj.jy.xqsj.bean.SellerStoreBeanCity;
import hlgj.jy.xqsj.bean.SellerStoreBeanDistrict;
import hlgj.jy.xqsj.bean.SellerStoreBeanFH;
import hlgj.jy.xqsj.bean.SellerStoreBeanProvince;
import hlgj.jy.xqsj.bean.SellerStoreBeanType;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// 商家信息页
public class SellerStore extends BaseActivity {

	/**
	 * Taken from the launching intent; it is sent as "shopid" when loading and as "shopId" when
	 * updating.
	 */
	private String shopId;

	EditText storeNameEdit;
	EditText aliasEdit;
	EditText addrEdit;
	EditText nearAddrEdit;
	EditText telEdit;
	EditText busInfoEdit;

	TextView typeText;
	TextView regionText;
	TextView openTimeText;

	private TextView saveButton; // 保存
	private ImageView backButton; // 退出

	SellerStoreBean storeBean;
	/**
	 * Shop type list, never assigned in this class; while it is null the type dialog opens with no
	 * list.
	 */
	SellerStoreBeanType typeBean;
	
	AlertDialog typeDialog;
	private ListView typeListView;

	/**
	 * Sent with updateShopInfo as they are; this class never assigns them, so they may still be
	 * null when the update is posted.
	 */
	String regionId;
	String typeId;
	
	SellerStoreBeanFH responseBean;

	public void loadShopInfo() {
		// 显示对话框
		LoadingDailog.showLoading(SellerStore.this, "连接中...");
		String url = FlowConsts.zhxq_get_shop_info;
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(new BasicNameValuePair("shopid", shopId));
		RequestParams params = new RequestParams();
		params.addBodyParameter(values);
		// HttpUtils(5000) sets a 5000 ms timeout, and the cache expiry for this request is 10000
		// ms.
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		http.send(HttpMethod.POST, url, params, new SellerStoreLoadCallback(this));
	}

	public void loadShopTypes() {
		String url = FlowConsts.zhxq_get_shop_type;
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		// Sent with no body parameters; the type list response goes to SellerStoreTypeCallback.
		http.send(HttpMethod.POST, url, new SellerStoreTypeCallback(this));
	}

	public void updateShopInfo() {
		// 显示对话框
		LoadingDailog.showLoading(SellerStore.this, "连接中...");
		String url = FlowConsts.zhxq_update_shop_info;
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(new BasicNameValuePair("shopId", shopId));
		// The text fields are trimmed before sending, while shopId, typeId and regionId go as
		// stored.
		values.add(new BasicNameValuePair("aliasName", aliasEdit.getText().toString().trim()));
		values.add(new BasicNameValuePair("typeId", typeId));
		values.add(new BasicNameValuePair("regionId", regionId));
		values.add(new BasicNameValuePair("addr", addrEdit.getText().toString().trim()));
		values.add(new BasicNameValuePair("nearAddr", nearAddrEdit.getText().toString().trim()));
		values.add(new BasicNameValuePair("tel", telEdit.getText().toString().trim()));
		values.add(new BasicNameValuePair("openTime", openTimeText.getText().toString().trim()));
		values.add(new BasicNameValuePair("busInfo", busInfoEdit.getText().toString().trim()));
		RequestParams params = new RequestParams();
		params.addBodyParameter(values);
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		http.send(HttpMethod.POST, url, params, new SellerStoreUpdateCallback(this));
	}

	AlertDialog confirmDialog;

	SellerStoreBeanProvince provinceBean;
	SellerStoreBeanCity cityBean;
	SellerStoreBeanDistrict districtBean;
	AlertDialog regionDialog;

	/**
	 * Loads one level of the region list (level 0 provinces, 1 the cities of a province, 2 the
	 * districts of a city); SellerStoreRegionCallback shows it in the region dialog.
	 */
	public void loadRegion(String url, String key, String value, int level) {
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		// A null key sends an empty body, as in the level-0 province request from onClick.
		if (key != null) {
			values.add(new BasicNameValuePair(key, value));
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter(values);
		HttpUtils http = new HttpUtils(5000);
		// No cache expiry is set here, unlike the other requests, and the level is passed to the
		// callback's constructor together with this activity.
		http.send(HttpMethod.POST, url, params, new SellerStoreRegionCallback(this, level));
	}

	@Override
	protected void setOtherOper() {

	}

	@Override
	protected void setViewOper() {

	}

	@Override
	protected void initView() {
		// UI初始化
		storeNameEdit = (EditText) findViewById(R.id.storename);
		aliasEdit = (EditText) findViewById(R.id.alias);
		addrEdit = (EditText) findViewById(R.id.addr);
		nearAddrEdit = (EditText) findViewById(R.id.nearaddr);
		telEdit = (EditText) findViewById(R.id.tel);
		busInfoEdit = (EditText) findViewById(R.id.businfo);
		typeText = (TextView) findViewById(R.id.store_type);
		regionText = (TextView) findViewById(R.id.store_region);
		openTimeText = (TextView) findViewById(R.id.opentime);
		saveButton = (TextView) findViewById(R.id.monyes);
		backButton = (ImageView) findViewById(R.id.back);

		shopId = getIntent().getStringExtra("shopid");
		// Without a non-empty shopid neither load starts, so the form stays blank and typeBean
		// stays null.
		if (shopId != null && !shopId.equals("")) {
			loadShopInfo();
			loadShopTypes();
		}

		// This activity is the click listener for all four views, and onClick dispatches on the
		// view id.
		saveButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		typeText.setOnClickListener(this);
		regionText.setOnClickListener(this);
	}

	// 点击事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.monyes: // 保存按钮
			// Fields are checked in screen order and only the first empty one is reported. For
			// example, with name and alias filled but type blank, only the type toast shows and
			// nothing is sent.
			if (storeNameEdit.getText().toString().trim().equals("")) {
				Toast.makeText(SellerStore.this, "请填写店名。", Toast.LENGTH_SHORT).show();
			} else {
				if (aliasEdit.getText().toString().trim().equals("")) {
					Toast.makeText(SellerStore.this, "请填写别名。", Toast.LENGTH_SHORT).show();
				} else {
					if (typeText.getText().toString().trim().equals("")) {
						Toast.makeText(SellerStore.this, "请选择类型。", Toast.LENGTH_SHORT).show();
					} else {
						if (addrEdit.getText().toString().trim().equals("")) {
							Toast.makeText(SellerStore.this, "请填写详细地址。", Toast.LENGTH_SHORT).show();
						} else {
							if (nearAddrEdit.getText().toString().trim().equals("")) {
								Toast.makeText(SellerStore.this, "请填写靠近位置。", Toast.LENGTH_SHORT).show();
							} else {
								if (telEdit.getText().toString().trim().equals("")) {
									Toast.makeText(SellerStore.this, "请填写电话。", Toast.LENGTH_SHORT).show();
								} else {
									if (openTimeText.getText().toString().trim().equals("")) {
										Toast.makeText(SellerStore.this, "请填写营业时间。", Toast.LENGTH_SHORT).show();
									} else {
										if (busInfoEdit.getText().toString().trim().equals("")) {
											Toast.makeText(SellerStore.this, "请填写公交信息。", Toast.LENGTH_SHORT).show();
										} else {
											// Nothing is sent at this point: the dialog's quxiao
											// view gets SellerStoreConfirmListener and its cancel
											// view gets SellerStoreDismissListener, and both are
											// given this activity.
											confirmDialog = new AlertDialog.Builder(context).create();
											confirmDialog.show();
											Window window = confirmDialog.getWindow();
											window.setContentView(R.layout.alert_del_coll);
											TextView sure = (TextView) window.findViewById(R.id.quxiao);
											TextView cancel = (TextView) window.findViewById(R.id.cancel);
											TextView message = (TextView) window.findViewById(R.id.message);
											message.setText("确定保存变更数据？");
											sure.setOnClickListener(new SellerStoreConfirmListener(this));
											cancel.setOnClickListener(new SellerStoreDismissListener(this));

										}
									}
								}
							}
						}
					}
				}
			}
			break;
		case R.id.back:
			finish();
			break;
		case R.id.store_type: {
			typeDialog = new AlertDialog.Builder(SellerStore.this).create();
			typeDialog.show();
			Window window = typeDialog.getWindow();
			window.setContentView(R.layout.dialog_type);

			// If the type list has not arrived, the dialog still shows its layout but gets no
			// adapter or item listener.
			if (typeBean != null) {
				typeListView = (ListView) window.findViewById(R.id.dialog_type_listview);
				TextView title = (TextView) window.findViewById(R.id.dialog_type_title);
				SellerStoreDialogTypeAdapter adapter = new SellerStoreDialogTypeAdapter(SellerStore.this, typeBean);
				title.setText("请选择类型");
				typeListView.setAdapter(adapter);
				typeListView.setOnItemClickListener(new SellerStoreTypeItemClickListener(this));
			}
		}
			break;
		case R.id.store_region:
			// Each tap starts again from level 0 with the province list and no key or value.
			loadRegion(FlowConsts.zhxq_get_province, null, null, 0);
			break;
		default:
			break;
		}
	}

	@Override
	protected void setLayoutAndInit() {
		setContentView(R.layout.activity_seller_store);
	}
}
