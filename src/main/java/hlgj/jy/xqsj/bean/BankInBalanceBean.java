/*
 * A withdrawal result holder: a code, a message and rows that each carry only a shopAmtDetId.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 提现结果
 */
public class BankInBalanceBean {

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
	 * Has the same shopAmtDetId field as BankOrderListBean.RowsEntity, which carries more fields.
	 */
	public static class RowsEntity {

		private String shopAmtDetId;

		public String getShopAmtDetId() {
			return shopAmtDetId;
		}

		public void setShopAmtDetId(String shopAmtDetId) {
			this.shopAmtDetId = shopAmtDetId;
		}
	}
}
