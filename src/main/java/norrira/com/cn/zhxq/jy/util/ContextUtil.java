/*
 * Reads this package's own PackageInfo and returns its version code and name as strings, falling
 * back to empty strings.
 */
package norrira.com.cn.zhxq.jy.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;

public class ContextUtil {

	/**
	 * 应用的版本：[0] 为 versionCode，[1] 为 versionName；读不到时两项都是空串。
	 */
	public static String[] getAppVersionName(Context context) {
		String[] version = new String[] { "", "" };
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			// A version code of 12 becomes "12", and a null versionName is stored as an empty
			// string.
			version[0] = String.valueOf(info.versionCode);
			version[1] = info.versionName == null ? "" : info.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}
}
