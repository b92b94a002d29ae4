// Stands in for the app's backend: the common reply {code, msg, rows} of the *.flow endpoints.
package flowserver;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Reply {

	private Reply() {
	}

	static JsonObject ok(String msg, JsonArray rows) {
		JsonObject reply = new JsonObject();
		reply.addProperty("code", "200");
		reply.addProperty("msg", msg);
		reply.add("rows", rows);
		return reply;
	}

	static JsonObject ok(String msg, JsonObject row) {
		JsonArray rows = new JsonArray();
		rows.add(row);
		return ok(msg, rows);
	}

	/** A list reply whose rows are left out when there are none (the app reads rows.get(0) behind a null check). */
	static JsonObject list(String msg, List<JsonObject> rows) {
		JsonObject reply = ok(msg, new JsonArray());
		if (rows.isEmpty()) {
			reply.remove("rows");
		}
		for (JsonObject row : rows) {
			reply.getAsJsonArray("rows").add(row);
		}
		return reply;
	}

	static JsonObject fail(String msg) {
		JsonObject reply = new JsonObject();
		reply.addProperty("code", "400");
		reply.addProperty("msg", msg);
		reply.add("rows", new JsonArray());
		return reply;
	}
}
