/*
 * Shows one repair order's details and drives its status changes through a set of server calls.
 * initView reads the order (`bean`) and `categoId` from the starting Intent. setViewOper loads the
 * staff list and picks which of the three buttons appear for that category and status.
 * setOtherOper starts postList, which fills the detail views and then chains postListState for the
 * log list. Every status change goes through updateList: directly, from the staff picker, or from
 * the amount dialog in popPayMoney. On success, updateList reloads the details and reports `state`
 * to the static listener. Photos flow from changeHeadIcon through onActivityResult and crop, then
 * to setPicToView and upload; upload stores the relative paths that updateList later sends.
 */
package norrira.com.cn.zhxq.jy;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.squareup.picasso.Picasso;

import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.base.BaseBean;
import hlgj.jy.xqsj.bean.ListActBean;
import hlgj.jy.xqsj.bean.PersonalDetailBean;
import hlgj.jy.xqsj.bean.PersonalRD_Record;
import hlgj.jy.xqsj.bean.SellerReleaseBeanFHImg;
import hlgj.jy.xqsj.tool.MyListView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class InfoActivity extends BaseActivity {
	/**
	 * Last parsed detail response, set by each postList success; popPayMoney reads its first row
	 * for the default charge and the repair user id, so it is null until the first detail load
	 * returns.
	 */
	PersonalDetailBean detailBean;
	/**
	 * The list row this screen was opened for, taken from the "bean" Intent extra; its status
	 * picks the buttons and its userRepairId keys every request.
	 */
	ListActBean.RowsEntity bean;
	TextView personal_detail_name, personal_detail_detail, personal_detail_MS,
			personal_detail_phone, personal_detail_dz, personal_detail_time,
			personal_detail_state;
	MyListView personal_detail_list;
	LinearLayout personal_detail_imgLin;
	private ImageView personal_declare_img1, personal_declare_img2,
			personal_declare_img3;
	private Button service_declare_btn01, service_declare_btn02,
			service_declare_btn03;
	InfoActAdapter infoAdapter;
	String AdminId;
	AlertDialog dialog, myDialog;
	/**
	 * Staff list from getRepair, null until that response arrives; the dispatch picker indexes its
	 * rows by list position.
	 */
	InfoBean staffBean;
	/**
	 * Static listener shared by all instances and set through setOnListActivity; updateList calls
	 * it after a successful change, so it must be registered before any action succeeds.
	 */
	static ListActivity.OnListActivity setSX;
	BaseBean baseInfo;
	/**
	 * Short code for the last action chosen in onClick, handed to setSX when updateList succeeds;
	 * it stays "0" until a button is pressed.
	 */
	String state = "0";
	private ListView jszx_dialog_list;
	/**
	 * Intent extra "repairId"; the value "1" selects one button and label scheme and any other
	 * value selects the second, and a null value would fail at the first equals call.
	 */
	private String categoId;
	PersonalRD_Record recordBean;
	SellerReleaseBeanFHImg FHImgBean;

	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.activity_personaldetail);
		getTitleBar().setTitleText("维修单详情");
	}

	/**
	 * Loads the order details by userRepairId and fills the views, always reading the first
	 * element of getRows.
	 */
	public void postList() {
		List<BasicNameValuePair> pair = new ArrayList<BasicNameValuePair>();
		pair.add(new BasicNameValuePair("userRepairId", bean.getUserRepairId()));
		RequestParams params = new RequestParams();
		params.addBodyParameter(pair);
		// The constructor argument is a 5000 ms connection timeout, and the cache expiry is 10
		// seconds (1000 * 10 ms); the other request methods use the same setup.
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
		httpUtils.send(HttpMethod.POST, FlowConsts.Get_User_Repair_Info, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String resInfo = responseInfo.result;
						Log.d("gzf", resInfo);
						detailBean = new Gson().fromJson(resInfo,
								PersonalDetailBean.class);
						// Only a top-level overType of "1" or "2" shows the photo row and loads
						// the three stored over-pictures into it; for any other value the row
						// keeps its current visibility.
						switch (detailBean.getOverType()) {
						case "1":
							personal_detail_imgLin.setVisibility(View.VISIBLE);
							Picasso.with(InfoActivity.this).load(
									detailBean.getRows().get(0).getOverPic1())
									.into(personal_declare_img1);
							Picasso.with(InfoActivity.this).load(
									detailBean.getRows().get(0).getOverPic2())
									.into(personal_declare_img2);
							Picasso.with(InfoActivity.this).load(
									detailBean.getRows().get(0).getOverPic3())
									.into(personal_declare_img3);
							break;
						case "2":
							personal_detail_imgLin.setVisibility(View.VISIBLE);
							Picasso.with(InfoActivity.this).load(
									detailBean.getRows().get(0).getOverPic1())
									.into(personal_declare_img1);
							Picasso.with(InfoActivity.this).load(
									detailBean.getRows().get(0).getOverPic2())
									.into(personal_declare_img2);
							Picasso.with(InfoActivity.this).load(
									detailBean.getRows().get(0).getOverPic3())
									.into(personal_declare_img3);
							break;
						}

						personal_detail_name.setText(detailBean.getRows().get(0)
								.getUserRepairName());
						personal_detail_phone.setText(detailBean.getRows().get(0)
								.getUserRepairPhone());
						personal_detail_dz.setText(detailBean.getRows().get(0)
								.getUserRepairAddress());
						personal_detail_detail.setText(detailBean.getRows().get(0)
								.getContent());
						// With categoId "1", the row's overType codes 0 to 5 each map to a fixed
						// status label, and any other code leaves the previous text. Otherwise the
						// label is a not-yet-dispatched text when userRepairType is "0" and the
						// assigned repair user's name in every other case. A cancelFlag of "1"
						// then overwrites either result because it is set last.
						if (categoId.equals("1")) {
							switch (detailBean.getRows().get(0).getOverType()) {
							case "0":
								personal_detail_state.setText("处理中");
								break;
							case "1":
								personal_detail_state.setText("未处理");
								break;
							case "2":
								personal_detail_state.setText("已处理");
								break;
							case "3":
								personal_detail_state.setText("已完成");
								break;
							case "4":
								personal_detail_state.setText("取消");
								break;
							case "5":
								personal_detail_state.setText("强制完成");
								break;
							}
						} else {
							if (detailBean.getRows().get(0).getUserRepairType()
									.equals("0"))
								personal_detail_state.setText("未派单");
							else
								personal_detail_state.setText(detailBean.getRows()
										.get(0).getRepairUserName());
							if (detailBean.getRows().get(0).getCancelFlag()
									.equals("1"))
								personal_detail_state.setText("用户取消");
						}
						// The log request is chained here, so it only runs after a successful
						// detail load, including each reload triggered by updateList.
						postListState();
					}

					@Override
					public void onFailure(HttpException exception, String msg) {
						Log.d("gzf", String.valueOf(msg));
						Toast.makeText(InfoActivity.this, "网络状态不佳。",
								Toast.LENGTH_SHORT).show();
					}
				});

	}

	public void postListState() {
		List<BasicNameValuePair> pair = new ArrayList<BasicNameValuePair>();
		pair.add(new BasicNameValuePair("userRepairId", bean.getUserRepairId()));
		RequestParams params = new RequestParams();
		params.addBodyParameter(pair);
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
		httpUtils.send(HttpMethod.POST,
				FlowConsts.Get_User_Repair_Log, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String resInfo = responseInfo.result;
						Log.d("gzf", resInfo);
						recordBean = new Gson().fromJson(resInfo,
								PersonalRD_Record.class);
						// An empty or missing list leaves the previous adapter in place, so older
						// log entries stay visible rather than being cleared.
						List<PersonalRD_Record.RowsEntity> records = recordBean
								.getRows();
						if (records != null && records.size() != 0) {
							infoAdapter = new InfoActAdapter(InfoActivity.this,
									recordBean);
							personal_detail_list.setAdapter(infoAdapter);
						}
					}

					@Override
					public void onFailure(HttpException exception, String msg) {
						Log.d("gzf", String.valueOf(msg));
						Toast.makeText(InfoActivity.this, "网络状态不佳。",
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * Fetches the staff list for the order's gardenId. staffBean is assigned even when the
	 * response reports failure, and in that case only the server message is shown.
	 */
	public void getRepair() {
		List<BasicNameValuePair> pair = new ArrayList<BasicNameValuePair>();
		pair.add(new BasicNameValuePair("gardenId", bean.getGardenId()));
		RequestParams params = new RequestParams();
		params.addBodyParameter(pair);
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
		httpUtils.send(HttpMethod.POST, FlowConsts.Get_Repair_List, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String resInfo = responseInfo.result;
						Log.d("gzf", resInfo);
						staffBean = new Gson().fromJson(resInfo,
								InfoBean.class);
						if (!staffBean.isSuccess()) {
							Toast.makeText(context, staffBean.getMsg(), Toast.LENGTH_SHORT)
									.show();
						}

					}

					@Override
					public void onFailure(HttpException exception, String msg) {
						Log.d("gzf", String.valueOf(msg));
						Toast.makeText(context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
					}
				});
	}

	@Override
	protected void initView() {
		// The operator's own id, sent as curAdminId in every updateList call and as repairAdminId
		// when an order is grabbed.
		AdminId = SharepreferenceUtil.getDate(context, "AdminId", "zhxq");
		categoId = getIntent().getStringExtra("repairId");
		bean = (ListActBean.RowsEntity) getIntent().getSerializableExtra("bean");
		personal_detail_name = (TextView) findViewById(R.id.personal_detail_name);
		personal_detail_detail = (TextView) findViewById(R.id.personal_detail_detail);
		personal_detail_phone = (TextView) findViewById(R.id.personal_detail_phone);
		personal_detail_dz = (TextView) findViewById(R.id.personal_detail_dz);
		personal_detail_time = (TextView) findViewById(R.id.personal_detail_time);
		personal_detail_state = (TextView) findViewById(R.id.personal_detail_state);
		personal_detail_MS = (TextView) findViewById(R.id.personal_detail_MS);
		personal_detail_list = (MyListView) findViewById(R.id.personal_detail_list);

		personal_detail_imgLin = (LinearLayout) findViewById(R.id.personal_detail_imgLin);
		personal_declare_img1 = (ImageView) findViewById(R.id.personal_declare_img1);
		personal_declare_img2 = (ImageView) findViewById(R.id.personal_declare_img2);
		personal_declare_img3 = (ImageView) findViewById(R.id.personal_declare_img3);
		service_declare_btn01 = (Button) findViewById(R.id.service_declare_btn01);
		service_declare_btn02 = (Button) findViewById(R.id.service_declare_btn02);
		service_declare_btn03 = (Button) findViewById(R.id.service_declare_btn03);
		// All three buttons and all three image views share onClick, which switches on the view
		// id.
		service_declare_btn01.setOnClickListener(this);
		service_declare_btn02.setOnClickListener(this);
		service_declare_btn03.setOnClickListener(this);
		personal_declare_img1.setOnClickListener(this);
		personal_declare_img2.setOnClickListener(this);
		personal_declare_img3.setOnClickListener(this);

	}

	@Override
	protected void setViewOper() {
		// getRepair loads the staff list used by the assign dialog; it runs before the buttons are
		// set up, but staffBean stays null until its response arrives, which is why the assign
		// branch in onClick checks it.
		getRepair();
		// The button labels set here must match the branches in onClick, which re-checks the same
		// categoId and status pairs to decide what each button does.
		if (categoId.equals("1")) {
			if (bean.getStatus().equals("1")) {
				// 抢单
				service_declare_btn01.setText("抢单");
				service_declare_btn01.setVisibility(View.VISIBLE);
				service_declare_btn02.setVisibility(View.GONE);
				service_declare_btn03.setVisibility(View.GONE);
			} else if (bean.getStatus().equals("2")) {
				service_declare_btn01.setText("已处理");
				service_declare_btn02.setText("未处理");
				service_declare_btn01.setVisibility(View.VISIBLE);
				service_declare_btn02.setVisibility(View.VISIBLE);
				service_declare_btn03.setVisibility(View.GONE);
				// For category "1" at status "2", the photo row is shown up front so pictures can
				// be attached before marking the order.
				personal_detail_imgLin.setVisibility(View.VISIBLE);
			} else {
				service_declare_btn01.setVisibility(View.GONE);
				service_declare_btn02.setVisibility(View.GONE);
				service_declare_btn03.setVisibility(View.GONE);
			}
		} else {
			if (bean.getStatus().equals("1")) {
				// 派单
				service_declare_btn01.setText("派单");
				service_declare_btn01.setVisibility(View.VISIBLE);
				service_declare_btn02.setVisibility(View.GONE);
				service_declare_btn03.setVisibility(View.GONE);
			} else if (bean.getStatus().equals("2")
					|| bean.getStatus().equals("3")) {
				service_declare_btn01.setText("收回");
				service_declare_btn02.setText("强制完成");
				service_declare_btn03.setText("取消");
				service_declare_btn01.setVisibility(View.VISIBLE);
				service_declare_btn02.setVisibility(View.VISIBLE);
				service_declare_btn03.setVisibility(View.VISIBLE);
			} else {
				service_declare_btn01.setVisibility(View.GONE);
				service_declare_btn02.setVisibility(View.GONE);
				service_declare_btn03.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void setOtherOper() {
		// The detail load starts here; its chained log load and every reload after an action also
		// go through postList.
		postList();
	}

	@Override
	public void onClick(View view) {
		// The action codes sent by each path are: grab "7" with the operator's id; dispatch "1"
		// with the chosen staff id. Through popPayMoney: handled "5"; reclaim and unhandled "6";
		// forced finish "1"; cancel "3".
		switch (view.getId()) {
		case R.id.service_declare_btn01:
			if (categoId.equals("1")) {
				if (bean.getStatus().equals("1")) {
					//抢单
					updateList("7", "", AdminId);
					state = "qd";
				} else if (bean.getStatus().equals("2")) {
					//已处理
					popPayMoney("ycl");
					state = "ycl";
				}
			} else {
				if (bean.getStatus().equals("1")) {
					//派单
					if (staffBean != null && staffBean.getRows() != null
							&& staffBean.getRows().size() > 0
							&& staffBean.getRows().get(0).getAdminId() != null) {
						dialog = new AlertDialog.Builder(InfoActivity.this)
								.create();
						dialog.show();
						Window window = dialog.getWindow();
						window.setContentView(R.layout.activity_jszx_dialog);
						TextView jszx_dialog_name = (TextView) window
								.findViewById(R.id.jszx_dialog_name);
						jszx_dialog_name.setText("请选择维修人员");
						jszx_dialog_list = (ListView) window
								.findViewById(R.id.jszx_dialog_list);
						MyServiceDeclareAdapter myServiceAdapter = new MyServiceDeclareAdapter(
								context, staffBean);
						jszx_dialog_list.setAdapter(myServiceAdapter);
						jszx_dialog_list
								.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										// position indexes staffBean's rows directly, so the
										// adapter must list staff in the same order as getRows.
										updateList(
												"1",
												"",
												staffBean.getRows()
														.get(position)
														.getAdminId());
										state = "pd";
										dialog.dismiss();
									}
								});
					} else {
						Toast.makeText(context, "无法获取维修人员数据", Toast.LENGTH_SHORT).show();
					}
				} else if (bean.getStatus().equals("2")) {
					//收回
					state = "hs";
					popPayMoney("sh");
				} else if (bean.getStatus().equals("3")) {
					//收回
					state = "hs";
					popPayMoney("sh");
				}
			}
			break;
		case R.id.service_declare_btn02:
			if (categoId.equals("1")) {
				if (bean.getStatus().equals("2")) {
					//未处理
					popPayMoney("wcl");
					state = "wcl";
				}
			} else {
				if (bean.getStatus().equals("2")
						|| bean.getStatus().equals("3")) {
					//强制完成
					popPayMoney("qzwc");
					state = "qzwc";
				}
			}
			break;
		case R.id.service_declare_btn03:
			if (!categoId.equals("1")) {
				if (bean.getStatus().equals("2")
						|| bean.getStatus().equals("3")) {
					//取消
					popPayMoney("qx");
					state = "qx";
				}
			}
			break;
		case R.id.personal_declare_img1:
			// isIMG records which slot the next cropped picture fills; onActivityResult reads it
			// after crop returns.
			isIMG = "01";
			changeHeadIcon();
			break;
		case R.id.personal_declare_img2:
			isIMG = "02";
			changeHeadIcon();
			break;
		case R.id.personal_declare_img3:
			isIMG = "03";
			changeHeadIcon();
			break;
		}
	}

	/**
	 * Registers the listener on the static field, so it outlives any single instance and the last
	 * call wins.
	 */
	public static void setOnListActivity(ListActivity.OnListActivity setSX) {
		InfoActivity.setSX = setSX;
	}

	/**
	 * Opens the amount dialog; the confirm handler maps `type` to an action code and picks the
	 * charge to send.
	 */
	private void popPayMoney(final String type) {
		myDialog = new AlertDialog.Builder(context).create();
		myDialog.show();
		myDialog.getWindow().setContentView(R.layout.alertdialog_pay);
		WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		myDialog.getWindow().setAttributes(lp);
		myDialog.getWindow().setGravity(Gravity.CENTER);
		// The layout is set only after show, so these flags are cleared to let the EditText take
		// focus and raise the soft keyboard.
		myDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		myDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		myDialog.setCancelable(true);
		myDialog.setCanceledOnTouchOutside(true);
		TextView pay_cancel = (TextView) myDialog.getWindow().findViewById(
				R.id.pay_cancel);
		TextView pay_start = (TextView) myDialog.getWindow().findViewById(
				R.id.pay_start);
		final EditText pay_price = (EditText) myDialog.getWindow().findViewById(
				R.id.pay_price);

		pay_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});
		pay_start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For "ycl", "wcl" and "qzwc", a typed amount wins, then the loaded repairCharge
				// is used. For example, typing "30" under "ycl" sends updateList("5", "30", "").
				// An empty field with a stored charge of "50" sends "50". If both are missing, a
				// toast shows and the early return keeps the dialog open. The "sh" and "qx" types
				// ignore the field and use only the stored charge.
				switch (type) {
				case "ycl"://已处理
					if (!pay_price.getText().toString().equals("")) {
						updateList("5", pay_price.getText().toString(), "");
					} else if (detailBean.getRows().get(0).getRepairCharge() != null) {
						updateList("5", detailBean.getRows().get(0)
								.getRepairCharge(), "");
					} else {
						Toast.makeText(context, "请填写金额", Toast.LENGTH_SHORT).show();
						return;
					}
					break;
				case "sh"://收回
					// Reclaim also passes the currently assigned repair user's id as
					// repairAdminId.
					if (detailBean.getRows().get(0).getRepairCharge() != null) {
						updateList("6", detailBean.getRows().get(0)
								.getRepairCharge(), detailBean.getRows().get(0)
								.getRepairUserId());
					} else {
						Toast.makeText(context, "请填写金额", Toast.LENGTH_SHORT).show();
						return;
					}
					break;
				case "wcl"://未处理
					if (!pay_price.getText().toString().equals("")) {
						updateList("6", pay_price.getText().toString(), "");
					} else if (detailBean.getRows().get(0).getRepairCharge() != null) {
						updateList("6", detailBean.getRows().get(0)
								.getRepairCharge(), "");
					} else {
						Toast.makeText(context, "请填写金额", Toast.LENGTH_SHORT).show();
						return;
					}
					break;
				case "qzwc"://强制完成
					if (!pay_price.getText().toString().equals("")) {
						updateList("1", pay_price.getText().toString(), "");
					} else if (detailBean.getRows().get(0).getRepairCharge() != null) {
						updateList("1", detailBean.getRows().get(0)
								.getRepairCharge(), "");
					} else {
						Toast.makeText(context, "请填写金额", Toast.LENGTH_SHORT).show();
						return;
					}
					break;
				case "qx"://取消
					if (detailBean.getRows().get(0).getRepairCharge() != null) {
						updateList("3", detailBean.getRows().get(0)
								.getRepairCharge(), "");
					} else {
						Toast.makeText(context, "请填写金额", Toast.LENGTH_SHORT).show();
						return;
					}
					break;
				}
				myDialog.dismiss();
			}
		});
	}

	/**
	 * Posts a status change with a loading overlay; the charge is sent under repairContent, and
	 * picurl1 to picurl3 carry whatever relative paths upload has stored, empty strings otherwise.
	 */
	public void updateList(String actionType, String repairCharge,
			String adminId) {
		LoadingDailog.showLoading(context, "加载中...");
		Log.d("gzf", actionType+"   "+ bean.getUserRepairId()+"   "+ AdminId+"   "+ adminId+"   "+ repairCharge);

		List<BasicNameValuePair> pair = new ArrayList<BasicNameValuePair>();
		pair.add(new BasicNameValuePair("actionType", actionType));
		pair.add(new BasicNameValuePair("userRepairId", bean.getUserRepairId()));
		pair.add(new BasicNameValuePair("curAdminId", AdminId));
		pair.add(new BasicNameValuePair("repairAdminId", adminId));
		pair.add(new BasicNameValuePair("repairContent", repairCharge));

		pair.add(new BasicNameValuePair("picurl1", imgUri01));
		pair.add(new BasicNameValuePair("picurl2", imgUri02));
		pair.add(new BasicNameValuePair("picurl3", imgUri03));

		RequestParams params = new RequestParams();
		params.addBodyParameter(pair);
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
		httpUtils.send(HttpMethod.POST, FlowConsts.Update_User_Repair, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String resInfo = responseInfo.result;
						Log.d("gzf", resInfo);
						// If parsing throws, the exception is only logged and baseInfo keeps
						// whatever it held from an earlier call.
						try {
							baseInfo = new Gson().fromJson(resInfo,
									BaseBean.class);
						} catch (Exception e) {
							Log.d("gzf", e.toString());
						}
						if (baseInfo.isSuccess()) {
							Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show();
							// The photo row is hidden before the reload; postList shows it again
							// only when the new overType is "1" or "2".
							personal_detail_imgLin.setVisibility(View.GONE);
							postList();
							setSX.setSX(state);
						} else {
							Toast.makeText(context, baseInfo.getMsg(), Toast.LENGTH_SHORT).show();
						}
						LoadingDailog.hideLoading();
					}

					@Override
					public void onFailure(HttpException exception, String msg) {
						Log.d("gzf", String.valueOf(msg));
						LoadingDailog.hideLoading();
						Toast.makeText(context, "网络状态不佳。", Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * "00" until an image is tapped; onActivityResult treats any value other than "01" or "02" as
	 * the third slot.
	 */
	private String isIMG = "00";
	/**
	 * Relative server paths from upload, one per photo slot, sent by updateList as picurl1 to
	 * picurl3.
	 */
	String imgUri01 = "", imgUri02 = "", imgUri03 = "";

	// 返回状态判断 相机和相册返回
	private static final int PHOTO_REQUEST_GALLERY = 2;// 相册
	// 成员变量 照相机照片存放位置
	File tempFile;
	// 成员变量 拍照
	private static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
	// 成员变量 剪裁后的图片
	private static final int PHOTO_REQUEST_CUT = 3;// 结果

	// 选择图片来源
	private void changeHeadIcon() {
		// List index 1 launches the camera and any other index opens the gallery, so the item
		// order here must stay in step with that check.
		final CharSequence[] items = { "相册", "拍照" };
		AlertDialog dlg = new AlertDialog.Builder(context)
				.setTitle("选择图片")
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						// 这里item是根据选择的方式
						if (item == 1) {
							Intent intentFromCapture = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							if (Environment.getExternalStorageState().equals(
									Environment.MEDIA_MOUNTED)) {
								// The capture target is named by the current time to the minute,
								// so two captures within the same minute reuse one file name; if
								// getCurrentDate returns null, the name contains "null".
								tempFile = new File(Environment
										.getExternalStorageDirectory(), "temp_"
										+ getCurrentDate("yyyyMMddHHmm")
										+ ".jpg");
								intentFromCapture
										.putExtra(
												android.provider.MediaStore.EXTRA_OUTPUT,
												Uri.fromFile(tempFile));
							} else {
								Toast.makeText(context, "请插入内存卡。",
										Toast.LENGTH_SHORT).show();
								return;
							}
							startActivityForResult(intentFromCapture,
									PHOTO_REQUEST_CAREMA);
						} else {
							Intent intentFromGallery = new Intent();
							intentFromGallery.setType("image/*"); // 设置文件类型
							intentFromGallery
									.setAction(Intent.ACTION_GET_CONTENT);
							startActivityForResult(intentFromGallery,
									PHOTO_REQUEST_GALLERY);
						}
					}
				}).create();
		dlg.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The gallery result goes to crop whenever data is present, without checking resultCode.
		if (requestCode == PHOTO_REQUEST_GALLERY) {
			if (data != null) {
				Uri uri = data.getData();
				crop(uri);
			}
		} else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {
			// Only a finished capture goes on to crop tempFile; a cancelled one does nothing.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				crop(Uri.fromFile(tempFile));
			} else {
				Toast.makeText(context, "未找到存储卡，无法存储照片！",
						Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == PHOTO_REQUEST_CUT) {
			// The cropped bitmap comes back in the "data" extra because crop sets return-data.
			// Each slot has a fixed file name, so a newer picture overwrites the older one for
			// that slot. The local file is written before upload reads it from the same path.
			if (data != null && data.getParcelableExtra("data") != null) {
				Bitmap bitPhoto = data.getParcelableExtra("data");
				String path = null;
				int picNum = 1;
				if (isIMG.equals("01")) {
					personal_declare_img1.setImageBitmap(bitPhoto);
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dcim/camera/MyPersonalDea01.jpg";
				} else if (isIMG.equals("02")) {
					personal_declare_img2.setImageBitmap(bitPhoto);
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dcim/camera/MyPersonalDea02.jpg";
					picNum = 2;
				} else {
					personal_declare_img3.setImageBitmap(bitPhoto);
					path = Environment.getExternalStorageDirectory().getPath()
							+ "/dcim/camera/MyPersonalDea03.jpg";
					picNum = 3;
				}
				setPicToView(bitPhoto, path);
				upload(path, picNum);
			}
			// The camera temp file is removed after every crop result, whether or not a bitmap
			// came back.
			try {
				if (tempFile != null && tempFile.exists()) {
					tempFile.delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Requests a square 1:1 crop scaled to 250 by 250 pixels, returned inline as a bitmap rather
	 * than as a file.
	 */
	private void crop(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 250);
		intent.putExtra("outputY", 250);
		intent.putExtra("outputFormat", "JPEG");
		intent.putExtra("noFaceDetection", true);// 取消人脸识别
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

	/**
	 * Sends the saved JPEG as a multipart "file" part with the fixed bucket, type and source
	 * fields; `num` (1 to 3) picks which path field and image view the result updates.
	 */
	public void upload(String path, final int num) {
		LoadingDailog.showLoading(context);
		List<BasicNameValuePair> pair = new ArrayList<BasicNameValuePair>();
		pair.add(new BasicNameValuePair("fileBucket", "serviceCommit"));
		pair.add(new BasicNameValuePair("type", "3"));
		pair.add(new BasicNameValuePair("source", "1"));
		RequestParams params = new RequestParams();
		params.addBodyParameter(pair);
		params.addBodyParameter("file", new File(path));
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
		// Connection and socket timeouts are raised to 30000 ms for the file upload, overriding
		// the 5000 ms given to the constructor.
		httpUtils.configTimeout(30000);
		httpUtils.configSoTimeout(30000);
		httpUtils.send(HttpMethod.POST, FlowConsts.zhxq_upload_htm, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String resInfo = responseInfo.result;
						Log.d("gzf", resInfo);
						SellerReleaseBeanFHImg imgInfo = new Gson().fromJson(
								resInfo, SellerReleaseBeanFHImg.class);
						if (imgInfo.isSuccess()) {
							if (num == 1) {
								// The relative path is kept for the next updateList, while the
								// view reloads from the full path with "http:" put in front of it.
								imgUri01 = imgInfo.getRelativePath();
								Picasso.with(context)
										.load("http:"
												+ imgInfo.getFullPath())
										.into(personal_declare_img1);
							} else if (num == 2) {
								imgUri02 = imgInfo.getRelativePath();
								Picasso.with(context)
										.load("http:"
												+ imgInfo.getFullPath())
										.into(personal_declare_img2);

							} else {
								imgUri03 = imgInfo.getRelativePath();
								Picasso.with(context)
										.load("http:"
												+ imgInfo.getFullPath())
										.into(personal_declare_img3);

							}
							Toast.makeText(context, "上传成功。", Toast.LENGTH_SHORT)
									.show();
						} else {
							Toast.makeText(context, imgInfo.repMsg,
									Toast.LENGTH_SHORT).show();
						}
						LoadingDailog.hideLoading();
					}

					@Override
					public void onFailure(HttpException exception, String msg) {
						LoadingDailog.hideLoading();
						// msg is compared against these exact exception names to choose the
						// network message; every other failure shows the generic upload-failed
						// text.
						if (msg.equals("SocketTimeoutException")
								|| msg.equals("SocketException")
								|| msg.equals("ConnectTimeoutException")) {
							Toast.makeText(context, "网络状态较差。",
									Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, "上传失败。",
									Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	@SuppressLint("SimpleDateFormat")
	public static String getCurrentDate(String pattern) {
		String myDate = null;
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			myDate = format.format(new GregorianCalendar().getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return myDate;
	}

	/**
	 * Replaces any file at `path` with the bitmap as a JPEG at quality 100; the stream is flushed
	 * and closed in finally even if compress fails, and when storage is not mounted only a toast
	 * is shown.
	 */
	private void setPicToView(Bitmap bitPhoto, String path) {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File oldFile = new File(path);
			oldFile.delete();
			File newFile = new File(path);
			try {
				newFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(path);
				bitPhoto.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				try {
					if (fos != null) {
						fos.flush();
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			Toast.makeText(context, "请插入内存卡。", Toast.LENGTH_SHORT).show();
		}
	}
}
