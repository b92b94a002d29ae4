/*
 * Models store details in a reply with code and msg: each row holds the shop's name, alias,
 * address, nearby address, phone, type id and name, garden name, district id, opening time and
 * business info. The type and district ids share field names with the rows of SellerStoreBeanType
 * and SellerStoreBeanDistrict, but nothing in this class links them.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 门店信息
 */
public class SellerStoreBean {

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

		private String shopName;
		private String aliasName;
		private String addr;
		private String nearAddr;
		private String tel;
		/**
		 * Type is stored twice, as id and as name, and the two setters are independent, so
		 * updating one leaves the other stale until it is set too.
		 */
		private String typeId;
		private String typeName;
		private String gardenName;
		/**
		 * Only the district id is kept; no city or province id appears in this row.
		 */
		private String districtId;
		private String openTime;
		private String busInfo;

		public String getShopName() {
			return shopName;
		}

		public void setShopName(String shopName) {
			this.shopName = shopName;
		}

		public String getAliasName() {
			return aliasName;
		}

		public void setAliasName(String aliasName) {
			this.aliasName = aliasName;
		}

		public String getAddr() {
			return addr;
		}

		public void setAddr(String addr) {
			this.addr = addr;
		}

		public String getNearAddr() {
			return nearAddr;
		}

		public void setNearAddr(String nearAddr) {
			this.nearAddr = nearAddr;
		}

		public String getTel() {
			return tel;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public String getTypeId() {
			return typeId;
		}

		public void setTypeId(String typeId) {
			this.typeId = typeId;
		}

		public String getTypeName() {
			return typeName;
		}

		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}

		public String getGardenName() {
			return gardenName;
		}

		public void setGardenName(String gardenName) {
			this.gardenName = gardenName;
		}

		public String getDistrictId() {
			return districtId;
		}

		public void setDistrictId(String districtId) {
			this.districtId = districtId;
		}

		public String getOpenTime() {
			return openTime;
		}

		public void setOpenTime(String openTime) {
			this.openTime = openTime;
		}

		public String getBusInfo() {
			return busInfo;
		}

		public void setBusInfo(String busInfo) {
			this.busInfo = busInfo;
		}
	}
}
