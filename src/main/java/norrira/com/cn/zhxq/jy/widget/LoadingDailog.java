/*
 * Shows a centered loading dialog in a custom style, built from the loading_dialog layout, and
 * keeps the current Dialog and its clip animation view in static fields. Every show variant calls
 * hideLoading first, then inflates the layout, sets the tip text if it has one, centers the
 * window, applies its cancel rules and listeners, and shows the dialog. The variants differ only
 * in whether the back key and outside touches can cancel the dialog and in which listeners they
 * attach. hideLoading stops the animation and dismisses the stored dialog.
 * setCanceledOnTouchOutside needs a show call first, because it uses dlg without a null check.
 */
package norrira.com.cn.zhxq.jy.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.R;

/**
 * Holds only the most recent dialog: each showLoading call first closes the one shown before, so
 * hideLoading always closes the dialog that is open.
 */
public class LoadingDailog {

	/**
	 * The dialog from the latest show call; hideLoading does not clear it, so it still points to a
	 * dismissed dialog after hiding.
	 */
	private static Dialog dlg = null;
    /**
     * The animation view inside the current dialog, kept so hideLoading can stop it before
     * dismissing.
     */
    private static CustomClipLoading clip_loading;

    // 显示Loading 窗口
    public static Dialog showLoading(Context mContext) {
        // Closes any earlier dialog before the static fields are overwritten, because after that
        // nothing here could still reach it to close it.
        hideLoading();
        dlg = new Dialog(mContext, R.style.LoadingDialog);// 创建自定义样式dialog


        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout loadingView  = (RelativeLayout) inflater.inflate(R.layout.loading_dialog, null);// 得到加载view
        // A minimum width far beyond any screen makes the root view ask for as much width as the
        // dialog window allows.
        loadingView.setMinimumWidth(10000);
        LinearLayout layout = (LinearLayout) loadingView.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = (TextView) loadingView.findViewById(R.id.text);// 提示文字
        
        
        clip_loading =((CustomClipLoading)loadingView.findViewById(R.id.clip_loading));

        // Centers the window by changing its attributes in place and passing them back through
        // onWindowAttributesChanged.
        WindowManager.LayoutParams attrs = dlg.getWindow().getAttributes();  
        attrs.gravity = Gravity.CENTER; 
        dlg.onWindowAttributesChanged(attrs);
        dlg.setCanceledOnTouchOutside(false);// 点击窗口外部不取消
        dlg.setContentView(loadingView);// 设置布局

        dlg.show();
		return dlg;
    }

    // 显示Loading 窗口
    public static Dialog showLoading(Context mContext, String tip) {
        hideLoading();
        dlg = new Dialog(mContext, R.style.LoadingDialog);// 创建自定义样式dialog


        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout loadingView  = (RelativeLayout) inflater.inflate(R.layout.loading_dialog, null);// 得到加载view
        loadingView.setMinimumWidth(10000);
        LinearLayout layout = (LinearLayout) loadingView.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = (TextView) loadingView.findViewById(R.id.text);// 提示文字
        tipTextView.setText(tip);// 设置加载信息
        
        clip_loading =((CustomClipLoading)loadingView.findViewById(R.id.clip_loading));

        WindowManager.LayoutParams attrs = dlg.getWindow().getAttributes();  
        attrs.gravity = Gravity.CENTER; 
        dlg.onWindowAttributesChanged(attrs);
        dlg.setCanceledOnTouchOutside(false);// 点击窗口外部不取消
        dlg.setContentView(loadingView);// 设置布局
        // Together with the outside-touch setting, this means the user cannot close the dialog, so
        // only hideLoading or the next show call removes it.
        dlg.setCancelable(false);//不可以用“返回键”取消  

        dlg.show();
		return dlg;
    }

    // 显示Loading 窗口
    public static Dialog showLoading(Context mContext, String tip,
            DialogInterface.OnCancelListener onCancelListener) {
    	hideLoading();
    	dlg = new Dialog(mContext, R.style.LoadingDialog);
        // 创建自定义样式dialog
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout loadingView  = (RelativeLayout) inflater.inflate(
                R.layout.loading_dialog, null);// 得到加载view
        loadingView.setMinimumWidth(10000);
        LinearLayout layout = (LinearLayout) loadingView.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = (TextView) loadingView.findViewById(R.id.text);// 提示文字
        tipTextView.setText(tip);// 设置加载信息        
        clip_loading =((CustomClipLoading)loadingView.findViewById(R.id.clip_loading));
        WindowManager.LayoutParams attrs = dlg.getWindow().getAttributes();  
        attrs.gravity = Gravity.CENTER; 
        dlg.onWindowAttributesChanged(attrs);
        dlg.setCanceledOnTouchOutside(false);// 点击窗口外部不取消
        dlg.setContentView(loadingView);// 设置布局
        // The listener runs when the user cancels with the back key; dismissal through hideLoading
        // does not count as a cancel and does not trigger it.
        dlg.setOnCancelListener(onCancelListener);
        dlg.show();
		return dlg;
    }

    // 显示Loading 窗口
    public static Dialog showLoading(Context mContext, String tip,
            DialogInterface.OnDismissListener onDismissListener) {
    	hideLoading();
    	dlg = new Dialog(mContext, R.style.LoadingDialog);
        // 创建自定义样式dialog
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout loadingView  = (RelativeLayout) inflater.inflate(
                R.layout.loading_dialog, null);// 得到加载view
        loadingView.setMinimumWidth(10000);
        LinearLayout layout = (LinearLayout) loadingView.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = (TextView) loadingView.findViewById(R.id.text);// 提示文字
        tipTextView.setText(tip);// 设置加载信息        
        clip_loading =((CustomClipLoading)loadingView.findViewById(R.id.clip_loading));

        WindowManager.LayoutParams attrs = dlg.getWindow().getAttributes();  
        attrs.gravity = Gravity.CENTER; 
        dlg.onWindowAttributesChanged(attrs);
        // This variant leaves out setCanceledOnTouchOutside(false), so the dialog defaults and the
        // style decide what an outside touch does.
        dlg.setContentView(loadingView);// 设置布局
        // Runs on any dismissal, including hideLoading and the hideLoading at the start of the
        // next show call.
        dlg.setOnDismissListener(onDismissListener);
        dlg.show();
		return dlg;
    }

    // 显示Loading 窗口
    public static Dialog showLoading2(Context mContext, String tip,
            DialogInterface.OnCancelListener onCancelListener,
            DialogInterface.OnDismissListener onDismissListener  ) {
    	hideLoading();
    	dlg = new Dialog(mContext, R.style.LoadingDialog);
        // 创建自定义样式dialog
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout loadingView  = (RelativeLayout) inflater.inflate(
                R.layout.loading_dialog, null);// 得到加载view
        loadingView.setMinimumWidth(10000);
        LinearLayout layout = (LinearLayout) loadingView.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = (TextView) loadingView.findViewById(R.id.text);// 提示文字
        tipTextView.setText(tip);// 设置加载信息        
        clip_loading =((CustomClipLoading)loadingView.findViewById(R.id.clip_loading));

        WindowManager.LayoutParams attrs = dlg.getWindow().getAttributes();  
        attrs.gravity = Gravity.CENTER; 
        dlg.onWindowAttributesChanged(attrs);
        dlg.setCanceledOnTouchOutside(false);// 点击窗口外部不取消
        dlg.setContentView(loadingView);// 设置布局
        dlg.setOnDismissListener(onDismissListener);
        dlg.setOnCancelListener(onCancelListener);
        dlg.show();
		return dlg;
    }

    // 关闭Loading 窗口
    public static void hideLoading() {
        // Stops the animation before dismissing; calling this again reaches the same, already
        // dismissed objects.
        if (clip_loading != null) {
        	clip_loading.stop();
        }
        
        if (dlg != null) {
        	dlg.dismiss();
        }
    }

	/**
	 * Changes only the dialog shown last, and throws if no show method has run yet.
	 */
	public static void setCanceledOnTouchOutside(boolean cancel) {
		dlg.setCanceledOnTouchOutside(cancel);
		
	}
}
