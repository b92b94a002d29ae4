/*
 * Adds product categories through SellerClassify, reached from 商品管理, and checks three outcomes. A
 * new name closes the screen and appears in the manage list, a blank name is refused on the spot,
 * and a duplicate name shows the server's message. submit opens the screen, types the name, taps
 * submit and returns the screen, so tests can check whether it is finishing.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;

public class SellerClassifyTest extends ServerTestBase {

	/** 商品管理 → 增加分类 with the name typed and 提交 tapped. */
	static SellerClassify submit(SellerManage manage, String name) {
		manage.findViewById(R.id.fragSellerManage_tv_classify).performClick();
		Intent intent = shadowOf(manage).getNextStartedActivity();
		assertEquals(SellerClassify.class.getName(), intent.getComponent().getClassName());
		SellerClassify classify = Robolectric.buildActivity(SellerClassify.class, intent).setup().get();
		((EditText) classify.findViewById(R.id.edittext_categoryname_sellerclassify)).setText(name);
		classify.findViewById(R.id.textview_submit_sellerclassify).performClick();
		return classify;
	}

	@Test
	public void aNewCategoryClosesTheScreenAndJoinsTheManageList() {
		SellerManage manage = SellerManageTest.openManage();
		ListView categories = SellerManageTest.categories(manage);
		// The name is padded with spaces, and the list row shows it without them, so the name is
		// trimmed.
		SellerClassify classify = submit(manage, " 零食 ");
		waitFor(classify::isFinishing);
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		// The category list held three rows, the ranking row and two categories, and reaches four
		// once it reloads, with the new name last.
		waitFor(() -> categories.getAdapter().getCount() == 4);
		assertEquals("零食", SellerManageTest.text(categories, 3, R.id.seller_manage_category_name_rb));
	}

	@Test
	public void anEmptyNameIsRefused() {
		// A name made only of spaces counts as empty, and the toast is checked at once, with no
		// wait for the server.
		SellerClassify classify = submit(SellerManageTest.openManage(), "  ");
		assertEquals("分类名称不能为空。", ShadowToast.getTextOfLatestToast());
		assertFalse(classify.isFinishing());
	}

	@Test
	public void aNameTheShopHasShowsTheServerMessage() {
		SellerClassify classify = submit(SellerManageTest.openManage(), "水果");
		waitFor(() -> "分类已存在".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(classify.isFinishing());
	}
}
