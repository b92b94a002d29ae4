// Stands in for the app's backend: the endpoints of the admin accounts (login).
package flowserver;

import java.util.Map;

import com.google.gson.JsonObject;

class AccountEndpoints {

	private final Store store;

	AccountEndpoints(Store store) {
		this.store = store;
	}

	void register(Map<String, Handler> handlers) {
		handlers.put("sp_SysLogin", this::sysLogin);
	}

	/** userName (the phone) and password → the admin's id and role (categoId). */
	JsonObject sysLogin(Map<String, String> params) {
		for (JsonObject admin : store.where("admins", "userName", params.get("userName"))) {
			if (Store.str(admin, "password").equals(params.get("password"))) {
				return Reply.ok("登录成功", Store.pick(admin, "adminId", "categoId"));
			}
		}
		return Reply.fail("用户名或密码错误");
	}
}
