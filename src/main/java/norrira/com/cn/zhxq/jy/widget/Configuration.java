/*
 * Wraps a display time in milliseconds for Crouton. The private constructor leaves DEFAULT as the
 * only instance.
 */
package norrira.com.cn.zhxq.jy.widget;

/**
 * 提示条显示多久
 */
public class Configuration {

	/** 显示3秒 */
	public static final Configuration DEFAULT = new Configuration(3000);

	final int durationInMilliseconds;

	private Configuration(int durationInMilliseconds) {
		this.durationInMilliseconds = durationInMilliseconds;
	}
}
