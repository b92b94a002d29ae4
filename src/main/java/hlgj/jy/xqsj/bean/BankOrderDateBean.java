/*
 * One holder type serves three lists: dates, order statuses and close reasons. Each row has fields
 * for all three, and every field is a String that starts null until it is set. The code, msg and
 * rows fields follow the same layout as the other result beans.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 日期、订单状态、关闭原因列表
 */
public class BankOrderDateBean {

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

	/**
	 * The date, both status fields and both reason fields are all Strings, so no parsing or
	 * validation happens here.
	 */
	public static class RowsEntity {

		private String cashDate;
		private String orderStatus;
		private String orderStatusName;
		private String reasonId;
		/**
		 * The reason pair matches the status pair in shape: an id string followed by a name
		 * string.
		 */
		private String reasonName;

		public String getCashDate() {
			return cashDate;
		}

		public void setCashDate(String cashDate) {
			this.cashDate = cashDate;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public String getOrderStatusName() {
			return orderStatusName;
		}

		public void setOrderStatusName(String orderStatusName) {
			this.orderStatusName = orderStatusName;
		}

		public String getReasonId() {
			return reasonId;
		}

		public void setReasonId(String reasonId) {
			this.reasonId = reasonId;
		}

		public String getReasonName() {
			return reasonName;
		}

		public void setReasonName(String reasonName) {
			this.reasonName = reasonName;
		}
	}
}
