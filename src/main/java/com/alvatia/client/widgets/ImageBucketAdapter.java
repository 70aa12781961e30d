package com.alvatia.client.widgets;

import java.util.TimerTask;

/**
 * Timer task that restarts the banner's auto-scroll when the banner is shown again: each run asks
 * the banner's handler to turn the page.
 */
public class ImageBucketAdapter extends TimerTask {

	private final NewBannerLayout banner;

	public ImageBucketAdapter(NewBannerLayout banner) {
		this.banner = banner;
	}

	@Override
	public void run() {
		banner.handler.sendEmptyMessage(0);
	}
}
