/*
 * Drives LoginActivity under Robolectric and can submit the phone and password taken from a system
 * property. It then builds whatever activity the login starts, draws that screen's window into a
 * bitmap, and prints every visible non-empty text in view-tree order. It depends on ServerTestBase
 * for the running server and on waitFor to run the main looper while replies arrive.
 */
package norrira.com.cn.zhxq.jy;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import flowserver.ServerTestBase;

/**
 * Starts the app from LoginActivity against the server stand-in, saves the screen to
 * target/screen.png and prints its texts. With -Dlogin=phone:password it logs in first and shows
 * the screen that the login opens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ServerTestBase {

	@Test
	public void start() throws Exception {
		Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// If the property is missing or has no colon, no login is attempted and the login screen
		// itself is captured.
		String login = System.getProperty("login", "");
		if (login.contains(":")) {
			((EditText) activity.findViewById(R.id.et_phone)).setText(login.substring(0, login.indexOf(':')));
			((EditText) activity.findViewById(R.id.et_password)).setText(login.substring(login.indexOf(':') + 1));
			activity.findViewById(R.id.btn_login).performClick();
			final Activity loginScreen = activity;
			// An empty phone or password is refused at once with a message on the login screen.
			boolean sent = !login.startsWith(":") && !login.endsWith(":");
			// If nothing was sent, the wait ends at once. Otherwise it ends when the login starts
			// a screen or shows a toast, and waitFor fails after ten seconds.
			waitFor(() -> !sent || shadowOf(loginScreen).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
			// get, unlike peek, takes the intent off the queue. A null here means no screen was
			// started, for example when the login only showed a toast.
			Intent intent = shadowOf(loginScreen).getNextStartedActivity();
			if (intent != null) {
				// The next screen is built from the class named in the intent and is given that
				// same intent.
				activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
				// Runs the looper for two more seconds so that replies to the new screen's
				// requests can arrive before the capture.
				long end = System.currentTimeMillis() + 2000;
				waitFor(() -> System.currentTimeMillis() > end);
			}
		}
		// A last 100 ms of looper time lets pending layout and posted work run before drawing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. A zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== " + activity.getClass().getName() + " (target/screen.png)");
		printTexts(root);
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static void printTexts(View view) throws IOException {
		// A hidden view prunes its whole subtree, so its children are skipped even if they are
		// visible themselves.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
