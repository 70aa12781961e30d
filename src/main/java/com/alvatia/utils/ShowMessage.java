/*
 * Shows the message in a short toast, using whatever context the caller passes.
 */
package com.alvatia.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class ShowMessage {

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
