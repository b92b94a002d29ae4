// Stands in for the app's backend: the endpoints of the shop's balance, bank cards and withdrawals.
package flowserver;

import java.util.Map;

class BankEndpoints {

	private final Store store;

	BankEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
	}
}
