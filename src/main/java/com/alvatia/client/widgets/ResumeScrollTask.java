package com.alvatia.client.widgets;

import java.util.TimerTask;

/**
 * Timer task that resumes the banner's auto-scroll after the user let go of it: each run asks the
 * banner's handler to turn the page.
 */
public class ResumeScrollTask extends TimerTask {

	private final NewBannerLayout banner;

	public ResumeScrollTask(NewBannerLayout banner) {
		this.banner = banner;
	}

	@Override
	public void run() {
		banner.handler.sendEmptyMessage(0);
	}
}
