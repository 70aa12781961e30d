package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

/**
 * The message list's "network error, reconnecting" tip: tapping it opens the Wi-Fi settings.
 */
public class TipClickListener implements View.OnClickListener {

	private final WebIMManagerFragment fragment;

	public TipClickListener(WebIMManagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent("android.settings.WIFI_SETTINGS");
		fragment.startActivity(intent);
	}
}
