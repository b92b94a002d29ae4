// Stands in for xUtils 2's com.lidroid.xutils.http.RequestParams.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

public class RequestParams {
	private final List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();
	private final Map<String, File> fileParams = new LinkedHashMap<String, File>();

	public void addBodyParameter(List<? extends NameValuePair> nameValuePairs) {
		bodyParams.addAll(nameValuePairs);
	}

	// 有文件参数时按 multipart/form-data 发送
	public void addBodyParameter(String key, File file) {
		fileParams.put(key, file);
	}

	public List<NameValuePair> getBodyParams() {
		return bodyParams;
	}

	public Map<String, File> getFileParams() {
		return fileParams;
	}
}
