// Stands in for the app's backend: the endpoints of the users' notices and the shop's comments.
package flowserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class NoticeEndpoints {

	private final Store store;

	NoticeEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_jy_GetUserMessage", this::getUserMessage);
		handlers.put("sp_UpdateUserMessageRead", this::updateUserMessageRead);
		handlers.put("sp_GetShopComment", this::getShopComment);
		handlers.put("sp_GetShopCommentData", this::getShopCommentData);
	}

	/** userId, type, offset, limit → that user's messages of that type, newest first, rows offset..limit-1. */
	JsonObject getUserMessage(Map<String, String> params) {
		List<JsonObject> messages = new ArrayList<JsonObject>();
		for (JsonObject notice : store.where("notices", "userId", params.get("userId"))) {
			if (Store.str(notice, "type").equals(params.get("type"))) {
				messages.add(notice);
			}
		}
		messages.sort(Comparator.comparing((JsonObject row) -> Store.str(row, "createTime"))
				.thenComparing(row -> Integer.parseInt(Store.str(row, "messageId"))).reversed());
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject notice : page(messages, params)) {
			rows.add(Store.pick(notice, "messageId", "title", "content", "createTime", "isRead"));
		}
		return Reply.list("获取成功", rows);
	}

	/** messageId, userId → the message is read from now on. */
	JsonObject updateUserMessageRead(Map<String, String> params) {
		JsonObject notice = store.first("notices", "messageId", params.get("messageId"));
		if (notice == null || !Store.str(notice, "userId").equals(params.get("userId"))) {
			return Reply.fail("消息不存在");
		}
		notice.addProperty("isRead", "1");
		return Reply.ok("修改成功", new JsonArray());
	}

	/** shopId → the average star and the count of each tab, from the shop's comments. */
	JsonObject getShopComment(Map<String, String> params) {
		List<JsonObject> comments = store.where("comments", "shopId", params.get("shopId"));
		int stars = 0;
		int[] counts = new int[5];
		for (JsonObject comment : comments) {
			stars += Integer.parseInt(Store.str(comment, "star"));
			for (int categoId = 1; categoId < counts.length; categoId++) {
				if (inCategory(comment, String.valueOf(categoId))) {
					counts[categoId]++;
				}
			}
		}
		JsonObject row = new JsonObject();
		row.addProperty("avgStar", String.format(Locale.ROOT, "%.1f", comments.isEmpty() ? 0.0 : (double) stars / comments.size()));
		row.addProperty("totalCount", String.valueOf(comments.size()));
		row.addProperty("goodNum", String.valueOf(counts[1]));
		row.addProperty("midNum", String.valueOf(counts[2]));
		row.addProperty("badNum", String.valueOf(counts[3]));
		row.addProperty("picNum", String.valueOf(counts[4]));
		return Reply.ok("获取成功", row);
	}

	/** shopId, categoId (0 all, 1 good, 2 neutral, 3 bad, 4 with pictures), offset, limit → the comments, newest first. */
	JsonObject getShopCommentData(Map<String, String> params) {
		List<JsonObject> comments = new ArrayList<JsonObject>();
		for (JsonObject comment : store.where("comments", "shopId", params.get("shopId"))) {
			if (inCategory(comment, params.get("categoId"))) {
				comments.add(comment);
			}
		}
		comments.sort(Comparator.comparing((JsonObject row) -> Store.str(row, "createTime")).reversed());
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject comment : page(comments, params)) {
			JsonObject row = Store.pick(comment, "nickName", "createTime", "productName", "commentInfo");
			row.addProperty("userIcon", address(Store.str(comment, "userIcon")));
			row.addProperty("attachment", address(Store.str(comment, "attachment")));
			rows.add(row);
		}
		return Reply.list("获取成功", rows);
	}

	/**
	 * Pictures kept on this server are stored as paths ("/files/a.png", comma-separated); the reply
	 * gives them as addresses on this server.
	 */
	private String address(String paths) {
		StringBuilder addresses = new StringBuilder();
		for (String path : paths.split(",")) {
			if (!path.isEmpty()) {
				addresses.append(addresses.length() == 0 ? "" : ",")
						.append(path.startsWith("/") ? store.base + path : path);
			}
		}
		return addresses.toString();
	}

	/** 好评 4 or 5 stars, 中评 3, 差评 1 or 2, 有图 an attachment; "0" (全部) takes every comment. */
	private static boolean inCategory(JsonObject comment, String categoId) {
		int star = Integer.parseInt(Store.str(comment, "star"));
		if ("1".equals(categoId)) {
			return star >= 4;
		} else if ("2".equals(categoId)) {
			return star == 3;
		} else if ("3".equals(categoId)) {
			return star <= 2;
		} else if ("4".equals(categoId)) {
			return !Store.str(comment, "attachment").isEmpty();
		}
		return "0".equals(categoId);
	}

	/** The app pages with offset and limit as the end index: (0, 12), (12, 24), ... */
	private static List<JsonObject> page(List<JsonObject> rows, Map<String, String> params) {
		int offset = Math.max(0, Integer.parseInt(params.get("offset")));
		int end = Math.min(rows.size(), Integer.parseInt(params.get("limit")));
		return offset >= end ? new ArrayList<JsonObject>() : rows.subList(offset, end);
	}
}
