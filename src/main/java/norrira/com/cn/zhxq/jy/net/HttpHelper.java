/*
 * Builds the shared HTTP client once and produces the signed parameters that every request
 * carries. getInstances() creates the single client on its first call, setting a timeout, a retry
 * count and an SSL socket factory backed by a bundled BKS trust store. The builder methods add the
 * service code, OS, app version, device model and a millisecond timestamp. They also add an MD5
 * authstring over service + timestamp + key, where the key is the saved "syskey" preference or,
 * when that is empty, FlowConsts.key. getParameters() returns these values as a query string, and
 * the initParams variants return a NorriRaAjaxParams. Each builder call replaces the static
 * norriRaAjaxParams field.
 */
package norrira.com.cn.zhxq.jy.net;

import android.content.Context;
import android.telephony.TelephonyManager;

import norrira.com.cn.net.NorriRaAjaxHttp;
import norrira.com.cn.net.NorriRaAjaxParams;
import norrira.com.cn.zhxq.jy.R;
import norrira.com.cn.zhxq.jy.util.ContextUtil;
import norrira.com.cn.zhxq.jy.util.LogMgr;
import norrira.com.cn.zhxq.jy.util.MD5;
import norrira.com.cn.zhxq.jy.util.SharepreferenceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class HttpHelper {

	/**
	 * The client is held statically and outlives any one Context; the constructor assigns it.
	 */
	private static NorriRaAjaxHttp norriRaAjaxHttp = null;
	private static HttpHelper httpHelper = null;
	/**
	 * Reassigned by every builder, so it holds only the most recent parameter set.
	 */
	private static NorriRaAjaxParams norriRaAjaxParams = null;

	/**
	 * Configures the static client with a timeout of 60000, ten execution retries and the SSL
	 * factory, in that order.
	 */
	private HttpHelper(Context context) {
		norriRaAjaxHttp = new NorriRaAjaxHttp();
		norriRaAjaxHttp.init(NorriRaAjaxHttp.HttpTypeMode.COMMONHTTP, context);
		norriRaAjaxHttp.configTimeout(60000);
		norriRaAjaxHttp.configRequestExecutionRetryCount(10);
		configSSLSocketFactory(context);
	}

	private static void configSSLSocketFactory(Context context) {

		SSLSocketFactory sf = null;
		KeyStore trustStore;
		try {
			// Loads the trust store from the raw resource; any failure, such as a wrong password
			// or an unreadable resource, is printed, and the step leaves sf null.
			trustStore = KeyStore.getInstance("BKS");
			trustStore.load(
					context.getResources().openRawResource(R.raw.c2cros),
					"YOUR_KEYSTORE_PASSWORD".toCharArray());
			sf = new SSLSocketFactory(trustStore);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// With sf null no factory is configured, so the client runs without this trust store.
		if (sf != null)
			norriRaAjaxHttp.configSSLSocketFactory(sf);
	}

	/**
	 * 获取手机设备号
	 * 
	 * @param context
	 * @return
	 */
	public static String getAndroidId(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Maps a null device id to "" so it can be sent as the deviceid parameter; getDeviceId is
		// called twice.
		return tm.getDeviceId() == null ? "" : tm.getDeviceId();

	}

	/**
	 * The Context is used only on the first call; later calls return the existing client and
	 * ignore their argument.
	 */
	public static NorriRaAjaxHttp getInstances(Context context) {
		if (httpHelper == null) {
			httpHelper = new HttpHelper(context);
		}

		return norriRaAjaxHttp;
	}

	public static String getParameters(Context context, String[][] params) {
		Long itime = System.currentTimeMillis();
		// Falls back to FlowConsts.key when the saved "syskey" is the empty string.
		String key = SharepreferenceUtil.getDate(context, "syskey", "zhxq")
				.equals("") ? FlowConsts.key : SharepreferenceUtil.getDate(
				context, "syskey", "zhxq");
		// The signed text is service, timestamp and key joined with no separator; service "hn" at
		// time 1000 with key "k" signs "hn1000k".
		String content = FlowConsts.service + itime + key;
		StringBuffer sb;
		try {
			// 对内容，加密时间，key进行MD5加密
			String authstring = MD5.MD5Encode(content);
			LogMgr.showLog("authstring4---------------->" + authstring);

			String cellversion = ContextUtil.getAppVersionName(context)[1];
			LogMgr.showLog("version---------------->" + cellversion);

			String celltype = FlowConsts.celltype;
			// Any model containing "HUA" is sent as "HUAWEI"; others are URL-encoded, so "Mi 9"
			// becomes "Mi+9".
			if (celltype.contains("HUA")) {
				celltype = "HUAWEI";
			}
			try {
				celltype = URLEncoder.encode(celltype, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			// The result begins with "?" and holds the signed fields first, then the caller's
			// pairs.
			sb = new StringBuffer("?");
			sb.append("service=" + FlowConsts.service);
			sb.append("&osversion=" + FlowConsts.osversion);
			sb.append("&os=" + FlowConsts.OS);
			sb.append("&version=" + cellversion);
			sb.append("&celltype=" + celltype);
			sb.append("&timestamp=" + itime);
			sb.append("&authstring=" + authstring);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			// 加密失败时只带业务参数
			sb = new StringBuffer("?");
		}

		// Each row must hold a name at [0] and a value at [1]; only the value is URL-encoded, and
		// the name is appended as given.
		if (params != null) {
			for (int i = 0; i < params.length; i++) {
				try {
					sb.append("&" + (params[i][0]) + "=" + URLEncoder.encode(params[i][1], "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}

	/**
	 * 给EAnxing系统接口设置参数
	 * 
	 * @param params
	 * @return NorriRaAjaxParams
	 */
	public static NorriRaAjaxParams initEAnXingParams(String[][] params) {
		// Carries only the caller's pairs, with no signature, timestamp or device fields.
		norriRaAjaxParams = new NorriRaAjaxParams();

		if (params != null) {
			for (int i = 0; i < params.length; i++) {
				norriRaAjaxParams.put(params[i][0], params[i][1]);
			}
		}
		return norriRaAjaxParams;
	}

	/**
	 * Unlike the other overloads, this one signs with FlowConsts.key directly and ignores the
	 * saved "syskey".
	 */
	public static NorriRaAjaxParams initParams(Context context) {
		Long itime = System.currentTimeMillis();
		norriRaAjaxParams = new NorriRaAjaxParams();
		norriRaAjaxParams.put("service", FlowConsts.service);
		
		norriRaAjaxParams.put("osversion", FlowConsts.osversion);
		String celltype = FlowConsts.celltype;
		if (celltype.contains("HUA")) {
			celltype = "HUAWEI";
		}
		try {
			celltype = URLEncoder.encode(celltype, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		norriRaAjaxParams.put("celltype", celltype);
		String cellversion = ContextUtil.getAppVersionName(context)[1];
		norriRaAjaxParams.put("version", cellversion);
		norriRaAjaxParams.put("os", "android");

		norriRaAjaxParams.put("timestamp", itime + "");
		// deviceid is the telephony device id or "", and imsi is always the constant "zhxq".
		norriRaAjaxParams.put("deviceid", getAndroidId(context));
		norriRaAjaxParams.put("imsi", "zhxq");

		String key = FlowConsts.key;
		String content = FlowConsts.service + itime + key;
		try {
			// 对内容，加密时间，key进行MD5加密
			String authstring = MD5.MD5Encode(content);
			LogMgr.showLog("authstring1---------------->" + authstring);
			norriRaAjaxParams.put("authstring", authstring);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return norriRaAjaxParams;
	}

	public static NorriRaAjaxParams initParams(Context context,
			String[][] params) {
		Long itime = System.currentTimeMillis();
		norriRaAjaxParams = new NorriRaAjaxParams();
		norriRaAjaxParams.put("service", FlowConsts.service);
		
		norriRaAjaxParams.put("osversion", FlowConsts.osversion);
		String celltype = FlowConsts.celltype;
		if (celltype.contains("HUA")) {
			celltype = "HUAWEI";
		}
		try {
			celltype = URLEncoder.encode(celltype, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		norriRaAjaxParams.put("celltype", celltype);
		String cellversion = ContextUtil.getAppVersionName(context)[1];
		norriRaAjaxParams.put("version", cellversion);
		norriRaAjaxParams.put("os", "android");

		norriRaAjaxParams.put("timestamp", itime + "");
		norriRaAjaxParams.put("deviceid", getAndroidId(context));
		norriRaAjaxParams.put("imsi", "zhxq");
		try {
			// The key lookup sits inside the try, so a hash failure drops only the authstring; the
			// other fields are still sent.
			String key = SharepreferenceUtil.getDate(context, "syskey",
					"zhxq")
					.equals("") ? FlowConsts.key : SharepreferenceUtil.getDate(
					context, "syskey", "zhxq");
			String content = FlowConsts.service + itime + key;
			// 对内容，加密时间，key进行MD5加密
			String authstring = MD5.MD5Encode(content);
			LogMgr.showLog("authstring2---------------->" + authstring);
			norriRaAjaxParams.put("authstring", authstring);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// The caller's pairs are put after all the base fields, with their values unencoded.
		if (params != null) {
			for (int i = 0; i < params.length; i++) {
				norriRaAjaxParams.put(params[i][0], params[i][1]);
			}
		}
		return norriRaAjaxParams;
	}

	public static NorriRaAjaxParams initParams(Context context,
			String[][] params, File headFile) {
		Long itime = System.currentTimeMillis();
		norriRaAjaxParams = new NorriRaAjaxParams();
		norriRaAjaxParams.put("service", FlowConsts.service);
		
		norriRaAjaxParams.put("osversion", FlowConsts.osversion);
		String celltype = FlowConsts.celltype;
		if (celltype.contains("HUA")) {
			celltype = "HUAWEI";
		}
		try {
			celltype = URLEncoder.encode(celltype, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		norriRaAjaxParams.put("celltype", celltype);
		String cellversion = ContextUtil.getAppVersionName(context)[1];

		norriRaAjaxParams.put("version", cellversion);
		norriRaAjaxParams.put("os", "android");
		norriRaAjaxParams.put("timestamp", itime + "");
		norriRaAjaxParams.put("deviceid", getAndroidId(context));
		norriRaAjaxParams.put("imsi", "zhxq");
		try {
			String key = SharepreferenceUtil.getDate(context, "syskey",
					"zhxq")
					.equals("") ? FlowConsts.key : SharepreferenceUtil.getDate(
					context, "syskey", "zhxq");
			String content = FlowConsts.service + itime + key;
			// 对内容，加密时间，key进行MD5加密
			String authstring = MD5.MD5Encode(content);
			norriRaAjaxParams.put("authstring", authstring);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		if (params != null) {
			for (int i = 0; i < params.length; i++) {
				norriRaAjaxParams.put(params[i][0], params[i][1]);
			}
		}
		// The file is attached under "file" only when it is non-null and exists; if put throws
		// FileNotFoundException the error is printed and the parameters are returned without it.
		if (headFile != null) {
			if (headFile.exists()) {
				try {
					norriRaAjaxParams.put("file", headFile);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		return norriRaAjaxParams;
	}
}
