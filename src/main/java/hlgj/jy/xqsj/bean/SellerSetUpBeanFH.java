/*
 * Carries shop settings in a reply with code and msg: each row gives logo and home picture
 * addresses, delivery time, delivery fee and starting price. All are Strings with plain accessors
 * and no checks.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 店铺设置
 */
public class SellerSetUpBeanFH {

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

		private String logoPic;
		private String homePic;
		/**
		 * Delivery time is free text; its unit or format is not fixed by this class.
		 */
		private String deliveryTime;
		private String deliveryAmt;
		/**
		 * Starting price is text too, so comparing it with an amount needs numeric parsing first;
		 * compared as strings, "20" sorts before "5".
		 */
		private String startingPrice;

		public String getLogoPic() {
			return logoPic;
		}

		public void setLogoPic(String logoPic) {
			this.logoPic = logoPic;
		}

		public String getHomePic() {
			return homePic;
		}

		public void setHomePic(String homePic) {
			this.homePic = homePic;
		}

		public String getDeliveryTime() {
			return deliveryTime;
		}

		public void setDeliveryTime(String deliveryTime) {
			this.deliveryTime = deliveryTime;
		}

		public String getDeliveryAmt() {
			return deliveryAmt;
		}

		public void setDeliveryAmt(String deliveryAmt) {
			this.deliveryAmt = deliveryAmt;
		}

		public String getStartingPrice() {
			return startingPrice;
		}

		public void setStartingPrice(String startingPrice) {
			this.startingPrice = startingPrice;
		}
	}
}
