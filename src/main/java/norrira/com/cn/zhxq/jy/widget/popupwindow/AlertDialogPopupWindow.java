package norrira.com.cn.zhxq.jy.widget.popupwindow;

/**
 * 底部操作菜单
 */
public class AlertDialogPopupWindow {

	/** 选中菜单项时回调，参数是按钮序号 */
	public interface OnActionSheetSelected {
		void onClick(int whichButton);
	}
}
