package com.alvatia.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The height of the system navigation bar of a screen.
 */
public class NavigationBarUtils {

	private NavigationBarUtils() {
	}

	/** The navigation bar's height in pixels: the screen's real height less the usable one. */
	public static int getNavigationBarHeight(Activity activity) {
		DisplayMetrics usable = new DisplayMetrics();
		DisplayMetrics real = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
		activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
		return Math.max(real.heightPixels - usable.heightPixels, 0);
	}
}
