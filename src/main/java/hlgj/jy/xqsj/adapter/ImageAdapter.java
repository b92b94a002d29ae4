/*
 * Shows a list of image paths as full-width, fixed-height, cropped ImageViews, loading each one
 * through a single FinalBitmap instance created in the constructor.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import net.tsz.afinal.FinalBitmap;
import hlgj.jy.xqsj.R;

// 需要继承BaseAdapter类，实现其中的方法：
public class ImageAdapter extends BaseAdapter {
	private Context context;
	private List<String> pathList;
	private FinalBitmap fb;

	public ImageAdapter(Context context, List<String> pathList) {
		this.context = context;
		this.pathList = pathList;
		fb = FinalBitmap.create(context);
	}

	@Override
	public int getCount() {
		return pathList.size();
	}

	@Override
	public Object getItem(int position) {
		return pathList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = null;
		if (convertView == null) {
			// The ImageView is built in code, not inflated, so a recycled convertView is cast
			// straight back to ImageView.
			image = new ImageView(context);
			int height = (int) context.getResources().getDimension(R.dimen.DIMEN_200PX_DP);
			// 宽度填满父布局，高度取自尺寸资源
			image.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT, height));
			// CENTER_CROP fills the fixed height and cuts off the overflow instead of leaving
			// margins.
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else
			image = (ImageView) convertView;

		// display also runs for recycled views, so each cell gets the image for its current path.
		fb.display(image, pathList.get(position));
		return image;
	}
}
