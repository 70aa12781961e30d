package com.alvatia.utils;

import android.content.Context;

import com.telnoren.toolkit.ZbjConvertUtils;

/**
 * Screen unit conversions.
 */
public class ScreenUtils {

	/** dp to pixels on the context's screen, rounded (ZbjConvertUtils.dip2px). */
	public static int dp2px(Context context, float dp) {
		return ZbjConvertUtils.dip2px(context, dp);
	}
}
