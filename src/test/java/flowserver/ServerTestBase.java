package flowserver;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

/**
 * Runs each test against the server stand-in on a loopback port, with the store reset from the
 * seed. FlowConsts reads flow.host once, so one server serves the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

	private static FlowServer server;

	@Before
	public void startServer() throws IOException {
		if (server == null) {
			server = FlowServer.start(0);
			System.setProperty("flow.host", "http://127.0.0.1:" + server.port());
		}
		server.reset();
	}

	/** Replies come back on other threads: runs the main looper until the condition holds. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
