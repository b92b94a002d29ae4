/*
 * Tests the product edit screen, opened from a 商品管理 row with request code 1. The screen loads the
 * product and its category; a test then changes fields, picks a category from a dialog, and
 * answers the picture picker with a list of URLs. A successful save finishes the screen. The test
 * then hands its result to the manage screen by hand and reopens from a fresh manage screen to
 * check what was stored.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.bean.SellerImgSelectBean;

public class SellerUpdateWareTest extends ServerTestBase {

	/** Taps the product row of 商品管理: it starts the edit screen with request code 1. */
	static IntentForResult edit(SellerManage manage, int position) {
		ListView products = SellerManageTest.products(manage);
		products.performItemClick(SellerManageTest.row(products, position), position, position);
		IntentForResult started = SellerImgSelectTest.started(manage);
		assertEquals(1, started.requestCode);
		return started;
	}

	/** The edit screen, once its product and category have loaded. */
	static SellerUpdateWare open(IntentForResult started) {
		SellerUpdateWare ware = Robolectric.buildActivity(SellerUpdateWare.class, started.intent).setup().get();
		// Waiting for the category text stands for the whole load, product included.
		waitFor(() -> text(ware, R.id.commodity_category).length() > 0);
		return ware;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** What the picker returns for the main pictures. */
	static void pictures(SellerUpdateWare ware, String... urls) {
		IntentForResult started = SellerImgSelectTest.tap(ware, R.id.commodity_photo, 1);
		SellerImgSelectBean picked = new SellerImgSelectBean();
		// With no URLs the list is empty, not null, and the screen answers that at once with
		// 请添加至少一张图片。
		picked.setList(new ArrayList<String>());
		for (String url : urls) {
			picked.getList().add(url);
		}
		shadowOf(ware).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("list", picked));
	}

	@Test
	public void anEditIsSavedAndTheManageRowShowsIt() {
		SellerManage manage = SellerManageTest.openManage();
		IntentForResult started = edit(manage, 2);
		SellerUpdateWare ware = open(started);
		assertEquals("红富士苹果", text(ware, R.id.merc_name));
		assertEquals("6.80", text(ware, R.id.commodity_price));
		assertEquals("100", text(ware, R.id.stocknum));
		assertEquals("水果", text(ware, R.id.commodity_category));
		type(ware, R.id.commodity_price, "7.50");
		type(ware, R.id.iteamunit, "箱");
		type(ware, R.id.stocknum, "80");
		type(ware, R.id.commodity_information, "礼盒装");
		ware.findViewById(R.id.car_categ).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("请选择类型", ((TextView) dialog.findViewById(R.id.dialog_type_title)).getText().toString());
		ListView list = (ListView) dialog.findViewById(R.id.dialog_type_listview);
		// Row 1 of the type dialog is 饮料.
		list.performItemClick(SellerManageTest.row(list, 1), 1, 1);
		assertEquals("饮料", text(ware, R.id.commodity_category));
		pictures(ware, "http://127.0.0.1/files/product-9.jpg");
		// One returned URL gives the label 已添加1张图片.
		assertEquals("已添加1张图片", text(ware, R.id.commodity_addphoto));
		ware.findViewById(R.id.commodity_modify_save).performClick();
		waitFor(ware::isFinishing);
		assertEquals("修改成功。", ShadowToast.getTextOfLatestToast());

		// The two activities were built apart, so Robolectric does not deliver the edit screen's
		// result; the test passes its result code and intent to the manage screen itself.
		shadowOf(manage).receiveResult(started.intent, shadowOf(ware).getResultCode(), shadowOf(ware).getResultIntent());
		ListView products = SellerManageTest.products(manage);
		assertEquals("7.50", SellerManageTest.text(products, 2, R.id.tv_sellermanage_shanghu));
		// The unit shows with a leading slash, so 箱 becomes /箱.
		assertEquals("/箱", SellerManageTest.text(products, 2, R.id.tv_sellermanage_fengefuhao));
		assertEquals("礼盒装", SellerManageTest.text(products, 2, R.id.tv_sellermanage_xiaoshou));

		SellerUpdateWare reopened = open(edit(SellerManageTest.openManage(), 2));
		assertEquals("7.50", text(reopened, R.id.commodity_price));
		assertEquals("箱", text(reopened, R.id.iteamunit));
		assertEquals("80", text(reopened, R.id.stocknum));
		assertEquals("饮料", text(reopened, R.id.commodity_category));
		assertEquals("礼盒装", text(reopened, R.id.commodity_information));
		assertEquals("已添加1张图片", text(reopened, R.id.commodity_addphoto));
	}

	@Test
	public void theChecksAndTheServersRefusalKeepTheScreenOpen() {
		SellerUpdateWare ware = open(edit(SellerManageTest.openManage(), 2));
		type(ware, R.id.iteamunit, "");
		ware.findViewById(R.id.commodity_modify_save).performClick();
		assertEquals("商品单位不能为空。", ShadowToast.getTextOfLatestToast());
		type(ware, R.id.iteamunit, "斤");
		// The screen itself refuses .8, while 6.8.0 passes the screen's check and only the server
		// refuses it.
		type(ware, R.id.commodity_price, ".8");
		ware.findViewById(R.id.commodity_modify_save).performClick();
		assertEquals("请输入正确价格。", ShadowToast.getTextOfLatestToast());
		type(ware, R.id.commodity_price, "6.8.0");
		ware.findViewById(R.id.commodity_modify_save).performClick();
		waitFor(() -> "价格格式不正确".equals(ShadowToast.getTextOfLatestToast()));
		pictures(ware);
		assertEquals("请添加至少一张图片。", ShadowToast.getTextOfLatestToast());
		// With a valid price but an empty picture list, the save stops at the picture check.
		type(ware, R.id.commodity_price, "6.80");
		ware.findViewById(R.id.commodity_modify_save).performClick();
		assertEquals("未上传图片或图片上传失败,请重新操作。", ShadowToast.getTextOfLatestToast());
		assertFalse(ware.isFinishing());
	}

	@Test
	public void categoryTapWithoutCategoriesSaysSo() {
		IntentForResult started = edit(SellerManageTest.openManage(), 2);
		// The edit intent is taken first, and offline() runs before the screen is built, so its
		// loading fails with 网络状态不佳。
		offline();
		SellerUpdateWare ware = Robolectric.buildActivity(SellerUpdateWare.class, started.intent).setup().get();
		waitFor(() -> "网络状态不佳。".equals(ShadowToast.getTextOfLatestToast()));
		ware.findViewById(R.id.car_categ).performClick();
		// Without loaded categories, a tap shows this toast instead of the type dialog.
		assertEquals("获取商品分类失败", ShadowToast.getTextOfLatestToast());
	}
}
