package com.alvatia.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.alvatia.client.activity.ServiceShopActivity;

/**
 * Puts a shop on the home screen: a launcher shortcut, named and drawn as the shop, that opens the
 * shop's page for its user id. The launcher decides whether to pin it.
 */
public class ShortcutCreator {

	private final Context context;

	public ShortcutCreator(Context context) {
		this.context = context;
	}

	public boolean createShortcut(String name, Bitmap icon, String userId) {
		if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
			return false;
		}
		Intent intent = new Intent(context, ServiceShopActivity.class);
		intent.setAction(Intent.ACTION_VIEW);
		intent.putExtra("user_id", userId);
		ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, "shop_" + userId)
				.setShortLabel(name == null || name.length() == 0 ? "店铺" : name)
				.setIntent(intent);
		if (icon != null) {
			builder.setIcon(IconCompat.createWithBitmap(icon));
		} else {
			builder.setIcon(IconCompat.createWithResource(context, R.drawable.default_face));
		}
		return ShortcutManagerCompat.requestPinShortcut(context, builder.build(), null);
	}
}
