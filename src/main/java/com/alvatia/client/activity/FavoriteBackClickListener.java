package com.alvatia.client.activity;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back button: closes the screen it belongs to.
 */
public class FavoriteBackClickListener implements View.OnClickListener {

	private final Activity activity;

	public FavoriteBackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
