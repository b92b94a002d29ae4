// Stands in for the app's backend: the endpoints of the shop's orders.
package flowserver;

import java.util.Map;

class OrderEndpoints {

	private final Store store;

	OrderEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
	}
}
