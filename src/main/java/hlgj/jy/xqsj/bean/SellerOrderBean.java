/*
 * Represents an order list reply: code, msg and rows giving each order's id, number, date, status,
 * product summary, total and actual amounts, payment way, contact, address and reason. The outer
 * class is not Serializable but each row is, so a single order row can be serialized on its own
 * while the whole reply cannot.
 */
package hlgj.jy.xqsj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class SellerOrderBean {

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
	 * Implementing Serializable here, and only here, lets one row be used where a serializable
	 * value is needed; every field is a String, which is itself serializable.
	 */
	public static class RowsEntity implements Serializable {

		/**
		 * With the id fixed, adding a field does not stop older serialized rows from being read;
		 * the new field then reads back as null.
		 */
		private static final long serialVersionUID = 1L;
		private String orderId;
		private String orderNo;
		private String orderDate;
		private String orderStatus;
		private String productNameNum;
		/**
		 * Total and actual amounts are separate Strings; any difference between them is not
		 * computed here.
		 */
		private String totalAmt;
		private String realAmt;
		private String payWay;
		private String contactName;
		private String contactPhone;
		private String addr;
		private String reason;

		public String getOrderId() {
			return orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public String getOrderNo() {
			return orderNo;
		}

		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}

		public String getOrderDate() {
			return orderDate;
		}

		public void setOrderDate(String orderDate) {
			this.orderDate = orderDate;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public String getProductNameNum() {
			return productNameNum;
		}

		public void setProductNameNum(String productNameNum) {
			this.productNameNum = productNameNum;
		}

		public String getTotalAmt() {
			return totalAmt;
		}

		public void setTotalAmt(String totalAmt) {
			this.totalAmt = totalAmt;
		}

		public String getRealAmt() {
			return realAmt;
		}

		public void setRealAmt(String realAmt) {
			this.realAmt = realAmt;
		}

		public String getPayWay() {
			return payWay;
		}

		public void setPayWay(String payWay) {
			this.payWay = payWay;
		}

		public String getContactName() {
			return contactName;
		}

		public void setContactName(String contactName) {
			this.contactName = contactName;
		}

		public String getContactPhone() {
			return contactPhone;
		}

		public void setContactPhone(String contactPhone) {
			this.contactPhone = contactPhone;
		}

		public String getAddr() {
			return addr;
		}

		public void setAddr(String addr) {
			this.addr = addr;
		}

		public String getReason() {
			return reason;
		}

		public void setReason(String reason) {
			this.reason = reason;
		}
	}
}
