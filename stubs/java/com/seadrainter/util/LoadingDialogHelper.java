// Stands in for com.seadrainter.util.LoadingDialogHelper of the seadrainter utility library: one shared loading dialog.
package com.seadrainter.util;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialogHelper {

	private static ProgressDialog dialog;

	public static void show(Context context) {
		dismiss();
		dialog = new ProgressDialog(context);
		dialog.setMessage("加载中...");
		dialog.setCancelable(false);
		dialog.show();
	}

	public static void dismiss() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = null;
		}
	}
}
