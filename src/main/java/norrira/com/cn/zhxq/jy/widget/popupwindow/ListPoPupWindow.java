/*
 * Shows a popup holding a left and a right list above a blank area, built once from a layout in
 * the constructor. A tap on an item in either list goes to the ItemCallback, if one is set, and
 * then closes the popup; a tap on the blank area only closes it. Callers fill the left list
 * through AddAdapter and choose the size and position with one of the show methods.
 */
package norrira.com.cn.zhxq.jy.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import norrira.com.cn.zhxq.jy.R;

public class ListPoPupWindow {
	
	private Context mContext = null;
	AddAdapter adapter ;
	ItemCallback itemCallback = null;
	
	private PopupWindow popupWindow = null;
	private View pView;
	private ListView lvLeftMenu = null;
	private ListView lvRightMenu = null;
	private LinearLayout layRight,layLeft,layBlank,ll_listview_content;
	
	public ListPoPupWindow(Context context) {
		this.mContext=context;
		initView();
	}
	
	private void initView(){
		pView =LayoutInflater.from(mContext).inflate(R.layout.dialog_location_menu_list_layout, null);
		ll_listview_content = (LinearLayout) pView.findViewById(R.id.ll_listview_content);
		layRight = (LinearLayout) pView.findViewById(R.id.lay_list_right);
		layLeft = (LinearLayout) pView.findViewById(R.id.lay_list_left);
		layBlank = (LinearLayout) pView.findViewById(R.id.lay_blank);
		// Both listener fields are set by their initializers before the constructor body runs, so
		// they are not null here.
		layBlank.setOnClickListener(onclickListener);
		lvLeftMenu = (ListView) pView.findViewById(R.id.lv_left_menu);
		lvRightMenu = (ListView) pView.findViewById(R.id.lv_right_menu);
		lvLeftMenu.setOnItemClickListener(itemClickListener);
		lvRightMenu.setOnItemClickListener(itemClickListener);
		popupWindow = new PopupWindow(mContext);  
		// With a background set, focusable and outside-touchable let a touch outside the popup
		// close it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setContentView(pView);  
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true); 
		
		
	}
	
	private OnItemClickListener itemClickListener = new OnItemClickListener() {  
		
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if (itemCallback!=null) {
				// parent tells the callback which of the two lists was tapped.
				itemCallback.setOnItemClickListener(parent, view, position, id);
			}
			// The popup closes after every item click, even when no callback is set.
			dimissDialog();
		}
	};
	
	public void showAtLocation(View parent, int gravity, int x, int y,int width,int height) {
		popupWindow.setHeight(height);
		popupWindow.setWidth(width);
		popupWindow.showAtLocation(parent, gravity, x, y);
	}
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		// This overload fills the parent in both directions, while the other one takes an explicit
		// size.
		popupWindow.setHeight(LayoutParams.MATCH_PARENT);
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		
		popupWindow.showAsDropDown(anchor, xoff, yoff);
	}
	public void showAsDropDown(View anchor, int xoff, int yoff,int width,int height) {
		popupWindow.setHeight(height);
		popupWindow.setWidth(width);
		popupWindow.showAsDropDown(anchor, xoff, yoff);
	}
	
	
	private View.OnClickListener onclickListener=new View.OnClickListener() {
	
		@Override
		public void onClick(View v) {
			dimissDialog();
			
		}
	};
	
	final void dimissDialog(){
		// Does nothing when the popup is not showing, so it can be called repeatedly.
		if (popupWindow!=null&&popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	public void hiddeRightListView(){
		// No method in this class makes the right list visible again.
		layRight.setVisibility(View.GONE);
		layLeft.setVisibility(View.VISIBLE);
	}
	public void hideBottomShadow(){
		layBlank.setVisibility(View.GONE);
	}
	
	public void setAddAdapter(AddAdapter adapters){
		this.adapter=adapters;
		if (adapters!=null) {
			// Only the left list is handed to the AddAdapter; a null argument clears the field and
			// leaves the list as it is.
			adapters.addAdapter(lvLeftMenu);
		}
	}
	
	

	public static interface ItemCallback{
		void  setOnItemClickListener(AdapterView<?> parent, View view, int position,
				long id);
	}
	
	public void setItemCallback(ItemCallback itemCallback) {
		this.itemCallback = itemCallback;
	}

	public static interface AddAdapter{
		void addAdapter(ListView listView);
	}
	
	public void setListViewHeight(int height){
		// Width matches the parent, and height is whatever size the caller passes.
		ll_listview_content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
	}
	

}
