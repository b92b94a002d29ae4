/*
 * Holds client settings for HTTP requests. init stores the request mode and context, and the
 * config methods store the timeout, retry count and SSL socket factory, each simply overwriting
 * its field.
 */
package norrira.com.cn.net;

import android.content.Context;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * HTTP 请求客户端的设置：请求方式、连接超时、失败重试次数和 https 用的证书。
 */
public class NorriRaAjaxHttp {

	public enum HttpTypeMode {
		/**
		 * The only request mode this enum defines.
		 */
		COMMONHTTP
	}

	private HttpTypeMode httpTypeMode;
	private Context context;
	private int timeout;
	private int retryCount;
	private SSLSocketFactory sslSocketFactory;

	public void init(HttpTypeMode httpTypeMode, Context context) {
		this.httpTypeMode = httpTypeMode;
		this.context = context;
	}

	/**
	 * @param timeout 连接超时，毫秒
	 */
	public void configTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void configRequestExecutionRetryCount(int count) {
		this.retryCount = count;
	}

	public void configSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
		this.sslSocketFactory = sslSocketFactory;
	}
}
