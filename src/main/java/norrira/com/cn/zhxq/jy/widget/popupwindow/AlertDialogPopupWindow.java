/*
 * Builds a titleless Dialog from the actionsheet layout and pins it full width to the bottom of
 * the screen. Each button dismisses the dialog and reports its index.
 */
package norrira.com.cn.zhxq.jy.widget.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import norrira.com.cn.zhxq.jy.R;

/**
 * 底部操作菜单
 */
public class AlertDialogPopupWindow {

	/** 选中菜单项时回调，参数是按钮序号 */
	public interface OnActionSheetSelected {
		void onClick(int whichButton);
	}

	/** 显示菜单：取消为 0，删除为 1；点了哪项都关闭菜单 */
	public static void showSheet(Context context, final OnActionSheetSelected actionSheetSelected) {
		final Dialog dlg = new Dialog(context);
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View layout = View.inflate(context, R.layout.actionsheet, null);
		// A button's index in this array is the number passed to onClick.
		int[] buttons = new int[]{R.id.actionsheet_cancel, R.id.actionsheet_delete};
		for (int i = 0; i < buttons.length; i++) {
			// Copied on each iteration so each listener keeps its own index.
			final int which = i;
			layout.findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The dialog is dismissed before the callback runs, so the callback may open
					// another dialog.
					dlg.dismiss();
					actionSheetSelected.onClick(which);
				}
			});
		}
		dlg.setContentView(layout);
		Window window = dlg.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dlg.show();
	}
}
