package com.alvatia.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers for the ad slots.
 */
public class UIUtils {

	private UIUtils() {
	}

	/** The screen width in dp. */
	public static int getScreenWidthDp(Context context) {
		android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return (int) (metrics.widthPixels / metrics.density);
	}

	/** Takes view out of its parent, if it has one. */
	public static void removeFromParent(View view) {
		if (view != null && view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
