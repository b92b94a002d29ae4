/*
 * A holder for the bank type list: a code, a message and rows that each pair a bankTypeId with a
 * card name.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 银行类型
 */
public class BankInforBean {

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
	 * Its cardName sits beside a bank type id, unlike BankBalanceBean.RowsEntity, where it sits
	 * beside a bound card's number and id.
	 */
	public static class RowsEntity {

		private String bankTypeId;
		private String cardName;

		public String getBankTypeId() {
			return bankTypeId;
		}

		public void setBankTypeId(String bankTypeId) {
			this.bankTypeId = bankTypeId;
		}

		public String getCardName() {
			return cardName;
		}

		public void setCardName(String cardName) {
			this.cardName = cardName;
		}
	}
}
