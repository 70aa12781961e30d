package com.alvatia.client.activity;

import android.view.View;

/**
 * Runs once the service detail is laid out: the screen offset of its content (status and title
 * bars) is what the list's filler heights leave out.
 */
public class RootPostRunnable implements Runnable {

	private final ServerInfoActivity activity;

	public RootPostRunnable(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
		if (content != null) {
			int[] location = new int[2];
			content.getLocationOnScreen(location);
			activity.headerOffsetPx = location[1];
		}
	}
}
