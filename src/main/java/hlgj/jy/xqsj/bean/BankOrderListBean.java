/*
 * A holder for orders that can be withdrawn: a code, a message and rows, each with an id, a
 * description, a cash date and an amount.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 可提现订单
 */
public class BankOrderListBean {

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
		 * Uses the same field name as BankInBalanceBean.RowsEntity.
		 */
		private String shopAmtDetId;
		private String description;
		private String cashDate;
		/**
		 * The amount is kept as a String; callers must parse it before doing any arithmetic or
		 * sums.
		 */
		private String shopAmt;

		public String getShopAmtDetId() {
			return shopAmtDetId;
		}

		public void setShopAmtDetId(String shopAmtDetId) {
			this.shopAmtDetId = shopAmtDetId;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getCashDate() {
			return cashDate;
		}

		public void setCashDate(String cashDate) {
			this.cashDate = cashDate;
		}

		public String getShopAmt() {
			return shopAmt;
		}

		public void setShopAmt(String shopAmt) {
			this.shopAmt = shopAmt;
		}
	}
}
