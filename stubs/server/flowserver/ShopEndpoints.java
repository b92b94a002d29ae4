// Stands in for the app's backend: the endpoints of the seller's shop.
package flowserver;

import java.math.BigDecimal;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class ShopEndpoints {

	private final Store store;

	ShopEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_GetShop", this::getShop);
		handlers.put("sp_UpdateShopOpenStatus", this::updateOpenStatus);
		handlers.put("sp_GetShopSet", this::getShopSet);
		handlers.put("sp_UpdateShopSet", this::updateShopSet);
	}

	/** uid (adminId) → the header of that admin's shop. */
	JsonObject getShop(Map<String, String> params) {
		JsonObject shop = store.first("shops", "adminId", params.get("uid"));
		if (shop == null) {
			return Reply.fail("未找到店铺信息");
		}
		String shopId = Store.str(shop, "shopId");
		JsonObject row = Store.pick(shop, "shopId", "shopName", "logoPic", "openStatus");
		for (int i = 1; i <= 3; i++) {
			row.addProperty("shopActive" + i, activeOpen(shopId, String.valueOf(i)) ? "1" : "0");
		}
		row.addProperty("todayValidOrder", String.valueOf(todayValidOrders(shopId)));
		row.addProperty("userPayAmt", payAmt(shopId));
		return Reply.ok("获取成功", row);
	}

	/** shopId, openStatus ("0"/"1") → stores the shop's open state. */
	JsonObject updateOpenStatus(Map<String, String> params) {
		JsonObject shop = store.first("shops", "shopId", params.get("shopId"));
		String openStatus = params.get("openStatus");
		if (shop == null) {
			return Reply.fail("未找到店铺信息");
		}
		if (!"0".equals(openStatus) && !"1".equals(openStatus)) {
			return Reply.fail("营业状态错误");
		}
		shop.addProperty("openStatus", openStatus);
		return Reply.ok("修改成功", new JsonArray());
	}

	/** shopId → the shop's settings: pictures, delivery time and fee, starting price. */
	JsonObject getShopSet(Map<String, String> params) {
		JsonObject shop = store.first("shops", "shopId", params.get("shopId"));
		if (shop == null) {
			return Reply.fail("未找到店铺信息");
		}
		return Reply.ok("获取成功", Store.pick(shop, "logoPic", "homePic", "deliveryTime", "deliveryAmt", "startingPrice"));
	}

	/** shopId, logoPic, homePic, startingPrice, deliveryTime (1..120), deliveryAmt → stores the settings. */
	JsonObject updateShopSet(Map<String, String> params) {
		JsonObject shop = store.first("shops", "shopId", params.get("shopId"));
		if (shop == null) {
			return Reply.fail("未找到店铺信息");
		}
		int time;
		try {
			time = Integer.parseInt(params.get("deliveryTime"));
		} catch (NumberFormatException e) {
			time = 0;
		}
		if (time < 1 || time > 120) {
			return Reply.fail("配送时间应为1到120分钟");
		}
		for (String field : new String[] {"deliveryAmt", "startingPrice"}) {
			try {
				new BigDecimal(params.get(field));
			} catch (RuntimeException e) {
				return Reply.fail("金额格式错误");
			}
		}
		for (String field : new String[] {"logoPic", "homePic", "startingPrice", "deliveryTime", "deliveryAmt"}) {
			shop.addProperty(field, params.get(field) == null ? "" : params.get(field));
		}
		return Reply.ok("更新成功", new JsonArray());
	}

	/** Whether the shop has an open activity of that activeId. */
	boolean activeOpen(String shopId, String activeId) {
		for (JsonObject active : store.where("activities", "shopId", shopId)) {
			if (activeId.equals(Store.str(active, "activeId")) && "1".equals(Store.str(active, "isOpen"))) {
				return true;
			}
		}
		return false;
	}

	/** Today's orders of the shop that were neither cancelled ("-1") nor refused ("-2"). */
	int todayValidOrders(String shopId) {
		int count = 0;
		for (JsonObject order : store.where("orders", "shopId", shopId)) {
			if (OrderEndpoints.validToday(order)) {
				count++;
			}
		}
		return count;
	}

	/** The shop's balance, the same as sp_GetShopCash gives. */
	String payAmt(String shopId) {
		return new BankEndpoints(store).balance(shopId);
	}
}
