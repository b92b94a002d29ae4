/*
 * Drives the picture picker SellerImgSelect as opened from SellerRelease. Each pick taps the
 * grid's last cell and chooses gallery or camera. It answers the app's request with a real PNG,
 * then answers the crop request with a scaled bitmap. It then waits for the uploaded picture to
 * join the grid. confirm hands the picker's result intent back to the opener, so the release
 * screen's text can be checked. Native graphics mode gives the bitmaps real pixels, and storage is
 * mounted before each test.
 */
package seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import flowserver.ServerTestBase;
import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.bean.SellerImgSelectBean;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SellerImgSelectTest extends ServerTestBase {

	@Before
	public void mountCard() {
		mountStorage();
	}

	static GridView grid(SellerImgSelect select) {
		return (GridView) select.findViewById(R.id.fragSellerImgSelect_gv);
	}

	/** A small real picture, as the gallery or the camera leaves it. */
	static void writePhoto(File file) throws IOException {
		Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.rgb(200, 120, 40));
		FileOutputStream out = new FileOutputStream(file);
		photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/**
	 * Taps the add cell, picks 相册 (0) or 拍照 (1) in the dialog, returns the photo and then its crop
	 * as those apps would, and waits until the upload's address joins the grid.
	 */
	static void pick(SellerImgSelect select, int source) throws IOException {
		GridView grid = grid(select);
		// The add cell sits last in the grid, so the cell at count - 1 starts a pick; count is
		// kept so the wait below can look for one more cell.
		int count = grid.getAdapter().getCount();
		grid.performItemClick(SellerManageTest.row(grid, count - 1), count - 1, count - 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("选择图片", shadowOf(dialog).getTitle().toString());
		shadowOf(dialog).clickOnItem(source);
		IntentForResult started = started(select);
		File photo;
		Intent data = null;
		// The gallery uses request code 2 and returns the file's URI as data. The camera uses code
		// 1 with ACTION_IMAGE_CAPTURE and returns nothing, so the photo is written where its
		// EXTRA_OUTPUT URI points.
		if (source == 0) {
			assertEquals(2, started.requestCode);
			photo = new File(select.getCacheDir(), "gallery.png");
			data = new Intent().setData(Uri.fromFile(photo));
		} else {
			assertEquals(1, started.requestCode);
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
			photo = new File(((Uri) started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		}
		writePhoto(photo);
		// The started intent is passed back, so the shadow routes the result to the request that
		// began it.
		shadowOf(select).receiveResult(started.intent, Activity.RESULT_OK, data);
		IntentForResult crop = started(select);
		assertEquals(3, crop.requestCode);
		assertEquals(Uri.fromFile(photo), crop.intent.getData());
		InputStream in = new FileInputStream(photo);
		// The crop comes back as a 480 by 270 bitmap in the "data" extra, returned inline instead
		// of as a file.
		Bitmap cropped = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), 480, 270, true);
		in.close();
		shadowOf(select).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		waitFor(() -> grid.getAdapter().getCount() == count + 1);
	}

	/** What the screen started for a result, taken off both queues of started activities. */
	static IntentForResult started(Activity activity) {
		// The picker's starts also land on the plain started queue; draining that queue here keeps
		// a later getNextStartedActivity from returning an old start.
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).getNextStartedActivity();
		return started;
	}

	/** The picker that the tap started. */
	static SellerImgSelect open(IntentForResult started) {
		return Robolectric.buildActivity(SellerImgSelect.class, started.intent).setup().get();
	}

	/** Taps a picture of the screen: it starts the picker with that request code. */
	static IntentForResult tap(Activity opener, int pictureId, int requestCode) {
		opener.findViewById(pictureId).performClick();
		IntentForResult started = started(opener);
		assertEquals(requestCode, started.requestCode);
		return started;
	}

	/** OK, and the picker's result handed back to the screen that opened it. */
	static SellerImgSelectBean confirm(SellerImgSelect select, Activity opener, Intent started) {
		select.findViewById(R.id.fragSellerImgSelect_btn_ok).performClick();
		assertTrue(select.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
		Intent result = shadowOf(select).getResultIntent();
		shadowOf(opener).receiveResult(started, Activity.RESULT_OK, result);
		// The "list" extra holds the addresses of the pictures left in the picker.
		return (SellerImgSelectBean) result.getSerializableExtra("list");
	}

	@Test
	public void galleryAndCameraPicturesAreUploadedAndOkReturnsWhatIsLeft() throws IOException {
		SellerRelease release = SellerReleaseTest.openRelease();
		IntentForResult started = tap(release, R.id.seller_release_main_image, 1);
		SellerImgSelect select = open(started);
		// A fresh picker shows a single cell, the add cell.
		assertEquals(1, grid(select).getAdapter().getCount());
		pick(select, 0);
		assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
		pick(select, 1);
		SellerManageTest.row(grid(select), 0).findViewById(R.id.imgselect_item_delete).performClick();
		// After two picks and one delete, the grid holds the remaining picture and the add cell.
		assertEquals(2, grid(select).getAdapter().getCount());
		SellerImgSelectBean bean = confirm(select, release, started.intent);
		assertEquals(1, bean.getList().size());
		String url = bean.getList().get(0);
		assertTrue(url, url.contains("/files/product-"));
		InputStream in = new URL(url).openStream();
		// 0xff 0xd8 is the JPEG start-of-image marker, so the uploaded file is a JPEG even though
		// the picked file was a PNG.
		assertEquals(0xff, in.read());
		assertEquals(0xd8, in.read());
		in.close();
		assertEquals("已添加1张图片",
				((TextView) release.findViewById(R.id.seller_release_main_image_text)).getText().toString());
	}

	@Test
	public void threeMainPicturesStopThePickingUntilOneIsDeleted() throws IOException {
		SellerImgSelect select = open(tap(SellerReleaseTest.openRelease(), R.id.seller_release_main_image, 1));
		pick(select, 0);
		pick(select, 0);
		pick(select, 0);
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		// With three pictures, the cell at position 3 opens no dialog: the latest dialog is still
		// the last one shown.
		grid(select).performItemClick(SellerManageTest.row(grid(select), 3), 3, 3);
		assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
		SellerManageTest.row(grid(select), 1).findViewById(R.id.imgselect_item_delete).performClick();
		// Deleting one picture brings the add cell back at position 2, and tapping it opens a new
		// picker dialog.
		grid(select).performItemClick(SellerManageTest.row(grid(select), 2), 2, 2);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() != last);
	}
}
