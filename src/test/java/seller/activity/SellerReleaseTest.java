/*
 * Robolectric tests of the product publishing screen SellerRelease, opened from home menu position
 * 3 through SellerManageTest's helper once its categories have loaded. A product needs a picture
 * from the picker, a category from the 请选择类型 dialog and the text fields set by fill, and then the
 * submit button. A refused submit shows a toast and publishes nothing. A successful one shows
 * 商品发布成功, clears the form, and adds the product to the list that SellerManage shows. The product
 * count in SellerManage starts at 3 in these tests.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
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

public class SellerReleaseTest extends ServerTestBase {

	/** 商品发布 from SellerMain's menu, once its categories have loaded. */
	static SellerRelease openRelease() {
		Intent intent = SellerManageTest.openFromMenu(3);
		assertEquals(SellerRelease.class.getName(), intent.getComponent().getClassName());
		SellerRelease release = Robolectric.buildActivity(SellerRelease.class, intent).setup().get();
		// The category dialog lists the loaded categories, so chooseCategory must not run before
		// categoryBean is set.
		waitFor(() -> release.categoryBean != null);
		return release;
	}

	/** Picks the category at the position in the 请选择类型 dialog. */
	static void chooseCategory(SellerRelease release, int position) {
		release.findViewById(R.id.seller_release_category_layout).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Checking the title makes sure the latest dialog is the category dialog and not some
		// other dialog.
		assertEquals("请选择类型", ((TextView) dialog.findViewById(R.id.seller_store_dialog_title_show)).getText().toString());
		ListView list = (ListView) dialog.findViewById(R.id.store_dialog_type_listView);
		// The row view comes from SellerManageTest's row helper and is handed to the click
		// together with the position.
		list.performItemClick(SellerManageTest.row(list, position), position, position);
	}

	static void fill(SellerRelease release, String name, String price, String unit, String qty, String info) {
		((EditText) release.findViewById(R.id.seller_release_mc)).setText(name);
		((EditText) release.findViewById(R.id.seller_release_price)).setText(price);
		((EditText) release.findViewById(R.id.seller_release_unit)).setText(unit);
		((EditText) release.findViewById(R.id.seller_release_quantity)).setText(qty);
		((EditText) release.findViewById(R.id.seller_release_description_text)).setText(info);
	}

	/** Hands one main picture back from the picker. */
	static void pickMainPicture(SellerRelease release) {
		// tap starts the picker screen for a result, but the picker screen itself is never opened
		// here.
		IntentForResult started = SellerImgSelectTest.tap(release, R.id.seller_release_main_image, 1);
		SellerImgSelectBean picked = new SellerImgSelectBean();
		picked.setList(new ArrayList<String>());
		picked.getList().add("http://127.0.0.1/files/product-1.jpg");
		// The picker's reply is built by hand: RESULT_OK with a bean holding one picture address
		// under the "list" extra.
		shadowOf(release).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("list", picked));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aPublishedProductClearsTheFormAndShowsInManage() throws IOException {
		// Storage is mounted before the picker screen is opened.
		mountStorage();
		SellerRelease release = openRelease();
		IntentForResult started = SellerImgSelectTest.tap(release, R.id.seller_release_main_image, 1);
		SellerImgSelect select = SellerImgSelectTest.open(started);
		SellerImgSelectTest.pick(select, 0);
		SellerImgSelectTest.confirm(select, release, started.intent);
		chooseCategory(release, 0);
		assertEquals("水果", text(release, R.id.seller_release_category_text));
		fill(release, "苹果汁", "5.5", "瓶", "30", "鲜榨苹果汁");
		release.findViewById(R.id.seller_release_submit_btn).performClick();
		waitFor(() -> "商品发布成功".equals(ShadowToast.getTextOfLatestToast()));
		// After a success the name, the category and the picture label go back to their empty
		// state.
		assertEquals("", text(release, R.id.seller_release_mc));
		assertEquals("", text(release, R.id.seller_release_category_text));
		assertEquals("添加商品图片", text(release, R.id.seller_release_main_image_text));

		SellerManage manage = SellerManageTest.openManage();
		ListView products = SellerManageTest.products(manage);
		// The shop had 3 products, and the new one is listed fourth, at index 3.
		assertEquals(4, products.getAdapter().getCount());
		assertEquals("苹果汁", SellerManageTest.text(products, 3, R.id.tv_sellermanage_name));
		assertEquals("月售0", SellerManageTest.text(products, 3, R.id.tv_sellermanage_yuesou));
		assertEquals("5.5", SellerManageTest.text(products, 3, R.id.tv_sellermanage_shanghu));
		assertEquals("鲜榨苹果汁", SellerManageTest.text(products, 3, R.id.tv_sellermanage_xiaoshou));
		assertEquals("已上架", SellerManageTest.text(products, 3, R.id.tv_sellermanage_remarks));
		ListView categories = SellerManageTest.categories(manage);
		// Tapping the second category row narrows the list from 4 to 3 products, and the new one
		// is the third of them.
		SellerManageTest.row(categories, 1).findViewById(R.id.seller_manage_category_name_rb).performClick();
		waitFor(() -> products.getAdapter().getCount() == 3);
		assertEquals("苹果汁", SellerManageTest.text(products, 2, R.id.tv_sellermanage_name));
	}

	@Test
	public void anEmptyFieldNoPictureAndAPriceStartingWithADotAreRefused() {
		SellerRelease release = openRelease();
		// One submit is made per fix, so the toasts show the checks in order: the empty quantity
		// first, then the missing picture, then the price ".5". The empty description is never
		// reported.
		fill(release, "苹果汁", ".5", "瓶", "", "");
		chooseCategory(release, 0);
		release.findViewById(R.id.seller_release_submit_btn).performClick();
		assertEquals("商品库存不能为空。", ShadowToast.getTextOfLatestToast());
		((EditText) release.findViewById(R.id.seller_release_quantity)).setText("30");
		release.findViewById(R.id.seller_release_submit_btn).performClick();
		assertEquals("未上传图片或图片上传失败,请重新操作。", ShadowToast.getTextOfLatestToast());
		pickMainPicture(release);
		release.findViewById(R.id.seller_release_submit_btn).performClick();
		assertEquals("请输入正确价格。", ShadowToast.getTextOfLatestToast());
		// None of the three submits reached the server, so the product count is still 3.
		assertEquals(3, SellerManageTest.products(SellerManageTest.openManage()).getAdapter().getCount());
	}

	@Test
	public void aSecondProductNeedsItsOwnPictures() {
		SellerRelease release = openRelease();
		pickMainPicture(release);
		chooseCategory(release, 0);
		fill(release, "苹果汁", "5.5", "瓶", "30", "");
		release.findViewById(R.id.seller_release_submit_btn).performClick();
		waitFor(() -> "商品发布成功".equals(ShadowToast.getTextOfLatestToast()));
		// The form was cleared after the first product, so the category is chosen again, but no
		// picture is picked.
		chooseCategory(release, 0);
		fill(release, "橙汁", "6", "瓶", "20", "");
		release.findViewById(R.id.seller_release_submit_btn).performClick();
		assertEquals("未上传图片或图片上传失败,请重新操作。", ShadowToast.getTextOfLatestToast());
		// Only the first product was published: 3 plus 1 gives 4.
		assertEquals(4, SellerManageTest.products(SellerManageTest.openManage()).getAdapter().getCount());
	}

	@Test
	public void aNameTheShopHasIsNotPublished() {
		SellerRelease release = openRelease();
		pickMainPicture(release);
		chooseCategory(release, 0);
		fill(release, "香蕉", "3.5", "斤", "30", "");
		release.findViewById(R.id.seller_release_submit_btn).performClick();
		// The server refuses a name the shop already has, and the form keeps what was typed.
		waitFor(() -> "商品已存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("香蕉", text(release, R.id.seller_release_mc));
	}
}
