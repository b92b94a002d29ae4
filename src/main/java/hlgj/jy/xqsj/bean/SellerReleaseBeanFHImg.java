/*
 * Holds an image upload reply with an int code, message, success flag, relative and full paths and
 * a nested data object carrying an access address.
 */
package hlgj.jy.xqsj.bean;

/**
 * 图片上传结果
 */
public class SellerReleaseBeanFHImg {

	/**
	 * Unlike the other beans the code is an int, so an unset value reads as 0, and success reads
	 * as false until set.
	 */
	private int code;
	private String msg;
	private DataEntity data;
	private boolean success;
	private String relativePath;
	private String fullPath;
	/**
	 * Public and without accessors, so it is read and written directly.
	 */
	public String repMsg;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public DataEntity getData() {
		return data;
	}

	public void setData(DataEntity data) {
		this.data = data;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getRelativePath() {
		return relativePath;
	}

	public void setRelativePath(String relativePath) {
		this.relativePath = relativePath;
	}

	public String getFullPath() {
		return fullPath;
	}

	public void setFullPath(String fullPath) {
		this.fullPath = fullPath;
	}

	public static class DataEntity {

		private String accessUrl;

		public String getAccessUrl() {
			return accessUrl;
		}

		public void setAccessUrl(String accessUrl) {
			this.accessUrl = accessUrl;
		}
	}
}
