/*
 * Static helper that shows a short toast and does nothing when the context or the text is null.
 */
package com.alvatia.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class ToastUtil {

	private ToastUtil() {
	}

	public static void show(Context context, CharSequence text) {
		if (context != null && text != null) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}
}
