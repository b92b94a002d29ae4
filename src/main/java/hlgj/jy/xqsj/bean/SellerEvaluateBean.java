/*
 * Carries rating statistics as a code and message plus rows of counts: average stars, total, good,
 * middling, bad and with-picture. Every figure is stored as a String, so any arithmetic on them
 * needs parsing first, and nothing here checks that the parts add up to the total.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 评价统计
 */
public class SellerEvaluateBean {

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
		 * Average star value as text; no range or decimal format is enforced here.
		 */
		private String avgStar;
		private String totalCount;
		private String goodNum;
		private String midNum;
		private String badNum;
		private String picNum;

		public String getAvgStar() {
			return avgStar;
		}

		public void setAvgStar(String avgStar) {
			this.avgStar = avgStar;
		}

		public String getTotalCount() {
			return totalCount;
		}

		public void setTotalCount(String totalCount) {
			this.totalCount = totalCount;
		}

		public String getGoodNum() {
			return goodNum;
		}

		public void setGoodNum(String goodNum) {
			this.goodNum = goodNum;
		}

		public String getMidNum() {
			return midNum;
		}

		public void setMidNum(String midNum) {
			this.midNum = midNum;
		}

		public String getBadNum() {
			return badNum;
		}

		public void setBadNum(String badNum) {
			this.badNum = badNum;
		}

		public String getPicNum() {
			return picNum;
		}

		public void setPicNum(String picNum) {
			this.picNum = picNum;
		}
	}
}
