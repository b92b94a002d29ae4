/*
 * Lays out a grid of chosen images in which the last cell is an add button and the other cells
 * show their image with a delete icon. mode decides which one cell, if any, is hidden. Every
 * delete icon is wired to an ImageRemoveListener with its position.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.tool.ImageUtils;

import java.util.ArrayList;

public class SellerImgSelectAdapter extends CommonAdapter {
	private int mode;
	ArrayList<String> myImg;
	
	public SellerImgSelectAdapter(Context context,int mode,ArrayList<String> myImg) {
		super(context);
		this.mode=mode;
		this.myImg=myImg;
	}

	@Override
	public int getCount() {
		return myImg.size();
	}
	
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageGridHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.seller_item_imgselect, null);
			holder = new ImageGridHolder();
			holder.layout=(RelativeLayout) convertView.findViewById(R.id.imgselect_item_layout);
			holder.imageView=(ImageView) convertView.findViewById(R.id.imgselect_item_image);
			holder.deleteView=(ImageView) convertView.findViewById(R.id.imgselect_item_delete);
		    convertView.setTag(holder);
		}else {
			holder=(ImageGridHolder) convertView.getTag();
			
		}
		
		// For mode 1 cell 3 is hidden, and for mode 2 cell 5 is hidden. Other mode values never
		// hide a cell; a recycled cell that was hidden is shown again.
		holder.layout.setVisibility(View.VISIBLE);
		// The hidden check comes first: with mode 1 and four entries, position 3 is both hidden
		// and last, so it takes this branch and no add cell is shown.
		if ((mode==1&&position==3)||(mode==2&&position==5)) {//mode为1时第4格、为2时第6格隐藏
			holder.layout.setVisibility(View.GONE);
			ImageUtils.displayImage(holder.imageView, myImg.get(position), context);
		}else if (position!=myImg.size()-1) {
			holder.deleteView.setVisibility(View.VISIBLE);
			ImageUtils.displayImage(holder.imageView, myImg.get(position), context);
		}else {
			// The add icon is decoded from resources each time this cell is bound.
			Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seller_img_add);
			holder.imageView.setImageBitmap(mBitmap);
			holder.deleteView.setVisibility(View.GONE);	
		}
		//删除图片
		holder.deleteView.setOnClickListener(new ImageRemoveListener(this, position));
		return convertView;
	}
			
}
