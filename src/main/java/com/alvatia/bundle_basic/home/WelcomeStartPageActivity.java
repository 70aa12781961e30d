/*
 * Shows a swipeable series of four full-screen welcome images with a dot indicator, and leaves for
 * the main screen when the last image is tapped. onCreate builds the pager adapter, which decodes
 * all four bitmaps up front, and then binds the indicator to the pager. The adapter keeps every
 * page view in a list for the activity's lifetime, adding and removing those same views as the
 * pager asks. Tapping the fourth image finishes this activity and routes to "main" with a flag
 * marking the start from here.
 */
package com.alvatia.bundle_basic.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.telnoren.platform.widget.banner_indicator.CirclePageIndicator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.alvatia.router.Router;

public class WelcomeStartPageActivity extends BaseActivity{
	private WelcomeStartPageActivity self = null;
	private ViewPager mPager = null;
	private WelcomePagerAdapter adapter = null;
	
	/**
	 * Decodes a raw resource as RGB_565, two bytes per pixel instead of four for ARGB_8888, so a
	 * 1080x1920 image takes about 4 MB rather than 8 MB. The stream is closed in finally even when
	 * decoding throws, and a failure to close is ignored.
	 */
	private Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opt);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self =this;
		this.isGestureDetector = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_layout);
		mPager = (ViewPager)findViewById(R.id.welcome_pager);
		adapter = new WelcomePagerAdapter();
		mPager.setAdapter(adapter);
		CirclePageIndicator guideIndicator = (CirclePageIndicator) findViewById(R.id.guide_indicator);
		guideIndicator.setViewPager(mPager);
	}

	class WelcomePagerAdapter extends PagerAdapter{
		private List<View> dataList = new ArrayList<View>();
		
		public WelcomePagerAdapter() {
			// welcome_image01+i depends on the four drawable ids being consecutive integers, so
			// i=2 loads the id two past welcome_image01; only the last page, i==3, gets the click
			// listener.
			for(int i=0;i<4;i++) {
				LinearLayout ll = new LinearLayout(WelcomeStartPageActivity.this); 
				ll.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				ImageView image = new ImageView(WelcomeStartPageActivity.this);
				image.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				image.setScaleType(ScaleType.FIT_XY);
				image.setImageBitmap(readBitMap(self, R.drawable.welcome_image01+i));
				ll.addView(image);
				dataList.add(ll);
				if(i==3) {
					image.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// finish is called before routing, yet this activity still serves as
							// the context for the route call.
							WelcomeStartPageActivity.this.finish();
							Bundle bundle=new Bundle();
							bundle.putBoolean("frome_welcome", true);
							Router.getInstance().route(WelcomeStartPageActivity.this, "main", bundle);
						}
					});
				}
			}
		}
		
		@Override
		public boolean isViewFromObject(View view, Object arg1) {
			return view == arg1;
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			return "";
		}
		
		@Override
		public int getCount() {
			return dataList.size();
		}
		
		/**
		 * Removes the view from the pager but keeps it in dataList, so instantiateItem can add the
		 * same view again when the page comes back.
		 */
		@Override
		public void destroyItem(View view, int position, Object object) {
			((ViewPager)view).removeView(dataList.get(position));
		}
		
		@Override
		public Object instantiateItem(View view, int position) {
			((ViewPager)view).addView(dataList.get(position));
			return dataList.get(position);
		}
	}
		
	@Override
	protected void onDestroy() {
		mPager.removeAllViews();
		super.onDestroy();
	}
}
