/*
 * Shows the shop's withdrawal records, filtered by status. The radio group maps each of its three
 * buttons to the status "1", "2" or "3", and each change calls loadRecords. loadRecords posts the
 * shop id and status with a fixed window, and BankRecordCallback handles the reply using the
 * recordBean, adapter and listView fields.
 */
package seller.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.BankRecordAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.base.YHConstant;
import hlgj.jy.xqsj.bean.BankRecordBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BankRecord extends BaseActivity implements RadioGroup.OnCheckedChangeListener{
	
	private RadioGroup statusGroup;
	ListView listView;
	BankRecordBean recordBean;
	BankRecordAdapter adapter;
	

	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.activity_bank_record);
		getTitleBar().setTitleText("提现记录");
	}

	@Override
	protected void initView() {
		// The first load, for status "1", starts before the views are looked up. The request runs
		// asynchronously, so the reply is handled after initView has returned.
		loadRecords("1");
		listView=(ListView)findViewById(R.id.listview_bankrecord);
		statusGroup=(RadioGroup)findViewById(R.id.radiogroup_bankrecord);
	}

	@Override
	protected void setViewOper() {
		statusGroup.setOnCheckedChangeListener(this);
	}

	@Override
	protected void setOtherOper() {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other checked id starts no request.
		switch(checkedId) {
			case R.id.radioButton_applying_bankrecord:
				loadRecords("1");
				break;
			case R.id.radioButton_pay_bankrecord:
				loadRecords("2");
				break;
			case R.id.radioButton_fail_bankrecord:
				loadRecords("3");
				break;
		}
	}

	public void loadRecords(String status) {
		List<NameValuePair> list=new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("shopId", YHConstant.shopid));
		list.add(new BasicNameValuePair("status", status));
		// There is no paging: a single request asks for up to 999 records, starting from the
		// first.
		list.add(new BasicNameValuePair("offset", "0"));
		list.add(new BasicNameValuePair("limit", "999"));
		RequestParams params=new RequestParams();
		params.addBodyParameter(list);
		HttpUtils http=new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000);
		http.send(HttpMethod.POST, FlowConsts.Get_Shop_Amt_Det, params,new BankRecordCallback(this));
	}
}
