/*
 * Edits an existing product. setViewOper loads the product for the intent's productId and wires
 * the click handlers. onClick opens the image picker for main or description photos, shows the
 * category dialog, or validates the form and calls updateProduct. onActivityResult stores the
 * picked photo lists and marks them as changed, and updateProduct then sends either those new
 * paths or the URLs held in productRow. categoryBean, categoId, productBean and productRow are
 * only read here, so they must be set outside this class before the methods that use them run.
 */
package seller.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerStoreDialogTypeAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerImgSelectBean;
import hlgj.jy.xqsj.bean.SellerManageBeanGetFL;
import hlgj.jy.xqsj.bean.SellerUpWareBean;
import hlgj.jy.xqsj.tool.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// 商品修改页
public class SellerUpdateWare extends BaseActivity {
	
	ImageView photoView;
	ImageView infoPhotoView;
	
	TextView photoCountText;
	TextView infoPhotoCountText;
	
	TextView nameText;
	EditText priceEdit;
	EditText unitEdit;
	EditText stockEdit;
	
	TextView categoText;
	EditText infoEdit;
	
	private Button submitButton; // 保存按钮
	
	private String productId;
	
	SellerUpWareBean productBean;

	/**
	 * Passed to the picker as "myImg" on each launch; both lists start empty in initView.
	 */
	ArrayList<String> photoPaths;
	ArrayList<String> infoPhotoPaths;

	// 获得图片路径
	SellerImgSelectBean photoSelection;
	private SellerImgSelectBean infoPhotoSelection;
	
	SellerManageBeanGetFL categoryBean;
	
	String categoId;

	// 弹出的商品分类
	AlertDialog categoDialog;
	
	@Override
	protected void setOtherOper() {
		
	}

	@Override
	protected void setViewOper() {
		// loadProductInfo needs productId, which initView reads from the intent.
		loadProductInfo();
		photoView.setOnClickListener(this);
		infoPhotoView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		findViewById(R.id.car_categ).setOnClickListener(this);
	}

	@Override
	protected void initView() {
		photoPaths = new ArrayList<String>();
		infoPhotoPaths = new ArrayList<String>();
		photoSelection = new SellerImgSelectBean();
		infoPhotoSelection = new SellerImgSelectBean();
		productId = getIntent().getStringExtra("productId");
		photoView = (ImageView) findViewById(R.id.commodity_photo);
		infoPhotoView = (ImageView) findViewById(R.id.commodity_infophoto);
		photoCountText = (TextView) findViewById(R.id.commodity_addphoto);
		infoPhotoCountText = (TextView) findViewById(R.id.commodity_addinfophoto);
		nameText = (TextView) findViewById(R.id.merc_name);
		categoText = (TextView) findViewById(R.id.commodity_category);
		infoEdit = (EditText) findViewById(R.id.commodity_information);
		priceEdit = (EditText) findViewById(R.id.commodity_price);
		unitEdit = (EditText) findViewById(R.id.iteamunit);
		stockEdit = (EditText) findViewById(R.id.stocknum);
		submitButton = (Button) findViewById(R.id.commodity_modify_save);
	}
	
	// 获得图片返回值的判断
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled, with request code 1 for the main photos and 2 for
		// the description photos, matching the codes used in onClick.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {
				// The flag is set even when the returned list is empty, which is why the save
				// button checks the list again before updating.
				photoChanged = true;
				photoSelection = (SellerImgSelectBean) data.getSerializableExtra("list");
				Log.d("gzf", photoSelection.getList().size()+"");
				if (photoSelection.getList().size() != 0) {
					ImageUtils.displayImage(photoView, photoSelection.getList().get(0), context);
					photoCountText.setText("已添加" + photoSelection.getList().size() + "张图片");
					// photoPaths only follows a non-empty pick, so the next picker launch still
					// gets the last non-empty list.
					photoPaths = photoSelection.getList();
					
					
				} else {
					Toast.makeText(context, "请添加至少一张图片。", Toast.LENGTH_SHORT).show();
				}
			} else if (requestCode == 2) {
				infoPhotoChanged = true;
				infoPhotoSelection = (SellerImgSelectBean) data.getSerializableExtra("list");
				if (infoPhotoSelection.getList().size() != 0) {
					ImageUtils.displayImage(infoPhotoView, infoPhotoSelection.getList().get(0), context);
					infoPhotoCountText.setText("已添加" + infoPhotoSelection.getList().size() + "张图片");
				} else {
					// An empty description pick resets the preview to kong_img and the counter
					// text, and unlike an empty main pick it raises no toast.
					infoPhotoView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.kong_img));
					infoPhotoCountText.setText("添加描述图片");
				}
				// This is updated for empty picks too, so clearing all description photos leads to
				// blank infoPicUrl values on save.
				infoPhotoPaths = infoPhotoSelection.getList();
			} 
		}
	}

	// 点击事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commodity_photo: { // 商品图片点击事件
			Intent intent = new Intent(context, SellerImgSelect.class);
			intent.putExtra("Flag", 1);
			intent.putExtra("myImg", photoPaths);
			startActivityForResult(intent, 1);
			break;
		} 
		case R.id.commodity_infophoto: { // 描述点击事件
			Intent intent = new Intent(context, SellerImgSelect.class);
			intent.putExtra("Flag", 2);
			intent.putExtra("myImg", infoPhotoPaths);
			startActivityForResult(intent, 2);
			break;
		}
		case R.id.car_categ: { // 商品分类点击事件
			// categoryBean is filled by SellerCategoryLoadCallback; until it arrives, or when the
			// load failed, it is null and the failure toast shows.
			if (categoryBean == null || categoryBean.getRows() == null || categoryBean.getRows().size() <= 0 || categoryBean.getRows().get(0).getCategoName() == null) {
				Toast.makeText(context, "获取商品分类失败", Toast.LENGTH_SHORT).show();
			} else {
				categoDialog = new AlertDialog.Builder(context).create();
				categoDialog.show();
				Window window = categoDialog.getWindow();
				window.setContentView(R.layout.dialog_type);

				ListView categoListView = (ListView) window.findViewById(R.id.dialog_type_listview);
				TextView title = (TextView) window.findViewById(R.id.dialog_type_title);
				SellerStoreDialogTypeAdapter adapter = new SellerStoreDialogTypeAdapter(context, categoryBean);
				title.setText("请选择类型");
				categoListView.setAdapter(adapter);
				// The chosen category is handled by SellerUpdateWareCategoryClickListener, which
				// receives this activity.
				categoListView.setOnItemClickListener(new SellerUpdateWareCategoryClickListener(this));
			}

			break;
		}
		case R.id.commodity_modify_save: { // 保存商品按钮点击事件
			
			// Checks run in the order name, price, unit, category, stock and stop at the first
			// blank field with its own toast.
			if (nameText.getText().toString().trim().equals("")) {
				Toast.makeText(context, "商品名称不能为空。", Toast.LENGTH_SHORT).show();
			} else {
				if (priceEdit.getText().toString().trim().equals("")) {
					Toast.makeText(context, "商品价格不能为空。", Toast.LENGTH_SHORT).show();
				} else {
					if (unitEdit.getText().toString().trim().equals("")) {
						Toast.makeText(context, "商品单位不能为空。", Toast.LENGTH_SHORT).show();
					} else {
						if (categoText.getText().toString().trim().equals("")) {
							Toast.makeText(context, "请选择商品分类。", Toast.LENGTH_SHORT).show();
						} else {
							if (stockEdit.getText().toString().trim().equals("")) {
								Toast.makeText(context, "商品库存不能为空。", Toast.LENGTH_SHORT).show();
							} else {
								// When the main photos changed, an empty or null pick blocks the
								// save, so updateProduct is not called from here with a changed
								// but empty list.
								if (photoChanged) {
									if (photoSelection.getList() == null || photoSelection.getList().size() == 0) {
										Toast.makeText(context, "未上传图片或图片上传失败,请重新操作。", Toast.LENGTH_SHORT).show();
									} else {
										// A price whose first character is a dot is refused. ".5"
										// gives indexOf 0 and the toast, while "0.5" gives 1 and
										// passes; no other price format check is made.
										if (priceEdit.getText().toString().trim().indexOf(".") == 0) {
											Toast.makeText(context, "请输入正确价格。", Toast.LENGTH_SHORT).show();
										} else {
											updateProduct();
										}
									}
								} else {
									if (priceEdit.getText().toString().trim().indexOf(".") == 0) {
										Toast.makeText(context, "请输入正确价格。", Toast.LENGTH_SHORT).show();
									} else {
										updateProduct();
									}
								}
							}
						}
					}
				}
			}
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Set by onActivityResult. While false, updateProduct resends the URLs from productRow instead
	 * of picked paths.
	 */
	private boolean photoChanged = false;
	private boolean infoPhotoChanged = false;
	/**
	 * Picture URLs of the loaded product. updateProduct reads it whenever a photo group is
	 * unchanged, so it has to be set before such a save.
	 */
	SellerUpWareBean.RowsEntity productRow = null;

	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.activity_seller_update_ware);
		getTitleBar().setTitleText("商品修改");
	}

	public void loadProductInfo() {
		// Requests the product by productId; the response goes to SellerUpdateWareLoadCallback.
		String url = FlowConsts.Get_Shop_Product_Info;
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(new BasicNameValuePair("productId", productId));
		RequestParams params = new RequestParams();
		params.addBodyParameter(values);
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		http.send(HttpRequest.HttpMethod.POST, url, params, new SellerUpdateWareLoadCallback(this));
	}

	public void updateProduct() {
		String url = FlowConsts.Update_Product;
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(new BasicNameValuePair("productId", productId));
		// productInfo is sent untrimmed, unlike the other text fields.
		values.add(new BasicNameValuePair("productInfo", infoEdit.getText().toString()));
		values.add(new BasicNameValuePair("categoId", categoId));
		values.add(new BasicNameValuePair("price", priceEdit.getText().toString().trim()));
		values.add(new BasicNameValuePair("unit", unitEdit.getText().toString().trim()));
		values.add(new BasicNameValuePair("productQty", stockEdit.getText().toString().trim()));
		// Main photos map to picUrl, picUrl1 and picUrl2 by position. For example, two picks send
		// both paths plus a blank picUrl2, and any pick past the third is not sent.
		if (photoChanged) {
			if (photoSelection.getList() != null) {
				// picUrl is added only when there is at least one pick; the check in onClick keeps
				// an empty changed list from reaching this point.
				if (photoSelection.getList().size() >= 1) {
					values.add(new BasicNameValuePair("picUrl", photoSelection.getList().get(0)));
					Log.d("gzf", photoSelection.getList().get(0));
				} 
				if (photoSelection.getList().size() >= 2) {
					values.add(new BasicNameValuePair("picUrl1", photoSelection.getList().get(1)));
					Log.d("gzf", photoSelection.getList().get(1));
				} else {
					values.add(new BasicNameValuePair("picUrl1", ""));
				}
				if (photoSelection.getList().size() >= 3) {
					values.add(new BasicNameValuePair("picUrl2", photoSelection.getList().get(2)));
					Log.d("gzf", photoSelection.getList().get(2));
				} else {
					values.add(new BasicNameValuePair("picUrl2", ""));
				}
			} else {
				// A null list after a change falls back to the stored URLs.
				values.add(new BasicNameValuePair("picUrl", productRow.getPicUrl()));
				values.add(new BasicNameValuePair("picUrl1", productRow.getPicUrl1()));
				values.add(new BasicNameValuePair("picUrl2", productRow.getPicUrl2()));
			}
		} else {
			values.add(new BasicNameValuePair("picUrl", productRow.getPicUrl()));
			values.add(new BasicNameValuePair("picUrl1", productRow.getPicUrl1()));
			values.add(new BasicNameValuePair("picUrl2", productRow.getPicUrl2()));
		}
		if (infoPhotoChanged) {
			if (infoPhotoSelection.getList() != null) {
				// Exactly five infoPicUrl keys are sent. For example, two picks fill infoPicUrl1
				// and infoPicUrl2 and send the other three blank, and a sixth pick would be
				// dropped.
				for (int i = 0; i < 5; i++) {
					if (infoPhotoSelection.getList().size() >= i + 1) {
						values.add(new BasicNameValuePair("infoPicUrl" + (i+1), infoPhotoSelection.getList().get(i)));
					} else {
						values.add(new BasicNameValuePair("infoPicUrl" + (i+1), ""));
					}
				}
				
			} else {
				values.add(new BasicNameValuePair("infoPicUrl1", productRow.getInfoPicUrl1()));
				values.add(new BasicNameValuePair("infoPicUrl2", productRow.getInfoPicUrl2()));
				values.add(new BasicNameValuePair("infoPicUrl3", productRow.getInfoPicUrl3()));
				values.add(new BasicNameValuePair("infoPicUrl4", productRow.getInfoPicUrl4()));
				values.add(new BasicNameValuePair("infoPicUrl5", productRow.getInfoPicUrl5()));
			}
		} else {
			values.add(new BasicNameValuePair("infoPicUrl1", productRow.getInfoPicUrl1()));
			values.add(new BasicNameValuePair("infoPicUrl2", productRow.getInfoPicUrl2()));
			values.add(new BasicNameValuePair("infoPicUrl3", productRow.getInfoPicUrl3()));
			values.add(new BasicNameValuePair("infoPicUrl4", productRow.getInfoPicUrl4()));
			values.add(new BasicNameValuePair("infoPicUrl5", productRow.getInfoPicUrl5()));
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter(values);
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		http.send(HttpRequest.HttpMethod.POST, url, params, new SellerUpdateWareSaveCallback(this));

	}
	
	public void loadCategories() {
		String url = FlowConsts.zhxq_get_shop_product_catego;
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		// productBean must hold at least one row, because its first row supplies the shop id.
		values.add(new BasicNameValuePair("shopId", productBean.getRows().get(0).getShopId()));
		RequestParams params = new RequestParams();
		params.addBodyParameter(values);
		HttpUtils http = new HttpUtils(5000);
		http.configCurrentHttpCacheExpiry(10000L);
		http.send(HttpMethod.POST, url, params, new SellerCategoryLoadCallback(this));
	}

}
