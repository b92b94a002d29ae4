/*
 * Holds a district list reply with code and msg and rows pairing a district id with its name; the
 * id has the same field name as districtId in store detail rows.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 区县
 */
public class SellerStoreBeanDistrict {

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
		 * Id and name are independent Strings; nothing keeps them consistent.
		 */
		private String districtId;
		private String districtName;

		public String getDistrictName() {
			return districtName;
		}

		public void setDistrictName(String districtName) {
			this.districtName = districtName;
		}

		public String getDistrictId() {
			return districtId;
		}

		public void setDistrictId(String districtId) {
			this.districtId = districtId;
		}
	}
}
