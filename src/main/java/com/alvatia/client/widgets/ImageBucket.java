package com.alvatia.client.widgets;

import android.support.v4.view.ViewPager;

import com.alvatia.client.R;

/**
 * Page listener of the banner: the dot of the page shown is lit, the others dimmed.
 */
public class ImageBucket implements ViewPager.OnPageChangeListener {

	private final NewBannerLayout banner;

	public ImageBucket(NewBannerLayout banner) {
		this.banner = banner;
	}

	@Override
	public void onPageSelected(int position) {
		if (banner.pointViews == null) {
			return;
		}
		for (int i = 0; i < banner.pointViews.length; i++) {
			if (banner.pointViews[i] != null) {
				banner.pointViews[i].setBackgroundResource(i == position ? R.drawable.point_yes : R.drawable.point_no);
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
