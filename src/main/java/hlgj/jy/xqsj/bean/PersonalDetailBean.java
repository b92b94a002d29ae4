/*
 * A holder for repair order detail. Unlike the other result beans it has no code or msg, only a
 * top-level overType and a list of rows. Each row holds the repair name, phone and address, the
 * content, an overType and a userRepairType, a repair user id and name, a cancel flag, a charge
 * and three picture fields. Every field is a String that starts null and is stored exactly as set.
 */
package hlgj.jy.xqsj.bean;

import java.util.List;

/**
 * 报修单详情
 */
public class PersonalDetailBean {

	/**
	 * This overType and the overType of each row are separate fields, and nothing here keeps them
	 * equal.
	 */
	private String overType;
	private List<RowsEntity> rows;

	public String getOverType() {
		return overType;
	}

	public void setOverType(String overType) {
		this.overType = overType;
	}

	public List<RowsEntity> getRows() {
		return rows;
	}

	public void setRows(List<RowsEntity> rows) {
		this.rows = rows;
	}

	public static class RowsEntity {

		private String userRepairName;
		private String userRepairPhone;
		private String userRepairAddress;
		private String content;
		private String overType;
		private String userRepairType;
		/**
		 * The repair user id and name are set independently, so a row can hold one without the
		 * other.
		 */
		private String repairUserId;
		private String repairUserName;
		/**
		 * cancelFlag is a String, so callers compare text rather than a boolean.
		 */
		private String cancelFlag;
		/**
		 * The charge is also a String, and no numeric check is made here.
		 */
		private String repairCharge;
		/**
		 * The three picture fields are fixed rather than a list; each one may be null and is
		 * stored as given.
		 */
		private String overPic1;
		private String overPic2;
		private String overPic3;

		public String getUserRepairName() {
			return userRepairName;
		}

		public void setUserRepairName(String userRepairName) {
			this.userRepairName = userRepairName;
		}

		public String getUserRepairPhone() {
			return userRepairPhone;
		}

		public void setUserRepairPhone(String userRepairPhone) {
			this.userRepairPhone = userRepairPhone;
		}

		public String getUserRepairAddress() {
			return userRepairAddress;
		}

		public void setUserRepairAddress(String userRepairAddress) {
			this.userRepairAddress = userRepairAddress;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getOverType() {
			return overType;
		}

		public void setOverType(String overType) {
			this.overType = overType;
		}

		public String getUserRepairType() {
			return userRepairType;
		}

		public void setUserRepairType(String userRepairType) {
			this.userRepairType = userRepairType;
		}

		public String getRepairUserId() {
			return repairUserId;
		}

		public void setRepairUserId(String repairUserId) {
			this.repairUserId = repairUserId;
		}

		public String getRepairUserName() {
			return repairUserName;
		}

		public void setRepairUserName(String repairUserName) {
			this.repairUserName = repairUserName;
		}

		public String getCancelFlag() {
			return cancelFlag;
		}

		public void setCancelFlag(String cancelFlag) {
			this.cancelFlag = cancelFlag;
		}

		public String getRepairCharge() {
			return repairCharge;
		}

		public void setRepairCharge(String repairCharge) {
			this.repairCharge = repairCharge;
		}

		public String getOverPic1() {
			return overPic1;
		}

		public void setOverPic1(String overPic1) {
			this.overPic1 = overPic1;
		}

		public String getOverPic2() {
			return overPic2;
		}

		public void setOverPic2(String overPic2) {
			this.overPic2 = overPic2;
		}

		public String getOverPic3() {
			return overPic3;
		}

		public void setOverPic3(String overPic3) {
			this.overPic3 = overPic3;
		}
	}
}
