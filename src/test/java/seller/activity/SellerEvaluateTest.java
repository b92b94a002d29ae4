/*
 * Exercises 用户评价 against seeded comments. It covers opening from the seller home menu, the score
 * and per-tab counts, paging with pull-up, tab switching, each comment's image grid and the
 * full-screen pager those images open. Opening waits for the first adapter. tapTab relies on each
 * tab load installing a new adapter object. Two screens built from one home are checked not to
 * share their comment list.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seller.activity.SellerNoticeTest.layout;
import static seller.activity.SellerNoticeTest.pull;
import static seller.activity.SellerNoticeTest.row;
import static seller.activity.SellerNoticeTest.scrollToEnd;
import static seller.activity.SellerNoticeTest.topHint;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowInstrumentation;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import norrira.com.cn.zhxq.jy.ImagePagerActivity;
import norrira.com.cn.zhxq.jy.widget.JazzyViewPager;
import norrira.com.cn.zhxq.jy.widget.MyJazzyPagerAdapter;

public class SellerEvaluateTest extends ServerTestBase {

	/** Opens 用户评价 from the seller home's menu and waits for the first page. */
	static SellerEvaluate openEvaluate() {
		return openEvaluate(SellerNoticeTest.sellerHome());
	}

	static SellerEvaluate openEvaluate(SellerMain home) {
		Intent intent = SellerNoticeTest.openFromMenu(home, 4);
		// Menu entry 4 passes the shop's id as the shopid extra, "1" for the seeded shop.
		assertEquals("1", intent.getStringExtra("shopid"));
		// Touch mode is set before the activity is built, so its views are created already in
		// touch mode.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		SellerEvaluate evaluate = Robolectric.buildActivity(SellerEvaluate.class, intent).setup().get();
		waitFor(() -> evaluate.adapter != null);
		return evaluate;
	}

	/** Taps a tab and waits for the list it loads. */
	static void tapTab(SellerEvaluate evaluate, int tab, int rows) {
		ListAdapter before = evaluate.adapter;
		evaluate.findViewById(tab).performClick();
		// The adapter's identity, not its count, marks the reload: a tab of the same size as the
		// last one would otherwise pass at once, and a load that kept the same adapter object
		// would never end this wait.
		waitFor(() -> evaluate.adapter != before);
		assertEquals(rows, evaluate.adapter.getCount());
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void scoreAndTabCountsFromComments() {
		SellerEvaluate evaluate = openEvaluate();
		// The score is waited for rather than asserted, because openEvaluate only waits for the
		// adapter; the tab counts below add up, 9 + 2 + 3 = 14 for 全部.
		waitFor(() -> "3.7".equals(evaluate.scoreText.getText().toString()));
		assertEquals("全部(14)", evaluate.tabAll.getText().toString());
		assertEquals("好评(9)", evaluate.tabPositive.getText().toString());
		assertEquals("中评(2)", evaluate.tabNeutral.getText().toString());
		assertEquals("差评(3)", evaluate.tabNegative.getText().toString());
		assertEquals("有图(2)", evaluate.tabOther.getText().toString());
	}

	@Test
	public void commentsByTabAndPage() {
		SellerEvaluate evaluate = openEvaluate();
		// The first page holds 12 of the 14 comments; one pull-up appends the other 2, and tapping
		// 全部 later goes back to the first 12.
		assertEquals(12, evaluate.adapter.getCount());
		View first = row(evaluate.listView, 0);
		assertEquals("韩先生", text(first, R.id.evaluate_item_name));
		assertEquals("等了一个小时。", text(first, R.id.evaluate_item_content));
		assertEquals("农夫山泉", text(first, R.id.evaluate_item_product));
		// The time text ends in two spaces, and the assertion needs them exactly.
		assertEquals("2024-06-01 07:35  ", text(first, R.id.evaluate_item_time));

		pull(evaluate.listView, false);
		waitFor(() -> evaluate.adapter.getCount() == 14);
		// Row 13 can lie below the visible rows, so the list is scrolled to its end before that
		// row is read.
		scrollToEnd(evaluate.listView, true);
		assertEquals("刘女士", text(row(evaluate.listView, 13), R.id.evaluate_item_name));

		tapTab(evaluate, R.id.textview_negative_sellerevaluate, 3);
		assertEquals("冯先生", text(row(evaluate.listView, 1), R.id.evaluate_item_name));
		tapTab(evaluate, R.id.textview_neutral_sellerevaluate, 2);
		tapTab(evaluate, R.id.textview_positive_sellerevaluate, 9);
		tapTab(evaluate, R.id.textview_all_sellerevaluate, 12);
	}

	@Test
	public void aSecondScreenLeavesTheFirstItsComments() {
		SellerMain home = SellerNoticeTest.sellerHome();
		SellerEvaluate first = openEvaluate(home);
		SellerEvaluate second = openEvaluate(home);
		tapTab(second, R.id.textview_negative_sellerevaluate, 3);
		// The first screen keeps its 12 rows and the same first comment after the second screen
		// switched to the 3 negative ones, so each screen has its own list.
		assertEquals(12, first.adapter.getCount());
		assertEquals("韩先生", text(row(first.listView, 0), R.id.evaluate_item_name));
	}

	@Test
	public void commentShowsAvatarAndAttachedImages() {
		SellerEvaluate evaluate = openEvaluate();
		tapTab(evaluate, R.id.textview_other_sellerevaluate, 2);
		View noIcon = row(evaluate.listView, 0);
		assertEquals("吴女士", text(noIcon, R.id.evaluate_item_name));
		// A comment without an avatar shows a plain ColorDrawable in the xt_beijing color as its
		// placeholder.
		ColorDrawable placeholder = (ColorDrawable) ((ImageView) noIcon.findViewById(R.id.evaluate_item_avatar)).getDrawable();
		assertEquals(evaluate.getResources().getColor(R.color.xt_beijing), placeholder.getColor());
		assertEquals(1, ((GridView) noIcon.findViewById(R.id.evaluate_item_images)).getAdapter().getCount());

		GridView images = (GridView) row(evaluate.listView, 1).findViewById(R.id.evaluate_item_images);
		// Expected addresses are built from the flow.host property plus /files/, so they follow
		// whichever server the tests run against.
		String files = System.getProperty("flow.host") + "/files/";
		assertEquals(3, images.getAdapter().getCount());
		assertEquals(files + "comment-1.png", images.getAdapter().getItem(0));
		assertEquals(files + "comment-3.png", images.getAdapter().getItem(2));
	}

	@Test
	public void tapImageOpensPagerAtIt() {
		SellerEvaluate evaluate = openEvaluate();
		tapTab(evaluate, R.id.textview_other_sellerevaluate, 2);
		GridView images = (GridView) row(evaluate.listView, 1).findViewById(R.id.evaluate_item_images);
		// Tapping the second image, position 1, starts the pager with all three of that comment's
		// addresses in order and an image_index of 1.
		images.performItemClick(images.getChildAt(1), 1, 1);
		Intent intent = shadowOf(evaluate).getNextStartedActivity();
		assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
		String files = System.getProperty("flow.host") + "/files/";
		assertEquals(new ArrayList<String>(Arrays.asList(files + "comment-1.png", files + "comment-2.png", files + "comment-3.png")),
				intent.getSerializableExtra("image_urls"));
		assertEquals(1, intent.getIntExtra("image_index", -1));

		ImagePagerActivity viewer = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
		JazzyViewPager pager = (JazzyViewPager) viewer.findViewById(norrira.com.cn.zhxq.jy.R.id.pager);
		TextView indicator = (TextView) viewer.findViewById(norrira.com.cn.zhxq.jy.R.id.indicator);
		assertTrue(pager.getAdapter() instanceof MyJazzyPagerAdapter);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		// The indicator counts from one, so index 1 of 3 reads "2/3".
		assertEquals("2/3", indicator.getText().toString());
		assertTrue(ImageLoader.getInstance().isInited());

		swipeLeft(pager);
		waitFor(() -> pager.getCurrentItem() == 2);
		assertEquals("3/3", indicator.getText().toString());
	}

	/** A finger moving from right to left across the pager. */
	static void swipeLeft(View pager) {
		// layout() comes first because the start point is taken from the pager's width.
		layout();
		long time = SystemClock.uptimeMillis();
		// The finger starts 10 pixels inside the right edge, moves 25 pixels every 10 ms for ten
		// steps and lifts at 110 ms, 250 pixels left of where it began.
		float x = pager.getWidth() - 10;
		pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 100, 0));
		for (int i = 1; i <= 10; i++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x - i * 25, 100, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x - 250, 100, 0));
	}

	@Test
	public void aFailedPullEndsTheRefresh() throws Exception {
		SellerEvaluate evaluate = openEvaluate();
		offline();
		// In these tests pull with true drives the top refresh, and pull with false loads the next
		// page.
		pull(evaluate.listView, true);
		assertEquals("正在刷新…", topHint(evaluate.listView).getText().toString());
		// Offline, the refresh fails, and the header must still hide instead of staying on 正在刷新.
		waitFor(() -> topHint(evaluate.listView).getVisibility() == View.GONE);
		// A failed pull-up leaves the next one the same page.
		int shown = ShadowToast.shownToastCount();
		pull(evaluate.listView, false);
		// The failed page load is seen through a new toast, since the list itself does not change.
		waitFor(() -> ShadowToast.shownToastCount() > shown);
		online();
		pull(evaluate.listView, false);
		waitFor(() -> evaluate.adapter.getCount() == 14);
	}
}
