/*
 * Product management page for one shop, whose id arrives in the "shopid" extra. It requests the
 * shop's categories, the products of a category and a sales ranking, and each reply is handled by
 * its own callback class. The listeners set up in setViewOper and setOtherOper receive this
 * activity. It also opens the release and category pages. When an edit page returns request 1 with
 * RESULT_OK, the row at selectedIndex in salesRankingBean is updated in place and the product list
 * is refreshed.
 */
package seller.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerManageCategoryAdapter;
import hlgj.jy.xqsj.adapter.SellerManageProductAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerImgSelectBean;
import hlgj.jy.xqsj.bean.SellerManageBeanGetFL;
import hlgj.jy.xqsj.bean.SellerManageBeanGetXLPH;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SellerManage extends BaseActivity
{
	ListView categoryList;
	ListView productList;
	SellerManageCategoryAdapter categoryAdapter;
	SellerManageProductAdapter productAdapter;

	private TextView releaseView;
	TextView titleView;
	private TextView classifyView;

	/**
	 * Holds the category reply. The callbacks fill it, since it is only declared here.
	 */
	SellerManageBeanGetFL categoryBean;
	/**
	 * Backs the product list. onActivityResult writes edits into its rows by selectedIndex.
	 */
	SellerManageBeanGetXLPH salesRankingBean;

	private SellerImgSelectBean editResult;//图片选择
	
	/**
	 * Must point at a valid row of salesRankingBean before request 1 returns, because the result
	 * is written to that row.
	 */
	int selectedIndex;// 正在编辑的商品在列表中的位置
	
	private String shopId;


	/**
	 * Posts the shop id and leaves the reply to SellerManageCategoryCallback.
	 */
	public void loadCategories()//# 分类
	{
		//1.接口地址String
		String zhxq_get_shop_product_catego = FlowConsts.zhxq_get_shop_product_catego;
		//2.参数列表List<NameValuePair>
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("shopId", shopId));
		//3.封装参数RequestParams
		RequestParams param = new RequestParams();
		param.addBodyParameter(nameValuePairs);
		//4.发送请求sendRequest(HttpMethod,url,param,new RequestCallBack<String>)
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(10000);
		httpUtils.send(HttpMethod.POST, zhxq_get_shop_product_catego, param, new SellerManageCategoryCallback(this));
	}
	/**
	 * Same request shape as loadCategories plus "categoId", so only that category's products are
	 * returned. SellerManageSalesRankRefreshCallback handles the reply.
	 */
	public void loadProducts(String categoId)//$ 商品
	{
		//1.接口地址String
		String zhxq_get_shop_product = FlowConsts.zhxq_get_shop_product;
		//2.参数列表List<NameValuePair>
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("shopId", shopId));
		nameValuePairs.add(new BasicNameValuePair("categoId", categoId));
		//3.封装参数RequestParams
		RequestParams param = new RequestParams();
		param.addBodyParameter(nameValuePairs);
		//4.发送请求sendRequest(HttpMethod,url,param,new RequestCallBack<String>)
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(10000);
		httpUtils.send(HttpMethod.POST, zhxq_get_shop_product, param, new SellerManageSalesRankRefreshCallback(this));
	}
	/**
	 * Posts only the shop id. SellerManageSalesRankCallback handles the reply.
	 */
	public void loadSalesRanking()//# 销售排行
	{
		//1.接口地址String
		String zhxq_get_shop_sales_ranking = FlowConsts.zhxq_get_shop_sales_ranking;
		//2.参数列表List<NameValuePair>
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("shopId", shopId));
		//3.封装参数RequestParams
		RequestParams param = new RequestParams();
		param.addBodyParameter(nameValuePairs);
		//4.发送请求sendRequest(HttpMethod,url,param,new RequestCallBack<String>)
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(10000);
		httpUtils.send(HttpMethod.POST, zhxq_get_shop_sales_ranking, param, new SellerManageSalesRankCallback(this));
	}
	//######################################页面属性
	@Override
	protected void initView()
	{
		shopId=getIntent().getStringExtra("shopid");
		// A missing or empty shop id skips the first request, which leaves the page empty.
		if(shopId!=null)
			if(!shopId.equals(""))
				loadCategories();
		releaseView=(TextView) findViewById(R.id.fragSellerManage_tv_fb);
		titleView=(TextView) findViewById(R.id.fragSellerManage_titleProduct);
		classifyView=(TextView) findViewById(R.id.fragSellerManage_tv_classify);
		categoryList=(ListView) findViewById(R.id.fragSellerManage_lv_product);
    	productList=(ListView) findViewById(R.id.fragSellerManage_plv_body);
    	releaseView.setOnClickListener(this);
    	
    	classifyView.setOnClickListener(this);
	}

	//######################################页面操作
	

	/**
	 * @param requestCode $ 请求代码
	 * @param resultCode $ 结果代码：-1为操作成功；0为操作失败
	 * @param data $ 返回数据
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK leave the rows untouched.
		if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case 1:
                	// 设置图片选择
                	editResult = (SellerImgSelectBean) data.getSerializableExtra("list");
                	salesRankingBean.getRows().get(selectedIndex).setProductInfo(editResult.getDescribe());
        			salesRankingBean.getRows().get(selectedIndex).setUnit(data.getStringExtra("unit"));
        			salesRankingBean.getRows().get(selectedIndex).setPrice(data.getStringExtra("money"));
        			// The first returned image becomes the row's picture only when the list is
        			// non-null and non-empty. Otherwise the old picture URL is kept.
        			if(editResult.getList()!=null)if(editResult.getList().size()!=0)
        				salesRankingBean.getRows().get(selectedIndex).setPicUrl(editResult.getList().get(0));
					// The row object is changed in place, so only notifying the adapter is needed
					// to redraw it.
					productAdapter.notifyDataSetChanged();
					break;
            }
        }
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.fragSellerManage_tv_fb:
			// Opens SellerRelease with the same shop id.
			Intent intent=new Intent(context,SellerRelease.class);
			intent.putExtra("shopid", shopId);
			startActivity(intent);
			break;
		case R.id.fragSellerManage_tv_classify:
		{
			// Opens SellerClassify with the same shop id.
			Intent classifyIntent=new Intent(context,SellerClassify.class);
			classifyIntent.putExtra("shopid", shopId);
			startActivity(classifyIntent);
			break;
		}

		default:
			break;
		}
		
	}

	//######################################页面UI
	@Override
	protected void setLayoutAndInit()
	{
		this.setAbContentView(R.layout.frag_seller_manage);
		//头标题处理
		this.getTitleBar().setTitleText("商品管理");
	}

	@Override
	protected void setViewOper()
	{
		productList.setOnItemClickListener(new SellerManageItemClickListener(this));
	}

	@Override
	protected void setOtherOper()
	{
		// Static registrations: SellerManageCategoryAdapter reports category choices and
		// SellerClassify reports changes, each through a listener holding this activity.
		SellerManageCategoryAdapter.setOnSellerManager(new SellerManageRankSelectionListener(this));
		SellerClassify.setCallback(new SellerManageResetListener(this));
	}
}
