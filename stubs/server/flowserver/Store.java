// Stands in for the app's backend: the in-memory data, loaded from stubs/server/seed.json.
package flowserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Tables are the seed's top-level arrays of objects, with the field names the app reads. The seed
 * is read from the project root (the working directory of the tests and of the start command).
 */
class Store {

	static final Path SEED = Paths.get("stubs", "server", "seed.json");

	private JsonObject data;
	/** The server's own address (http://127.0.0.1:port), for the files it serves. */
	String base;

	/** Reloads every table from the seed; "{today}" in it becomes the current date (yyyy-MM-dd). */
	synchronized void load() throws IOException {
		String text = new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8);
		data = JsonParser.parseString(text.replace("{today}", today())).getAsJsonObject();
	}

	static String today() {
		return LocalDate.now().toString();
	}

	JsonArray table(String name) {
		return data.getAsJsonArray(name);
	}

	/** The rows of the table whose field equals the value. */
	List<JsonObject> where(String table, String field, String value) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonElement row : table(table)) {
			if (value != null && value.equals(str(row.getAsJsonObject(), field))) {
				rows.add(row.getAsJsonObject());
			}
		}
		return rows;
	}

	/** The first row of the table whose field equals the value, or null. */
	JsonObject first(String table, String field, String value) {
		List<JsonObject> rows = where(table, field, value);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** Appends the row to the table, giving it the next numeric id in idField; returns that id. */
	String insert(String table, String idField, JsonObject row) {
		int max = 0;
		for (JsonElement old : table(table)) {
			max = Math.max(max, Integer.parseInt(str(old.getAsJsonObject(), idField)));
		}
		String id = String.valueOf(max + 1);
		row.addProperty(idField, id);
		table(table).add(row);
		return id;
	}

	/** A field as a string; absent or null gives null. */
	static String str(JsonObject row, String field) {
		JsonElement value = row.get(field);
		return value == null || value.isJsonNull() ? null : value.getAsString();
	}

	/** A new row holding the given fields of the source row. */
	static JsonObject pick(JsonObject source, String... fields) {
		JsonObject row = new JsonObject();
		for (String field : fields) {
			row.add(field, source.get(field));
		}
		return row;
	}
}
