/*
 * Holds the shop type list reply with code and msg and rows of type id and name, the same pair a
 * store detail row repeats.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 店铺类型
 */
public class SellerStoreBeanType {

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
		 * Id and name are kept as plain text with no link between them.
		 */
		private String typeId;
		private String typeName;

		public String getTypeId() {
			return typeId;
		}

		public void setTypeId(String typeId) {
			this.typeId = typeId;
		}

		public String getTypeName() {
			return typeName;
		}

		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}
	}
}
