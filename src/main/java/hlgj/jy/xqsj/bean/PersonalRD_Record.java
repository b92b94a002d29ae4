/*
 * Holds a list of log rows, each with a text entry, a creation time string and up to three picture
 * addresses, exposed through plain getters and setters with no checks. Unlike most beans in this
 * package it carries no code or msg field, only the rows.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 报修单处理记录
 */
public class PersonalRD_Record {

	private List<RowsEntity> rows;

	public List<RowsEntity> getRows() {
		return rows;
	}

	public void setRows(List<RowsEntity> rows) {
		this.rows = rows;
	}

	public static class RowsEntity {

		private String logContent;
		private String createTime;
		/**
		 * Pictures sit in three fixed slots rather than a list, and a slot left unset reads back
		 * as null.
		 */
		private String picurl1;
		private String picurl2;
		private String picurl3;

		public String getLogContent() {
			return logContent;
		}

		public void setLogContent(String logContent) {
			this.logContent = logContent;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getPicurl1() {
			return picurl1;
		}

		public void setPicurl1(String picurl1) {
			this.picurl1 = picurl1;
		}

		public String getPicurl2() {
			return picurl2;
		}

		public void setPicurl2(String picurl2) {
			this.picurl2 = picurl2;
		}

		public String getPicurl3() {
			return picurl3;
		}

		public void setPicurl3(String picurl3) {
			this.picurl3 = picurl3;
		}
	}
}
