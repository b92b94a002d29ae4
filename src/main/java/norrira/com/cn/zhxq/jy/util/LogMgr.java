/*
 * Forwards messages to Log.d under the fixed tag zhxq whenever BuildConfig.DEBUG is true.
 */
package norrira.com.cn.zhxq.jy.util;

import android.util.Log;

import norrira.com.cn.ytbt.jy.BuildConfig;

/**
 * 调试日志，只在调试版输出
 */
public class LogMgr {

	private static final String TAG = "zhxq";

	public static void showLog(String msg) {
		if (BuildConfig.DEBUG) {
			Log.d(TAG, msg);
		}
	}
}
