package com.alvatia.client.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Carries the taps of the case's work list back to the case screen: CONTACT asks to contact the
 * provider who published the case.
 */
public class AdapterHandler extends Handler {

	public static final int CONTACT = 1;

	private final ExampleDetailActivity activity;

	public AdapterHandler(ExampleDetailActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == CONTACT && !activity.isFinishing()) {
			activity.contactUser();
		}
	}
}
