/*
 * Lets a seller edit one shop's settings: the delivery time, delivery amount, starting price, open
 * state and two pictures. The shop id and open state come from the launching Intent, and
 * setViewOper loads the stored settings for that shop. A picked image runs through
 * onActivityResult, first as request 2 (a returned Uri) or 1 (the camera file in imageFile), then
 * into the crop as request 3, then to a JPEG on external storage and an upload. pickTarget decides
 * whether the logo or the home picture is affected, and imageReady is false while an upload runs.
 * A save passes validation only when setUpBean holds at least one row, and submitSetUp takes the
 * picture addresses from that first row.
 */
package seller.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerReleaseBeanFHImg;
import hlgj.jy.xqsj.bean.SellerSetUpBeanFH;
import hlgj.jy.xqsj.bean.SellerStoreBeanFH;
import hlgj.jy.xqsj.tool.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SellerSetUp extends BaseActivity{
	CircleImageView logoView;
	CircleImageView homeView;
	private TextView saveView;
	EditText	startingPriceInput;	//起送价输入框
	EditText	deliveryAmountInput;	//配送金额输入框
	EditText	deliveryTimeInput;	//配送时间输入框
	ImageView	statusSwitch;	//营业状态开关
	private String shopId;	//店铺id
	private String openState;	//营业状态 	0未营业 1营业
	/**
	 * Mirrors the open state; setViewOper sets it from openState, and it picks the wording of the
	 * toggle confirmation dialog.
	 */
	boolean opened=true;
	/**
	 * Static, so every instance shares it and setCallback can set it without an activity instance;
	 * it keeps its reference after the activity finishes.
	 */
	static VisibilityListener sellerCallback;
	//请求返回
	SellerSetUpBeanFH setUpBean;	//请求返回	分店铺设置
	SellerReleaseBeanFHImg releaseImg;	//上传图片返回
	SellerStoreBeanFH storeBean;	//通用请求返回
	/**
	 * uploadImage clears this, and while it is false the save button only shows the
	 * upload-unfinished toast.
	 */
	boolean imageReady=true;
	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.seller_set_up);
		getTitleBar().setTitleText("设置");
	}

	@Override
	protected void initView() {
		// Either extra may be missing and then stays null; setViewOper and onClick check for null
		// and show the parameter-error toast instead of loading or saving.
		shopId=getIntent().getStringExtra("shopid");
		openState=getIntent().getStringExtra("isOpen");
		
		logoView=(CircleImageView)findViewById(R.id.seller_set_logo_main);
		homeView=(CircleImageView)findViewById(R.id.seller_set_home_picture_main);
		
		saveView=(TextView)findViewById(R.id.seller_set_save_main);
		deliveryTimeInput=(EditText)findViewById(R.id.seller_set_delivery_set_time_main);
		deliveryAmountInput=(EditText)findViewById(R.id.seller_set_delivery_set_amount_main);
		startingPriceInput=(EditText)findViewById(R.id.seller_set_minimum_cost_main);
		statusSwitch=(ImageView)findViewById(R.id.seller_set_business_status_toggle_main);
		
		// The activity handles all four clicks itself, and onClick tells them apart by view id.
		logoView.setOnClickListener(this);
		homeView.setOnClickListener(this);
		saveView.setOnClickListener(this);
		statusSwitch.setOnClickListener(this);
	}
	/**
	 * 格式化时间*/
	@SuppressLint("SimpleDateFormat")
	public static String formatTime(String pattern) {
		String time=null;
		try {
			SimpleDateFormat simpleDate=new SimpleDateFormat(pattern);
			GregorianCalendar nowTime=new GregorianCalendar();
			time=simpleDate.format(nowTime.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return time;
	}
	//裁切
	private void cropImage(Uri uri){
		// The crop answer comes back to onActivityResult as request 3; with return-data set to
		// true, the cropped 250x250 bitmap is read from the "data" extra.
		Intent intent = new Intent("com.android.camera.action.CROP");  
        intent.setDataAndType(uri, "image/*");  
        //下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪  
        intent.putExtra("crop", "true"); 
        // aspectX aspectY 是宽高的比例  
        intent.putExtra("aspectX", 1);  
        intent.putExtra("aspectY", 1);  
        // outputX outputY 是裁剪图片宽高  
        intent.putExtra("outputX", 250);  
        intent.putExtra("outputY", 250);  
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);  //不认脸 
        intent.putExtra("return-data", true);  
        startActivityForResult(intent, 3);  
	}
	/**
	 * 设置监听器
	 * */
	public static void setCallback(VisibilityListener callback){
		// Replaces any listener set before; only one is held at a time.
		sellerCallback=callback;
	}
	/**
	 * 保存图片*/
	private void saveBitmap(Bitmap bitmap,String filePath){
		// Writes only when external storage is mounted; otherwise the cropped bitmap stays only in
		// the ImageView and a toast asks for a memory card.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(filePath);  
			// Deletes any earlier file at this path so that the new JPEG replaces it, then creates
			// any missing parent directories.
			file.delete(); 
			file = new File(filePath);  
			file.getParentFile().mkdirs();
			try {  
			    file.createNewFile();  
			} catch (IOException e){  
				e.printStackTrace(); 
			}
			FileOutputStream fOut = null;  
			try {  
			    fOut = new FileOutputStream(filePath);  
	    		// Quality 100 keeps the most JPEG detail; the finally block flushes and closes the
	    		// stream even when compression fails.
	    		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);  
			} catch (FileNotFoundException e) {  
			    e.printStackTrace();  
		    } finally {  
		        if (fOut != null) {
		            try {  
		                fOut.flush();  
		                fOut.close();  
		            } catch (IOException e) {  
		                e.printStackTrace();  
		            }
		        }
		    }
		}
		else{  
		    Toast.makeText(context,"请插入内存卡。",Toast.LENGTH_SHORT).show();  
		}
	}
	//选择图片的目标 1为logo 2为主页图
	int pickTarget;
	/**
	 * 照片来源对话框*/
	private void showPickDialog(){
		// PhotoSourceListener gets the index of the tapped item: 0 for the album and 1 for the
		// camera.
		String items[]={"相册","拍照"};
		AlertDialog.Builder pickDialog=new AlertDialog.Builder(this).setTitle("选择图片").setItems(items, new PhotoSourceListener(this));
		pickDialog.create().show();
	}
	/**
	 * 更新数据(用户设置)*/
	public void submitSetUp(){
		// Posts the shop id, both picture addresses and the three trimmed inputs; when setUpBean
		// is null, both picture fields are sent as empty strings.
		String url=FlowConsts.zhxq_update_shop_set;
		//创建请求的参数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("shopId", shopId)); // 店铺id
		if(setUpBean!=null){
			params.add(new BasicNameValuePair("logoPic", setUpBean.getRows().get(0).getLogoPic())); // 店铺logo地址
			params.add(new BasicNameValuePair("homePic", setUpBean.getRows().get(0).getHomePic())); // 首页展示图片地址
		}else{
			params.add(new BasicNameValuePair("logoPic", "")); // 店铺logo地址
			params.add(new BasicNameValuePair("homePic", "")); // 首页展示图片地址
		}
		params.add(new BasicNameValuePair("startingPrice", startingPriceInput.getText().toString().trim())); // 起送价
		params.add(new BasicNameValuePair("deliveryTime", deliveryTimeInput.getText().toString().trim())); // 配送时间
		params.add(new BasicNameValuePair("deliveryAmt", deliveryAmountInput.getText().toString().trim())); // 配送金额
		RequestParams data = new RequestParams();
		data.addBodyParameter(params);
		// 构建httpUtil
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		http.send(HttpMethod.POST, url, data, new SellerSetUpCallback(this));
	}
	//显示
	public void displayImage(ImageView image,String icon){
    	// A new BitmapUtils is built on every call; RGB_565 uses two bytes per pixel, half of
    	// ARGB_8888, but has no alpha.
    	BitmapUtils bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);  //红绿蓝
		bitmapUtils.display(image, icon);
    }
	/**
	 * 获取用户设置*/
	public void loadSetUp(){
		// Requests the stored settings for shopId and hands the response to
		// SellerSetUpLoadCallback; onClick checks setUpBean for rows before it allows a save.
		String url=FlowConsts.zhxq_get_shop_set;
		//创建请求的参数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("shopId", shopId));
		RequestParams data = new RequestParams();
		data.addBodyParameter(params);
		// 构建httpUtil
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		http.send(HttpMethod.POST, url, data, new SellerSetUpLoadCallback(this));		
	}
	/**
	 * 上传图片文件*/
	public void uploadImage(String path){
		// The loading dialog is shown and imageReady is cleared before the request is sent, so a
		// save tried during the upload is refused.
		LoadingDailog.showLoading(context, "加载中···");
		imageReady=false;
		String url=FlowConsts.zhxq_upload_htm;
		//创建请求的参数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("fileBucket", "shop")); // 文件bucket
		params.add(new BasicNameValuePair("type", "3")); // 文件类型
		params.add(new BasicNameValuePair("source", "1")); // 图片来源
		RequestParams data = new RequestParams();
		//设置多类型参数(key-->value/File)
		data.addBodyParameter(params);  
	    // Adding a File makes the body multipart, so the image is sent together with the three
	    // fixed fields.
	    data.addBodyParameter("file", new File(path)); 
	    Log.d("gzf", path);
		// 构建httpUtil
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		// The upload gets 30000 ms timeouts, longer than the plain settings requests.
		http.configTimeout(30000);
		http.configSoTimeout(30000);
		http.send(HttpMethod.POST, url, data,  new SellerSetUpImageUploadCallback(this));
	}
	/**
	 * The camera file used by request 1; it is deleted once a crop answer (request 3) arrives.
	 */
	File imageFile;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any answer that carries an Intent is cropped; a null Intent, as on cancel, is ignored.
		if(requestCode==2){
			if(data!=null){
				Uri uri = data.getData();
				cropImage(uri);
			}
		}else if(requestCode==1&&resultCode==RESULT_OK){
			//获取sd卡状态  
	        String state = Environment.getExternalStorageState();  
	        //sd卡存在则裁切，否则Toast提示  
	        if(state.equals(Environment.MEDIA_MOUNTED)){  
	            // Crops the file the camera wrote into imageFile.
	            Uri uri = Uri.fromFile(imageFile);  
	            cropImage(uri);  
	        }  
	        else{  
	            Toast.makeText(this, "未找到存储卡，无法存储照片！",Toast.LENGTH_SHORT).show();  
	        }
		}else if(requestCode==3){  
			if(data!=null){
				if(data.getParcelableExtra("data")!=null){
		            //获取裁切后的图片  
		            Bitmap bitmap = data.getParcelableExtra("data");
		            String filePath;
		            // Each target has its own fixed file name, so a later pick for the same target
		            // overwrites the earlier file.
		            if(pickTarget==1){  
		               	logoView.setImageBitmap(bitmap);
		               	filePath=Environment.getExternalStorageDirectory().getPath()+"/dcim/camera/SellerMyImgTX.jpg";
		               	saveBitmap(bitmap,filePath);
		            }else{  
		               	homeView.setImageBitmap(bitmap); 
		               	filePath=Environment.getExternalStorageDirectory().getPath()+"/dcim/camera/SellerMyImgTX2.jpg";
		               	saveBitmap(bitmap,filePath);
		            }
		            // The upload starts right after the save, whichever target was picked.
		            uploadImage(filePath);
		        }
			}
			// Removes the camera file whenever a crop answer arrives, whether or not a bitmap came
			// back.
			try {
				if(imageFile!=null && imageFile.exists()){
					imageFile.delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	//确认对话框
	AlertDialog dialog;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.seller_set_logo_main://上传logo
			pickTarget=1;
			showPickDialog();
			break;
		case R.id.seller_set_home_picture_main://上传主页图
			pickTarget=2;
			showPickDialog();
			break;
		case R.id.seller_set_business_status_toggle_main://营业状态开关
			//修改商家状态
			dialog = new AlertDialog.Builder(context).create();
		    dialog.show();
		    Window window = dialog.getWindow();
		    window.setContentView(R.layout.dialog_sure_or_not);
		    TextView confirmButton = (TextView) window.findViewById(R.id.dialog_sure_sure);
		    TextView dismissButton = (TextView) window.findViewById(R.id.dialog_sure_cancel);
		    TextView dialogTitle = (TextView) window.findViewById(R.id.dialog_sure_title);
		    TextView dialogContent = (TextView) window.findViewById(R.id.dialog_sure_content);
		    dialogTitle.setText("提示");
		    // The wording follows opened: a closed shop is asked to start business, an open one to
		    // stop.
		    if(!opened){
		    	dialogContent.setText("确定开始营业吗？");
		    }else{
		    	dialogContent.setText("确定停止营业吗？");
		    }
		    confirmButton.setText("确认");
		    dismissButton.setText("取消");
		    confirmButton.setOnClickListener(new SellerSetUpToggleClick(this));
		    dismissButton.setOnClickListener(new SellerSetUpDismissClick(this));
			break;
		case R.id.seller_set_save_main://保存设置
			//校验数据
			//配送时间校验
			int deliveryMinutes=0;
			if(!deliveryTimeInput.getText().toString().trim().equals("")){
				try {
					deliveryMinutes=Integer.parseInt(deliveryTimeInput.getText().toString().trim());
				} catch (NumberFormatException e) {
					// Not an int (e.g. too many digits): deliveryMinutes stays 0, which the check below refuses.
				}
			}
			// Checks run in this order: shop id, delivery time from 1 to 120, delivery amount,
			// image and loaded settings, then starting price; only the first failing check shows
			// its toast.
			if(shopId!=null){
				if(deliveryMinutes<1||deliveryMinutes>120){
					Toast.makeText(context, "请填写正确配送时间。(配送时间最大为120分钟)", Toast.LENGTH_SHORT).show();
				}else{
					if(!deliveryAmountInput.getText().toString().trim().equals("")){
						//保存
						if(imageReady && setUpBean!=null && setUpBean.getRows()!=null && setUpBean.getRows().size()>0){
							if(!startingPriceInput.getText().toString().trim().equals("")){
								dialog = new AlertDialog.Builder(context).create();
							    dialog.show();
							    Window saveWindow = dialog.getWindow();
							    saveWindow.setContentView(R.layout.dialog_sure_or_not);
							    TextView saveConfirmButton = (TextView) saveWindow.findViewById(R.id.dialog_sure_sure);
							    TextView saveDismissButton = (TextView) saveWindow.findViewById(R.id.dialog_sure_cancel);
							    TextView saveDialogTitle = (TextView) saveWindow.findViewById(R.id.dialog_sure_title);
							    TextView saveDialogContent = (TextView) saveWindow.findViewById(R.id.dialog_sure_content);
							    saveDialogTitle.setText("提示");
							    saveDialogContent.setText("确定保存变更数据吗？");
							    saveConfirmButton.setText("确认");
							    saveDismissButton.setText("取消");
							    // Only the confirm button of this dialog leads on, through
							    // SellerSetUpConfirmClick; nothing is posted from onClick itself.
							    saveConfirmButton.setOnClickListener(new SellerSetUpConfirmClick(this));
							    saveDismissButton.setOnClickListener(new SellerSetUpCancelClick(this));
							}else{
								Toast.makeText(context, "起送价不能为空。", Toast.LENGTH_SHORT).show();
							}
						}else{
							Toast.makeText(context, "图片上传未完成或上传失败。", Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(context, "请填写配送金额。", Toast.LENGTH_SHORT).show();
					}
				}
			}else{
				Toast.makeText(context, "参数错误，请检查网络或重启本程序。", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	@Override
	protected void setOtherOper() {}
	@Override
	protected void setViewOper() {
		// "0" means closed; any other non-null value counts as open.
		if(openState!=null){
			if(openState.equals("0")){
				opened=false;
				statusSwitch.setImageResource(R.drawable.switch_botton_off);
			}else{
				opened=true;
				statusSwitch.setImageResource(R.drawable.switch_botton_on);
			}
		}else{
			Toast.makeText(context, "参数错误，请检查网络或重启本程序。", Toast.LENGTH_SHORT).show();
		}
		// Loads the settings only when the shop id is present; otherwise setUpBean stays null and
		// every save is refused.
		if(shopId!=null){
			loadSetUp();
		}else{
			Toast.makeText(context, "参数错误，请检查网络或重启本程序。", Toast.LENGTH_SHORT).show();
		}
		// Each field gets its own SellerSetUpLeadingZeroWatcher instance.
		deliveryTimeInput.addTextChangedListener(new SellerSetUpLeadingZeroWatcher(this));
		deliveryAmountInput.addTextChangedListener(new SellerSetUpLeadingZeroWatcher(this));
	}
}
