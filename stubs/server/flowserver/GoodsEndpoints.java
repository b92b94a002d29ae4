// Stands in for the app's backend: the endpoints of the shop's product categories and products.
package flowserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class GoodsEndpoints {

	/** The fields a product row of the lists carries (SellerManageBeanGetXLPH.RowsEntity). */
	static final String[] LIST_FIELDS = {"productId", "productName", "clickLikeNum", "price", "productInfo", "unit",
			"picUrl", "status"};
	/** The fields of one product (SellerUpWareBean.RowsEntity). */
	static final String[] INFO_FIELDS = {"shopId", "productName", "price", "unit", "productQty", "categoId",
			"productInfo", "picUrl", "picUrl1", "picUrl2", "infoPicUrl1", "infoPicUrl2", "infoPicUrl3", "infoPicUrl4",
			"infoPicUrl5"};
	/** The fields that publishing sets and editing may change (productName is not edited). */
	static final String[] EDIT_FIELDS = {"categoId", "price", "unit", "productQty", "productInfo", "picUrl", "picUrl1",
			"picUrl2", "infoPicUrl1", "infoPicUrl2", "infoPicUrl3", "infoPicUrl4", "infoPicUrl5"};

	private final Store store;

	GoodsEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_GetShopProductCatego", this::getShopProductCatego);
		handlers.put("sp_GetShopSalesRanking", this::getShopSalesRanking);
		handlers.put("sp_GetShopProduct", this::getShopProduct);
		handlers.put("sp_UpdateShopProductStatus", this::updateShopProductStatus);
		handlers.put("sp_InsertProductCatego", this::insertProductCatego);
		handlers.put("sp_InsertProduct", this::insertProduct);
		handlers.put("sp_GetShopProductInfo", this::getShopProductInfo);
		handlers.put("sp_UpdateProductNew", this::updateProductNew);
	}

	/** shopId → the shop's categories. */
	JsonObject getShopProductCatego(Map<String, String> params) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject catego : store.where("productCategos", "shopId", params.get("shopId"))) {
			rows.add(Store.pick(catego, "categoId", "categoName"));
		}
		return Reply.list("获取成功", rows);
	}

	/** shopId → all of the shop's products, listed or not, the best monthly sellers first. */
	JsonObject getShopSalesRanking(Map<String, String> params) {
		List<JsonObject> rows = productRows(store.where("products", "shopId", params.get("shopId")));
		rows.sort(Comparator.comparingInt((JsonObject row) -> -row.get("mthOrderNum").getAsInt()));
		return Reply.list("获取成功", rows);
	}

	/** shopId, categoId → the shop's products of that category. */
	JsonObject getShopProduct(Map<String, String> params) {
		List<JsonObject> products = new ArrayList<JsonObject>();
		for (JsonObject product : store.where("products", "shopId", params.get("shopId"))) {
			if (Store.str(product, "categoId").equals(params.get("categoId"))) {
				products.add(product);
			}
		}
		return Reply.list("获取成功", productRows(products));
	}

	/** productId, status ("0" listed, "1" unlisted) → stores the status. */
	JsonObject updateShopProductStatus(Map<String, String> params) {
		JsonObject product = store.first("products", "productId", params.get("productId"));
		String status = params.get("status");
		if (product == null) {
			return Reply.fail("商品不存在");
		}
		if (!"0".equals(status) && !"1".equals(status)) {
			return Reply.fail("状态不正确");
		}
		product.addProperty("status", status);
		return Reply.ok("操作成功", result("操作成功"));
	}

	/** shopId, categoName → a new category of the shop; a name the shop already has is refused. */
	JsonObject insertProductCatego(Map<String, String> params) {
		String shopId = params.get("shopId");
		String name = params.get("categoName");
		if (store.first("shops", "shopId", shopId) == null) {
			return Reply.fail("店铺不存在");
		}
		for (JsonObject catego : store.where("productCategos", "shopId", shopId)) {
			if (Store.str(catego, "categoName").equals(name)) {
				return Reply.fail("分类已存在");
			}
		}
		JsonObject catego = new JsonObject();
		catego.addProperty("shopId", shopId);
		catego.addProperty("categoName", name);
		store.insert("productCategos", "categoId", catego);
		JsonObject row = new JsonObject();
		row.addProperty("msg", "添加成功");
		return Reply.ok("添加成功", row);
	}

	/**
	 * The form of the publish screen → a new listed product of the shop. A name the shop already has
	 * is refused in rows[0] (order lines name their product).
	 */
	JsonObject insertProduct(Map<String, String> params) {
		String shopId = params.get("shopId");
		if (store.first("shops", "shopId", shopId) == null) {
			return Reply.fail("店铺不存在");
		}
		for (JsonObject product : store.where("products", "shopId", shopId)) {
			if (Store.str(product, "productName").equals(params.get("productName"))) {
				JsonObject row = new JsonObject();
				row.addProperty("code", "400");
				row.addProperty("msg", "商品已存在");
				return Reply.ok("商品已存在", row);
			}
		}
		JsonObject product = new JsonObject();
		product.addProperty("shopId", shopId);
		product.addProperty("productName", params.get("productName"));
		String error = edit(product, params);
		if (error != null) {
			return Reply.fail(error);
		}
		product.addProperty("clickLikeNum", "0");
		product.addProperty("status", "0");
		store.insert("products", "productId", product);
		return Reply.ok("发布成功", result("发布成功"));
	}

	/** productId → the product, its stock with two decimals. */
	JsonObject getShopProductInfo(Map<String, String> params) {
		JsonObject product = store.first("products", "productId", params.get("productId"));
		if (product == null) {
			return Reply.fail("商品不存在");
		}
		return Reply.ok("获取成功", Store.pick(product, INFO_FIELDS));
	}

	/** productId and the edited fields → stores them. */
	JsonObject updateProductNew(Map<String, String> params) {
		JsonObject product = store.first("products", "productId", params.get("productId"));
		if (product == null) {
			return Reply.fail("商品不存在");
		}
		JsonObject edited = product.deepCopy();
		String error = edit(edited, params);
		if (error != null) {
			return Reply.fail(error);
		}
		for (Map.Entry<String, JsonElement> field : edited.entrySet()) {
			product.add(field.getKey(), field.getValue());
		}
		return Reply.ok("修改成功", Store.pick(product, INFO_FIELDS));
	}

	/**
	 * Writes the sent fields into the product: the price must be a number and the stock is kept with
	 * two decimals, as a decimal column would. Returns the error, or null.
	 */
	private String edit(JsonObject product, Map<String, String> params) {
		for (String field : EDIT_FIELDS) {
			if (params.containsKey(field)) {
				product.addProperty(field, params.get(field));
			} else if (!product.has(field)) {
				product.addProperty(field, "");
			}
		}
		try {
			new BigDecimal(Store.str(product, "price"));
		} catch (NumberFormatException e) {
			return "价格格式不正确";
		}
		try {
			product.addProperty("productQty",
					new BigDecimal(Store.str(product, "productQty")).setScale(2, RoundingMode.DOWN).toPlainString());
		} catch (NumberFormatException e) {
			return "库存格式不正确";
		}
		return null;
	}

	/** The list rows of the products, each with its sales of this month (mthOrderNum). */
	private List<JsonObject> productRows(List<JsonObject> products) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject product : products) {
			JsonObject row = Store.pick(product, LIST_FIELDS);
			row.addProperty("mthOrderNum", String.valueOf(monthSales(product)));
			rows.add(row);
		}
		return rows;
	}

	/**
	 * The quantity of the product in the shop's orders of the current month, cancelled ("-1") and
	 * refused ("-2") orders left out. Order lines name their product.
	 */
	int monthSales(JsonObject product) {
		String month = Store.today().substring(0, 7);
		int sum = 0;
		for (JsonObject order : store.where("orders", "shopId", Store.str(product, "shopId"))) {
			if (!Store.str(order, "orderDate").startsWith(month) || Store.str(order, "orderStatus").startsWith("-")) {
				continue;
			}
			for (JsonElement line : order.getAsJsonArray("products")) {
				if (Store.str(line.getAsJsonObject(), "productName").equals(Store.str(product, "productName"))) {
					sum += Integer.parseInt(Store.str(line.getAsJsonObject(), "num"));
				}
			}
		}
		return sum;
	}

	/** The row {code, msg} of a reply whose rows[0].code the app reads. */
	private static JsonObject result(String msg) {
		JsonObject row = new JsonObject();
		row.addProperty("code", "200");
		row.addProperty("msg", msg);
		return row;
	}
}
