// Stands in for the app's backend: the endpoints of the seller's shop.
package flowserver;

import java.math.BigDecimal;
import java.util.Map;

import com.google.gson.JsonObject;

class ShopEndpoints {

	private final Store store;

	ShopEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_GetShop", this::getShop);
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

	/** The shop's balance: the amount lines not yet withdrawn (withdrawId ""). */
	String payAmt(String shopId) {
		BigDecimal sum = BigDecimal.ZERO;
		for (JsonObject line : store.where("shopAmtDets", "shopId", shopId)) {
			if ("".equals(Store.str(line, "withdrawId"))) {
				sum = sum.add(new BigDecimal(Store.str(line, "shopAmt")));
			}
		}
		return sum.setScale(2).toPlainString();
	}
}
