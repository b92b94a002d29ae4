/*
 * Holds a notice reply with code and msg and rows that each give a message id, title, content,
 * creation time and read flag.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 消息通知
 */
public class SellerNoticeBean {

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

		private String messageId;
		private String title;
		private String content;
		/**
		 * Creation time is kept as received text, not parsed into a date, so sorting by it
		 * compares strings.
		 */
		private String createTime;
		/**
		 * The read flag is a String rather than a boolean, so an unset value is null, not false.
		 */
		private String isRead;

		public String getMessageId() {
			return messageId;
		}

		public void setMessageId(String messageId) {
			this.messageId = messageId;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getIsRead() {
			return isRead;
		}

		public void setIsRead(String isRead) {
			this.isRead = isRead;
		}
	}
}
