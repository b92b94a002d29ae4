// Stands in for the app's backend: the endpoints of the repair orders.
package flowserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * An order's status is its tab in the list: 1 未处理 (not taken), 2 处理中 (taken), 3 已处理 (the
 * worker reported it done), 4 已完成 (finished, force-completed or cancelled). overType is the
 * worker's side of it: 0 处理中, 1 未处理, 2 已处理, 3 已完成, 4 取消, 5 强制完成.
 */
class RepairEndpoints {

	private final Store store;

	RepairEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_jy_GetUserRepairList", this::getUserRepairList);
		handlers.put("sp_GetUserRepairInfo", this::getUserRepairInfo);
		handlers.put("sp_GetUserRepairLog", this::getUserRepairLog);
		handlers.put("sp_jy_GetRepairList", this::getRepairList);
		handlers.put("sp_jy_UpdateUserRepair", this::updateUserRepair);
	}

	/**
	 * adminId, categoId, state, offset, limit → the orders of that state in the admin's gardens,
	 * newest first, rows [offset, limit). A worker (categoId 1) sees the untaken ones and his own.
	 */
	JsonObject getUserRepairList(Map<String, String> params) {
		String adminId = params.get("adminId");
		if (store.first("admins", "adminId", adminId) == null) {
			return Reply.fail("用户不存在");
		}
		List<String> gardens = new ArrayList<String>();
		for (JsonObject staff : store.where("staff", "adminId", adminId)) {
			gardens.add(Store.str(staff, "gardenId"));
		}
		String state = params.get("state");
		boolean worker = "1".equals(params.get("categoId"));
		List<JsonObject> orders = new ArrayList<JsonObject>();
		for (JsonObject order : store.where("repairOrders", "status", state)) {
			if (gardens.contains(Store.str(order, "gardenId"))
					&& (!worker || "1".equals(state) || adminId.equals(Store.str(order, "repairUserId")))) {
				orders.add(order);
			}
		}
		orders.sort(Comparator.comparing((JsonObject order) -> Store.str(order, "createTime")).reversed());
		JsonArray rows = new JsonArray();
		int limit = Math.min(Integer.parseInt(params.get("limit")), orders.size());
		for (int i = Integer.parseInt(params.get("offset")); i < limit; i++) {
			rows.add(Store.pick(orders.get(i), "userRepairId", "gardenId", "status", "repairContent",
					"userRepairName", "userRepairPhone", "userRepairAddress", "createTime"));
		}
		return Reply.ok("获取成功", rows);
	}

	/** userRepairId → the order now, with its completion pictures as addresses. */
	JsonObject getUserRepairInfo(Map<String, String> params) {
		JsonObject order = store.first("repairOrders", "userRepairId", params.get("userRepairId"));
		if (order == null) {
			return Reply.fail("维修单不存在");
		}
		JsonObject row = Store.pick(order, "userRepairName", "userRepairPhone", "userRepairAddress", "overType",
				"userRepairType", "repairUserId", "repairUserName", "cancelFlag", "repairCharge");
		row.add("content", order.get("repairContent"));
		for (int i = 1; i <= 3; i++) {
			row.addProperty("overPic" + i, fileUrl(Store.str(order, "overPic" + i)));
		}
		JsonObject reply = Reply.ok("获取成功", row);
		reply.add("overType", order.get("overType"));
		return reply;
	}

	/** userRepairId → the order's log, oldest first, with the pictures as addresses. */
	JsonObject getUserRepairLog(Map<String, String> params) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject log : store.where("repairLogs", "userRepairId", params.get("userRepairId"))) {
			JsonObject row = Store.pick(log, "logContent", "createTime");
			for (int i = 1; i <= 3; i++) {
				row.addProperty("picurl" + i, fileUrl(Store.str(log, "picurl" + i)));
			}
			rows.add(row);
		}
		return Reply.list("获取成功", rows);
	}

	/** gardenId → the repair workers (categoId 1) of that garden: {success, msg, rows}. */
	JsonObject getRepairList(Map<String, String> params) {
		JsonArray rows = new JsonArray();
		for (JsonObject staff : store.where("staff", "gardenId", params.get("gardenId"))) {
			JsonObject admin = store.first("admins", "adminId", Store.str(staff, "adminId"));
			if ("1".equals(Store.str(admin, "categoId"))) {
				rows.add(Store.pick(admin, "adminId", "realName", "userName"));
			}
		}
		JsonObject reply = result(rows.size() > 0, rows.size() > 0 ? "获取成功" : "该小区暂无维修人员");
		reply.add("rows", rows);
		return reply;
	}

	/**
	 * actionType as the app sends it: 7 grab, 5 done, 6 not done (repairAdminId empty) or recall
	 * (repairAdminId = the worker), 1 dispatch (repairAdminId = the worker) or force complete
	 * (empty), 3 cancel. repairContent is the charge; picurl1..3 the uploaded relative paths.
	 * Each action moves the order and appends a log entry.
	 */
	JsonObject updateUserRepair(Map<String, String> params) {
		JsonObject order = store.first("repairOrders", "userRepairId", params.get("userRepairId"));
		JsonObject cur = store.first("admins", "adminId", params.get("curAdminId"));
		if (order == null || cur == null) {
			return result(false, "维修单或用户不存在");
		}
		String status = Store.str(order, "status");
		String repairAdminId = params.getOrDefault("repairAdminId", "");
		String charge = params.getOrDefault("repairContent", "");
		boolean taken = "2".equals(status) || "3".equals(status);
		String name = Store.str(cur, "realName");
		String log;
		String actionType = String.valueOf(params.get("actionType"));
		if ("1".equals(actionType) && repairAdminId.isEmpty()) {
			actionType = "forceComplete";
		}
		switch (actionType) {
		case "7":
		case "1":
			if (!"1".equals(status)) {
				return result(false, "该维修单已被接单");
			}
			JsonObject worker = store.first("admins", "adminId", repairAdminId);
			if (worker == null) {
				return result(false, "维修人员不存在");
			}
			move(order, "2", "0");
			order.addProperty("userRepairType", "1");
			order.addProperty("repairUserId", repairAdminId);
			order.addProperty("repairUserName", Store.str(worker, "realName"));
			log = "7".equals(actionType) ? name + "抢单" : name + "派单给" + Store.str(worker, "realName");
			break;
		case "forceComplete":
			if (!taken) {
				return result(false, "该维修单未被接单");
			}
			move(order, "4", "5");
			log = name + "强制完成" + fee(charge);
			break;
		case "5":
			if (!"2".equals(status)) {
				return result(false, "该维修单不在处理中");
			}
			move(order, "3", "2");
			log = name + "已处理" + fee(charge);
			break;
		case "6":
			if (repairAdminId.isEmpty() && !"2".equals(status)) {
				return result(false, "该维修单不在处理中");
			}
			if (!taken) {
				return result(false, "该维修单未被接单");
			}
			String holder = Store.str(order, "repairUserName");
			move(order, "1", repairAdminId.isEmpty() ? "1" : "0");
			order.addProperty("userRepairType", "0");
			order.addProperty("repairUserId", "");
			order.addProperty("repairUserName", "");
			log = repairAdminId.isEmpty() ? name + "未处理" + fee(charge) : name + "收回" + holder + "的维修单";
			break;
		case "3":
			if (!taken) {
				return result(false, "该维修单未被接单");
			}
			move(order, "4", "4");
			log = name + "取消维修单";
			break;
		default:
			return result(false, "未知的操作");
		}
		if (!charge.isEmpty()) {
			order.addProperty("repairCharge", charge);
		}
		JsonObject entry = new JsonObject();
		entry.addProperty("userRepairId", Store.str(order, "userRepairId"));
		entry.addProperty("logContent", log);
		entry.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
		for (int i = 1; i <= 3; i++) {
			String pic = params.getOrDefault("picurl" + i, "");
			entry.addProperty("picurl" + i, pic);
			if (!pic.isEmpty()) {
				order.addProperty("overPic" + i, pic);
			}
		}
		store.table("repairLogs").add(entry);
		return result(true, "操作成功");
	}

	private static void move(JsonObject order, String status, String overType) {
		order.addProperty("status", status);
		order.addProperty("overType", overType);
	}

	private static String fee(String charge) {
		return charge.isEmpty() ? "" : "，费用" + charge + "元";
	}

	private static JsonObject result(boolean success, String msg) {
		JsonObject reply = new JsonObject();
		reply.addProperty("code", success ? "200" : "400");
		reply.addProperty("success", success);
		reply.addProperty("msg", msg);
		return reply;
	}

	/**
	 * The address of a file that upload.htm keeps (a relative path), or null when there is none.
	 */
	private String fileUrl(String relativePath) {
		if (relativePath == null || relativePath.isEmpty()) {
			return null;
		}
		return store.base + relativePath;
	}
}
