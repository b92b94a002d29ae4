/*
 * Carries the outcome of a login as strings: a state value, a message, the administrator id and a
 * repair level. The constructor sets all four, and each can be changed through its setter.
 */
package norrira.com.cn.zhxq.jy.demo;

import java.io.Serializable;

/**
 * 登录结果
 */
public class LoginResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String state;
	private String msg;
	private String AdminId;
	private String RepairLevel;
	
	public LoginResult(String state, String msg, String adminId,String RepairLevel) {
		super();
		this.state = state;
		this.msg = msg;
		AdminId = adminId;
		this.RepairLevel=RepairLevel;
	}
	
	/**
	 * Static accessor for the fixed serialVersionUID, 1L, which Java serialization checks when a
	 * stored LoginResult is read back.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getAdminId() {
		return AdminId;
	}

	public String getMsg() {
		return msg;
	}
	public String getRepairLevel() {
		return RepairLevel;
	}

	public String getState() {
		return state;
	}

	public void setAdminId(String adminId) {
		AdminId = adminId;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	
		
	public void setRepairLevel(String repairLevel) {
		RepairLevel = repairLevel;
	}

	public void setState(String state) {
		this.state = state;
	}

}
