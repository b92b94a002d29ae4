/*
 * Holds one row of the repair-history list: the repair id, content and time, a state code with its
 * display name, the compound id and name, the repair level, whether the request is the user's own,
 * and a temporary-store value. PropertyListResult.List builds each instance from a JSON object and
 * reads the last field from the key TEMPDB_ID. The constructor sets every field, and each can be
 * replaced through its setter.
 */
package norrira.com.cn.zhxq.jy.demo;

import java.io.Serializable;

/*
 * 保修历史列表查询
 */
public class PropertyResult implements Serializable {
	private String UserRepairId;// : 维修编号【是>

	private String content;// : 维修内容【是>

	private String times;// : 维修时间【是>

	/**
	 * The code is held as a String, so a check must compare strings, for example
	 * "4".equals(getState()), rather than an int.
	 */
	private String state;// : 1@报修成功=2@'接单成功',3@'打回重单',4@'维修完成',5@'回访通过'

	private String StateName;// : 维修状态【是>

	private String GardenId;// : 小区编号【是>

	private String GardenName;// : 小区名称【是>

	private String RepairLevel;// : 维修名称【是>

	/**
	 * This is also a String, so test it with "1".equals(getFlagMyRepair()).
	 */
	private String FlagMyRepair;// : 我的报修1=是 0=否

	private String TEMPDB;// : 临时库【是>

	/**
	 * The ten String parameters follow the field order, so a swapped pair of arguments still
	 * compiles without any error.
	 */
	public PropertyResult(String UserRepairId, String content, String times, String state, String StateName,
			String GardenId, String GardenName, String RepairLevel, String FlagMyRepair, String TEMPDB) {

		this.UserRepairId = UserRepairId;
		this.content = content;
		this.times = times;
		this.state = state;
		this.StateName = StateName;
		this.GardenId = GardenId;
		this.GardenName = GardenName;
		this.RepairLevel = RepairLevel;
		this.FlagMyRepair = FlagMyRepair;
		this.TEMPDB = TEMPDB;
	}

	public String getContent() {
		return content;
	}

	public String getFlagMyRepair() {
		return FlagMyRepair;
	}

	public String getGardenId() {
		return GardenId;
	}

	public String getGardenName() {
		return GardenName;
	}

	public String getRepairLevel() {
		return RepairLevel;
	}

	public String getState() {
		return state;
	}

	public String getStateName() {
		return StateName;
	}

	public String getTEMPDB() {
		return TEMPDB;
	}

	public String getTimes() {
		return times;
	}

	public String getUserRepairId() {
		return UserRepairId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFlagMyRepair(String flagMyRepair) {
		FlagMyRepair = flagMyRepair;
	}

	public void setGardenId(String gardenId) {
		GardenId = gardenId;
	}

	public void setGardenName(String gardenName) {
		GardenName = gardenName;
	}

	public void setRepairLevel(String repairLevel) {
		RepairLevel = repairLevel;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStateName(String stateName) {
		StateName = stateName;
	}

	public void setTEMPDB(String tEMPDB) {
		TEMPDB = tEMPDB;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public void setUserRepairId(String userRepairId) {
		UserRepairId = userRepairId;
	}
}
