// Stands in for the app's backend: the endpoints of the users' notices and the shop's comments.
package flowserver;

import java.util.Map;

class NoticeEndpoints {

	private final Store store;

	NoticeEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
	}
}
