/*
 * Describes a sales ranking reply: code, msg and rows of products with id, name, description,
 * price, unit, picture address, monthly order count, like count and status. The rows keep whatever
 * order the list was given in; nothing here sorts them, so any ranking depends on the order of the
 * supplied list.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 商品销量排行
 */
public class SellerManageBeanGetXLPH {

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

		private String productId;
		private String productName;
		private String productInfo;
		/**
		 * Price is text, so a value like "9.90" keeps its written form but has to be parsed before
		 * any arithmetic.
		 */
		private String price;
		private String unit;
		private String picUrl;
		private String mthOrderNum;
		private String clickLikeNum;
		/**
		 * Status is a free String; this class defines no set of allowed values.
		 */
		private String status;

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public String getProductInfo() {
			return productInfo;
		}

		public void setProductInfo(String productInfo) {
			this.productInfo = productInfo;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getUnit() {
			return unit;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public String getPicUrl() {
			return picUrl;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}

		public String getMthOrderNum() {
			return mthOrderNum;
		}

		public void setMthOrderNum(String mthOrderNum) {
			this.mthOrderNum = mthOrderNum;
		}

		public String getClickLikeNum() {
			return clickLikeNum;
		}

		public void setClickLikeNum(String clickLikeNum) {
			this.clickLikeNum = clickLikeNum;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}
	}
}
