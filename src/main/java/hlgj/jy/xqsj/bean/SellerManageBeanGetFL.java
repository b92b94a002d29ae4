/*
 * Holds a reply with code, msg and rows of product categories, each row pairing a category id with
 * its display name.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 商品分类
 */
public class SellerManageBeanGetFL {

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
		 * The id is kept as text, so comparing two ids needs equals rather than ==.
		 */
		private String categoId;
		private String categoName;

		public String getCategoId() {
			return categoId;
		}

		public void setCategoId(String categoId) {
			this.categoId = categoId;
		}

		public String getCategoName() {
			return categoName;
		}

		public void setCategoName(String categoName) {
			this.categoName = categoName;
		}
	}
}
