/*
 * Carries a server-side lookup result as strings: the administrator id, user name, phone, a
 * message and a state.
 */
package norrira.com.cn.zhxq.jy.demo;

/**
 * 服务端查询结果
 */
public class Servicequery {
	private String AdminId;
	private String UserName;
	private String Phone;
	private String msg;
	private String state;
	/**
	 * Parameters run adminId, userName, phone, msg, state, and all are String, so swapped
	 * arguments compile unnoticed. Capitalised fields are assigned without this because the
	 * lowercase parameters do not shadow them.
	 */
	public Servicequery(String adminId, String userName, String phone, String msg, String state) {
		super();
		AdminId = adminId;
		UserName = userName;
		Phone = phone;
		this.msg = msg;
		this.state = state;
	}
	public String getAdminId() {
		return AdminId;
	}
	public String getMsg() {
		return msg;
	}
	public String getPhone() {
		return Phone;
	}
	public String getState() {
		return state;
	}
	public String getUserName() {
		return UserName;
	}
	public void setAdminId(String adminId) {
		AdminId = adminId;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	
	
}
