/*
 * Supplies one shared NorriRaAjaxHttp client and builds request parameters. getInstances creates
 * HttpHelper once, and its constructor configures the client with a 60-second timeout and 10
 * retries, then tries to install an SSL socket factory from a BKS trust store in raw resources.
 * The init*Params methods each build a new NorriRaAjaxParams from rows of key/value pairs and also
 * store it in a static field. getParameters instead builds a URL-encoded query string.
 */
package norrira.com.cn.zhxq.jy;

import android.content.Context;
import android.telephony.TelephonyManager;

import norrira.com.cn.net.NorriRaAjaxHttp;
import norrira.com.cn.net.NorriRaAjaxHttp.HttpTypeMode;
import norrira.com.cn.net.NorriRaAjaxParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyStore;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class HttpHelper {

	/**
	 * Only marks that setup has run; getInstances returns the client field, not this object.
	 */
	private static HttpHelper httpHelper = null;
	private static NorriRaAjaxHttp norriRaAjaxHttp = null;
	/**
	 * Overwritten by every init*Params call, so callers should use the returned object rather than
	 * this field.
	 */
	private static NorriRaAjaxParams norriRaAjaxParams = null;

	/**
	 * <p>
	 * 初始化 HTTP 请求客户端。
	 * </p>
	 * 
	 */
	private HttpHelper(Context context) {

		norriRaAjaxHttp = new NorriRaAjaxHttp();

		// init runs before the timeout, retry and SSL settings so that they apply to the
		// initialized client.
		norriRaAjaxHttp.init(HttpTypeMode.COMMONHTTP, context);
		// 设置连接超时
		norriRaAjaxHttp.configTimeout(60 * 1000);

		norriRaAjaxHttp.configRequestExecutionRetryCount(10);

		// 使用https时配置证书
		configSSLSocketFactory(context);
	}

	/**
	 * If loading the trust store or building the factory throws, the exception is printed and the
	 * client keeps its default socket factory.
	 */
	private static void configSSLSocketFactory(Context context) {
		SSLSocketFactory sslSocketFactory = null;
		try {
			KeyStore trustStore = KeyStore.getInstance("BKS");
			InputStream instream = context.getResources().openRawResource(
					R.raw.norrira);
			String keyStorePassword = "KEYSTORE_PASSWORD";
			trustStore.load(instream, keyStorePassword.toCharArray());
			sslSocketFactory = new SSLSocketFactory(trustStore);
		} catch (Exception e) {
			sslSocketFactory = null;
			e.printStackTrace();
		}
		// 设置自定义的SSLSocketFactory
		if (sslSocketFactory != null)
			norriRaAjaxHttp.configSSLSocketFactory(sslSocketFactory);
	}

	/**
	 * Returns TelephonyManager.getDeviceId(), or "" when it is null.
	 */
	public static String getAndroidId(Context context) {
		String deviceId = "";
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = tm.getDeviceId();
		if (deviceId == null)
			deviceId = "";
		return deviceId;
	}

	public static NorriRaAjaxHttp getInstances(Context context) {
		// The first Context passed builds the client; later contexts are ignored once httpHelper
		// is set.
		if (httpHelper == null) {
			httpHelper = new HttpHelper(context);
		}
		return norriRaAjaxHttp;
	}

	public static String getParameters(Context mContext, String[][] pairs) {

		String httpParams = "";

		// The result always starts with "?&", e.g. {{"a","1"}} gives "?&a=1"; values are
		// URL-encoded.
		httpParams = "?";
		if (null != pairs) {
			// Each row must have at least two elements; keys are appended unencoded, while values
			// go through URLEncoder.
			for (int i = 0; i < pairs.length; i++) {
				try {
					httpParams = httpParams + "&" + pairs[i][0] + "=" + URLEncoder.encode(pairs[i][1], "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		return httpParams;
	}

	/**
	 * Each row becomes one put(key, value); a null pairs array gives empty params.
	 */
	public static NorriRaAjaxParams initEAnXingParams(String[][] pairs) {

		norriRaAjaxParams = new NorriRaAjaxParams();
		if (null != pairs) {
			for (int i = 0; i < pairs.length; i++) {

				norriRaAjaxParams.put(pairs[i][0], pairs[i][1]);
			}
		}
		return norriRaAjaxParams;
	}

	/**
	 * Returns empty params for callers that add entries themselves.
	 */
	public static NorriRaAjaxParams initParams(Context mContext) {

		norriRaAjaxParams = new NorriRaAjaxParams();
		return norriRaAjaxParams;
	}

	public static NorriRaAjaxParams initmallParams(Context mContext, String[][] pairs) {

		norriRaAjaxParams = new NorriRaAjaxParams();

		if (null != pairs) {
			for (int i = 0; i < pairs.length; i++) {

				norriRaAjaxParams.put(pairs[i][0], pairs[i][1]);
			}
		}
		return norriRaAjaxParams;
	}

	public static NorriRaAjaxParams initParams(Context mContext, String[][] pairs) {

		norriRaAjaxParams = new NorriRaAjaxParams();

		if (null != pairs) {
			for (int i = 0; i < pairs.length; i++) {

				norriRaAjaxParams.put(pairs[i][0], pairs[i][1]);
			}
		}
		return norriRaAjaxParams;
	}

	public static NorriRaAjaxParams initParams(Context mContext, String[][] pairs,
			File file) {

		norriRaAjaxParams = new NorriRaAjaxParams();

		if (null != pairs) {
			for (int i = 0; i < pairs.length; i++) {

				norriRaAjaxParams.put(pairs[i][0], pairs[i][1]);
			}
		}

		// The file is added under the key "file" only when it is non-null and exists; if put
		// throws FileNotFoundException, the params are returned without it.
		try {
			if (file != null && file.exists())
				norriRaAjaxParams.put("file", file);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return norriRaAjaxParams;
	}

}
