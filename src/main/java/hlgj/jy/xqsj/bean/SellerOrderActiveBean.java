/*
 * Carries an order discount reply with code and msg plus rows naming a category id, an activity
 * name and a result string.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 订单优惠
 */
public class SellerOrderActiveBean {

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

	public static class RowsEntity {

		/**
		 * Uses the same categoId name as the rows of SellerManageBeanGetFL, both held as String.
		 */
		private String categoId;
		private String activeName;
		/**
		 * Result is stored as given; this class attaches no meaning to its value.
		 */
		private String result;

		public String getCategoId() {
			return categoId;
		}

		public void setCategoId(String categoId) {
			this.categoId = categoId;
		}

		public String getActiveName() {
			return activeName;
		}

		public void setActiveName(String activeName) {
			this.activeName = activeName;
		}

		public String getResult() {
			return result;
		}

		public void setResult(String result) {
			this.result = result;
		}
	}
}
