/*
 * Holds the goods of an order: code, msg and rows with product name, picture address, unit, price
 * and quantity.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 订单商品
 */
public class SellerOrderDetailsBean {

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

		private String productName;
		private String picUrl;
		private String unit;
		/**
		 * Price and quantity are both text, so a line total such as price "2.50" times num "4"
		 * giving 10.00 must be computed after parsing.
		 */
		private String price;
		/**
		 * Quantity is unvalidated; a null or non-numeric value passes through untouched.
		 */
		private String num;

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public String getPicUrl() {
			return picUrl;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}

		public String getUnit() {
			return unit;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getNum() {
			return num;
		}

		public void setNum(String num) {
			this.num = num;
		}
	}
}
