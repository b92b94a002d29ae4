/*
 * Drives the shop settings screen against the test server. Each test opens SellerMain, reaches
 * SellerSetUp through the home menu, and checks what the screen loads, saves and uploads. Picture
 * tests answer the gallery or camera request and then the crop request by hand through
 * Robolectric's shadow, because no other app runs to answer them. Saves pass through a confirm
 * dialog, and their effect is checked by opening a fresh settings screen, which loads again.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;

public class SellerSetUpTest extends ServerTestBase {

	/**
	 * The home screen that settings are opened from; the switch test replaces it, so that later
	 * menu taps and waits use the reopened one.
	 */
	SellerMain home;

	@Before
	public void openHome() {
		home = SellerMainTest.openHome();
	}

	/** Opens 设置 from the home menu and waits until the settings have loaded. */
	SellerSetUp openSettings() {
		// Menu index 8 is the entry that starts SellerSetUp, as the next assertion checks. Each
		// call builds a new activity, so a second call shows what was stored.
		Intent intent = SellerMainTest.openMenu(home, 8);
		assertEquals(SellerSetUp.class.getName(), intent.getComponent().getClassName());
		SellerSetUp activity = Robolectric.buildActivity(SellerSetUp.class, intent).setup().get();
		// setUpBean stays null until the settings reply is handled, so field assertions run only
		// after the load.
		waitFor(() -> activity.setUpBean != null);
		return activity;
	}

	static int drawableOf(ImageView view) {
		// Robolectric records which resource a drawable was created from, so the tests compare
		// resource ids instead of pixels.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** Fills the three fields and taps 保存. */
	static void save(SellerSetUp activity, String time, String amount, String price) {
		((EditText) activity.findViewById(R.id.seller_set_delivery_set_time_main)).setText(time);
		((EditText) activity.findViewById(R.id.seller_set_delivery_set_amount_main)).setText(amount);
		((EditText) activity.findViewById(R.id.seller_set_minimum_cost_main)).setText(price);
		activity.findViewById(R.id.seller_set_save_main).performClick();
	}

	/** Answers the crop with a small bitmap, as the crop screen returns it in "data". */
	static void answerCrop(SellerSetUp activity) {
		// Takes the crop request off the queue. The screen must have started it with request code
		// 3; the camera uses 1 and the gallery uses 2.
		IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		assertEquals(3, crop.requestCode);
		Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		// Any small bitmap will do, because the tests only check that the saved file is not empty
		// and that an upload follows.
		shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
	}

	@Test
	public void settingsShowTheShopSettingsAndOpenState() {
		SellerSetUp activity = openSettings();
		// These are the starting values the loaded settings must show. The save tests compare
		// against the same 30, 3 and 20.
		assertEquals("30", SellerMainTest.text(activity.getWindow().getDecorView(), R.id.seller_set_delivery_set_time_main));
		assertEquals("3", SellerMainTest.text(activity.getWindow().getDecorView(), R.id.seller_set_delivery_set_amount_main));
		assertEquals("20", SellerMainTest.text(activity.getWindow().getDecorView(), R.id.seller_set_minimum_cost_main));
		// A freshly loaded open shop shows switch_botton_on, but a tapped toggle uses the
		// swtich_24_ pair, so each check must name the matching drawable.
		assertEquals(R.drawable.switch_botton_on,
				drawableOf((ImageView) activity.findViewById(R.id.seller_set_business_status_toggle_main)));
	}

	@Test
	public void logoFromGalleryIsCroppedAndUploaded() {
		// Storage must be mounted, because the cropped picture is written under dcim/camera before
		// the upload.
		mountStorage();
		SellerSetUp activity = openSettings();
		activity.findViewById(R.id.seller_set_logo_main).performClick();
		AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("选择图片", shadowOf(pick).getTitle().toString());
		// Item 0 of the 选择图片 dialog is the gallery and item 1 is the camera.
		shadowOf(pick).clickOnItem(0);
		IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
		assertEquals(2, gallery.requestCode);
		shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		answerCrop(activity);
		waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		String logo = activity.setUpBean.getRows().get(0).getLogoPic();
		assertTrue(logo, logo.matches("http://127\\.0\\.0\\.1:\\d+/files/shop-\\d+\\.jpg"));
		// Uploading a logo leaves the home picture empty, as it was loaded.
		assertEquals("", activity.setUpBean.getRows().get(0).getHomePic());
		assertTrue(new File(Environment.getExternalStorageDirectory(), "dcim/camera/SellerMyImgTX.jpg").length() > 0);
	}

	@Test
	public void homePictureFromCameraIsCroppedAndUploaded() {
		mountStorage();
		SellerSetUp activity = openSettings();
		activity.findViewById(R.id.seller_set_home_picture_main).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(1, camera.requestCode);
		// The screen creates imageFile before starting the camera. The camera's reply then carries
		// no data, hence null.
		assertTrue(activity.imageFile.exists());
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
		// peek leaves the crop request queued, so answerCrop can still take it.
		IntentForResult crop = shadowOf(activity).peekNextStartedActivityForResult();
		assertEquals(Uri.fromFile(activity.imageFile), crop.intent.getData());
		answerCrop(activity);
		// Once the crop answer arrives, the camera photo in imageFile is gone.
		assertFalse(activity.imageFile.exists());
		waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(activity.setUpBean.getRows().get(0).getHomePic().contains("/files/shop-"));
	}

	@Test
	public void savedSettingsShowOnReopen() {
		SellerSetUp activity = openSettings();
		save(activity, "45", "5", "25");
		Dialog confirm = ShadowDialog.getLatestDialog();
		// Saving asks for confirmation first, and nothing is sent until dialog_sure_sure is
		// tapped.
		assertEquals("确定保存变更数据吗？", SellerMainTest.text(confirm.getWindow().getDecorView(), R.id.dialog_sure_content));
		confirm.findViewById(R.id.dialog_sure_sure).performClick();
		waitFor(() -> "资料更新成功。".equals(ShadowToast.getTextOfLatestToast()));
		SellerSetUp reopened = openSettings();
		assertEquals("45", SellerMainTest.text(reopened.getWindow().getDecorView(), R.id.seller_set_delivery_set_time_main));
		assertEquals("5", SellerMainTest.text(reopened.getWindow().getDecorView(), R.id.seller_set_delivery_set_amount_main));
		assertEquals("25", SellerMainTest.text(reopened.getWindow().getDecorView(), R.id.seller_set_minimum_cost_main));
	}

	@Test
	public void deliveryTimeMustBeOneTo120Minutes() {
		SellerSetUp activity = openSettings();
		Dialog before = ShadowDialog.getLatestDialog();
		// Empty, 0 and 121 lie outside 1 to 120. 99999999999 is above Integer.MAX_VALUE,
		// 2147483647, so the screen must refuse it with the same toast instead of failing on the
		// number.
		for (String time : new String[] {"", "0", "121", "99999999999"}) {
			save(activity, time, "5", "25");
			assertEquals("请填写正确配送时间。(配送时间最大为120分钟)", ShadowToast.getTextOfLatestToast());
		}
		// No confirm dialog may open for a refused time, so the latest dialog must still be the
		// one seen before the loop.
		assertSame(before, ShadowDialog.getLatestDialog());
	}

	@Test
	public void refusedSaveShowsTheServerMessage() {
		SellerSetUp activity = openSettings();
		// A price of "." passes the screen's own checks and reaches the confirm dialog; only the
		// server refuses it.
		save(activity, "45", "5", ".");
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_sure).performClick();
		waitFor(() -> "金额格式错误".equals(ShadowToast.getTextOfLatestToast()));
		// The refused save leaves the stored minimum price at 20.
		assertEquals("20", SellerMainTest.text(openSettings().getWindow().getDecorView(), R.id.seller_set_minimum_cost_main));
	}

	@Test
	public void settingsSwitchClosesTheShopThroughHome() {
		SellerSetUp activity = openSettings();
		ImageView toggle = (ImageView) activity.findViewById(R.id.seller_set_business_status_toggle_main);
		toggle.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定停止营业吗？", SellerMainTest.text(dialog.getWindow().getDecorView(), R.id.dialog_sure_content));
		dialog.findViewById(R.id.dialog_sure_sure).performClick();
		// The dialog closes and the toggle flips at once, before the 修改成功 toast arrives.
		assertFalse(dialog.isShowing());
		assertEquals(R.drawable.swtich_24_off, drawableOf(toggle));
		waitFor(() -> "修改成功。".equals(ShadowToast.getTextOfLatestToast()));
		// The home screen that is already open follows the change, and a newly opened one shows it
		// too.
		assertEquals("停止营业", SellerMainTest.text(home.getWindow().getDecorView(), R.id.switch_btn));
		// Reassigned so that the next openSettings and the final wait go through this new home
		// screen.
		home = SellerMainTest.openHome();
		assertEquals("停止营业", SellerMainTest.text(home.getWindow().getDecorView(), R.id.switch_btn));
		SellerSetUp reopened = openSettings();
		assertEquals(R.drawable.switch_botton_off,
				drawableOf((ImageView) reopened.findViewById(R.id.seller_set_business_status_toggle_main)));

		reopened.findViewById(R.id.seller_set_business_status_toggle_main).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_sure).performClick();
		assertEquals(R.drawable.swtich_24_on,
				drawableOf((ImageView) reopened.findViewById(R.id.seller_set_business_status_toggle_main)));
		waitFor(() -> "正常营业中".equals(SellerMainTest.text(home.getWindow().getDecorView(), R.id.switch_btn)));
	}
}
