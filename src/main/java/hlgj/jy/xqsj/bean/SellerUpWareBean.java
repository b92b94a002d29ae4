/*
 * Describes goods details in a reply with code and msg: each row names the owning shop id, product
 * name, price, unit, quantity, category id, description and a set of picture addresses. Pictures
 * come in two groups held in fixed numbered fields, three main ones and five detail ones, rather
 * than lists. All values are Strings with plain getters and setters, so unset ones are null and
 * numbers need parsing.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 商品详情
 */
public class SellerUpWareBean {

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
		private String productName;
		private String price;
		private String unit;
		/**
		 * Quantity is text, so a value like "10" must be parsed before it is decremented or
		 * compared.
		 */
		private String productQty;
		private String categoId;
		private String productInfo;
		/**
		 * The main picture group is picUrl, picUrl1 and picUrl2; reading all three means three
		 * separate getter calls, and a missing one is simply null.
		 */
		private String picUrl;
		private String picUrl1;
		private String picUrl2;
		/**
		 * Detail pictures use five numbered fields starting at 1; a sixth would need a new field
		 * and accessors.
		 */
		private String infoPicUrl1;
		private String infoPicUrl2;
		private String infoPicUrl3;
		private String infoPicUrl4;
		private String infoPicUrl5;

		public String getShopId() {
			return shopId;
		}

		public void setShopId(String shopId) {
			this.shopId = shopId;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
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

		public String getProductQty() {
			return productQty;
		}

		public void setProductQty(String productQty) {
			this.productQty = productQty;
		}

		public String getCategoId() {
			return categoId;
		}

		public void setCategoId(String categoId) {
			this.categoId = categoId;
		}

		public String getProductInfo() {
			return productInfo;
		}

		public void setProductInfo(String productInfo) {
			this.productInfo = productInfo;
		}

		public String getPicUrl() {
			return picUrl;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}

		public String getPicUrl1() {
			return picUrl1;
		}

		public void setPicUrl1(String picUrl1) {
			this.picUrl1 = picUrl1;
		}

		public String getPicUrl2() {
			return picUrl2;
		}

		public void setPicUrl2(String picUrl2) {
			this.picUrl2 = picUrl2;
		}

		public String getInfoPicUrl1() {
			return infoPicUrl1;
		}

		public void setInfoPicUrl1(String infoPicUrl1) {
			this.infoPicUrl1 = infoPicUrl1;
		}

		public String getInfoPicUrl2() {
			return infoPicUrl2;
		}

		public void setInfoPicUrl2(String infoPicUrl2) {
			this.infoPicUrl2 = infoPicUrl2;
		}

		public String getInfoPicUrl3() {
			return infoPicUrl3;
		}

		public void setInfoPicUrl3(String infoPicUrl3) {
			this.infoPicUrl3 = infoPicUrl3;
		}

		public String getInfoPicUrl4() {
			return infoPicUrl4;
		}

		public void setInfoPicUrl4(String infoPicUrl4) {
			this.infoPicUrl4 = infoPicUrl4;
		}

		public String getInfoPicUrl5() {
			return infoPicUrl5;
		}

		public void setInfoPicUrl5(String infoPicUrl5) {
			this.infoPicUrl5 = infoPicUrl5;
		}
	}
}
