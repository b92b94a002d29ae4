// Stands in for the app's backend: the endpoints of the personal centre (admin profile and gardens).
package flowserver;

import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class ProfileEndpoints {

	private final Store store;

	ProfileEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_GetSysAdmin", this::getSysAdmin);
		handlers.put("sp_UpdateSysAdmin", this::updateSysAdmin);
		handlers.put("sp_jy_GetGardenList", this::getGardenList);
		handlers.put("Sys_DelAdminGarden", this::delAdminGarden);
	}

	/** adminId → the admin's realName and userName (the login phone). */
	JsonObject getSysAdmin(Map<String, String> params) {
		JsonObject admin = store.first("admins", "adminId", params.get("adminId"));
		if (admin == null) {
			return Reply.fail("未找到用户信息");
		}
		return Reply.ok("获取成功", Store.pick(admin, "realName", "userName"));
	}

	/** adminId, type ("1" realName, "2" password), content → stores the new value. */
	JsonObject updateSysAdmin(Map<String, String> params) {
		JsonObject admin = store.first("admins", "adminId", params.get("adminId"));
		String field = "1".equals(params.get("type")) ? "realName" : "2".equals(params.get("type")) ? "password" : null;
		String content = params.get("content");
		if (admin == null || field == null || content == null || content.trim().isEmpty()) {
			return Reply.fail("修改失败");
		}
		admin.addProperty(field, content);
		return Reply.ok("修改成功", new JsonArray());
	}

	/** adminId → the gardens the admin is bound to (staff rows): adminId, gardenId, gardenName. */
	JsonObject getGardenList(Map<String, String> params) {
		JsonArray rows = new JsonArray();
		for (JsonObject staff : store.where("staff", "adminId", params.get("adminId"))) {
			JsonObject garden = store.first("gardens", "gardenId", Store.str(staff, "gardenId"));
			JsonObject row = Store.pick(staff, "adminId", "gardenId");
			row.addProperty("gardenName", Store.str(garden, "gardenName"));
			rows.add(row);
		}
		return Reply.ok(rows.size() > 0 ? "获取成功" : "暂无绑定的小区", rows);
	}

	/** AdminId and gid (in the query) → unbinds the admin from that garden: {state: "Y"|"N"}. */
	JsonObject delAdminGarden(Map<String, String> params) {
		JsonObject reply = new JsonObject();
		reply.addProperty("state", "N");
		for (JsonObject staff : store.where("staff", "adminId", params.get("AdminId"))) {
			if (Store.str(staff, "gardenId").equals(params.get("gid"))) {
				store.table("staff").remove(staff);
				reply.addProperty("state", "Y");
			}
		}
		return reply;
	}
}
