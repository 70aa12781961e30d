/*
 * Builds and broadcasts a launcher install-shortcut intent. The shortcut relaunches the calling
 * context's own class with optional extras. Its icon is either the app launcher icon or the
 * caller's bitmap, redrawn to 96x96 by reset.
 */
package com.alvatia.bundle_server_new.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.os.Bundle;

import com.alvatia.client.R;

public class ShortCutUtils {

	public static final String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

	/**
	 * 添加快捷方式.
	 */
	public static void addShortcut(Context context, String shortcutName, Bundle bundle, Bitmap bitmap) {
		Intent shortcut = new Intent(ACTION_ADD_SHORTCUT);
		// 不允许重复创建
		shortcut.putExtra("duplicate", false);
		// 快捷方式的名称
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
		// 快捷方式的图标
		if (bitmap == null) {
			Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, R.drawable.ic_launcher);
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
		} else {
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, reset(bitmap));
		}
		// 启动程序
		Intent intent = new Intent(Intent.ACTION_MAIN);
		// The shortcut targets the runtime class of the passed context, so callers must pass the
		// component the shortcut should open.
		intent.setClass(context, context.getClass());
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		// 发送
		context.sendBroadcast(shortcut);
	}

	public static Bitmap reset(Bitmap bm) {
		int wid = 96;
		int hig = 96;
		Bitmap newbm = Bitmap.createBitmap(wid, hig, Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(newbm);
		cv.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		// A null source rect draws the whole bitmap into the 96x96 target without keeping aspect
		// ratio, so a 200x100 image is scaled by 0.48 horizontally and 0.96 vertically.
		cv.drawBitmap(bm, null, new Rect(0, 0, wid, hig), null);
		return newbm;
	}

}
