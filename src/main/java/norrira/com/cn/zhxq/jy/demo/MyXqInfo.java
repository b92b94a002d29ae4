/*
 * Describes one residential compound linked to a customer-service administrator: the compound id,
 * the compound name and the administrator id. The class has no constructor, so every field stays
 * null until its setter is called.
 */
package norrira.com.cn.zhxq.jy.demo;

/**
 *我的小区信息
 *
 */
public class MyXqInfo {
	private String GardenId;//小区Id
	private String GardenName;//小区名称
	private String AdminId;//客服id
	public String getAdminId() {
		return AdminId;
	}
	public String getGardenId() {
		return GardenId;
	}
	public String getGardenName() {
		return GardenName;
	}
	public void setAdminId(String adminId) {
		AdminId = adminId;
	}
	public void setGardenId(String gardenId) {
		GardenId = gardenId;
	}
	public void setGardenName(String gardenName) {
		GardenName = gardenName;
	}
	
}
