/*
 * Holds a shop activity reply with code and msg plus rows giving an activity id, name and open
 * flag.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 店铺活动
 */
public class SellerShopBean {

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
		 * The id is kept as text, so it is matched with equals, not ==.
		 */
		private String activeId;
		private String activeName;
		/**
		 * The open flag is a String, not a boolean; no mapping of its values to on and off is
		 * defined here.
		 */
		private String isOpen;

		public String getActiveId() {
			return activeId;
		}

		public void setActiveId(String activeId) {
			this.activeId = activeId;
		}

		public String getActiveName() {
			return activeName;
		}

		public void setActiveName(String activeName) {
			this.activeName = activeName;
		}

		public String getIsOpen() {
			return isOpen;
		}

		public void setIsOpen(String isOpen) {
			this.isOpen = isOpen;
		}
	}
}
