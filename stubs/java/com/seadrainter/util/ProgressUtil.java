// Stands in for com.seadrainter.util.ProgressUtil of the seadrainter utility library: closes the shared loading dialog.
package com.seadrainter.util;

public class ProgressUtil {

	public static void dismiss() {
		LoadingDialogHelper.dismiss();
	}
}
