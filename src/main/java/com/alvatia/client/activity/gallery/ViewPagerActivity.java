/*
 * Shows a list of images as full-screen, swipeable, zoomable pages, starting at a given index.
 * onCreate reads the path list and start position from the intent and sets the layout. Then
 * initViews builds a HackyViewPager around a PhotoPagerAdapter and adds it to the image_show_pages
 * container. The adapter creates every PhotoView up front in its constructor, each loaded either
 * from a local file or through ZBJImageCache, and the pager only attaches and detaches those
 * prebuilt views. The activity itself is each photo's click listener, so tapping a picture closes
 * the viewer.
 */
package com.alvatia.client.activity.gallery;

import com.github.chrisbanes.photoview.PhotoView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.log.Log;
import com.alvatia.client.utils.FileDownLoadUtils;
import com.alvatia.utils.ProjectUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Set only when the intent carries image_path_list; the adapter reads its size and entries, so
	 * it must be non-null by the time initViews runs.
	 */
	List<String> imagePaths = null;
	/**
	 * Zero-based index of the first page shown; the page label adds one, so index 0 reads as page
	 * 1.
	 */
	private int position = 0;
	private void initViews(){
		RelativeLayout showPages = (RelativeLayout) this.findViewById(R.id.image_show_pages);
		downButton = (ImageButton) this.findViewById(R.id.image_down);
		pageText = (TextView)this.findViewById(R.id.image_pages);
		
		// The pager is created in code rather than taken from the layout, and is added to
		// showPages below; setCurrentItem follows setAdapter because the pager has no pages to
		// move to until it has an adapter.
		viewPager = new HackyViewPager(this);
		viewPager.setAdapter(new PhotoPagerAdapter(this, imagePaths, position, pageText, this));
		viewPager.setCurrentItem(position);
		viewPager.setOnPageChangeListener(pageChangeListener);
		showPages.addView(viewPager);
		
		downButton.setOnClickListener(clickListener);
	}
	
	/**
	 *拷贝存储图片
	 */
	final void copyImageFile(String src, String dest) {
		FileDownLoadUtils.copyFile(src, dest);
		
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.isGestureDetector = false;
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null && bundle.containsKey("image_path_list")) {
			imagePaths = (List<String>) bundle.getSerializable("image_path_list");
		}
		if (bundle != null) {
			position = bundle.getInt("img_postion");
		}
		
		Log.e("postions", position+"");
		
        // The layout must be set before initViews, whose findViewById calls would otherwise return
        // null.
        this.setContentView(R.layout.activity_pic);
		
        this.initViews();
    }
	
	ViewPager viewPager = null;
	private ImageButton downButton = null;
	TextView pageText = null;
	
	private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeHandler(this);
	private View.OnClickListener clickListener = new ClickHandler(this);
	
	/**
	 * The adapter registers this listener on every PhotoView, so a tap on any picture closes the
	 * gallery.
	 */
	@Override
	public void onClick(View v) {
		this.finish();
	}
	
	static class PhotoPagerAdapter extends PagerAdapter {
		private List<String> imagePaths = null;
		/**
		 * One view per path, in path order, built once in setupPages and kept for the adapter's
		 * lifetime; destroyItem only detaches a view, so a page scrolled back into range reuses
		 * the same view.
		 */
		private List<PhotoView> pageViews = null;
		/**
		 * Working slot for loadPage; after construction it holds the view of the last path.
		 */
		private PhotoView currentView = null;
		
		private int startIndex = 0;
		
		private TextView pageText = null;
		private View.OnClickListener clickListener = null;
		
		private Context context = null;
		
		PhotoPagerAdapter(Context context, List<String> imagePaths, int startIndex, TextView pageText, View.OnClickListener clickListener) {
			this.context = context;
			this.imagePaths = imagePaths;
			this.startIndex = startIndex;
			this.pageText = pageText;
			this.clickListener = clickListener;
			this.setupPages();
		}
		
		private void setupPages() {
			// The label is set once for the starting page, e.g. startIndex 2 with 5 paths gives
			// the arguments "3" and "5".
			this.pageText.setText(context.getString(R.string.pic_page, "" + (startIndex + 1), "" + imagePaths.size()));
			pageViews = new ArrayList<PhotoView>();
			for (int i = 0, count = this.imagePaths.size(); i < count; i++) {
				this.loadPage(i);
			}
		}
		
		private void loadPage(int position) {
			String path = imagePaths.get(position);
			currentView = new PhotoView(context);
			currentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			currentView.setOnClickListener(this.clickListener);
			// The placeholder stays visible while a download runs, when the path is null, and when
			// a local decode yields no bitmap.
			currentView.setImageResource(R.drawable.default_file);
			File file = null;
			if(path != null) {
				file = new File(path);
			}
			// A path that names no existing file is handed to ZBJImageCache to fetch into the
			// view.
			if (file != null && !file.exists()) {
				ZBJImageCache.getInstance().downloadImage(currentView, path, false, R.drawable.default_file);
			} else if(file != null) {
				// 按最大宽度计算采样率
		         BitmapFactory.Options options = new BitmapFactory.Options();    
		         options.inJustDecodeBounds = true;    
				try {
					// Read only the image bounds to pick the sample size
					BitmapFactory.decodeFile(file.getAbsolutePath(), options); 
					
					// Example: a 3000-pixel-wide image with maxImageWidth 1080 gives a factor of
					// 2.78, truncated to inSampleSize 2; images no wider than the limit decode at
					// full size with inSampleSize 1.
					float factor = (float)options.outWidth / BaseApplication.maxImageWidth;
					if(options.outWidth > BaseApplication.maxImageWidth) {
						options.inSampleSize = (int)factor;
					} else {
						options.inSampleSize = 1;
					}
					options.outHeight = (int) (options.outHeight / options.inSampleSize);
					options.inJustDecodeBounds = false;  
				} catch(Exception e) {
					
				}
			    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);  
			    // A null bitmap leaves the placeholder in place.
			    if(bitmap != null){
					currentView.setImageBitmap(bitmap);
			    }
			}
			pageViews.add(currentView);
		}
		
		@Override
		public int getCount() {
			return this.imagePaths.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the PhotoView itself as the page key, so an identity
			// comparison is enough.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Detaches the view from the pager but leaves it in pageViews for later reuse.
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return this.addPageView(container, position);
		}
		
		public String getCurrentImageUrl() {
			// Uses startIndex, the page the viewer opened on, not the page currently displayed.
			return ProjectUtils.getDeviceImageUrl(imagePaths.get(startIndex));
		}
		
		/**
		 * position indexes pageViews directly, so it must lie between 0 and imagePaths.size() - 1,
		 * which getCount bounds for pager calls.
		 */
		public View addPageView(ViewGroup container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}
		
	}// PhotoPagerAdapter
}
