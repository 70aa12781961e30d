/*
 * Shows the image URLs passed in the launching Intent in a swipeable pager, with a row of dots
 * beneath it where one dot per image marks the current page. onCreate runs loadData, findView,
 * setListener and processLogic in that order, because the URL list and start index must exist
 * before the dots are built and the adapter is set. Page changes repaint the dots, and the back
 * key closes the screen with no transition animation.
 */
package com.alvatia.bundle_community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class CommunityImageActivity extends BaseActivity {
	/**
	 * Intent extra keys: IMAGE_URLS expects a String ArrayList, and IMAGE_INDEX expects the int
	 * index of the first page to show.
	 */
	public static String IMAGE_URLS = "image_urls";
	public static String IMAGE_INDEX = "image_index";

	private Context mContext;
	private ViewPager mViewPager;
	private LinearLayout llPhotoIndexs;
	private List<String> imageUrls;
	private int mPosition;
	public static final int mServerImageWidth = 440;
	public static final int mServerImageHeight = 2837;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.activity_community_image);
		loadData();
		findView();
		setListener();
		processLogic();
	}

	protected void loadData() {
		Intent intent = getIntent();
		imageUrls = intent
				.getStringArrayListExtra(IMAGE_URLS);
		// Without the extra, a single asset image is used so the pager and the dot row still have
		// one entry.
		if(imageUrls==null){
		    imageUrls=new ArrayList<String>();
		    imageUrls.add("assets://5.jpg");
		}
		// The index is not range-checked; a value outside the list leaves every dot unselected.
		mPosition = intent.getIntExtra(IMAGE_INDEX, 0);
	}

	protected void findView() {
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		llPhotoIndexs = (LinearLayout) findViewById(R.id.ll_photo_index);
		// Each dot gets a 5dp margin on every side, converted to pixels for the current screen
		// density.
		int marginPixel = DensityUtils.dip2px(CommunityImageActivity.this, 5.0F);
		for (int i = 0; i < imageUrls.size(); i++) {
			ImageView ivPoint = new ImageView(CommunityImageActivity.this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(marginPixel, marginPixel, marginPixel, marginPixel);
			ivPoint.setLayoutParams(params);
			llPhotoIndexs.addView(ivPoint);
		}
		// Marks the starting dot now, because the dots are built before the pager has its adapter.
		changePointStatus(mPosition);
	}

	protected void setListener() {
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				changePointStatus(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Dot i gets the selected drawable only when i equals index, and every other dot gets the
	 * unselected one.
	 */
	public void changePointStatus(int index) {
		for (int i = 0; i < llPhotoIndexs.getChildCount(); i++) {
			ImageView ivPoint = (ImageView) llPhotoIndexs.getChildAt(i);
			if (i == index) {
				ivPoint.setBackgroundResource(R.drawable.icon_community_image_selected);
			} else {
				ivPoint.setBackgroundResource(R.drawable.icon_community_unselected);
			}
		}
	}

	protected void processLogic() {
		mViewPager.setAdapter(new SamplePagerAdapter());
		mViewPager.setCurrentItem(mPosition);
	}

	class SamplePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			View view = View.inflate(mContext, R.layout.adapter_viewpager_pic,
					null);
			ImageView ivPhoto = (ImageView) view.findViewById(R.id.photoview);
			FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) ivPhoto
					.getLayoutParams();
			params.width = BaseApplication.screenWidth;
			// The arithmetic is done in int, so width times 2837 is divided by 440 and truncated;
			// the double cast changes nothing. For example, a width of 1080 gives 3063960 / 440 =
			// 6963.
			params.height = (int) (double) (BaseApplication.screenWidth
					* mServerImageHeight / mServerImageWidth);
			ivPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
			ZbjImageCache.getInstance().downloadImage(ivPhoto, imageUrls.get(position), 0);
			// The page view itself is returned as the page key, which isViewFromObject compares by
			// identity and destroyItem removes.
			container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bReturn = false;
		// Only the first back press counts, not auto-repeats; other keys return false and are not
		// consumed here.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			finish();
			// Passing 0, 0 right after finish removes the exit animation.
			overridePendingTransition(0, 0);
			bReturn = true;
		}
		return bReturn;
	}
}
