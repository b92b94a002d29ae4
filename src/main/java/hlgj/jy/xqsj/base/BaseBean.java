/*
 * A plain result holder with a code, a message and a success flag, filled through its setters. The
 * strings start null and the flag starts false.
 */
package hlgj.jy.xqsj.base;

/**
 * 通用返回结果
 */
public class BaseBean {

	private String code;
	private String msg;
	private boolean success;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
