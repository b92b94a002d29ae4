// Stands in for the app's backend: the endpoints of the shop's balance, bank cards and withdrawals.
package flowserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The balance of a shop is the sum of its completed orders (orders, orderStatus "6") less the sum of
 * its withdrawals. An order line is withdrawable until a row of shopAmtDets ties its orderId to a
 * withdrawal; the app names a line by its shopAmtDetId, which is the orderId.
 */
class BankEndpoints {

	private static final String COMPLETED = "6";

	private final Store store;

	BankEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_GetShopCash", this::getShopCash);
		handlers.put("sp_GetShopBankCard", this::getShopBankCard);
		handlers.put("sp_GetBankType", this::getBankType);
		handlers.put("sp_InsertShopBankCard", this::insertShopBankCard);
		handlers.put("sp_DelShopBankCard", this::delShopBankCard);
		handlers.put("sp_GetShopAmtDet", this::getShopAmtDet);
		handlers.put("sp_GetShopOrderDate", this::getShopOrderDate);
		handlers.put("sp_GetShopOrderList", this::getShopOrderList);
		handlers.put("sp_InsertShopAmtDet", this::insertShopAmtDet);
	}

	/** The shop's balance: its completed orders less its withdrawals, e.g. "325.00". */
	String balance(String shopId) {
		BigDecimal sum = BigDecimal.ZERO;
		for (JsonObject order : store.where("orders", "shopId", shopId)) {
			if (COMPLETED.equals(Store.str(order, "orderStatus"))) {
				sum = sum.add(new BigDecimal(Store.str(order, "realAmt")));
			}
		}
		for (JsonObject withdrawal : store.where("withdrawals", "shopId", shopId)) {
			sum = sum.subtract(new BigDecimal(Store.str(withdrawal, "shopAmt")));
		}
		return sum.setScale(2).toPlainString();
	}

	/** An amount as "0.00", or null when it is not a number. */
	private static String amount(String text) {
		try {
			return new BigDecimal(text.trim()).setScale(2).toPlainString();
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** The shop's completed orders that no withdrawal has taken yet. */
	private List<JsonObject> withdrawableOrders(String shopId) {
		List<JsonObject> orders = new ArrayList<JsonObject>();
		for (JsonObject order : store.where("orders", "shopId", shopId)) {
			if (COMPLETED.equals(Store.str(order, "orderStatus"))
					&& store.first("shopAmtDets", "orderId", Store.str(order, "orderId")) == null) {
				orders.add(order);
			}
		}
		return orders;
	}

	/** shopId → balance, the owner's phone and real name, and whether a card is bound. */
	JsonObject getShopCash(Map<String, String> params) {
		String shopId = params.get("shopId");
		JsonObject shop = store.first("shops", "shopId", shopId);
		if (shop == null) {
			return Reply.fail("未找到店铺信息");
		}
		JsonObject admin = store.first("admins", "adminId", Store.str(shop, "adminId"));
		JsonObject row = new JsonObject();
		row.addProperty("userPayAmt", balance(shopId));
		row.addProperty("phone", Store.str(admin, "userName"));
		row.addProperty("realName", Store.str(admin, "realName"));
		row.addProperty("bindBankCard", store.where("bankCards", "shopId", shopId).isEmpty() ? "0" : "1");
		return Reply.ok("获取成功", row);
	}

	/** shopId → the bound cards, with the last 4 digits of each number. */
	JsonObject getShopBankCard(Map<String, String> params) {
		JsonArray rows = new JsonArray();
		for (JsonObject card : store.where("bankCards", "shopId", params.get("shopId"))) {
			String number = Store.str(card, "bankCardNo");
			JsonObject row = Store.pick(card, "bankCardId", "cardName");
			row.addProperty("bankCardNo", number.substring(Math.max(0, number.length() - 4)));
			rows.add(row);
		}
		return Reply.ok("获取成功", rows);
	}

	/** The banks a card can be bound at. */
	JsonObject getBankType(Map<String, String> params) {
		JsonArray rows = new JsonArray();
		for (JsonElement type : store.table("bankTypes")) {
			rows.add(Store.pick(type.getAsJsonObject(), "bankTypeId", "cardName"));
		}
		return Reply.ok("获取成功", rows);
	}

	/** shopId, bankTypeId, bankCardNo, phone → a new card of the shop. */
	JsonObject insertShopBankCard(Map<String, String> params) {
		String shopId = params.get("shopId");
		JsonObject type = store.first("bankTypes", "bankTypeId", params.get("bankTypeId"));
		String number = params.get("bankCardNo");
		if (store.first("shops", "shopId", shopId) == null) {
			return Reply.fail("未找到店铺信息");
		}
		if (type == null) {
			return Reply.fail("请选择银行卡类型");
		}
		if (number == null || number.isEmpty()) {
			return Reply.fail("请填写卡号");
		}
		JsonObject card = new JsonObject();
		card.addProperty("shopId", shopId);
		card.addProperty("bankTypeId", Store.str(type, "bankTypeId"));
		card.addProperty("cardName", Store.str(type, "cardName"));
		card.addProperty("bankCardNo", number);
		card.addProperty("phone", params.get("phone"));
		store.insert("bankCards", "bankCardId", card);
		return Reply.ok("绑定成功", new JsonArray());
	}

	/** bankCardId → the card is unbound. */
	JsonObject delShopBankCard(Map<String, String> params) {
		JsonObject card = store.first("bankCards", "bankCardId", params.get("bankCardId"));
		if (card == null) {
			return Reply.fail("未找到该银行卡");
		}
		store.table("bankCards").remove(card);
		return Reply.ok("解绑成功", new JsonArray());
	}

	/** shopId, status, offset, limit → the shop's withdrawals of that status, newest first. */
	JsonObject getShopAmtDet(Map<String, String> params) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject withdrawal : store.where("withdrawals", "shopId", params.get("shopId"))) {
			if (Store.str(withdrawal, "status").equals(params.get("status"))) {
				rows.add(Store.pick(withdrawal, "createDate", "status", "bankcardName", "createTime", "arriveTime", "shopAmt"));
			}
		}
		Collections.reverse(rows);
		int offset = Math.min(rows.size(), Integer.parseInt(params.getOrDefault("offset", "0")));
		int limit = Integer.parseInt(params.getOrDefault("limit", "999"));
		JsonArray page = new JsonArray();
		for (JsonObject row : rows.subList(offset, Math.min(rows.size(), offset + limit))) {
			page.add(row);
		}
		return Reply.ok("获取成功", page);
	}

	/** shopId → "所有订单", then the dates of the withdrawable orders. */
	JsonObject getShopOrderDate(Map<String, String> params) {
		Set<String> dates = new LinkedHashSet<String>();
		dates.add("所有订单");
		for (JsonObject order : withdrawableOrders(params.get("shopId"))) {
			dates.add(Store.str(order, "orderDate").substring(0, 10));
		}
		JsonArray rows = new JsonArray();
		for (String date : dates) {
			JsonObject row = new JsonObject();
			row.addProperty("cashDate", date);
			rows.add(row);
		}
		return Reply.ok("获取成功", rows);
	}

	/** shopId, cashDate (none = all) → the withdrawable orders as amount lines. */
	JsonObject getShopOrderList(Map<String, String> params) {
		String date = params.get("cashDate");
		JsonArray rows = new JsonArray();
		for (JsonObject order : withdrawableOrders(params.get("shopId"))) {
			String cashDate = Store.str(order, "orderDate").substring(0, 10);
			if (date == null || date.equals(cashDate)) {
				JsonObject row = new JsonObject();
				row.addProperty("shopAmtDetId", Store.str(order, "orderId"));
				row.addProperty("description", "订单" + Store.str(order, "orderNo"));
				row.addProperty("cashDate", cashDate);
				row.addProperty("shopAmt", Store.str(order, "realAmt"));
				rows.add(row);
			}
		}
		return Reply.ok("获取成功", rows);
	}

	/**
	 * shopId, bankCardId, shopAmt, phone, cashId ("ALL" or the lines' ids as "2,3,") → a withdrawal
	 * of those lines to that card, under review ("1"), expected 5 days on.
	 */
	JsonObject insertShopAmtDet(Map<String, String> params) {
		String shopId = params.get("shopId");
		JsonObject card = store.first("bankCards", "bankCardId", params.get("bankCardId"));
		if (card == null || !Store.str(card, "shopId").equals(shopId)) {
			return Reply.fail("请选择银行卡");
		}
		List<JsonObject> lines = new ArrayList<JsonObject>();
		Set<String> ids = new LinkedHashSet<String>();
		for (String id : String.valueOf(params.get("cashId")).split(",")) {
			ids.add(id.trim());
		}
		for (JsonObject order : withdrawableOrders(shopId)) {
			if (ids.contains("ALL") || ids.contains(Store.str(order, "orderId"))) {
				lines.add(order);
			}
		}
		if (lines.isEmpty()) {
			return Reply.fail("没有可提现的订单");
		}
		BigDecimal amount = BigDecimal.ZERO;
		for (JsonObject order : lines) {
			amount = amount.add(new BigDecimal(Store.str(order, "realAmt")));
		}
		if (!amount.setScale(2).toPlainString().equals(amount(params.get("shopAmt")))) {
			return Reply.fail("提现金额与订单不符");
		}
		LocalDate today = LocalDate.parse(Store.today());
		JsonObject withdrawal = new JsonObject();
		withdrawal.addProperty("shopId", shopId);
		withdrawal.addProperty("bankCardId", Store.str(card, "bankCardId"));
		withdrawal.addProperty("bankcardName", Store.str(card, "cardName"));
		withdrawal.addProperty("status", "1");
		withdrawal.addProperty("createDate", today.toString());
		withdrawal.addProperty("createTime", today + " " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
		withdrawal.addProperty("arriveTime", today.plusDays(5).toString());
		withdrawal.addProperty("shopAmt", amount.setScale(2).toPlainString());
		withdrawal.addProperty("phone", params.get("phone"));
		String withdrawId = store.insert("withdrawals", "withdrawId", withdrawal);
		for (JsonObject order : lines) {
			JsonObject line = new JsonObject();
			line.addProperty("shopId", shopId);
			line.addProperty("orderId", Store.str(order, "orderId"));
			line.addProperty("withdrawId", withdrawId);
			store.insert("shopAmtDets", "shopAmtDetId", line);
		}
		return Reply.ok("提现申请已提交", withdrawal);
	}
}
