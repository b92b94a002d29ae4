/*
 * Covers 商品管理: the category list with its leading sales-ranking row, the product list that row
 * drives, and the listing badge. The badge's confirm dialog changes a product's listed state on
 * the server. openFromMenu logs in and taps a home menu entry, and openManage builds the screen
 * from entry 2 and waits for the product adapter. row and text read list rows whether or not they
 * are on screen, and SellerClassifyTest and SellerImgSelectTest use them too.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import norrira.com.cn.zhxq.jy.LoginActivityTest;

public class SellerManageTest extends ServerTestBase {

	/** Logs in as the shop admin and taps the SellerMain menu entry; returns the intent it starts. */
	static Intent openFromMenu(int position) {
		SellerMain main = Robolectric.buildActivity(SellerMain.class,
				LoginActivityTest.loginAndOpen("13800000001", "123456")).setup().get();
		TextView name = (TextView) main.findViewById(R.id.fragSellerMain_tv_userName);
		waitFor(() -> "幸福小区便利店".equals(name.getText().toString()));
		GridView grid = (GridView) main.findViewById(R.id.fragSellerMain_gv_body);
		grid.performItemClick(grid.getChildAt(position), position, position);
		return shadowOf(main).getNextStartedActivity();
	}

	/** 商品管理, once its categories and sales ranking have loaded. */
	static SellerManage openManage() {
		SellerManage manage = Robolectric.buildActivity(SellerManage.class, openFromMenu(2)).setup().get();
		ListView products = (ListView) manage.findViewById(R.id.fragSellerManage_plv_body);
		waitFor(() -> products.getAdapter() != null);
		return manage;
	}

	/** The row the list shows at the position, or the one it would show below the screen's end. */
	static View row(AbsListView list, int position) {
		// Waiting for layout makes the children match the current adapter contents and not rows
		// from before a reload.
		waitFor(() -> !list.isLayoutRequested());
		// Children are counted from the first visible row, so with the first visible row at 2,
		// position 5 is child 3.
		View child = list.getChildAt(position - list.getFirstVisiblePosition());
		// A row past the visible ones is built fresh by the adapter with no recycled view; it
		// shows the same data but is not the view the list displays.
		return child != null ? child : list.getAdapter().getView(position, null, list);
	}

	static String text(AbsListView list, int position, int id) {
		return ((TextView) row(list, position).findViewById(id)).getText().toString();
	}

	static ListView categories(SellerManage manage) {
		return (ListView) manage.findViewById(R.id.fragSellerManage_lv_product);
	}

	static ListView products(SellerManage manage) {
		return (ListView) manage.findViewById(R.id.fragSellerManage_plv_body);
	}

	@Test
	public void categoriesFollowTheRankingAndTheRankingSortsByMonthlySales() {
		SellerManage manage = openManage();
		ListView categories = categories(manage);
		ListView products = products(manage);
		// Three category rows: the ranking row first, then the shop's two categories.
		assertEquals(3, categories.getAdapter().getCount());
		assertEquals("销量排行", text(categories, 0, R.id.seller_manage_category_name_rb));
		assertEquals("水果", text(categories, 1, R.id.seller_manage_category_name_rb));
		assertEquals("饮料", text(categories, 2, R.id.seller_manage_category_name_rb));
		// The ranking sorts products by monthly sales, highest first, so 6 sales puts 农夫山泉 ahead
		// of 香蕉 with 4.
		assertEquals(3, products.getAdapter().getCount());
		assertEquals("农夫山泉", text(products, 0, R.id.tv_sellermanage_name));
		assertEquals("月售6", text(products, 0, R.id.tv_sellermanage_yuesou));
		assertEquals("2.00", text(products, 0, R.id.tv_sellermanage_shanghu));
		assertEquals("/瓶", text(products, 0, R.id.tv_sellermanage_fengefuhao));
		assertEquals("未上架", text(products, 0, R.id.tv_sellermanage_remarks));
		assertEquals("香蕉", text(products, 1, R.id.tv_sellermanage_name));
		assertEquals("月售4", text(products, 1, R.id.tv_sellermanage_yuesou));
		assertEquals("红富士苹果", text(products, 2, R.id.tv_sellermanage_name));
		assertEquals("已上架", text(products, 2, R.id.tv_sellermanage_remarks));
	}

	@Test
	public void aCategoryShowsItsProductsAndTheRankingRowTheRankingAgain() {
		SellerManage manage = openManage();
		ListView categories = categories(manage);
		ListView products = products(manage);
		TextView title = (TextView) manage.findViewById(R.id.fragSellerManage_titleProduct);
		// Tapping a category loads only its products and sets the title to its name; the ranking
		// row then restores the three-product ranking and its title.
		row(categories, 2).findViewById(R.id.seller_manage_category_name_rb).performClick();
		waitFor(() -> products.getAdapter().getCount() == 1);
		assertEquals("饮料", title.getText().toString());
		assertEquals("农夫山泉", text(products, 0, R.id.tv_sellermanage_name));
		row(categories, 0).findViewById(R.id.seller_manage_category_name_rb).performClick();
		waitFor(() -> products.getAdapter().getCount() == 3);
		assertEquals("销量排行", title.getText().toString());
		assertEquals("农夫山泉", text(products, 0, R.id.tv_sellermanage_name));
	}

	@Test
	public void theBadgeListsAProductAndTheServerKeepsIt() {
		SellerManage manage = openManage();
		ListView products = products(manage);
		// The first product is unlisted, so its badge asks to list it; the dialog text follows the
		// current state.
		row(products, 0).findViewById(R.id.tv_sellermanage_remarks).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定要上架该商品吗？", ((TextView) dialog.findViewById(R.id.dialog_xz_message)).getText().toString());
		dialog.findViewById(R.id.dialog_xz_confirm).performClick();
		waitFor(() -> "已上架".equals(text(products, 0, R.id.tv_sellermanage_remarks)));
		// A new screen reads the state from the server, so 已上架 there shows that the change was
		// saved.
		ListView reopened = products(openManage());
		assertEquals("已上架", text(reopened, 0, R.id.tv_sellermanage_remarks));
		// The listed product's badge now asks to unlist it; the test stops at the dialog, so the
		// product stays listed.
		row(reopened, 0).findViewById(R.id.tv_sellermanage_remarks).performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定要下架该商品吗？", ((TextView) dialog.findViewById(R.id.dialog_xz_message)).getText().toString());
	}

	@Test
	public void cancelLeavesTheBadge() {
		SellerManage manage = openManage();
		ListView products = products(manage);
		row(products, 2).findViewById(R.id.tv_sellermanage_remarks).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.dialog_xz_cancel).performClick();
		assertEquals(false, dialog.isShowing());
		// The badge is read from a newly opened screen, which shows that cancelling changed
		// nothing on the server.
		assertEquals("已上架", text(products(openManage()), 2, R.id.tv_sellermanage_remarks));
	}
}
