// Stands in for the app's backend: the endpoints of the seller's shop activities.
package flowserver;

import java.util.Map;

class ActivityEndpoints {

	private final Store store;

	ActivityEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
	}
}
