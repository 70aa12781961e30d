package com.alvatia.client.activity;

import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.alvatia.client.widgets.ProgressWebView;

/**
 * Keeps a web screen's loading bar at the top of the visible part of the page: the bar lies in the
 * web view's own scrolling content, so each scroll moves it down to the new top.
 */
@SuppressWarnings("deprecation")
public class ScrollListener implements ProgressWebView.ScrollListener {

	private final ProgressBar progressBar;

	public ScrollListener(BridgeWebActivity activity) {
		this.progressBar = activity.progressBar;
	}

	public ScrollListener(AdverWebActivity activity) {
		this.progressBar = activity.progressBar;
	}

	@Override
	public void onScrolled(int l, int t, int oldl, int oldt) {
		if (progressBar == null) {
			return;
		}
		int height = progressBar.getLayoutParams() != null ? progressBar.getLayoutParams().height : 6;
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.MATCH_PARENT, height, l, t));
	}
}
