package flowserver;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Runs each test against the server stand-in on a loopback port, with the store reset from the
 * seed. FlowConsts reads flow.host once, so one server serves the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

	/**
	 * This is static so one server outlives the test instances. flow.host is read once, so its
	 * address must not change.
	 */
	private static FlowServer server;
	private static boolean offline;

	@Before
	public void startServer() throws IOException {
		if (server == null) {
			// Port 0 takes any free port on the first test; later tests reuse that port.
			server = FlowServer.start(0);
			// The host is set after start because the port is only known then.
			System.setProperty("flow.host", "http://127.0.0.1:" + server.port());
		} else if (offline) {
			online();
		}
		// Every test starts from the seed data.
		server.reset();
	}

	/** Takes the server off the network until the next test: requests fail as with no connection. */
	public static void offline() {
		// The stopped server is kept so online() can reuse its port.
		server.stop();
		offline = true;
	}

	/** Puts the server back on the network after offline(), with the store as the seed has it. */
	public static void online() throws IOException {
		// The same port is used because flow.host was fixed by the first test.
		server = FlowServer.start(server.port());
		offline = false;
	}

	/** The device's memory card with the camera folder that the screens save their crops in, and its media scanner. */
	public static void mountStorage() {
		// The camera branch of the picture pickers checks for MEDIA_MOUNTED.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// mkdirs also creates any missing parent folders.
		new File(Environment.getExternalStorageDirectory(), "dcim/camera").mkdirs();
		// Registering under MediaStore.AUTHORITY makes calls to the media provider reach
		// MediaScanner.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
	}

	/**
	 * Android hands the camera's file:// output of an app of target 23 to the media scanner, which
	 * gives back an address for it (arg: the file); this one keeps the file's.
	 */
	public static class MediaScanner extends ContentProvider {

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			// The other operations do nothing and return null or 0.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Replies come back on other threads: runs the main looper until the condition holds. */
	public static void waitFor(BooleanSupplier condition) {
		// The deadline is 10 s of wall time; past it the test fails with "timed out".
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// Callbacks post to the main looper, so queued tasks run here.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				// The short sleep lets background threads finish their requests.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
