/*
 * Converts a dip value to pixels using the screen density, without rounding; at density 2.0, 10
 * dip gives 20.0.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.utils;

import android.content.Context;
import android.util.TypedValue;

public class PxConverter {

	public static float dip2PxValue(Context context, int dipValue) {
		int unit = TypedValue.COMPLEX_UNIT_DIP;

		return TypedValue.applyDimension(unit, dipValue, context.getResources().getDisplayMetrics());
	}
}
