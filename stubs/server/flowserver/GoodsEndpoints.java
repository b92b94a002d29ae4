// Stands in for the app's backend: the endpoints of the shop's product categories and products.
package flowserver;

import java.util.Map;

class GoodsEndpoints {

	private final Store store;

	GoodsEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
	}
}
