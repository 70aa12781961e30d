/*
 * Builds an image-browsing pager whose pages are all created up front in the constructor. Each
 * entry in the list becomes a full-size LinearLayout holding one SuperImageView. In local mode the
 * image is read straight from the path; in remote mode the page shows a default bitmap and is then
 * filled from the ImageCacheManager cache or a queued download. The ViewPager only attaches and
 * detaches these prebuilt views, so the page count is fixed at construction. setPrimaryItem
 * records the visible index that getImgaeUrl and getView read, and taskCallBack receives each
 * finished download.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.utils.ImageCacheManager;
import com.alvatia.utils.ProjectUtils;
import com.alvatia.utils.StringUtils;
import com.alvatia.client.utils.SuperImageView;

import java.util.ArrayList;
import java.util.List;

/*
 *	类名:BrowseAdapter.java
 * 	<p>说明:图片浏览ViewPager适配器</p>
 * 	
 */
public class BrowseAdapter extends PagerAdapter {

	public static final String tag = BrowseAdapter.class.getSimpleName();

	private Context context = null;
	/**
	 * Created and set up in initView with taskCallBack as its callback; that field's initializer
	 * runs before the constructor body, so it is ready when initView uses it.
	 */
	private ImageCacheManager taskImageManager = null;
	/**
	 * The caller's list reference is kept. Only its contents at construction become pages, so
	 * later edits add no pages but still change what getImgaeUrl returns.
	 */
	private List<String> mUrlList = null;
	private List<ViewGroup> mViewList = null;
	
	private OnTouchListener imageTouchListener = null;

	private int selectPosition = 0;
	/**
	 * Read only by initView during construction, so calling setLocal afterwards does not rebuild
	 * or reload any page.
	 */
	private boolean isLocal = false;
	
	
   /**
    *	构造函数
    */
	public BrowseAdapter(Context context, 
						 OnTouchListener listener,
						 List<String> urlList, 
						 boolean isLocal) {
		
		this.context = context;
		this.imageTouchListener = listener;
		this.mUrlList = urlList;
		this.isLocal = isLocal;
		
		initView();
	}
	
   /**
    *	初始化view
    */
    private void initView() {

    	taskImageManager = new ImageCacheManager();
    	taskImageManager.setCallBack(taskCallBack);
    	taskImageManager.setDefaultImage(context, R.drawable.default_file);
    	taskImageManager.setLocalCachePath(BaseApplication.SD_DIR + "/cache");
    	taskImageManager.setUsesZIP(false, 0);
    	
    	mViewList = new ArrayList<ViewGroup>();
    	for(int i = 0; i < mUrlList.size(); i++) {
    		
    		if(!isLocal) {
                // The raw entry is converted first, and the MD5 of the converted URL is the cache
                // key, so entries that convert to the same URL share one cache slot.
                String path = ProjectUtils.getToImageUrl(mUrlList.get(i));
                String key = StringUtils.MD5(path.toString());
                LinearLayout l = new LinearLayout(context);
    			l.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
    			SuperImageView imageView = new SuperImageView(context);
            	imageView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
            	imageView.setScaleType(ImageView.ScaleType.CENTER);
            	// Every remote page starts with the default bitmap, centred without scaling, until
            	// a cached or downloaded bitmap replaces it.
            	imageView.setImageBitmap(taskImageManager.getImageCache(ImageCacheManager.defaultKey));
            	imageView.setOnTouchListener(imageTouchListener);
            	l.addView(imageView);
            	
            	// A cache hit is shown at once and queues nothing; only misses are queued, as a
            	// {view, path} pair.
            	if(taskImageManager.containsKey(key)) {
            		imageView.setImageBitmap(taskImageManager.getImageCache(key));
            	}else{
            		imageView.setTag(key);
            		Object[] data = new Object[]{imageView, path};
                	taskImageManager.addImageUrl(data);
            	}
            	mViewList.add(l);
            	
    		}else{
    			
    			String path = mUrlList.get(i);
    			LinearLayout l = new LinearLayout(context);
    			l.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
    			SuperImageView imageView = new SuperImageView(context);
            	imageView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
            	imageView.setImageBitmap(ProjectUtils.getLocalBitmapFromPath(path));
            	imageView.setOnTouchListener(imageTouchListener);
            	l.addView(imageView);
            	mViewList.add(l);
    		}
    	}
    	// Started once after the loop so the task sees every queued miss; in local mode nothing is
    	// queued.
    	taskImageManager.executeImageDownloadTask();
	}
    
   /**
    *	销毁一个自己的对象
    */
    @Override
	public void destroyItem(ViewGroup container, int position, Object object) {
    	(( ViewPager ) container).removeView(mViewList.get(position));
	}

    /**
     *	返回个数
     */
	@Override
	public int getCount() {
		return mViewList.size();
	}
	
   /**
    *	获取当前的图片路径
    */
	public String getImgaeUrl() {
		// Converts the raw entry at the recorded page, which is index 0 until setPrimaryItem is
		// first called.
		return ProjectUtils.getDeviceImageUrl(mUrlList.get(selectPosition));
	}
	
   /**
    *	获取当前的view
    */
	public View getView() {
		// Returns the wrapping LinearLayout, not the image view inside it.
		return mViewList.get(selectPosition);
	}

   /**
    *	实例化一个自己的对象
    */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
    	(( ViewPager ) container).addView(mViewList.get(position));
    	// The displayed page is recorded in setPrimaryItem. getImgaeUrl and getView read that index, so
    	// mUrlList and mViewList must stay index-aligned.
		return mViewList.get(position);
	}

   /**
    *	记录当前显示的页
    */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		selectPosition = position;
	}
	
   /**
    *	设置本地
    */
	public void setLocal(boolean isLocal) {
		this.isLocal = isLocal;
	}
	
	private ImageCacheManager.ImageCallBack taskCallBack = new ImageCacheManager.ImageCallBack() {
		@Override
		public void callBack(Object objectView, Object url) {

			SuperImageView sIV = (SuperImageView)objectView;
			// The url argument is used as the cache key. When nothing is cached under it, the
			// image view is hidden rather than left showing the default bitmap.
			Bitmap b = taskImageManager.getImageCache(url.toString());
			if (sIV != null) {
				if(b == null){
					sIV.setVisibility(View.GONE);
				}else{
				    sIV.setVisibility(View.VISIBLE);
					sIV.setImageBitmap(b);
					sIV.invalidate();
				}
			}
			
		}
	};

   /**
    *	判断两个对象关系
    */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the page view itself as the
		// key object.
		return view == object;
	}
}
