/*
 * A holder for the withdrawal history: a code, a message and rows. Each row has a create date and
 * a create time, a status, a bank card name, an arrive time and an amount, all kept as Strings.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 提现记录
 */
public class BankRecordBean {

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
	 * Each row's fields are set independently, and nothing here relates the date fields to the
	 * time fields.
	 */
	public static class RowsEntity {

		private String createDate;
		/**
		 * The status is a String, and its values are not checked here.
		 */
		private String status;
		private String bankcardName;
		private String createTime;
		private String arriveTime;
		/**
		 * The amount is a String, so it must be parsed before any arithmetic.
		 */
		private String shopAmt;

		public String getCreateDate() {
			return createDate;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getBankcardName() {
			return bankcardName;
		}

		public void setBankcardName(String bankcardName) {
			this.bankcardName = bankcardName;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getArriveTime() {
			return arriveTime;
		}

		public void setArriveTime(String arriveTime) {
			this.arriveTime = arriveTime;
		}

		public String getShopAmt() {
			return shopAmt;
		}

		public void setShopAmt(String shopAmt) {
			this.shopAmt = shopAmt;
		}
	}
}
