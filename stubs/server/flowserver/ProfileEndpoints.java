// Stands in for the app's backend: the endpoints of the personal centre (admin profile and gardens).
package flowserver;

import java.util.Map;

class ProfileEndpoints {

	private final Store store;

	ProfileEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
	}
}
