/*
 * Renders review rows from a SellerEvaluatePLBean: nickname, time, product, text, an avatar and an
 * optional grid of attached images. MyUrls keeps, per row position, the image URLs parsed during
 * the last bind of that row. Avatars load through xUtils BitmapUtils, and attachments load through
 * a nested GridView backed by an ImageAdapter. imageBrower opens ImagePagerActivity on a chosen
 * picture.
 */
package hlgj.jy.xqsj.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.ImagePagerActivity;

import com.lidroid.xutils.BitmapUtils;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.SellerEvaluatePLBean;
import hlgj.jy.xqsj.tool.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SellerEvaluateAdapter extends CommonAdapter{

	private SellerEvaluatePLBean bean;
	/**
	 * Entries stay null until their row is first bound in getView.
	 */
	Map<Integer,ArrayList<String>> MyUrls;
	
	public SellerEvaluateAdapter(Context context,SellerEvaluatePLBean bean) {
		super(context);
		this.bean=bean;
		init();
	}

	/**
	 * Fills one empty slot per row, for example keys 0 to 2 for three rows; with null rows no map
	 * is made.
	 */
	public void init(){//初始化
		if (bean.getRows()!=null) {
			 MyUrls = new HashMap<Integer, ArrayList<String>>();
			 for (int i = 0; i < bean.getRows().size(); i++) {
				MyUrls.put(i, null);
			}
		 }
	}
	
	@Override
	public int getCount() {
		// Null rows give zero items, which also keeps getView away from MyUrls when init left it
		// null.
		return bean.getRows()!=null?bean.getRows().size():0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EvaluateHolder holder=null;
		if (convertView==null) {
			convertView=View.inflate(context, R.layout.seller_item_evaluate, null);
			holder=new EvaluateHolder();
			holder.productView=(TextView) convertView.findViewById(R.id.evaluate_item_product);
			holder.timeView=(TextView) convertView.findViewById(R.id.evaluate_item_time);
			holder.contentView=(TextView) convertView.findViewById(R.id.evaluate_item_content);
			holder.nameView=(TextView) convertView.findViewById(R.id.evaluate_item_name);
			holder.avatarView=(CircleImageView) convertView.findViewById(R.id.evaluate_item_avatar);
			holder.gridView=(GridView) convertView.findViewById(R.id.evaluate_item_images);
			convertView.setTag(holder);
		}else {
			 holder=(EvaluateHolder) convertView.getTag();
		}
		
		holder.nameView.setText(bean.getRows().get(position).getNickName());
		holder.timeView.setText(bean.getRows().get(position).getCreateTime()+"  ");
		holder.productView.setText(bean.getRows().get(position).getProductName());
		holder.contentView.setText(bean.getRows().get(position).getCommentInfo());
		// A null or empty icon string shows a color resource instead of a photo, which also
		// replaces an avatar left on a recycled view.
		if (bean.getRows().get(position).getUserIcon()!=null&&!bean.getRows().get(position).getUserIcon().equals("")) {
			xUtilsImageLoader(holder.avatarView, bean.getRows().get(position).getUserIcon());
		}else {
			holder.avatarView.setImageResource(R.color.xt_beijing);
		}
		
		ArrayList<String> urls = new ArrayList<String>();
		if (bean.getRows().get(position).getAttachment()!=null&&!bean.getRows().get(position).getAttachment().equals("")) {
			// Attachments are comma-separated, and only the part before the first underscore is
			// kept, so "a.jpg_1,b.jpg_2" gives a.jpg and b.jpg.
			String [] attachments=bean.getRows().get(position).getAttachment().split(",");
			for (int i = 0; i < attachments.length; i++) {
				urls.add(attachments[i].split("_")[0]);
			}
		}
		// Overwritten on each bind, so the entry matches the grid just filled.
		MyUrls.put(position,urls);//处理存入图片位置
		if (urls.size()>0) {
			holder.gridView.setVisibility(View.VISIBLE);
		 	// A new ImageAdapter and click listener are made on each bind because the recycled
		 	// grid may have held another row's images.
		 	holder.gridView.setAdapter(new ImageAdapter(context,urls));
		 	holder.gridView.setOnItemClickListener(new EvaluateImageClickListener(this,position));
		}else{
			holder.gridView.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	//查看大图
	protected void imageBrower(int position, ArrayList<String> urls) {
		Intent intent = new Intent(context, ImagePagerActivity.class);
		intent.putExtra("image_urls", urls);
		intent.putExtra("image_index", position);
		context.startActivity(intent);
	}
	
	/**
	 * xUtilsImageLoader，加载图片
	 * 
	 * @param imageView
	 * @param imagePath
	 *            图片路径
	 */
	public void xUtilsImageLoader(ImageView imageView, String imagePath) {
		// A new BitmapUtils is created on each call; RGB_565 stores two bytes per pixel with no
		// alpha, half the memory of ARGB_8888.
		BitmapUtils bitmapUtils = new BitmapUtils(context);
		// 设置图片解码格式
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		
		bitmapUtils.display(imageView, imagePath);
	}

}
