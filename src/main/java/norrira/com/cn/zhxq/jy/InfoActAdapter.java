/*
 * Android list adapter that shows each record row's log text, its creation time and up to three
 * optional pictures. Tapping a picture opens ImagePagerActivity with all of that row's pictures,
 * starting at the tapped one. getView fills a row and stores the row's non-empty picture URLs in a
 * static map keyed by position, and the click listeners read that map to work out the start index.
 * The record and the map are static, so every instance of this adapter shares them, and a newer
 * instance replaces the data of an older one.
 */
package norrira.com.cn.zhxq.jy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import hlgj.jy.xqsj.base.CommonAdapter;
import hlgj.jy.xqsj.bean.PersonalRD_Record;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** 个人明细列表的适配器   */
public class InfoActAdapter extends CommonAdapter {
	/** 列表的数据源   */
	private static PersonalRD_Record list;
	/** 图片的url地址  */
	ArrayList<String> Urls;
	/** 存放图片地址信息 */
	static Map<Integer, ArrayList<String>> MyUrls;
	/**
	 * Stores the record in the shared static field first, because init reads its rows.
	 */
	public InfoActAdapter(Context context,PersonalRD_Record list) {
		super(context);
		this.list=list;
		init();
	}
	
	/**
	 * Requires list to be non-null. Builds a fresh map with one null entry per row, dropping URLs
	 * stored for earlier data, until getView fills each position.
	 */
	public static void init(){
		MyUrls=new HashMap<Integer, ArrayList<String>>();
		for(int i=0;i<list.getRows().size();i++){
			MyUrls.put(i, null);
		}
	}
	
	@Override
	public int getCount() {
		// Returns 0 when there is no record or its row list is empty.
		return (list!=null && list.getRows().size()>0) ? list.getRows().size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.getRows().get(position);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		Holder_info_adapter holder =null;
		// A recycled row view already carries its holder as its tag, so findViewById runs only
		// once per inflated view.
		if(view==null){
			view=View.inflate(context, R.layout.personal_detail_listitem, null);
			holder=new Holder_info_adapter();
			holder.personal_detail_content= (TextView)view.findViewById(R.id.personal_detail_content);
			holder.personal_detail_conTime = (TextView)view.findViewById(R.id.personal_detail_conTime);
			holder.personal_detail_img01 = (ImageView)view.findViewById(R.id.personal_detail_img01);
			holder.personal_detail_img02 = (ImageView)view.findViewById(R.id.personal_detail_img02);
			holder.personal_detail_img03 = (ImageView)view.findViewById(R.id.personal_detail_img03);
			holder.personal_detail_imglin =(LinearLayout)view.findViewById(R.id.personal_detail_imglin);
			view.setTag(holder);
		}else{
			holder=(Holder_info_adapter) view.getTag();
		}
		holder.personal_detail_content.setText(list.getRows().get(position).getLogContent());
		holder.personal_detail_conTime.setText(list.getRows().get(position).getCreateTime());
		// URLs are added in slot order (picurl1, picurl2, picurl3), skipping null or empty ones,
		// so a list index can differ from the slot number. For example, with only picurl2 and
		// picurl3 set, Urls is [picurl2, picurl3].
		Urls=new ArrayList<String>();
		boolean hasPicture=false;
		if(list.getRows().get(position).getPicurl1()!=null && !list.getRows().get(position).getPicurl1().equals("")){
			holder.personal_detail_img01.setVisibility(View.VISIBLE);
			xUtilsImageLoader(list.getRows().get(position).getPicurl1(),holder.personal_detail_img01);
			Urls.add(list.getRows().get(position).getPicurl1());
			hasPicture=true;
		}else{
			holder.personal_detail_img01.setVisibility(View.GONE);
		}
		if(list.getRows().get(position).getPicurl2()!=null && !list.getRows().get(position).getPicurl2().equals("")){
			holder.personal_detail_img02.setVisibility(View.VISIBLE);
			xUtilsImageLoader(list.getRows().get(position).getPicurl2(),holder.personal_detail_img02);
			Urls.add(list.getRows().get(position).getPicurl2());
			hasPicture=true;
		}else{
			holder.personal_detail_img02.setVisibility(View.GONE);
		}
		if(list.getRows().get(position).getPicurl3()!=null&&!list.getRows().get(position).getPicurl3().equals("")){
			holder.personal_detail_img03.setVisibility(View.VISIBLE);
			xUtilsImageLoader(list.getRows().get(position).getPicurl3(),holder.personal_detail_img03);
			Urls.add(list.getRows().get(position).getPicurl3());
			hasPicture=true;
		}else{
			holder.personal_detail_img03.setVisibility(View.GONE);
		}
		// The picture strip is hidden only when all three slots were empty.
		if(hasPicture){
			holder.personal_detail_imglin.setVisibility(View.VISIBLE);
		}else{
			holder.personal_detail_imglin.setVisibility(View.GONE);
		}
		
		/** 给键值对赋值  */
		MyUrls.put(position, Urls);
		
		// When the first slot is visible, its URL is always first in the list, so the pager starts
		// at index 0.
		holder.personal_detail_img01.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The map is read at click time, so the click uses the URLs from the latest bind
				// of this position.
				ArrayList<String> urls = MyUrls.get(position);
				if(urls!=null && urls.size()>0){
					imageBrower(0, urls);
				}
			}
		});
		
		holder.personal_detail_img02.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// picurl2 comes after picurl1 in urls only when picurl1 is set; otherwise it is first.
				ArrayList<String> urls = MyUrls.get(position);
				if(urls!=null && urls.size()>0){
					String picurl1 = list.getRows().get(position).getPicurl1();
					if(picurl1 == null || picurl1.equals("")){
						imageBrower(0, urls);
					} else {
						imageBrower(1, urls);
					}
				}
			}
		});
		
		// When the third slot is visible its URL is always last, so its index is size minus 1:
		// size 1 gives 0, size 2 gives 1, size 3 gives 2.
		holder.personal_detail_img03.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ArrayList<String> urls = MyUrls.get(position);
				if(urls!=null && urls.size()>0){
					if(urls.size() == 1){
						imageBrower(0, urls);
					} else if(urls.size() ==2){
						imageBrower(1, urls);
					} else {
						imageBrower(2, urls);
					}
				}
			}
		});
		
		return view;
	}
	/**
	 * Passes the row's whole URL list and the start index as the extras "image_urls" and
	 * "image_index".
	 */
	protected void imageBrower(int index, ArrayList<String> urls) {
		
		Intent intent=new Intent(context,ImagePagerActivity.class);
		intent.putExtra("image_urls", urls);
		intent.putExtra("image_index",index);
		context.startActivity(intent);
	}
	
	/**
	 * 设置图片的资源,xUtilsBitmap加载图片
	 * @param url 图片地址
	 * @param imageView 显示图片控件
	 */
	public void xUtilsImageLoader(String url,ImageView imageView){
		// A new BitmapUtils is created for each image. RGB_565 stores 2 bytes per pixel instead of
		// the 4 of ARGB_8888, which halves memory use but drops the alpha channel.
		BitmapUtils bitmapUtils=new BitmapUtils(context);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		bitmapUtils.display(imageView, url);
	}
	
	/**
	 * Caches the child views of one inflated row so they are looked up only once.
	 */
	static class Holder_info_adapter {
		/** 用户上传的时间 */
		TextView personal_detail_conTime;
		/** 用户每次上传的内容 */
		TextView personal_detail_content;
		/** 上传的图片 */
		ImageView personal_detail_img01;
		ImageView personal_detail_img02;
		ImageView personal_detail_img03;
		/**
		 * Container for the three images, shown only when the row has at least one picture.
		 */
		LinearLayout personal_detail_imglin;
	}
}
