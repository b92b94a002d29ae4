/*
 * Keeps text parameters and file parameters in two separate insertion-ordered maps, so one key can
 * appear in both.
 */
package norrira.com.cn.net;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一次请求的参数：文字参数和要上传的文件，按放入的顺序保存。
 */
public class NorriRaAjaxParams {

	private final Map<String, String> urlParams = new LinkedHashMap<String, String>();
	private final Map<String, File> fileParams = new LinkedHashMap<String, File>();

	public void put(String key, String value) {
		urlParams.put(key, value);
	}

	/**
	 * @throws FileNotFoundException 文件不存在时
	 */
	public void put(String key, File file) throws FileNotFoundException {
		// The check runs at put time, so a missing file fails here. Putting a key that already
		// exists replaces its value but keeps its first position.
		if (!file.exists()) {
			throw new FileNotFoundException(file.getPath());
		}
		fileParams.put(key, file);
	}
}
