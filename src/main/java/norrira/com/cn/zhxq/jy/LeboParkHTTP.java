/*
 * Sends a string body by HTTP POST and returns the reply body as a string, or the text "error" on
 * failure. Post is the entry point; with client fixed to "URLConnection" its flags route every
 * call to PostURLConnection, so PostHttpURLConnection runs only when called directly. Neither
 * method keeps state between calls, and each opens and closes its own connection.
 */
package norrira.com.cn.zhxq.jy;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class LeboParkHTTP {

	/**
	 * Only POSTMODE_URL decides the branch: any client value other than "URLConnection" falls
	 * through to PostHttpURLConnection.
	 */
	public static String Post(String postUrl, String param) {
		String client = "URLConnection";
		String prog_nm = client;
		boolean POSTMODE_URL = false;
		if (prog_nm.equals("URLConnection")) {
			POSTMODE_URL = true;
		}
		boolean POSTMODE_HTTPURL = false;
		if (prog_nm.equals("HttpURLConnection")) {
			POSTMODE_HTTPURL = true;
		}
		if (POSTMODE_URL) {
			return PostURLConnection(postUrl, param);
		} else {
			return PostHttpURLConnection(postUrl, param);
		}
	}

	public static String PostHttpURLConnection(String postUrl, String param) {
		HttpURLConnection httpURLConnection = null;
		try {
			URL url = new URL(postUrl);
			httpURLConnection = (HttpURLConnection) url
					.openConnection();
			httpURLConnection.setDoInput(true);
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setUseCaches(false);
			httpURLConnection.setInstanceFollowRedirects(true);
			httpURLConnection.setRequestMethod("POST");
			httpURLConnection.setRequestProperty("Accept", "application/json");
			httpURLConnection.setRequestProperty("Content-Type",
					"application/json");
			// The headers must be set before connect(); the body is then written as UTF-8 JSON
			// text, and the writer is closed before the reply is read.
			httpURLConnection.connect();
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
					httpURLConnection.getOutputStream(), "UTF-8");
			outputStreamWriter.append(param);
			outputStreamWriter.flush();
			outputStreamWriter.close();
			// This holds the Content-Length header, not the HTTP status; -1 means the length is
			// unknown (a chunked reply); the body is read to its end either way.
			int contentLength = httpURLConnection.getContentLength();
			// For a 4xx or 5xx status getInputStream throws an IOException, so those replies also
			// end in "error".
			InputStream inputStream = httpURLConnection.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] buffer = new byte[512];
			int iRead = 0;
			// read returns -1 at end of stream, which ends the loop; bytes gather in memory and
			// are decoded as UTF-8 once at the end, so multi-byte characters split across 512-byte
			// chunks stay intact.
			while ((iRead = inputStream.read(buffer)) > 0) {
				buf.write(buffer, 0, iRead);
			}
			inputStream.close();
			return new String(buf.toByteArray(), "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (httpURLConnection != null)
				httpURLConnection.disconnect();
		}
		// Reached after an IOException.
		return "error";
	}

	public static String PostURLConnection(String postUrl, String param) {
		PrintWriter out = null;
		BufferedReader in = null;
		String result = "";

		try {
			URL url = new URL(postUrl);
			URLConnection conn = url.openConnection();
			conn.setRequestProperty("accept", "*/*");
			conn.setRequestProperty("connection", "Keep-Alive");
			conn.setRequestProperty("user-agent",
					"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");

			// Setting doOutput before getOutputStream makes an HTTP connection send a POST; no
			// Content-Type header is set on this path.
			conn.setDoOutput(true);
			conn.setDoInput(true);
			out = new PrintWriter(conn.getOutputStream());

			out.print(param);
			out.flush();
			in = new BufferedReader(new InputStreamReader(conn.getInputStream(),
					"UTF-8"));
			String line;
			// readLine drops line terminators, so a multi-line reply comes back joined into one
			// line.
			while ((line = in.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			System.out.println("发送 POST 请求出现异常！" + e);
			e.printStackTrace();
			result = "error";
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		// On any failure this returns "error", as PostHttpURLConnection does.
		return result;
	}

}
