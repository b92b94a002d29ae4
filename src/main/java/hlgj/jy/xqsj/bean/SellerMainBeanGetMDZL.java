/*
 * Models the store summary reply: a status code and message plus rows describing a shop by id,
 * name, logo, open state, three activity slots, today's valid orders and user payment amount. Each
 * field is a String with a plain getter and setter, so missing values read back as null and
 * numeric ones must be parsed by the caller.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 门店资料
 */
public class SellerMainBeanGetMDZL {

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

		private String shopId;
		private String shopName;
		private String logoPic;
		private String openStatus;
		/**
		 * Activities occupy three fixed fields rather than a list, so a fourth would need a new
		 * field and accessors.
		 */
		private String shopActive1;
		private String shopActive2;
		private String shopActive3;
		/**
		 * Held as text like every other figure here; a value such as "12" must be converted before
		 * it is summed or compared.
		 */
		private String todayValidOrder;
		private String userPayAmt;

		public String getShopId() {
			return shopId;
		}

		public void setShopId(String shopId) {
			this.shopId = shopId;
		}

		public String getShopName() {
			return shopName;
		}

		public void setShopName(String shopName) {
			this.shopName = shopName;
		}

		public String getLogoPic() {
			return logoPic;
		}

		public void setLogoPic(String logoPic) {
			this.logoPic = logoPic;
		}

		public String getOpenStatus() {
			return openStatus;
		}

		public void setOpenStatus(String openStatus) {
			this.openStatus = openStatus;
		}

		public String getShopActive1() {
			return shopActive1;
		}

		public void setShopActive1(String shopActive1) {
			this.shopActive1 = shopActive1;
		}

		public String getShopActive2() {
			return shopActive2;
		}

		public void setShopActive2(String shopActive2) {
			this.shopActive2 = shopActive2;
		}

		public String getShopActive3() {
			return shopActive3;
		}

		public void setShopActive3(String shopActive3) {
			this.shopActive3 = shopActive3;
		}

		public String getTodayValidOrder() {
			return todayValidOrder;
		}

		public void setTodayValidOrder(String todayValidOrder) {
			this.todayValidOrder = todayValidOrder;
		}

		public String getUserPayAmt() {
			return userPayAmt;
		}

		public void setUserPayAmt(String userPayAmt) {
			this.userPayAmt = userPayAmt;
		}
	}
}
