/*
 * Lists the shop's bank cards and lets the seller add or delete them. The base activity's hooks
 * set the layout, find the views and wire the listeners, and then loadCards posts the shop id to
 * the server. BankManagementLoadCallback handles the reply, and the cards and adapter fields are
 * there for that result. A long press goes through BankManagementLongClickListener, which can call
 * deleteCard with the row position. onRestart reloads the list, so it is fetched again after the
 * add-card screen started from onClick.
 */
package seller.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.BankManagementAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.base.BaseBean;
import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BankBalanceBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BankManagement extends BaseActivity {

	private LinearLayout addCardButton;
	ListView listView;
	BankManagementAdapter adapter;
	BankBalanceBean cards;
	AlertDialog dialog;
	BaseBean deleteResult;

	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.activity_bank_management);
		getTitleBar().setTitleText("银行卡管理");
	}

	@Override
	protected void initView() {
		// The shared static flag is reset to false each time this screen initialises its views.
		YHConstant.isXsManage = false;
		addCardButton = (LinearLayout)findViewById(R.id.linearlayout_bankmanage);
		listView = (ListView)findViewById(R.id.listview_bankmanage);
	}

	@Override
	protected void setViewOper() {
		addCardButton.setOnClickListener(this);
		listView.setOnItemLongClickListener(new BankManagementLongClickListener(this));
	}

	@Override
	protected void setOtherOper() {
		loadCards();
	}



	/**
	 * 加载银行卡
	 */
	public void loadCards() {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("shopId", YHConstant.shopid));
		RequestParams params = new RequestParams();
		params.addBodyParameter(list);
		// The xUtils client is built with a 5000 ms timeout, and a ten-second cache expiry is set
		// on it before the request goes out.
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10 * 1000);
		http.send(HttpMethod.POST, FlowConsts.Get_Shop_Bank_Card, params, new BankManagementLoadCallback(this));
	}


	/**
	 * 删除银行卡
	 * @param position
	 */
	public void deleteCard(int position) {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		// The position must index into the rows of the last list loaded; if cards is still null
		// because no load has finished yet, this throws.
		list.add(new BasicNameValuePair("bankCardId",cards.getRows().get(position).getBankCardId()));
		RequestParams params = new RequestParams();
		params.addBodyParameter(list);
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10 * 1000);
		// The position is passed to the callback along with the activity, so the reply can be
		// matched to the row that was deleted.
		http.send(HttpMethod.POST, FlowConsts.Del_Shop_Bank_Card, params, new BankManagementDeleteCallback(this, position));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloading here means a card added on another screen appears when the user comes back.
		loadCards();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.linearlayout_bankmanage:
				// The add-card screen starts as a normal activity; its result is not read, and the
				// list refreshes through onRestart instead.
				startAct(BankAddCard.class);
				break;
			default:
				break;
		}
	}
	
}
