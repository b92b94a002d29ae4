// Stands in for the app's backend: the endpoints of the repair orders.
package flowserver;

import java.util.Map;

class RepairEndpoints {

	private final Store store;

	RepairEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
	}
}
