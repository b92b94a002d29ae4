/*
 * Seller home page. It loads the shop record for the logged-in admin and lays out a nine-entry
 * menu grid that opens the shop's other pages. It also shows a dialog that switches the shop
 * between open and closed. Every action that needs a shop id first checks that shopInfo holds at
 * least one row. If it does not, the action requests the record again through loadShopInfo and
 * shows a toast instead. setOtherOper registers listeners on SellerShopAdapter and SellerSetUp so
 * those classes can call back into this page.
 */
package seller.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.GrzxActivity;
import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerMainAdapter;
import hlgj.jy.xqsj.adapter.SellerShopAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.LoginBean;
import hlgj.jy.xqsj.bean.SellerMainBeanGetMDZL;
import hlgj.jy.xqsj.bean.SellerMainFHBean;
import hlgj.jy.xqsj.tool.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SellerMain extends BaseActivity implements AdapterView.OnItemClickListener
{
	CircleImageView avatarView;
	TextView shopNameView;
	TextView openToggleView;
	TextView shopAddressView;
	TextView shopStatusView;
	ImageView shopIconOne;
	ImageView shopIconTwo;
	ImageView shopIconThree;
	private ImageView backButton;
	private GridView menuGrid;
	private  SellerMainAdapter menuAdapter;
	private LinearLayout orderEntry;
	/**
	 * menuIcons and menuTitles are parallel arrays. Index i gives grid position i, which
	 * onItemClick turns into a page.
	 */
	private int[] menuIcons;
	private String[] menuTitles;


	/**
	 * Null until the shop record is present. Row 0 supplies the shop id for every navigation and
	 * for updateOpenStatus.
	 */
	SellerMainBeanGetMDZL shopInfo;
	private LoginBean loginInfo;

	//######################################页面属性
	@Override
	protected void initView()
	{
		// The intent must carry a LoginBean under "uid" with at least one row, because
		// loadShopInfo reads the admin id from row 0.
		loginInfo=(LoginBean) getIntent().getSerializableExtra("uid");
		shopIconOne=(ImageView) findViewById(R.id.seller_main_iv_shop1);
		shopIconTwo=(ImageView) findViewById(R.id.seller_main_iv_shop2);
		shopIconThree=(ImageView) findViewById(R.id.seller_main_iv_shop3);
		backButton=(ImageView) findViewById(R.id.fragSellerMain_id_back);
		avatarView=(CircleImageView) findViewById(R.id.fragSellerMain_iv_userImg);
		shopNameView=(TextView) findViewById(R.id.fragSellerMain_tv_userName);
		openToggleView=(TextView) findViewById(R.id.switch_btn);
		shopAddressView=(TextView) findViewById(R.id.fragSellerMain_tv_address);
		shopStatusView=(TextView) findViewById(R.id.fragSellerMain_tv_goodStatics);
		orderEntry=(LinearLayout) findViewById(R.id.fragSellerMain_longButton);
		// Nine icons, in the same order as the nine titles and the nine cases in onItemClick.
		// Adding or reordering an entry means changing all three.
		menuIcons=new int[]{R.drawable.shop_activity,R.drawable.dd,R.drawable.sp,R.drawable.spfb,R.drawable.yhpj,
				R.drawable.msztg,R.drawable.mdxx,R.drawable.tx,R.drawable.shezhi};
		menuTitles=new String[]{"店铺活动","订单管理","商品管理","商品发布","用户评价","消息通知","门店信息","提现","设置"};
		menuGrid=(GridView) findViewById(R.id.fragSellerMain_gv_body);
		menuAdapter=new SellerMainAdapter(context,menuIcons,menuTitles);
		menuGrid.setAdapter(menuAdapter);
		// A transparent selector removes the default highlight when a grid cell is pressed.
		menuGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		menuGrid.setOnItemClickListener(this);
		orderEntry.setOnClickListener(this);
		openToggleView.setOnClickListener(this);
		backButton.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		// Requested at the end of initView, after all views and listeners are set up.
		loadShopInfo();
	}

	//######################################页面操作
	public void loadShopInfo()//$ ←请求店铺信息
	{
		String zhxq_get_shop=FlowConsts.zhxq_get_shop;
		List<NameValuePair> nameValuePairs= new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("uid",loginInfo.getRows().get(0).getAdminId()));
		RequestParams param = new RequestParams();
		param.addBodyParameter(nameValuePairs);
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(10000);
		httpUtils.send(HttpMethod.POST,zhxq_get_shop, param, new SellerMainInfoCallback(this));
	}

	/**
	 * RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888. This halves bitmap memory
	 * but drops transparency.
	 */
	public void showImage(ImageView imageView, String url)//$ ←显示网络图片
	{
		BitmapUtils bitmapUtils = new BitmapUtils(context);
		//全局设置图片的显示质量
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		//显示网络图片
		bitmapUtils.display(imageView, url);
	}
	/**
	 * Only chooses the dialog text. False asks whether to start business, true asks whether to
	 * stop.
	 */
	boolean isOpen;
	/**
	 * Sends the shop id from shopInfo row 0 along with the openStatus value exactly as given.
	 * Callers must make sure shopInfo is loaded. SellerMainOpenStatusCallback handles the reply.
	 */
	public void updateOpenStatus(String openStatus) 
	{
		//1.接口地址String
		String zhxq_update_shop_open_status = FlowConsts.zhxq_update_shop_open_status;
		//2.参数列表List<NameValuePair>
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("shopId", shopInfo.getRows().get(0).getShopId()));
		nameValuePairs.add(new BasicNameValuePair("openStatus", openStatus));
		//3.封装参数RequestParams
		RequestParams param = new RequestParams();
		param.addBodyParameter(nameValuePairs);
		//4.发送请求sendRequest(HttpMethod,url,param,new RequestCallBack<String>)
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(10000);
		httpUtils.send(HttpMethod.POST, zhxq_update_shop_open_status, param, new SellerMainOpenStatusCallback(this));
	}
	SellerMainFHBean homeBean;
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.fragSellerMain_id_back:
			this.finish();
			break;
		case R.id.fragSellerMain_iv_userImg:
			startActivity(new Intent(context, GrzxActivity.class));
			break;
		case R.id.fragSellerMain_longButton:
		{
			// Like the grid items, a tap before the shop info has loaded reloads it instead.
			if(shopInfo==null||shopInfo.getRows()==null||shopInfo.getRows().size()<=0)
			{
				loadShopInfo();
				Toast.makeText(this, "获取店铺资料失败，重新获取中···", Toast.LENGTH_SHORT).show();
				break;
			}
			// Opens SellerOrderValid for this shop.
			Intent intent = new Intent(context, SellerOrderValid.class);
			intent.putExtra("shopid",shopInfo.getRows().get(0).getShopId());
			startActivity(intent);
			break;
		}
		case R.id.switch_btn:
			// updateOpenStatus sends the shop id, so the shop info must have loaded first.
			if(shopInfo==null||shopInfo.getRows()==null||shopInfo.getRows().size()<=0)
			{
				loadShopInfo();
				Toast.makeText(this, "获取店铺资料失败，重新获取中···", Toast.LENGTH_SHORT).show();
				break;
			}
			// The dialog is kept in a field. The confirm and cancel listeners only receive the
			// activity, so they reach the dialog through this field.
			toggleDialog = new AlertDialog.Builder(context).create();
			toggleDialog.show();
			Window window = toggleDialog.getWindow();
			// 设置窗口的内容页面
			window.setContentView(R.layout.public_dialog);
			TextView confirm = (TextView) window.findViewById(R.id.pubdialog_confirm_button);
			TextView cancel = (TextView) window.findViewById(R.id.pubdialog_cancel_button);
			TextView tittle = (TextView) window.findViewById(R.id.pubdialog_tittle);
			TextView message = (TextView) window.findViewById(R.id.pubdialog_message);

			tittle.setText("提示");
			if (!isOpen) 
			{
				message.setText("确定开始营业吗？");
			} 
			else 
			{
				message.setText("确定停止营业吗？");
			}
			confirm.setText("确认");
			cancel.setText("取消");
			// Both listeners receive the activity rather than the dialog.
			confirm.setOnClickListener(new SellerMainSwitchClickListener(this));
			cancel.setOnClickListener(new SellerMainDismissClickListener(this));
			break;
		}
	}

	AlertDialog toggleDialog;
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// This runs before the switch, so every case below can read shopInfo row 0 without its own
		// check.
		if(shopInfo==null||shopInfo.getRows()==null||shopInfo.getRows().size()<=0)
		{
			loadShopInfo();
			Toast.makeText(this, "获取店铺资料失败，重新获取中···", Toast.LENGTH_SHORT).show();
			return;
		}
		// Cases follow menuTitles. For example, position 3 ("商品发布") opens SellerRelease, and
		// position 8 opens SellerSetUp.
		switch (position)
		{
			case 0:
			{
				Intent intent = new Intent(context, SellerShop.class);
				intent.putExtra("shopid", shopInfo.getRows().get(0).getShopId());
				startActivity(intent);
				break;
			}
			case 1:
			{
				Intent intent = new Intent(context, SellerOrder.class);
				intent.putExtra("shopid",shopInfo.getRows().get(0).getShopId());
				startActivity(intent);
				break;
			}
			case 2:
			{
				Intent intent = new Intent(context, SellerManage.class);
				intent.putExtra("shopid",shopInfo.getRows().get(0).getShopId());
				startActivity(intent);
				break;
			}
			case 3:
			{
				Intent intent = new Intent(context, SellerRelease.class);
				intent.putExtra("shopid",shopInfo.getRows().get(0).getShopId());
				startActivity(intent);
				break;
			}
			case 4:
			{
				Intent intent = new Intent(context, SellerEvaluate.class);
				intent.putExtra("shopid",shopInfo.getRows().get(0).getShopId());
				startActivity(intent);
				break;
			}
			case 5:
			{
				Intent intent = new Intent(context, SellerNotice.class);
				intent.putExtra("shopid", shopInfo.getRows().get(0).getShopId());
				// Only the notice page also gets "type" = "2".
				intent.putExtra("type", "2");
				startActivity(intent);
				break;
			}
			case 6:
			{
				Intent intent = new Intent(context, SellerStore.class);
				intent.putExtra("shopid", shopInfo.getRows().get(0).getShopId());
				startActivity(intent);
				break;
			}
			case 7:
			{
				Intent intent = new Intent(context, BankMain.class);
				// The withdrawal page receives the shop id through the static YHConstant.shopid
				// instead of an intent extra.
				YHConstant.shopid=shopInfo.getRows().get(0).getShopId();
				startActivity(intent);
				break;
			}
			case 8:
			{
				Intent intent = new Intent(context, SellerSetUp.class);
				intent.putExtra("shopid", shopInfo.getRows().get(0).getShopId());
				// The settings page also gets the shop's current open status under "isOpen".
				intent.putExtra("isOpen", shopInfo.getRows().get(0).getOpenStatus());
				startActivity(intent);
				break;
			}
		}
	}




	//######################################页面UI
	@Override
	protected void setLayoutAndInit()
	{
		// Uses plain setContentView, so no title bar text is set here, unlike the other pages that
		// call setAbContentView.
		this.setContentView(R.layout.frag_seller_main);
	}

	@Override
	protected void setViewOper()
	{
		
	}

	@Override
	protected void setOtherOper()
	{
		// Both registrations go through static setters. This gives those classes a way to reach
		// this activity.
		SellerShopAdapter.setOnSellerOnSellerMain(new SellerMainVisibilityListener(this));
		SellerSetUp.setCallback(new SellerMainOpenStatusListener(this));
	}
}
