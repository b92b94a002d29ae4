/*
 * Lets a seller publish a product: the screen collects name, price, unit, stock, description, a
 * category and two image sets, then posts them all as one form. initView reads the "shopid" extra
 * and binds the views, setViewOper routes their clicks to onClick, and setOtherOper requests the
 * shop's categories, so initView must run before the other two. Image sets come back from
 * SellerImgSelect through onActivityResult, with request code 1 for main images and 2 for detail
 * images. The submit button runs ordered checks in onClick and only then calls submitProduct,
 * whose reply goes to SellerReleaseCallback.
 */
package seller.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import norrira.com.cn.zhxq.jy.net.FlowConsts;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.adapter.SellerStoreDialogTypeAdapter;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.bean.SellerImgSelectBean;
import hlgj.jy.xqsj.bean.SellerManageBeanGetFL;
import hlgj.jy.xqsj.bean.SellerReleaseBeanFH;
import hlgj.jy.xqsj.tool.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SellerRelease extends BaseActivity {

	ImageView mainImageView;
	ImageView detailImageView;
	TextView categoryText;
	EditText nameEdit;
	EditText priceEdit;
	EditText descriptionEdit;
	EditText unitEdit;
	EditText quantityEdit;
	TextView mainImageCountText;
	TextView detailImageCountText;
	/**
	 * Sent as "categoId" on submit; the submit checks in onClick test categoryText, not this
	 * field.
	 */
	String categoId;
	/**
	 * Category list shown in the dialog; while it is null or has no named first row, the category
	 * click only shows a toast.
	 */
	SellerManageBeanGetFL categoryBean;
	SellerReleaseBeanFH releaseBean;
	private String shopId;
	private LinearLayout categoryLayout;
	private TextView submitButton;
	private ArrayList<String> selectedMainImages;
	private ArrayList<String> selectedDetailImages;
	/**
	 * Created empty in initView so the null-list checks in onClick and submitProduct have an
	 * object to call getList on; each is replaced wholesale by the bean the image picker returns.
	 */
	SellerImgSelectBean mainImages;
	SellerImgSelectBean detailImages;
	AlertDialog categoryDialog;

	/**
	 * 提交商品信息
	 */
	public void submitProduct() {
		// Expects a main image list with at least one entry, which the submit branch of onClick
		// checks before calling; entry 0 is always sent as "picUrl".
		final String url = FlowConsts.zhxq_insert_product;
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		valuePairs.add(new BasicNameValuePair("shopId", shopId));
		valuePairs.add(new BasicNameValuePair("productName", nameEdit.getText()
				.toString().trim()));
		valuePairs.add(new BasicNameValuePair("price", priceEdit.getText()
				.toString().trim()));
		valuePairs.add(new BasicNameValuePair("categoId", categoId));
		valuePairs.add(new BasicNameValuePair("productInfo", descriptionEdit
				.getText().toString().trim()));
		valuePairs.add(new BasicNameValuePair("picUrl", mainImages.getList()
				.get(0)));
		valuePairs.add(new BasicNameValuePair("unit", unitEdit.getText()
				.toString().trim()));
		valuePairs.add(new BasicNameValuePair("productQty", quantityEdit
				.getText().toString().trim()));
		Log.d("gzf", "picUrl---" + mainImages.getList().get(0));
		// 接口的图片字段数量固定，缺少的图片用空串补齐
		if (mainImages.getList() != null) {
			// Main images fill picUrl, picUrl1 and picUrl2 in order: with one image, size 1 fails
			// both checks, so picUrl1 and picUrl2 go as empty strings, and any image past the
			// third is not sent.
			if (mainImages.getList().size() >= 2)
				valuePairs.add(new BasicNameValuePair("picUrl1", mainImages
						.getList().get(1)));
			else
				valuePairs.add(new BasicNameValuePair("picUrl1", ""));
			if (mainImages.getList().size() >= 3)
				valuePairs.add(new BasicNameValuePair("picUrl2", mainImages
						.getList().get(2)));
			else {
				valuePairs.add(new BasicNameValuePair("picUrl2", ""));
			}
		} else {
			valuePairs.add(new BasicNameValuePair("picUrl1", ""));
			valuePairs.add(new BasicNameValuePair("picUrl2", ""));
		}
		if (detailImages.getList() != null) {
			// Detail images fill infoPicUrl1 to infoPicUrl5: with 2 images, i=0 and i=1 pass size
			// >= i+1 and send entries 0 and 1, while i=2..4 send empty strings; a sixth image or
			// later is not sent.
			for (int i = 0; i < 5; i++) {
				if (detailImages.getList().size() >= i + 1)
					valuePairs.add(new BasicNameValuePair("infoPicUrl"
							+ (i + 1), detailImages.getList().get(i)));
				else {
					valuePairs.add(new BasicNameValuePair("infoPicUrl"
							+ (i + 1), ""));
				}
			}
		} else {
			valuePairs.add(new BasicNameValuePair("infoPicUrl1", ""));
			valuePairs.add(new BasicNameValuePair("infoPicUrl2", ""));
			valuePairs.add(new BasicNameValuePair("infoPicUrl3", ""));
			valuePairs.add(new BasicNameValuePair("infoPicUrl4", ""));
			valuePairs.add(new BasicNameValuePair("infoPicUrl5", ""));
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter(valuePairs);
		// Each request builds its own HttpUtils with a 5000 ms timeout and a 10000 ms cache
		// expiry; the POST completes asynchronously and its result is handled by
		// SellerReleaseCallback, not here.
		HttpUtils util = new HttpUtils(5000);
		util.configCurrentHttpCacheExpiry(10000L);
		util.send(HttpRequest.HttpMethod.POST, url, params,
				new SellerReleaseCallback(SellerRelease.this));
	}

	/**
	 * 加载商品分类
	 */
	public void loadCategories() {
		final String url = FlowConsts.zhxq_get_shop_product_catego;
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		// Only the shop id is sent; the reply is handled by SellerReleaseCategoryCallback, which
		// receives this activity.
		valuePairs.add(new BasicNameValuePair("shopId", shopId));
		RequestParams params = new RequestParams();
		params.addBodyParameter(valuePairs);
		HttpUtils util = new HttpUtils(5000);
		util.configCurrentHttpCacheExpiry(10000L);
		util.send(HttpRequest.HttpMethod.POST, url, params,
				new SellerReleaseCategoryCallback(SellerRelease.this));
	}

	@Override
	protected void initView() {
		// Both lists start empty and are handed to the image picker as "myImg" when it is opened.
		selectedMainImages = new ArrayList<String>();
		selectedDetailImages = new ArrayList<String>();
		mainImages = new SellerImgSelectBean();
		detailImages = new SellerImgSelectBean();
		// May be null when the extra is missing, in which case setOtherOper skips loading
		// categories.
		shopId = getIntent().getStringExtra("shopid");
		mainImageView = (ImageView) findViewById(R.id.seller_release_main_image);
		detailImageView = (ImageView) findViewById(R.id.seller_release_detail_image);
		categoryLayout = (LinearLayout) findViewById(R.id.seller_release_category_layout);
		categoryText = (TextView) findViewById(R.id.seller_release_category_text);
		submitButton = (TextView) findViewById(R.id.seller_release_submit_btn);
		mainImageCountText = (TextView) findViewById(R.id.seller_release_main_image_text);
		detailImageCountText = (TextView) findViewById(R.id.seller_release_detail_image_text);
		nameEdit = (EditText) findViewById(R.id.seller_release_mc);
		priceEdit = (EditText) findViewById(R.id.seller_release_price);
		unitEdit = (EditText) findViewById(R.id.seller_release_unit);
		quantityEdit = (EditText) findViewById(R.id.seller_release_quantity);
		descriptionEdit = (EditText) findViewById(R.id.seller_release_description_text);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes 1 and 2 match the ones passed to startActivityForResult in onClick;
		// cancelled picks leave the current beans untouched.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1: {
				mainImages = (SellerImgSelectBean) data
						.getSerializableExtra("list");
				// The bean is replaced even when its list is empty; only the preview and count
				// text then stay as they were. With three images, the preview shows entry 0 and
				// the text reports 3.
				if (mainImages.getList().size() != 0) {
					ImageUtils.displayImage(mainImageView, mainImages.getList().get(0),
							context);
					mainImageCountText.setText("已添加" + mainImages.getList().size()
							+ "张图片");
				}
			}
				break;
			case 2: {
				detailImages = (SellerImgSelectBean) data
						.getSerializableExtra("list");
				if (detailImages.getList().size() != 0) {
					ImageUtils.displayImage(detailImageView, detailImages.getList()
							.get(0), context);
					detailImageCountText.setText("已添加"
							+ detailImages.getList().size() + "张图片");
				}
			}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {

		case R.id.seller_release_main_image: {
			intent = new Intent(context, SellerImgSelect.class);
			// Flag carries the same value as the request code, so the picker and the result
			// handler agree on which image set is being chosen.
			intent.putExtra("Flag", 1);
			intent.putExtra("myImg", selectedMainImages);
			startActivityForResult(intent, 1);
		}
			break;

		case R.id.seller_release_detail_image: {
			intent = new Intent(context, SellerImgSelect.class);
			intent.putExtra("Flag", 2);
			intent.putExtra("myImg", selectedDetailImages);
			startActivityForResult(intent, 2);
		}
			break;

		case R.id.seller_release_category_layout:
			// The dialog opens only if at least one category row exists and its first row has a
			// name; otherwise a toast reports that categories could not be fetched.
			if (categoryBean == null || categoryBean.getRows() == null
					|| categoryBean.getRows().size() <= 0
					|| categoryBean.getRows().get(0).getCategoName() == null) {
				Toast.makeText(context, "无法获取商品分类", Toast.LENGTH_SHORT).show();
				break;
			}
			categoryDialog = new AlertDialog.Builder(SellerRelease.this)
					.create();
			// show() comes before setContentView because an AlertDialog builds its own content
			// when first shown, which would replace a view set earlier; the list and title are
			// then looked up from that same window.
			categoryDialog.show();
			Window categoryDialogWindow = categoryDialog.getWindow();
			categoryDialogWindow
					.setContentView(R.layout.seller_store_category_layout_dialog);
			ListView categoryListView = (ListView) categoryDialogWindow
					.findViewById(R.id.store_dialog_type_listView);
			TextView categoryDialogTitle = (TextView) categoryDialogWindow
					.findViewById(R.id.seller_store_dialog_title_show);
			SellerStoreDialogTypeAdapter dialogAdapter = new SellerStoreDialogTypeAdapter(
					SellerRelease.this, categoryBean);
			categoryDialogTitle.setText("请选择类型");
			categoryListView.setAdapter(dialogAdapter);
			// Item clicks are handled by SellerReleaseCategoryClick, which is given this activity.
			categoryListView
					.setOnItemClickListener(new SellerReleaseCategoryClick(
							SellerRelease.this));
			break;

		case R.id.seller_release_submit_btn: {
			// Checks run in the order name, price, unit, category text, stock, main images, then
			// price format; the first failure shows its own toast and nothing is sent. Description
			// and detail images are optional.
			if (!nameEdit.getText().toString().trim().equals("")) {
				if ((!priceEdit.getText().toString().trim().equals(""))) {
					if (!unitEdit.getText().toString().trim().equals("")) {
						if (!categoryText.getText().toString().trim()
								.equals("")) {
							if (!quantityEdit.getText().toString().trim()
									.equals("")) {
								if (mainImages.getList() != null
										&& mainImages.getList().size() != 0) {

									// Rejects only a price that starts with a dot: ".5" gives
									// indexOf 0 and is refused, while "0.5" gives 1 and "12" gives
									// -1, so both pass.
									if (priceEdit.getText().toString().trim()
											.indexOf(".") != 0) {
										submitProduct();
									} else {
										Toast.makeText(context, "请输入正确价格。",
												Toast.LENGTH_SHORT).show();
										break;
									}
								} else {
									Toast.makeText(SellerRelease.this,
											"未上传图片或图片上传失败,请重新操作。",
											Toast.LENGTH_SHORT).show();
								}
							} else {
								Toast.makeText(SellerRelease.this, "商品库存不能为空。",
										Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(SellerRelease.this, "请选择商品分类。",
									Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(SellerRelease.this, "商品单位不能为空。",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(SellerRelease.this, "商品价格不能为空。",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(SellerRelease.this, "商品名称不能为空。",
						Toast.LENGTH_SHORT).show();
			}
		}
			break;
		default:
			break;

		}
	}

	@Override
	protected void setLayoutAndInit() {
		setAbContentView(R.layout.seller_release);
		getTitleBar().setTitleText("商品发布");
	}

	@Override
	protected void setOtherOper() {
		// Categories are requested only when a shop id arrived with the intent; without one, no
		// request is made.
		if (shopId != null)
			loadCategories();
	}

	@Override
	protected void setViewOper() {
		// All four listeners are this activity, so every click lands in onClick and is told apart
		// by view id.
		mainImageView.setOnClickListener(this);
		detailImageView.setOnClickListener(this);
		categoryLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}
}
