/*
 * Reads and writes string values in Android SharedPreferences, using the app's default preference
 * file when no file name is given and a private named file otherwise. The constants give callers
 * shared key and file names, so a value stored by saveData is found by getDate under the same key
 * and file name.
 */
package norrira.com.cn.zhxq.jy.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharepreferenceUtil {
	public static final String contextXmlname = "contextxmlname";
	public static final String remember_account = "remember_account";
	public static final String remember_password = "remember_password";
	public static final String remember_pwd = "remember_pwd";
	public static final String zhxqXmlname = "zhxq";
	public static final String zhxqPushXmlname = "push";
	
	public static String getDate(Context mContext, String Key, String Xml_Name) {
		SharedPreferences mPrefs = null;
		PreferenceManager.getDefaultSharedPreferences(mContext);
		if(Xml_Name==null||"".equalsIgnoreCase(Xml_Name)){
			mPrefs =PreferenceManager.getDefaultSharedPreferences(mContext);
		}else{
			mPrefs = mContext.getSharedPreferences(Xml_Name, Context.MODE_PRIVATE);
		}
		// A key that is absent yields an empty string rather than null.
		return mPrefs.getString(Key, "");
	}

	public static void saveData(Context mContext, String[][] Keyvalue,String Xml_Name) {
		SharedPreferences mPrefs = null;
		if(Xml_Name==null||"".equalsIgnoreCase(Xml_Name)){
			mPrefs =PreferenceManager.getDefaultSharedPreferences(mContext);
		}else{
			mPrefs = mContext.getSharedPreferences(Xml_Name, Context.MODE_PRIVATE);
		}
		// A null or empty array writes nothing.
		if (null == Keyvalue || !(Keyvalue.length > 0))
			return;
		// Only the first row is checked for exactly a key and a value.
		if (!(Keyvalue[0].length == 2))
			throw new IllegalArgumentException("参数个数错误,key-value");
		SharedPreferences.Editor editor = mPrefs.edit();
		for (String[] keyvaluestr : Keyvalue) {
			LogMgr.showLog("savedate param=" + keyvaluestr[0]);
			editor.putString(keyvaluestr[0], keyvaluestr[1]);
		}
		// commit writes every queued pair in one synchronous save.
		editor.commit();
	}

}
