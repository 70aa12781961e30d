package com.alvatia.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user allows the app's notifications, and the system page where that is set.
 */
public class NotificationsUtils {

	private NotificationsUtils() {
	}

	public static boolean isNotificationOpen(Context context) {
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	public static void toSetNotification(Context context) {
		Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
		intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
