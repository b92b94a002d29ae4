/*
 * Checks under Robolectric, with native graphics, that asking e.a().a for the same picture URIs a
 * second time fetches nothing new, and that the pictures also end up on disk. A loopback HTTP
 * server answers every path with one red 40x30 PNG and counts its hits. request() passes URIs and
 * a callback to e.a().a, then blocks until the callback fires. The test requests two URIs, repeats
 * them in swapped order, and then reads the first one back through c from a file under e.a.
 */
package com.baidu.android.pushservice.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCacheTest {

	/** Asks the cache for the URIs and waits for its answer. */
	static Bitmap[] request(Uri... uris) throws InterruptedException {
		// A one-slot array lets the anonymous callback pass its result out, because a captured
		// local must be effectively final.
		final Bitmap[][] answer = new Bitmap[1][];
		final CountDownLatch done = new CountDownLatch(1);
		e.a().a(RuntimeEnvironment.getApplication(), new a$a() {
			@Override
			public void a(Bitmap... bitmaps) {
				answer[0] = bitmaps;
				done.countDown();
			}
		}, uris);
		// await returns false after 10 seconds with no callback, which fails the test instead of
		// hanging it. answer[0] is only read after the latch has opened.
		assertTrue(done.await(10, TimeUnit.SECONDS));
		return answer[0];
	}

	@Test
	public void secondRequestIsServedFromTheCaches() throws Exception {
		Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, png);
		final byte[] body = png.toByteArray();
		final AtomicInteger downloads = new AtomicInteger();
		// Port 0 lets the system choose a free port, which is read back below through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			downloads.incrementAndGet();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			String host = "http://127.0.0.1:" + server.getAddress().getPort();
			Uri first = Uri.parse(host + "/push/1.png");
			Uri second = Uri.parse(host + "/push/2.png");

			Bitmap[] downloaded = request(first, second);
			assertEquals(2, downloaded.length);
			assertEquals(40, downloaded[1].getWidth());
			// There is one hit per URI: the two paths are counted separately even though they
			// serve the same bytes.
			assertEquals(2, downloads.get());

			Bitmap[] cached = request(second, first);
			assertEquals(30, cached[0].getHeight());
			assertNotNull(cached[1]);
			// The count is still 2, so neither URI was fetched again for the second request.
			assertEquals(2, downloads.get());

			// The disk keeps them too: a cache with an empty memory finds the picture there.
			String key = g.a(first.toString());
			// The file name is the key g.a gives for the first URI, looked up under e.a with "1"
			// appended.
			assertTrue(new File(e.a + "1", key).isFile());
			// Red at pixel (0,0) shows that the bytes read back through c are the served PNG.
			assertEquals(Color.RED, new c(e.a, 1, 3840 * 540, new h(20)).a(key).getPixel(0, 0));
		} finally {
			server.stop(0);
		}
	}
}
