/*
 * Holds a reply listing evaluations, each row pairing the reviewer's nick name and icon with the
 * time, product name, comment text and an attachment string. The outer bean adds the usual code
 * and msg, and all members are plain String properties that stay null until set.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 评价列表
 */
public class SellerEvaluatePLBean {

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

	/**
	 * The list is stored by reference, not copied, so later edits to the caller's list show
	 * through getRows.
	 */
	public void setRows(List<RowsEntity> rows) {
		this.rows = rows;
	}

	public static class RowsEntity {

		private String nickName;
		private String userIcon;
		private String createTime;
		private String productName;
		private String commentInfo;
		/**
		 * A single String; how it is split or shown is left to the caller.
		 */
		private String attachment;

		public String getNickName() {
			return nickName;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public String getUserIcon() {
			return userIcon;
		}

		public void setUserIcon(String userIcon) {
			this.userIcon = userIcon;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public String getCommentInfo() {
			return commentInfo;
		}

		public void setCommentInfo(String commentInfo) {
			this.commentInfo = commentInfo;
		}

		public String getAttachment() {
			return attachment;
		}

		public void setAttachment(String attachment) {
			this.attachment = attachment;
		}
	}
}
