package com.alvatia.utils;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class ScreenUtils {

	/** dp to pixels on the context's screen, rounded. */
	public static int dp2px(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
}
