package com.alvatia.client.activity;

import android.view.ViewTreeObserver;

/**
 * Watches the detail list's layout: the height of its spacer header is the extra offset the
 * sticky tab bar keeps.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private final ServerInfoActivity activity;

	public LayoutListener(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		if (activity.headerSpacer != null) {
			activity.extraOffsetPx = activity.headerSpacer.getHeight();
		}
	}
}
