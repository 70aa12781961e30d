/*
 * Builds an ad block from a NewAdver: an optional title bar with icon, a row of fixed-size images,
 * one per ad item, and a "more" link shown only when the ad has a target. Images and the more link
 * click through AdOnClickListener, with 1 passed for an item and 2 for the more link.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.client.R;

public class BajiePropertyView extends LinearLayout {
	private Context mContext;
	public BajiePropertyView(Context context) {
		super(context);

		this.setGravity(Gravity.CENTER);
		this.setOrientation(LinearLayout.VERTICAL);
		mContext=context;
	}
	
	/**
	 * Inflates the layout on every call, so it is meant to be called once per view.
	 */
	public BajiePropertyView buildWith(final NewAdver adver) {
		LayoutInflater.from(getContext()).inflate(R.layout.view_index_bajie_property, this, true);
		TextView propertyTitle = (TextView) findViewById(R.id.view_bajie_property_title);

		// No title hides the whole title bar; no icon indents the title by 12dp instead.
		if (TextUtils.isEmpty(adver.title)) {
			findViewById(R.id.bajie_ad_title_lay).setVisibility(GONE);
		} else {
			propertyTitle.setText(adver.title);
		}
		if (!ZbjStringUtils.isEmpty(adver.icon)) {
			AutoScaleImageView view = (AutoScaleImageView) findViewById(R.id.view_bajie_ad_title);
			ZbjImageCache.getInstance().downloadImage(view, adver.icon);
		}else{
			propertyTitle.setPadding(DensityUtils.dp2px(getContext(), 12.0F), 0, 0, 0);
		}

		LinearLayout showLayout = (LinearLayout) findViewById(R.id.view_bajie_property_show);
		// marginTop 1 inflates the top spacer stub; a ViewStub can only be inflated once.
		if(adver.marginTop == 1){
			((ViewStub) findViewById(R.id.index_top_margin)).inflate();
		}
		// Images are 128dp tall and 0.7916667 times that wide, e.g. at density 2 that is 256px by
		// 202px after truncation.
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 128, getContext().getResources().getDisplayMetrics());
		int width = (int) (height * 0.7916667f);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
		
		// adver.ads must be non-null; an empty list leaves the image row empty.
		for (NewAdItem item : adver.ads) {
			ImageView imageView = new ImageView(getContext());
			imageView.setLayoutParams(layoutParams);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			ZbjImageCache.getInstance().downloadImage(imageView, item.imgUrl);
			showLayout.addView(imageView);
			imageView.setOnClickListener(new AdOnClickListener(mContext, adver, item, 1));
		}
		// The more link needs a non-empty targetType other than "0" and a non-empty targetValue.
		if(!TextUtils.isEmpty(adver.targetType)&&!"0".equals(adver.targetType)&&!TextUtils.isEmpty(adver.targetValue)){
			findViewById(R.id.view_bajie_property_more).setVisibility(VISIBLE);
			findViewById(R.id.view_bajie_property_more).setOnClickListener(new AdOnClickListener(mContext, adver, null, 2));
		}else{
			findViewById(R.id.view_bajie_property_more).setVisibility(GONE);
		}
		return this;
	}
}
