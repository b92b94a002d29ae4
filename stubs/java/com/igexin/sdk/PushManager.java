// Stands in for the GeTui push SDK's com.igexin.sdk.PushManager: no push service runs; it only keeps the bound alias.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager instance = new PushManager();

	private String alias;

	public static PushManager getInstance() {
		return instance;
	}

	// 没有推送服务可启动
	public void initialize(Context context) {
	}

	public boolean bindAlias(Context context, String alias) {
		this.alias = alias;
		return true;
	}

	public boolean unBindAlias(Context context, String alias, boolean isSelf) {
		if (alias == null || !alias.equals(this.alias)) {
			return false;
		}
		this.alias = null;
		return true;
	}
}
