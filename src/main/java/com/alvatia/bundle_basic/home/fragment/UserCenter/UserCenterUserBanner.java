/*
 * Builds a vertical container holding a 10dp gray spacer above a banner image, and fills the image
 * from the banner data kept in the shared data cache under the user-banner key. init sizes the
 * image, loads it and wires its click to open the "web" bundle with the data's jump URL, but
 * leaves the container hidden. upDate, called afterwards, re-reads the cache and decides whether
 * the container shows, optionally telling the host's middle view manager whether its items may
 * expand. The host places the view returned by getBannerView into its own layout.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.model.GetUserBannerResponse;
import com.alvatia.client.R;
import com.alvatia.config.DataCacheConfig;

public class UserCenterUserBanner {

	private Context mContext;
	private UserCenterNewFragment mHost;
	private LinearLayout mLinearLayout;
	private ImageView ivUserBanner;

	public UserCenterUserBanner(Context context, UserCenterNewFragment host) {
		mContext = context;
		mHost = host;

		mLinearLayout = new LinearLayout(mContext);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
		mLinearLayout.setLayoutParams(llp);

		View view = new View(mContext);
		// Converts 10dp to pixels for the current display, so the spacer has the same physical
		// height on every screen density.
		llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
		view.setBackgroundColor(ContextCompat.getColor(context,R.color.gray_bg));

		view.setLayoutParams(llp);
		mLinearLayout.addView(view);

		ivUserBanner = new ImageView(mContext);

		mLinearLayout.addView(ivUserBanner);

	}

	public void init(){
		final GetUserBannerResponse.Data data = (GetUserBannerResponse.Data) ZbjDataCache.getInstance().getModelData(DataCacheConfig.USER_BANNER);
		if (data != null && data.isShow()){

			int iViewWidth = BaseApplication.WIDTH;
			// Height is the screen width times a fixed factor, truncated to int; a width of 1080
			// gives a height of 1100. FIT_XY below then stretches the image to exactly this box.
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(iViewWidth, (int) (iViewWidth * 1.0186666666666666));
			ivUserBanner.setLayoutParams(llp);
			ivUserBanner.setScaleType(ImageView.ScaleType.FIT_XY);

			ZbjImageCache.getInstance().downloadImage(ivUserBanner, data.getJumpBigImage(), R.drawable.default_ico);

			// The container stays hidden here even when the banner should show; upDate is what
			// sets it visible.
			mLinearLayout.setVisibility(View.GONE);
			ivUserBanner.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Bundle bundle = new Bundle();
					bundle.putString("url", data.getJumpUrl());
					ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
				}
			});
		}
	}


	public void upDate(boolean refreshMiddle) {
		final GetUserBannerResponse.Data data = (GetUserBannerResponse.Data) ZbjDataCache.getInstance().getModelData(DataCacheConfig.USER_BANNER);
		// A missing cache entry and a banner not marked shown are treated alike: the container is
		// hidden and middle items may expand. Only a shown banner makes the container visible and
		// turns expansion off. With refreshMiddle false the middle manager is left untouched.
		if (data == null){
			if(refreshMiddle)
				mHost.mMiddleViewMgr.setAllExpandable(true);
			mLinearLayout.setVisibility(View.GONE);
		} else if (data.isShow()){
			if(refreshMiddle)
				mHost.mMiddleViewMgr.setAllExpandable(false);
			mLinearLayout.setVisibility(View.VISIBLE);
		} else {
			if(refreshMiddle)
				mHost.mMiddleViewMgr.setAllExpandable(true);
			mLinearLayout.setVisibility(View.GONE);
		}
	}

	public View getBannerView() {
		return mLinearLayout;
	}

}
