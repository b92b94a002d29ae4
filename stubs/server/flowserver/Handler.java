// Stands in for the app's backend: one *.flow endpoint, computing its JSON reply from the store and the request.
package flowserver;

import java.util.Map;

import com.google.gson.JsonObject;

interface Handler {

	JsonObject handle(Map<String, String> params);
}
