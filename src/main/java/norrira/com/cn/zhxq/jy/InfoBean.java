/*
 * Response bean with a success flag, a message and a list of staff rows, each row holding an admin
 * id, a real name and a user name. It has plain getters and setters with no checks.
 */
package norrira.com.cn.zhxq.jy;

import java.util.List;

/**
 * 小区维修人员列表
 */
public class InfoBean {

	private boolean success;
	private String msg;
	/**
	 * The list stays null until it is set, and MyServiceDeclareAdapter expects it to be non-null.
	 */
	private List<RowsEntity> rows;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<RowsEntity> getRows() {
		return rows;
	}

	public void setRows(List<RowsEntity> rows) {
		this.rows = rows;
	}

	/**
	 * MyServiceDeclareAdapter shows realName as the name and puts userName in the phone field.
	 */
	public static class RowsEntity {
		private String adminId;
		private String realName;
		private String userName;

		public String getAdminId() {
			return adminId;
		}

		public void setAdminId(String adminId) {
			this.adminId = adminId;
		}

		public String getRealName() {
			return realName;
		}

		public void setRealName(String realName) {
			this.realName = realName;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}
	}
}
