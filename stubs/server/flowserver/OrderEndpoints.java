// Stands in for the app's backend: the endpoints of the shop's orders.
package flowserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class OrderEndpoints {

	/** The fields of an order row in the order lists. */
	private static final String[] ORDER_FIELDS = { "orderId", "orderNo", "orderDate", "productNameNum", "realAmt",
			"totalAmt", "payWay", "contactName", "contactPhone", "addr", "orderStatus", "reason" };

	private final Store store;

	OrderEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_GetOrderListByOrderStatus", this::orderListByStatus);
		handlers.put("sp_GetOrderListByPage", this::orderListByPage);
		handlers.put("sp_GetOrderFilter", this::orderFilter);
		handlers.put("sp_GetOrderCloseReason", this::closeReasons);
		handlers.put("sp_GetOrderProductList", this::orderProducts);
		handlers.put("sp_GetOrderShopActiveList", this::orderActives);
		handlers.put("sp_UpdateOrderStatusNew", this::updateOrderStatus);
	}

	/** Today's orders that were neither cancelled by the user ("-1") nor refused by the shop ("-2"). */
	static boolean validToday(JsonObject order) {
		return Store.str(order, "orderDate").startsWith(Store.today())
				&& !Store.str(order, "orderStatus").startsWith("-");
	}

	/** shopId, categoId (an orderStatus, "0" for all), offset, limit → the shop's orders, newest first. */
	JsonObject orderListByStatus(Map<String, String> params) {
		String status = params.get("categoId");
		List<JsonObject> orders = new ArrayList<JsonObject>();
		for (JsonObject order : store.where("orders", "shopId", params.get("shopId"))) {
			if ("0".equals(status) || Store.str(order, "orderStatus").equals(status)) {
				orders.add(order);
			}
		}
		return Reply.list("获取成功", page(orders, params));
	}

	/** shopId, categoId "3", offset, limit → the shop's valid orders of today, newest first. */
	JsonObject orderListByPage(Map<String, String> params) {
		List<JsonObject> orders = new ArrayList<JsonObject>();
		for (JsonObject order : store.where("orders", "shopId", params.get("shopId"))) {
			if (validToday(order)) {
				orders.add(order);
			}
		}
		return Reply.list("获取成功", page(orders, params));
	}

	/** Sorts the orders newest first and returns the rows from offset, at most limit of them. */
	private static List<JsonObject> page(List<JsonObject> orders, Map<String, String> params) {
		Collections.sort(orders, (a, b) -> Store.str(b, "orderDate").compareTo(Store.str(a, "orderDate")));
		int offset = Math.min(Integer.parseInt(params.getOrDefault("offset", "0")), orders.size());
		int end = Math.min(offset + Integer.parseInt(params.getOrDefault("limit", "999")), orders.size());
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject order : orders.subList(offset, end)) {
			rows.add(Store.pick(order, ORDER_FIELDS));
		}
		return rows;
	}

	/** The status filter entries, "all" ("0") first. */
	JsonObject orderFilter(Map<String, String> params) {
		return Reply.list("获取成功", rows(store.table("orderFilters")));
	}

	/** The reasons a shop may give for refusing an order. */
	JsonObject closeReasons(Map<String, String> params) {
		return Reply.list("获取成功", rows(store.table("closeReasons")));
	}

	/** orderId → the order's product lines. */
	JsonObject orderProducts(Map<String, String> params) {
		JsonObject order = store.first("orders", "orderId", params.get("orderId"));
		if (order == null) {
			return Reply.fail("订单不存在");
		}
		return Reply.list("获取成功", rows(order.getAsJsonArray("products")));
	}

	/** orderId → the shop activities (discounts) applied to the order, "rows": [] when it has none. */
	JsonObject orderActives(Map<String, String> params) {
		JsonObject order = store.first("orders", "orderId", params.get("orderId"));
		if (order == null) {
			return Reply.fail("订单不存在");
		}
		return Reply.ok("获取成功", order.getAsJsonArray("actives"));
	}

	/**
	 * shopId, orderId, orderStatus, reason, reasonId → accepts ("2" to "3"), ships ("3" to "5") or refuses
	 * ("2" to "-2", keeping the reason named by reasonId, else the reason text) the shop's order.
	 */
	JsonObject updateOrderStatus(Map<String, String> params) {
		JsonObject order = store.first("orders", "orderId", params.get("orderId"));
		if (order == null || !Store.str(order, "shopId").equals(params.get("shopId"))) {
			return Reply.fail("订单不存在");
		}
		String from = Store.str(order, "orderStatus");
		String to = params.get("orderStatus");
		boolean allowed = "2".equals(from) && ("3".equals(to) || "-2".equals(to)) || "3".equals(from) && "5".equals(to);
		if (!allowed) {
			return Reply.fail("订单状态已变更，请刷新后重试");
		}
		if ("-2".equals(to)) {
			JsonObject reason = store.first("closeReasons", "reasonId", params.get("reasonId"));
			order.addProperty("reason", reason != null ? Store.str(reason, "reasonName") : params.getOrDefault("reason", ""));
		}
		order.addProperty("orderStatus", to);
		return Reply.list("操作成功", Collections.<JsonObject>emptyList());
	}

	private static List<JsonObject> rows(Iterable<JsonElement> array) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonElement row : array) {
			rows.add(row.getAsJsonObject());
		}
		return rows;
	}
}
