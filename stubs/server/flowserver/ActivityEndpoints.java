// Stands in for the app's backend: the endpoints of the seller's shop activities.
package flowserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class ActivityEndpoints {

	private final Store store;

	ActivityEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_GetShopActiveList", this::getActiveList);
		handlers.put("sp_UpdateShopActive", this::updateActive);
		handlers.put("sp_InsertShopActive", this::insertActive);
	}

	/** shopid (lower case) → the shop's activities by activeId (row 0 and row 1 drive the home icons). */
	JsonObject getActiveList(Map<String, String> params) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject active : store.where("activities", "shopId", params.get("shopid"))) {
			rows.add(Store.pick(active, "activeId", "activeName", "isOpen"));
		}
		rows.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "activeId")),
				Integer.parseInt(Store.str(b, "activeId"))));
		return Reply.list("获取成功", rows);
	}

	/** shopId, activeId, isOpen ("0"/"1") → opens or closes that activity of the shop. */
	JsonObject updateActive(Map<String, String> params) {
		String isOpen = params.get("isOpen");
		if (!"0".equals(isOpen) && !"1".equals(isOpen)) {
			return Reply.fail("活动状态错误");
		}
		for (JsonObject active : store.where("activities", "shopId", params.get("shopId"))) {
			if (Store.str(active, "activeId").equals(params.get("activeId"))) {
				active.addProperty("isOpen", isOpen);
				return Reply.ok("更改成功", new JsonArray());
			}
		}
		return Reply.fail("未找到该活动");
	}

	/**
	 * shopId, categoId ("1" reduction, "3" free delivery), condition, result, activeName, discount →
	 * the shop's activity of that category (activeId = categoId, as the icons read it), open.
	 */
	JsonObject insertActive(Map<String, String> params) {
		String shopId = params.get("shopId");
		String categoId = params.get("categoId");
		if (store.first("shops", "shopId", shopId) == null) {
			return Reply.fail("未找到店铺信息");
		}
		if (!"1".equals(categoId) && !"3".equals(categoId)) {
			return Reply.fail("活动类型错误");
		}
		String activeName = params.get("activeName");
		if (activeName == null || activeName.trim().isEmpty()) {
			return Reply.fail("请填写活动名称");
		}
		try {
			new BigDecimal(params.get("condition"));
			if ("1".equals(categoId)) {
				new BigDecimal(params.get("result"));
			}
		} catch (RuntimeException e) {
			return Reply.fail("金额格式错误");
		}
		JsonObject active = null;
		for (JsonObject old : store.where("activities", "shopId", shopId)) {
			if (categoId.equals(Store.str(old, "activeId"))) {
				active = old;
			}
		}
		if (active == null) {
			active = new JsonObject();
			active.addProperty("activeId", categoId);
			active.addProperty("shopId", shopId);
			store.table("activities").add(active);
		}
		active.addProperty("categoId", categoId);
		active.addProperty("activeName", activeName);
		active.addProperty("condition", params.get("condition"));
		active.addProperty("result", params.get("result") == null ? "" : params.get("result"));
		active.addProperty("isOpen", "1");
		return Reply.ok("创建成功", new JsonArray());
	}
}
