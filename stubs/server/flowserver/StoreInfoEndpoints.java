// Stands in for the app's backend: the endpoints of the shop's store information, types and regions.
package flowserver;

import java.util.Map;

class StoreInfoEndpoints {

	private final Store store;

	StoreInfoEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
	}
}
