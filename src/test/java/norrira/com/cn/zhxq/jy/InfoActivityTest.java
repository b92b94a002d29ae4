/*
 * Takes repair orders from the list screen into InfoActivity as a worker and as a dispatcher. It
 * checks the status, buttons and log each role sees, and what each action does to the list. Tab
 * and row taps, the WORKER and DISPATCHER phones and contents come from ListActivityTest. The list
 * screen opened by open(phone, ...) is kept in a field, so later rows and list checks use that
 * same screen. Amount dialogs, the staff chooser and the photo slot's picker, camera and crop
 * results are all answered by hand through Robolectric's shadows. Results are read from toasts and
 * from the log once it reloads.
 */
package norrira.com.cn.zhxq.jy;

import static norrira.com.cn.zhxq.jy.ListActivityTest.DISPATCHER;
import static norrira.com.cn.zhxq.jy.ListActivityTest.WORKER;
import static norrira.com.cn.zhxq.jy.ListActivityTest.contents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.bean.PersonalRD_Record;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoActivityTest extends ServerTestBase {

	/**
	 * Set by open(phone, ...) and reused by open(tab, content) and by the list checks, so it is
	 * only valid after a first open with a phone.
	 */
	ListActivity list;

	@Before
	public void mountCard() {
		// Runs before every test, so each photo test finds the card mounted and its camera folder
		// in place without relying on an earlier test.
		mountStorage();
	}

	/** Logs in, opens the tab and the row with that content, and waits for its details and log. */
	InfoActivity open(String phone, int tabId, String content) {
		list = ListActivityTest.openList(phone);
		return open(tabId, content);
	}

	/** Opens another row of the same list. */
	InfoActivity open(int tabId, String content) {
		ListActivityTest.tapTab(list, tabId);
		Intent intent = ListActivityTest.tapRow(list, content);
		assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
		final InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
		// The details and the log are filled by separate replies; waiting for both beans means the
		// screen is complete.
		waitFor(() -> info.staffBean != null && info.recordBean != null);
		return info;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	/** The log entries that the details show. */
	static List<String> logs(InfoActivity info) {
		List<String> logs = new ArrayList<String>();
		ListAdapter adapter = ((ListView) info.findViewById(R.id.personal_detail_list)).getAdapter();
		// A log list with no adapter yet gives an empty result instead of throwing.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			logs.add(((PersonalRD_Record.RowsEntity) adapter.getItem(i)).getLogContent());
		}
		return logs;
	}

	/** Waits for the next toast and returns its text. */
	static String nextToast(int shown) {
		// Compares against a count taken before the action, so an older toast with the same text
		// is not mistaken for the reply.
		waitFor(() -> ShadowToast.shownToastCount() > shown);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Taps the button, types the amount in the amount dialog and confirms; returns the toast. */
	static String confirm(InfoActivity info, int buttonId, String amount) {
		info.findViewById(buttonId).performClick();
		Dialog pay = ShadowDialog.getLatestDialog();
		((EditText) pay.findViewById(R.id.pay_price)).setText(amount);
		int shown = ShadowToast.shownToastCount();
		pay.findViewById(R.id.pay_start).performClick();
		return nextToast(shown);
	}

	/** Waits until the reloaded details show the new log entry. */
	static void waitForLog(InfoActivity info, String entry) {
		waitFor(() -> logs(info).contains(entry));
	}

	static void writeJpeg(File file, int width, int height, int color) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/**
	 * Taps a photo slot, picks 相册 (a picture file) or 拍照 (the camera writes its file), crops it to
	 * 250x250 and waits for the upload's toast.
	 */
	static String photo(InfoActivity info, int slotId, boolean camera, int color) throws IOException {
		info.findViewById(slotId).performClick();
		ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("选择图片", chooser.getTitle().toString());
		// The chooser's first item picks a picture file and the second opens the camera, hence
		// index 1 for the camera.
		chooser.clickOnItem(camera ? 1 : 0);
		IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
		Intent data = null;
		if (camera) {
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.intent.getAction());
			// The screen uses request code 1 for the camera, 2 for a picked picture and 3 for the
			// crop; each is checked so the result reaches the matching branch.
			assertEquals(1, pick.requestCode);
			Uri output = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
			// Writes a 640x480 picture at the address the capture intent names, as a camera app
			// would; the camera result then carries no data.
			writeJpeg(new File(output.getPath()), 640, 480, color);
		} else {
			assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
			assertEquals(2, pick.requestCode);
			File picture = new File(Environment.getExternalStorageDirectory(), "picture.jpg");
			writeJpeg(picture, 640, 480, color);
			data = new Intent().setData(Uri.fromFile(picture));
		}
		// Either result leads the screen to ask for a crop next.
		shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, data);
		IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		assertEquals(3, crop.requestCode);
		Bitmap cropped = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
		cropped.eraseColor(color);
		int shown = ShadowToast.shownToastCount();
		// The crop result carries the 250x250 bitmap under "data"; the upload starts from it and
		// its toast is awaited.
		shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		return nextToast(shown);
	}

	/** The worker puts photos in slots 2 and 3 of order 2 and reports it done for 60 yuan. */
	InfoActivity finishWithPhotos() throws IOException {
		InfoActivity info = open(WORKER, R.id.chulizhong, "楼道灯不亮");
		assertEquals("上传成功。", photo(info, R.id.personal_declare_img2, false, 0xFF3366CC));
		assertEquals("上传成功。", photo(info, R.id.personal_declare_img3, true, 0xFFCC6633));
		// The done report with 60 is sent only after both uploads have succeeded.
		assertEquals("操作成功", confirm(info, R.id.service_declare_btn01, "60"));
		waitForLog(info, "李师傅已处理，费用60元");
		return info;
	}

	/** The row view of the log entry. */
	static View logRow(InfoActivity info, int index) {
		ListView log = (ListView) info.findViewById(R.id.personal_detail_list);
		// Builds a fresh row from the adapter, so checks see what the adapter binds, not a row on
		// screen.
		return log.getAdapter().getView(index, null, log);
	}

	@Test
	public void workerSeesDetailsStatusAndLog() {
		InfoActivity info = open(WORKER, R.id.chulizhong, "楼道灯不亮");
		assertEquals("陈先生", text(info, R.id.personal_detail_name));
		assertEquals("13900000002", text(info, R.id.personal_detail_phone));
		assertEquals("幸福小区2号楼1单元", text(info, R.id.personal_detail_dz));
		assertEquals("楼道灯不亮", text(info, R.id.personal_detail_detail));
		assertEquals("处理中", text(info, R.id.personal_detail_state));
		assertEquals("已处理", text(info, R.id.service_declare_btn01));
		assertEquals("未处理", text(info, R.id.service_declare_btn02));
		assertEquals(View.GONE, visibility(info, R.id.service_declare_btn03));
		assertEquals(View.VISIBLE, visibility(info, R.id.personal_detail_imgLin));
		// Only the dispatch entry exists yet, and its row shows no picture strip.
		assertEquals(Arrays.asList("赵调度派单给李师傅"), logs(info));
		assertEquals(View.GONE, logRow(info, 0).findViewById(R.id.personal_detail_imglin).getVisibility());
	}

	@Test
	public void dispatcherSeesStatusAndButtonsByState() {
		InfoActivity info = open(DISPATCHER, R.id.weichuli, "信箱锁打不开");
		assertEquals("未派单", text(info, R.id.personal_detail_state));
		assertEquals("派单", text(info, R.id.service_declare_btn01));
		assertEquals(View.GONE, visibility(info, R.id.service_declare_btn02));
		// Same list, another tab: an order held by 李师傅 shows the worker's name as its state.
		info = open(R.id.yichuli, "卫生间下水堵塞");
		assertEquals("李师傅", text(info, R.id.personal_detail_state));
		assertEquals("收回", text(info, R.id.service_declare_btn01));
		assertEquals("强制完成", text(info, R.id.service_declare_btn02));
		assertEquals("取消", text(info, R.id.service_declare_btn03));
		assertEquals(Arrays.asList("李师傅抢单", "李师傅已处理，费用50元"), logs(info));
		info = open(R.id.yiwancheng, "车库照明损坏");
		// A cancelled order shows no action buttons.
		assertEquals("用户取消", text(info, R.id.personal_detail_state));
		assertEquals(View.GONE, visibility(info, R.id.service_declare_btn01));
		assertEquals(View.GONE, visibility(info, R.id.service_declare_btn03));
	}

	@Test
	public void workerGrabsAnOrder() {
		InfoActivity info = open(WORKER, R.id.weichuli, "厨房水龙头漏水");
		assertEquals("抢单", text(info, R.id.service_declare_btn01));
		assertEquals(View.GONE, visibility(info, R.id.service_declare_btn02));
		int shown = ShadowToast.shownToastCount();
		info.findViewById(R.id.service_declare_btn01).performClick();
		assertEquals("操作成功", nextToast(shown));
		assertFalse(contents(list).contains("厨房水龙头漏水"));
		// The grabbed order leaves this tab at once, leaving 11 rows.
		assertEquals(11, contents(list).size());
		waitForLog(info, "李师傅抢单");
		ListActivityTest.tapTab(list, R.id.chulizhong);
		assertEquals(Arrays.asList("厨房水龙头漏水", "楼道灯不亮"), contents(list));
	}

	@Test
	public void workerReportsDoneWithPhotosAndAmount() throws IOException {
		InfoActivity info = finishWithPhotos();
		assertEquals("已处理", text(info, R.id.personal_detail_state));
		assertEquals(View.VISIBLE, visibility(info, R.id.personal_detail_imgLin));
		assertFalse(contents(list).contains("楼道灯不亮"));
		// Row 1 is the new done entry after the dispatch entry at row 0; slot 1 got no picture, so
		// picurl1 stays null.
		PersonalRD_Record.RowsEntity entry = info.recordBean.getRows().get(1);
		assertNull(entry.getPicurl1());
		for (String url : new String[]{entry.getPicurl2(), entry.getPicurl3()}) {
			// Each upload is served back under /files/serviceCommit- on the server, and decoding
			// it gives the 250-pixel crop, not the 640-pixel picture.
			assertTrue(url, url.startsWith(System.getProperty("flow.host") + "/files/serviceCommit-"));
			try (InputStream in = new URL(url).openStream()) {
				assertEquals(250, BitmapFactory.decodeStream(in).getWidth());
			}
		}
		View row = logRow(info, 1);
		// The row hides the image view for the missing first picture and shows the second.
		assertEquals(View.GONE, row.findViewById(R.id.personal_detail_img01).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.personal_detail_img02).getVisibility());
		ListActivityTest.tapTab(list, R.id.yichuli);
		assertEquals(Arrays.asList("楼道灯不亮", "卫生间下水堵塞"), contents(list));
	}

	@Test
	public void logPicturesOpenFullScreenAtTheTappedOne() throws IOException {
		InfoActivity info = finishWithPhotos();
		PersonalRD_Record.RowsEntity entry = info.recordBean.getRows().get(1);
		View row = logRow(info, 1);
		row.findViewById(R.id.personal_detail_img02).performClick();
		Intent pager = shadowOf(info).getNextStartedActivity();
		assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
		// Only the two uploaded URLs are passed, so a tap on img02 maps to index 0 and a tap on
		// img03 to index 1.
		assertEquals(Arrays.asList(entry.getPicurl2(), entry.getPicurl3()), pager.getSerializableExtra("image_urls"));
		assertEquals(0, pager.getIntExtra("image_index", -1));
		row.findViewById(R.id.personal_detail_img03).performClick();
		assertEquals(1, shadowOf(info).getNextStartedActivity().getIntExtra("image_index", -1));
	}

	@Test
	public void workerReportsNotDoneAndTheOrderGoesBackToThePool() {
		InfoActivity info = open(WORKER, R.id.chulizhong, "楼道灯不亮");
		assertEquals("未处理", text(info, R.id.service_declare_btn02));
		// Not done needs no amount, so an empty one is accepted.
		assertEquals("操作成功", confirm(info, R.id.service_declare_btn02, ""));
		waitForLog(info, "李师傅未处理");
		assertEquals("未处理", text(info, R.id.personal_detail_state));
		// The worker's in-process tab is left empty.
		assertEquals(0, contents(list).size());
		ListActivityTest.tapTab(list, R.id.weichuli);
		assertTrue(contents(list).contains("楼道灯不亮"));
	}

	@Test
	public void workerCannotReportNotDoneAfterDone() {
		InfoActivity info = open(WORKER, R.id.chulizhong, "楼道灯不亮");
		assertEquals("操作成功", confirm(info, R.id.service_declare_btn01, "60"));
		waitForLog(info, "李师傅已处理，费用60元");
		List<String> rows = contents(list);
		// Once the order is done, not done is refused with the server's message and the list stays
		// unchanged.
		assertEquals("该维修单不在处理中", confirm(info, R.id.service_declare_btn02, ""));
		assertEquals(rows, contents(list));
		ListActivityTest.tapTab(list, R.id.yichuli);
		assertTrue(contents(list).contains("楼道灯不亮"));
	}

	@Test
	public void dispatcherDispatchesToAChosenWorker() {
		InfoActivity info = open(DISPATCHER, R.id.weichuli, "厨房水龙头漏水");
		info.findViewById(R.id.service_declare_btn01).performClick();
		Dialog staff = ShadowDialog.getLatestDialog();
		assertEquals("请选择维修人员", ((TextView) staff.findViewById(R.id.jszx_dialog_name)).getText().toString());
		ListView workers = (ListView) staff.findViewById(R.id.jszx_dialog_list);
		assertEquals(2, workers.getAdapter().getCount());
		// The second worker's row is built both to read its name and to pass to the item click.
		View second = workers.getAdapter().getView(1, null, workers);
		assertEquals("张师傅", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
		int shown = ShadowToast.shownToastCount();
		workers.performItemClick(second, 1, 1);
		assertEquals("操作成功", nextToast(shown));
		// Choosing a worker closes the chooser.
		assertFalse(staff.isShowing());
		waitForLog(info, "赵调度派单给张师傅");
		assertEquals("张师傅", text(info, R.id.personal_detail_state));
		assertFalse(contents(list).contains("厨房水龙头漏水"));
	}

	@Test
	public void dispatcherRecallsATakenOrder() {
		InfoActivity info = open(DISPATCHER, R.id.chulizhong, "楼道灯不亮");
		assertEquals("操作成功", confirm(info, R.id.service_declare_btn01, ""));
		waitForLog(info, "赵调度收回李师傅的维修单");
		assertEquals("未派单", text(info, R.id.personal_detail_state));
		// The recalled order leaves the in-process tab and goes back to the pool.
		assertEquals(0, contents(list).size());
		ListActivityTest.tapTab(list, R.id.weichuli);
		assertTrue(contents(list).contains("楼道灯不亮"));
	}

	@Test
	public void dispatcherForcesCompletionWithAmount() {
		InfoActivity info = open(DISPATCHER, R.id.yichuli, "卫生间下水堵塞");
		assertEquals("操作成功", confirm(info, R.id.service_declare_btn02, "70"));
		waitForLog(info, "赵调度强制完成，费用70元");
		assertEquals(0, contents(list).size());
		ListActivityTest.tapTab(list, R.id.yiwancheng);
		// The force-completed order is listed first in the finished tab, ahead of the two already
		// there.
		assertEquals(Arrays.asList("卫生间下水堵塞", "车库照明损坏", "门锁损坏"), contents(list));
	}

	@Test
	public void dispatcherCancelsAnOrder() {
		InfoActivity info = open(DISPATCHER, R.id.chulizhong, "楼道灯不亮");
		assertEquals("操作成功", confirm(info, R.id.service_declare_btn03, ""));
		waitForLog(info, "赵调度取消维修单");
		ListActivityTest.tapTab(list, R.id.yiwancheng);
		assertEquals(Arrays.asList("楼道灯不亮", "车库照明损坏", "门锁损坏"), contents(list));
	}

	@Test
	public void failingUpdateShowsTheServerMessage() {
		InfoActivity info = open(WORKER, R.id.weichuli, "厨房水龙头漏水");
		int shown = ShadowToast.shownToastCount();
		info.findViewById(R.id.service_declare_btn01).performClick();
		assertEquals("操作成功", nextToast(shown));
		shown = ShadowToast.shownToastCount();
		info.findViewById(R.id.service_declare_btn01).performClick();
		// A second grab of the same order is refused with the server's message, and the list keeps
		// its 11 rows.
		assertEquals("该维修单已被接单", nextToast(shown));
		assertEquals(11, contents(list).size());
	}
}
