package com.alvatia.client.activity;

import java.util.TimerTask;

/**
 * Closes the option pop-up when its delay has run out (on the UI thread).
 */
public class DismissTimerTask extends TimerTask {

	private final BaseSinglePopviewActivity activity;

	public DismissTimerTask(BaseSinglePopviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (activity.dialog != null) {
					activity.dialog.dismiss();
				}
			}
		});
	}
}
