package com.alvatia.client.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the send date picked in the date dialog of the blessing form (message 1281, the date
 * text as its object) and shows it in the time field.
 */
public class TimeSelectHandler extends Handler {

	public static final int DATE_SELECTED = 1281;

	private final DemandDetailWishActivity activity;

	public TimeSelectHandler(DemandDetailWishActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == DATE_SELECTED && msg.obj != null && activity.timeTextView != null) {
			activity.timeTextView.setText(msg.obj.toString());
		}
	}
}
