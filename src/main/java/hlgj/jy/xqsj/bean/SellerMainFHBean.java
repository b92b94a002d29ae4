/*
 * Carries only a status code and message, both Strings that read back as null until set.
 */
package hlgj.jy.xqsj.bean;

/**
 * 通用返回结果
 */
public class SellerMainFHBean {

	private String code;
	private String msg;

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
}
