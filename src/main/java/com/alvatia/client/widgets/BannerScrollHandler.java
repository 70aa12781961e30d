package com.alvatia.client.widgets;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Turns the banner to its next page on message 0 (sent by the banner's timer tasks), from the last
 * page back to the first.
 */
public class BannerScrollHandler extends Handler {

	private final NewBannerLayout banner;

	public BannerScrollHandler(NewBannerLayout banner) {
		super(Looper.getMainLooper());
		this.banner = banner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 0 || banner.viewPager == null) {
			return;
		}
		int count = banner.getItemCount();
		if (count <= 1) {
			return;
		}
		int next = (banner.viewPager.getCurrentItem() + 1) % count;
		banner.viewPager.setCurrentItem(next, next != 0);
	}
}
