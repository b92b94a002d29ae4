/*
 * Holds a city list reply with code and msg and rows pairing a city id with its name.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 城市
 */
public class SellerStoreBeanCity {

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
		 * The accessors are declared name first, which has no effect on behavior; both values stay
		 * null until set.
		 */
		private String cityId;
		private String cityName;

		public String getCityName() {
			return cityName;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public String getCityId() {
			return cityId;
		}

		public void setCityId(String cityId) {
			this.cityId = cityId;
		}
	}
}
