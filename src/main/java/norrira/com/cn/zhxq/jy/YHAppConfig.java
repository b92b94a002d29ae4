/*
 * Sets up app-wide state when the process starts: onCreate saves the instance for getInstance,
 * configures the shared ImageLoader and initialises the push SDK with the application context.
 * getInstance returns null until onCreate has run.
 */
package norrira.com.cn.zhxq.jy;

import android.app.Application;
import android.content.Context;

import com.igexin.sdk.PushManager;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class YHAppConfig extends Application {
	private static YHAppConfig mInstance;
	public static  YHAppConfig getInstance() {
		return mInstance;
	}
	
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
		// Thread.NORM_PRIORITY - 2 gives 5 - 2 = 3, so image loading threads run below normal
		// priority.
		config.threadPriority(Thread.NORM_PRIORITY - 2);
		// Keeps only one decoded size of each image in the memory cache.
		config.denyCacheImageMultipleSizesInMemory();
		config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
		// 50 * 1024 * 1024 = 52,428,800 bytes of disk cache, with files named by MD5 hashes of the
		// image keys.
		config.diskCacheSize(50*1024*1024);//硬盘缓存
		// LIFO loads the most recently requested images first.
		config.tasksProcessingOrder(QueueProcessingType.LIFO);
		ImageLoader.getInstance().init(config.build());
	}
	
	@Override
    public void onCreate() {
       super.onCreate();
       mInstance = this;
       
       initImageLoader(this);
       
       //初始化“个推(GeTui)”推送
       PushManager.getInstance().initialize(this.getApplicationContext());
       
       
    }
	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}
}
