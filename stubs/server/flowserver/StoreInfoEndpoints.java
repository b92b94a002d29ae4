// Stands in for the app's backend: the endpoints of the shop's store information, types and regions.
package flowserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class StoreInfoEndpoints {

	private final Store store;

	StoreInfoEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_GetShopInfo", this::getShopInfo);
		handlers.put("sp_GetShopType", this::getShopType);
		handlers.put("sp_GetProvince", this::getProvince);
		handlers.put("sp_GetCity", this::getCity);
		handlers.put("sp_GetDistrict", this::getDistrict);
		handlers.put("sp_UpdateShopInfo", this::updateShopInfo);
	}

	/** shopid (lower case) → the store profile, with the name of its type. */
	JsonObject getShopInfo(Map<String, String> params) {
		JsonObject shop = store.first("shops", "shopId", params.get("shopid"));
		if (shop == null) {
			return Reply.fail("未找到店铺信息");
		}
		JsonObject row = Store.pick(shop, "shopName", "aliasName", "addr", "nearAddr", "tel", "typeId",
				"gardenName", "districtId", "openTime", "busInfo");
		JsonObject type = store.first("shopTypes", "typeId", Store.str(shop, "typeId"));
		row.addProperty("typeName", type == null ? "" : Store.str(type, "typeName"));
		return Reply.ok("获取成功", row);
	}

	/** The store types. */
	JsonObject getShopType(Map<String, String> params) {
		return Reply.ok("获取成功", rows(store.table("shopTypes"), "typeId", "typeName"));
	}

	/** The provinces of the regions. */
	JsonObject getProvince(Map<String, String> params) {
		return Reply.ok("获取成功", rows(store.table("regions"), "provinceId", "provinceName"));
	}

	/** provinceId → the cities of that province. */
	JsonObject getCity(Map<String, String> params) {
		return Reply.ok("获取成功", rows(region("provinceId", params.get("provinceId")), "cityId", "cityName"));
	}

	/** cityId → the districts of that city. */
	JsonObject getDistrict(Map<String, String> params) {
		return Reply.ok("获取成功", rows(region("cityId", params.get("cityId")), "districtId", "districtName"));
	}

	/**
	 * shopId, aliasName, typeId, regionId (a districtId), addr, nearAddr, tel, openTime, busInfo →
	 * stores the profile (the region's district name becomes the shown gardenName); rows[0].msg.
	 */
	JsonObject updateShopInfo(Map<String, String> params) {
		JsonObject shop = store.first("shops", "shopId", params.get("shopId"));
		if (shop == null) {
			return Reply.fail("未找到店铺信息");
		}
		if (store.first("shopTypes", "typeId", params.get("typeId")) == null) {
			return Reply.fail("请选择类型");
		}
		JsonObject region = store.first("regions", "districtId", params.get("regionId"));
		if (region == null) {
			return Reply.fail("请选择区域");
		}
		for (String field : new String[] {"aliasName", "typeId", "addr", "nearAddr", "tel", "openTime", "busInfo"}) {
			shop.addProperty(field, params.get(field));
		}
		shop.addProperty("districtId", params.get("regionId"));
		shop.addProperty("gardenName", Store.str(region, "districtName"));
		JsonObject row = new JsonObject();
		row.addProperty("msg", "修改成功");
		return Reply.ok("修改成功", row);
	}

	/** The region rows whose field equals the value. */
	private JsonArray region(String field, String value) {
		JsonArray rows = new JsonArray();
		for (JsonObject row : store.where("regions", field, value)) {
			rows.add(row);
		}
		return rows;
	}

	/** The distinct (id, name) pairs of the rows, in their order. */
	private static JsonArray rows(JsonArray source, String idField, String nameField) {
		List<String> seen = new ArrayList<String>();
		JsonArray rows = new JsonArray();
		for (int i = 0; i < source.size(); i++) {
			JsonObject row = source.get(i).getAsJsonObject();
			if (!seen.contains(Store.str(row, idField))) {
				seen.add(Store.str(row, idField));
				rows.add(Store.pick(row, idField, nameField));
			}
		}
		return rows;
	}
}
