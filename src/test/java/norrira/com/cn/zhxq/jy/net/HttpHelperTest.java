/*
 * Builds a signed query with HttpHelper.getParameters for one extra parameter and splits it back
 * into name and value pairs. It checks the fixed fields, the echoed parameter and the authstring,
 * which must equal the MD5 of the service, the timestamp and the key concatenated in that order.
 */
package norrira.com.cn.zhxq.jy.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import flowserver.ServerTestBase;

import norrira.com.cn.zhxq.jy.util.MD5;

/** Extends the server's base only so that flow.host is set before FlowConsts loads, whatever the order of the tests. */
public class HttpHelperTest extends ServerTestBase {

	@Test
	public void signedQueryCarriesServiceTimeAndAuthstring() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The caller's parameters are given as name and value pairs; one pair is enough to check
		// that they are appended.
		String query = HttpHelper.getParameters(context, new String[][] { { "adminId", "1" } });
		assertTrue(query.startsWith("?service="));
		Map<String, String> fields = new LinkedHashMap<String, String>();
		// Skips the leading '?' and splits pairs on '&'; each pair splits at its first '=', so a
		// value holding '=' stays whole.
		for (String pair : query.substring(1).split("&")) {
			// Values are compared as they appear in the query, without URL decoding; a repeated
			// name would keep only its last value.
			fields.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		}
		assertEquals(FlowConsts.service, fields.get("service"));
		assertEquals("android", fields.get("os"));
		assertEquals("1.0", fields.get("version"));
		// The timestamp is read back from the query instead of computed, so the check does not
		// depend on the clock.
		assertEquals(MD5.MD5Encode(FlowConsts.service + fields.get("timestamp") + FlowConsts.key), fields.get("authstring"));
		assertEquals("1", fields.get("adminId"));
	}
}
