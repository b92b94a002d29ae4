/*
 * A holder for the shop's withdrawable balance: a code, a message and rows with the payable
 * amount, phone, real name and a bindBankCard field. Its row fields share names with YHConstant's
 * userPayAmt, Phone and realName, but nothing here copies values into them.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 店铺可提现金额
 */
public class BeanMainBean {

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

		private String userPayAmt;
		private String phone;
		private String realName;
		/**
		 * bindBankCard is a String, not a boolean, and its values are not checked here.
		 */
		private String bindBankCard;

		public String getUserPayAmt() {
			return userPayAmt;
		}

		public void setUserPayAmt(String userPayAmt) {
			this.userPayAmt = userPayAmt;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getRealName() {
			return realName;
		}

		public void setRealName(String realName) {
			this.realName = realName;
		}

		public String getBindBankCard() {
			return bindBankCard;
		}

		public void setBindBankCard(String bindBankCard) {
			this.bindBankCard = bindBankCard;
		}
	}
}
