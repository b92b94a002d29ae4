/*
 * Lets the seller assemble a list of product images, add new ones by cropping a picked or captured
 * photo, and upload each crop. The image paths arrive in the "myImg" extra, and setViewOper
 * appends an empty placeholder cell before showing them in the grid. onActivityResult connects the
 * steps: request 1 or 2 leads to cropImage, and the crop result (request 3) is saved by saveBitmap
 * and sent by uploadImage. The confirm button strips the placeholder and returns the list in a
 * SellerImgSelectBean under "list".
 */
package seller.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;
import norrira.com.cn.zhxq.jy.widget.LoadingDailog;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerImgSelectAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerImgSelectBean;
import hlgj.jy.xqsj.bean.SellerReleaseBeanFHImg;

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

public class SellerImgSelect extends BaseActivity
{
	private GridView imageGrid;
	private Button confirmButton;
	
	/**
	 * The list is one entry longer than the real images while the page is open, because
	 * setViewOper appends emptyImagePath and onClick removes it again.
	 */
	ArrayList<String> imageList;//图片信息
	String emptyImagePath = "";//空图路径
	SellerImgSelectAdapter adapter;//适配器
	/**
	 * Read from the "Flag" extra, defaulting to 1, and passed to the adapter unchanged.
	 */
	int mode;//页面模式，默认1
	/**
	 * Static, so one flag is shared by every instance; initView and enableSelection both set it to
	 * true.
	 */
	static boolean imgSelectReady;


	public static void enableSelection()
	{
		imgSelectReady=true;
	}

	private SellerImgSelectBean resultBean;
	//######################################页面属性
	@Override
	protected void initView()
	{
		resultBean = new SellerImgSelectBean();
		imgSelectReady=true;
		mode = getIntent().getIntExtra("Flag", 1);
		imageList=getIntent().getStringArrayListExtra("myImg");
		imageGrid = (GridView) findViewById(R.id.fragSellerImgSelect_gv);
		confirmButton = (Button) findViewById(R.id.fragSellerImgSelect_btn_ok);
	}

	/**
	 * @param requestCode $ 请求代码
	 * @param resultCode $ 结果代码：-1为操作成功；0为操作失败
	 * @param data $ 返回数据
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode,data);

		// Request 2 crops the URI carried by the returned intent, and does nothing when no intent
		// comes back.
		if (requestCode == 2)
		{

			if (data != null)
			{

				cropImage(data.getData());
			}

		}
		else if (requestCode == 1 && resultCode == RESULT_OK)
		{
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED))
			{
				cropImage(Uri.fromFile(photoFile));
			}
			else
			{
				Toast.makeText(context, "未找到存储卡，无法存储照片！",
						Toast.LENGTH_SHORT).show();
			}

		}
		else if (requestCode == 3)
		{
			if (data != null)
			{
				if(data.getParcelableExtra ("data") != null)
				{
					Bitmap bitmap = data.getParcelableExtra("data");
					// The path is fixed, so each new crop overwrites the previous file before it
					// is uploaded.
					String path=Environment.getExternalStorageDirectory().getPath()+"/dcim/camera/SellerImgSelect.jpg";
					saveBitmap(bitmap,path);
					uploadImage(path);
				}			
				
			}
			try
			{
				if (photoFile != null && photoFile.exists())
					photoFile.delete();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}
	}
	/**
	 * Writes the bitmap as a JPEG at full quality (100 on the 0–100 scale). When external storage
	 * is not mounted it only shows a toast and writes nothing. Failures are printed, not thrown.
	 */
	private void saveBitmap(Bitmap bm, String path)
	{
		
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
		{
			FileOutputStream fos = null;
			File oldFile = new File(path);
			oldFile.delete();
			File file = new File(path);
			// The parent folders are created first, so the file can be opened on a card where that
			// folder does not yet exist.
			file.getParentFile().mkdirs();
			try
			{
				file.createNewFile();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			try
			{
				fos = new FileOutputStream(file);
				bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			finally
			{
				if (fos != null)
				{
					try
					{
						fos.flush();
						fos.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}

		}
		else
		{
			Toast.makeText(context, "请插入内存卡。",
					Toast.LENGTH_SHORT).show();
		}
	}

	File photoFile;

	/**
	 * Asks the system crop activity for a 16:9 region scaled to 480×270 (480/16 = 30 and 30×9 =
	 * 270, so the output keeps the ratio). The result returns to onActivityResult as request 3.
	 */
	private void cropImage(Uri photoUri)
	{

		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(photoUri, "image/*");
		intent.putExtra("crop", "true");
		// aspectX , aspectY :宽高的比例
		intent.putExtra("aspectX", 16);
		intent.putExtra("aspectY", 9);
		// outputX , outputY : 裁剪图片宽高
		intent.putExtra("outputX", 480);
		intent.putExtra("outputY", 270);
		// 图片格式
		intent.putExtra("outputFormat", "JPEG");
		// 是否去除面部检测
		intent.putExtra("noFaceDetection", true);
		// 是否返回数据
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}
	/**
	 * Returns null instead of throwing when the pattern cannot be used, for example an invalid or
	 * null format string.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatCurrentTime(String formatString)
	{
		String timeString = null;
		try
		{
			timeString = new SimpleDateFormat(formatString)
					.format(new GregorianCalendar().getTime());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return timeString;
	}
	/**
	 * Item 0 is the album and item 1 the camera. PickSourceListener receives the chosen index
	 * together with this activity.
	 */
	final void showPickDialog()
	{
		String[] menuItem=new String[]{"相册","拍照"};
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("选择图片").setItems(menuItem,
		new PickSourceListener(this)).create().show();
	}
	/**
	 * Shows the loading dialog, then posts a multipart body with the fixed fields and the file.
	 * SellerImgUploadCallback handles the response.
	 */
	public void uploadImage(String path) 
	{
		LoadingDailog.showLoading(context);
		//1.接口地址String
		String zhxq_UpLoad_htm = FlowConsts.zhxq_upload_htm;
		//2.参数列表List<NameValuePair>
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("fileBucket", "product"));
		nameValuePairs.add(new BasicNameValuePair("type", "3"));
		nameValuePairs.add(new BasicNameValuePair("source", "1"));
		//3.封装参数RequestParams
		RequestParams param = new RequestParams();
		param.addBodyParameter(nameValuePairs);
		param.addBodyParameter("file", new File(path));
		//4.发送请求sendRequest(HttpMethod,url,param,new RequestCallBack<String>)
		HttpUtils httpUtils = new HttpUtils(5000);
		httpUtils.configCurrentHttpCacheExpiry(10000);
		// The connect and read timeouts are 30000 ms each, because this request carries a whole
		// image file.
		httpUtils.configTimeout(30000);
		httpUtils.configSoTimeout(30000);
		httpUtils.send(HttpMethod.POST, zhxq_UpLoad_htm, param, new SellerImgUploadCallback(this));
	}
	@Override
	protected void setOtherOper() 
	{
		imageGrid.setOnItemClickListener(new SellerImgSelectItemClickListener(this));
	}
	
	SellerReleaseBeanFHImg uploadResult;

	//######################################页面操作
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.fragSellerImgSelect_btn_ok:
			// Drops the trailing placeholder added in setViewOper, so only real images are
			// returned.
			imageList.remove(imageList.size()-1);
			// The trimmed list travels back to the caller inside the bean, with RESULT_OK.
			resultBean.setList(imageList);
			Intent intent =new Intent();
			intent.putExtra("list", resultBean);
			setResult(RESULT_OK, intent);
			finish();
			break;

		}
	}

	//######################################页面UI
	@Override
	protected void setLayoutAndInit()
	{
		this.setAbContentView(R.layout.frag_seller_img_select);
		//头标题处理
		this.getTitleBar().setTitleText("图片选择");
	}

	@Override
	protected void setViewOper()
	{
		confirmButton.setOnClickListener(this);
		// The placeholder must be appended before the adapter is built, so the grid shows one
		// extra empty cell after the real images.
		imageList.add(emptyImagePath);
		adapter=new SellerImgSelectAdapter(context, mode, imageList);
		imageGrid.setAdapter(adapter);
	}
}
