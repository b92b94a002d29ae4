/*
 * Creates one shop activity of the type given by the "position" extra: "0" is a spend-and-reduce
 * activity, and any other value is a free-delivery one. setViewOper attaches PriceTextWatcher to
 * the amount fields of that type and hides the layout of the other type. On save, onClick checks
 * that those fields and the name are filled, and only then does submitActivity post them;
 * SellerEstablishCallback receives the response. A RefreshListener is kept in a static field that
 * is set from outside through setCallback.
 */
package seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerMainFHBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SellerShopEstablish extends BaseActivity{
	private TextView saveView;
	private TextView hintView;
	private EditText consumeAmountInput;	//消费金额
	private EditText discountAmountInput;	//减免金额
	private EditText freeDeliveryAmountInput;	//免配送金额
	private EditText activeNameInput;	//活动名称
	private LinearLayout freeDeliveryLayout;
	private LinearLayout discountLayout;
	/**
	 * "0" selects the reduction fields, and any other value the free-delivery fields; when it is
	 * null, setViewOper only shows a toast.
	 */
	private String activityType;
	private String shopId;
	SellerMainFHBean mainBean;	//请求返回
	/**
	 * Static, so it is shared by every instance and stays set after this screen closes.
	 */
	static RefreshListener callback;
	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.seller_shop_establish);
		getTitleBar().setTitleText("活动编辑");
	}

	@Override
	protected void initView() {
		activityType=getIntent().getStringExtra("position");
		shopId=getIntent().getStringExtra("shopid");
		
		saveView=(TextView)findViewById(R.id.seller_shop_establish_save_main);
		hintView=(TextView)findViewById(R.id.seller_shop_establish_type_hint_main);
		consumeAmountInput=(EditText)findViewById(R.id.seller_shop_establish_consume_amount_main);
		discountAmountInput=(EditText)findViewById(R.id.seller_shop_establish_discount_amount_main);
		freeDeliveryAmountInput=(EditText)findViewById(R.id.seller_shop_establish_free_delivery_amount_main);
		activeNameInput=(EditText)findViewById(R.id.seller_shop_establish_active_name_main);
		freeDeliveryLayout=(LinearLayout)findViewById(R.id.seller_shop_establish_free_delivery_layout_main);
		discountLayout=(LinearLayout)findViewById(R.id.seller_shop_establish_discount_layout_main);
		
	}
	/**
	 * 绑定监听器*/
	public static void bindAmountWatcher(EditText input){
		input.addTextChangedListener(new PriceTextWatcher(input));
	}
	/**
	 * 绑定监听器*/
	public static void setCallback(RefreshListener listener){
		callback=listener;
	}
	/**
	 * 提交活动数据*/
	public void submitActivity(){
		String url=FlowConsts.zhxq_insert_shop_active;
		//创建请求的参数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("shopId", shopId)); // 商家ID
		// Reduction sends categoId 1, with the spend threshold as condition and the amount taken
		// off as result; for example, spend 50 and take off 5 posts condition "50" and result "5".
		if(activityType.equals("0")){
			params.add(new BasicNameValuePair("categoId", "1"));	//减免
			params.add(new BasicNameValuePair("condition", consumeAmountInput.getText().toString().trim()));
			params.add(new BasicNameValuePair("result", discountAmountInput.getText().toString().trim()));
		}else{
			// Free delivery sends categoId 3, with its threshold as condition and an empty result.
			params.add(new BasicNameValuePair("categoId", "3"));	//免配送
			params.add(new BasicNameValuePair("condition", freeDeliveryAmountInput.getText().toString().trim()));
			params.add(new BasicNameValuePair("result", ""));
		}
		// The name is sent as typed, and discount is sent empty for both types.
		params.add(new BasicNameValuePair("activeName", activeNameInput.getText().toString()));
		params.add(new BasicNameValuePair("discount", ""));
		RequestParams data = new RequestParams();
		data.addBodyParameter(params);
		// 构建httpUtil
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		http.send(HttpMethod.POST, url, data, new SellerEstablishCallback(this));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.seller_shop_establish_save_main://保存
			// Fields are checked in screen order and only the first empty one is reported; the
			// request is sent only when every field of the type is filled.
			if(activityType.equals("0")){
				if(!consumeAmountInput.getText().toString().trim().equals("")){
					if(!discountAmountInput.getText().toString().trim().equals("")){
						if(!activeNameInput.getText().toString().trim().equals("")){
							submitActivity();
						}else{
							Toast.makeText(context, "请填写活动名称。", Toast.LENGTH_SHORT).show();	
						}
					}else{
						Toast.makeText(context, "请填写减免金额。", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(context, "请填写消费金额。", Toast.LENGTH_SHORT).show();
				}
			}else{
				if(!freeDeliveryAmountInput.getText().toString().trim().equals("")){
					if(!activeNameInput.getText().toString().trim().equals("")){
						submitActivity();
					}else{
						Toast.makeText(context, "请填写活动名称。", Toast.LENGTH_SHORT).show();	
					}
				}else{
					Toast.makeText(context, "请填写免配送金额。", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}
		
	}

	@Override
	protected void setOtherOper() {
		
	}

	@Override
	protected void setViewOper() {
		// The save listener is attached here and not in initView, so save clicks are handled only
		// after setViewOper has run.
		saveView.setOnClickListener(this);
		if(activityType!=null){
			if(activityType.equals("0")){
				bindAmountWatcher(consumeAmountInput);
				bindAmountWatcher(discountAmountInput);
				hintView.setText("当顾客消费金额达到设定金额将享受减免活动");
				// For type "0" this hides freeDeliveryLayout and for other types discountLayout,
				// so only the fields of the active type stay visible.
				freeDeliveryLayout.setVisibility(View.GONE);
			}else{
				bindAmountWatcher(freeDeliveryAmountInput);
				hintView.setText("当顾客消费金额达到设定金额将享受免配送活动");
				discountLayout.setVisibility(View.GONE);
			}
		}else{
			Toast.makeText(context, "参数错误，请检查网络或重启本程序。", Toast.LENGTH_SHORT).show();
		}
	}
}
