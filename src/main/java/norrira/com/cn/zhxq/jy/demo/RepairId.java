/*
 * Holds one repair category available in a compound: the repair level, the compound id and the
 * category name. RepairIdResult creates each one and copies the compound id from its own argument
 * rather than from the JSON entry.
 */
package norrira.com.cn.zhxq.jy.demo;

import java.io.Serializable;

/**
 * 小区报修内容查询结果
 */
public class RepairId implements Serializable {
	private static final long serialVersionUID = 1L;
	private String RepairLevel;
	private String GardenId;
	private String CategoName;

	public RepairId(String RepairLevel, String GardenId, String CategoName) {
		this.RepairLevel = RepairLevel;
		this.GardenId = GardenId;
		this.CategoName = CategoName;
	}

	/**
	 * Static accessor for the fixed serialVersionUID, 1L, which Java serialization checks when an
	 * instance is read back.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCategoName() {
		return CategoName;
	}

	public String getGardenId() {
		return GardenId;
	}

	public String getRepairLevel() {
		return RepairLevel;
	}

	public void setCategoName(String categoName) {
		CategoName = categoName;
	}

	public void setGardenId(String gardenId) {
		GardenId = gardenId;
	}

	public void setRepairLevel(String repairLevel) {
		RepairLevel = repairLevel;
	}

}
