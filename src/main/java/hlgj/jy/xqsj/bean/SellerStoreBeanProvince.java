/*
 * Holds a province list reply with code and msg and rows pairing a province id with its name,
 * following the same shape as the city and district beans.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 省份
 */
public class SellerStoreBeanProvince {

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
		 * Both values are Strings and read back as null until their setters run.
		 */
		private String provinceId;
		private String provinceName;

		public String getProvinceName() {
			return provinceName;
		}

		public void setProvinceName(String provinceName) {
			this.provinceName = provinceName;
		}

		public String getProvinceId() {
			return provinceId;
		}

		public void setProvinceId(String provinceId) {
			this.provinceId = provinceId;
		}
	}
}
