package com.alvatia.client.activity;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back button: closes the screen it belongs to.
 */
public class BackClickListener4 implements View.OnClickListener {

	private final Activity activity;

	public BackClickListener4(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
