/*
 * Updates the gallery's one-based page counter each time the pager selects a page; the scroll
 * callbacks are left empty.
 */
package com.alvatia.client.activity.gallery;

import android.support.v4.view.ViewPager;

/**
 * Keeps the gallery's page counter ("3/7") on the photo shown.
 */
public class PageChangeHandler implements ViewPager.OnPageChangeListener {

	private final ViewPagerActivity activity;

	public PageChangeHandler(ViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		if (activity.pageText != null && activity.imagePaths != null) {
			// Position is zero-based, so position 2 among 7 images shows "3/7".
			activity.pageText.setText((position + 1) + "/" + activity.imagePaths.size());
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
