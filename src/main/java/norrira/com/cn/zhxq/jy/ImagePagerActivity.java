/*
 * Shows a full-screen, titleless pager with one ImageView for each URL in the launching intent and
 * starts on the requested index. A page-change listener keeps a position/total label in sync.
 */
package norrira.com.cn.zhxq.jy;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import norrira.com.cn.zhxq.jy.widget.JazzyViewPager;
import norrira.com.cn.zhxq.jy.widget.MyJazzyPagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏查看大图，左右滑动翻页。
 * 参数 image_urls：图片地址列表；image_index：先显示第几张。
 */
public class ImagePagerActivity extends Activity {

	public static final String EXTRA_IMAGE_URLS = "image_urls";
	public static final String EXTRA_IMAGE_INDEX = "image_index";

	private JazzyViewPager pager;
	private TextView indicator;
	private List<String> urls;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.widget_image_pager);

		// The caller must supply this list, because the page loop calls size() on it directly.
		urls = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
		// A missing index defaults to the first image.
		int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

		pager = (JazzyViewPager) findViewById(R.id.pager);
		indicator = (TextView) findViewById(R.id.indicator);
		// 每张图一页，图片由 YHAppConfig 配置的 ImageLoader 加载
		List<View> pages = new ArrayList<View>();
		for (int i = 0; i < urls.size(); i++) {
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ImageLoader.getInstance().displayImage(urls.get(i), imageView);
			pages.add(imageView);
		}
		pager.setAdapter(new MyJazzyPagerAdapter(pages, pager));
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				showIndicator(position);
			}
		});
		// ViewPager clamps an out-of-range index into the valid page range.
		pager.setCurrentItem(index);
		// The label is set here because onPageSelected does not fire when the current item does
		// not change, as with index 0. For example, index 2 of 5 images shows 3/5.
		showIndicator(pager.getCurrentItem());
	}

	private void showIndicator(int position) {
		indicator.setText((position + 1) + "/" + urls.size());
	}
}
