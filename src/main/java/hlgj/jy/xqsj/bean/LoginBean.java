/*
 * A login result holder: a code, a message and rows with an adminId and a categoId. Both the bean
 * and its rows are Serializable, so the whole result can be passed as one extra.
 */
package hlgj.jy.xqsj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 登录结果
 */
public class LoginBean implements Serializable {

	/**
	 * Serializing the bean also writes the rows list, and that works only when the list object at
	 * runtime is itself serializable, as an ArrayList is.
	 */
	private static final long serialVersionUID = 1L;
	private String code;
	private String msg;
	private List<RowsEntity> rows;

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

	public List<RowsEntity> getRows() {
		return rows;
	}

	public void setRows(List<RowsEntity> rows) {
		this.rows = rows;
	}

	public static class RowsEntity implements Serializable {

		private static final long serialVersionUID = 1L;
		private String adminId;
		private String categoId;

		public String getAdminId() {
			return adminId;
		}

		public void setAdminId(String adminId) {
			this.adminId = adminId;
		}

		public String getCategoId() {
			return categoId;
		}

		public void setCategoId(String categoId) {
			this.categoId = categoId;
		}
	}
}
