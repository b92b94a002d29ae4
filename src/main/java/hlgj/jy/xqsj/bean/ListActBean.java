/*
 * A holder for the repair order list: a code, a message and rows, where each row is one repair
 * order. The rows are Serializable, so a single row can travel in an Intent or Bundle extra; the
 * outer bean is not Serializable.
 */
package hlgj.jy.xqsj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报修单列表
 */
public class ListActBean {

	private String code;
	private String msg;
	/**
	 * PullAdapter.getCount treats null as an empty list, and its getItem and getView are reached
	 * only for positions below that count.
	 */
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

	public static class RowsEntity implements Serializable {

		/**
		 * An explicit id stops the JVM from deriving one from the class shape, so adding a field
		 * does not by itself make older serialized rows unreadable.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * PullAdapter does not display the ids or the status; only the five fields below them are
		 * shown in a row.
		 */
		private String userRepairId;
		private String gardenId;
		private String status;
		/**
		 * repairContent, userRepairName, userRepairPhone, userRepairAddress and createTime feed
		 * the five text views of a PullAdapter row, in that order.
		 */
		private String repairContent;
		private String userRepairName;
		private String userRepairPhone;
		private String userRepairAddress;
		private String createTime;

		public String getUserRepairId() {
			return userRepairId;
		}

		public void setUserRepairId(String userRepairId) {
			this.userRepairId = userRepairId;
		}

		public String getGardenId() {
			return gardenId;
		}

		public void setGardenId(String gardenId) {
			this.gardenId = gardenId;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getRepairContent() {
			return repairContent;
		}

		public void setRepairContent(String repairContent) {
			this.repairContent = repairContent;
		}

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

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
	}
}
