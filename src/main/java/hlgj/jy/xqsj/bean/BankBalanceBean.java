/*
 * A result holder for bound bank cards: a code, a message and a list of rows, with each row giving
 * a card's name, number and id.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 已绑定的银行卡
 */
public class BankBalanceBean {

	private String code;
	private String msg;
	/**
	 * Null until setRows is called, so readers must check it before iterating.
	 */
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
	 * Static nested, so rows can be created without an outer bean.
	 */
	public static class RowsEntity {

		private String cardName;
		private String bankCardNo;
		private String bankCardId;

		public String getCardName() {
			return cardName;
		}

		public void setCardName(String cardName) {
			this.cardName = cardName;
		}

		public String getBankCardNo() {
			return bankCardNo;
		}

		public void setBankCardNo(String bankCardNo) {
			this.bankCardNo = bankCardNo;
		}

		public String getBankCardId() {
			return bankCardId;
		}

		public void setBankCardId(String bankCardId) {
			this.bankCardId = bankCardId;
		}
	}
}
