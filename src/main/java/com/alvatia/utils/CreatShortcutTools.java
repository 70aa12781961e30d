/*
 * Builds a launcher "install shortcut" broadcast whose shortcut opens MainFragmentActivity with a
 * jump flag and a user id. addShopShortcut fills in the name, the icon and the target intent, then
 * sends the broadcast through the stored context. reset scales any custom icon bitmap onto a fresh
 * 96x96 canvas before it is attached.
 */
package com.alvatia.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.telnoren.aop.R;
import com.alvatia.bundle_basic.home.MainFragmentActivity;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CreatShortcutTools {

	private Context mContext = null;

	public CreatShortcutTools(Context context) {
		mContext = context;
	}

	// 创建桌面快捷方式，bimap为空时使用默认图标
	public void addShopShortcut(String title, Bitmap bimap, String id) {
		Intent shortcut = new Intent(ACTION_ADD_SHORTCUT);

		// 快捷方式的标题
		shortcut.putExtra("duplicate", false); // 不允许重复创建
		// A null or empty title falls back to the app_name string, so the shortcut always has a
		// label.
		if (title != null && !"".equals(title)) {
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
		} else {
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, mContext
					.getResources().getString(R.string.app_name));
		}

		// 快捷方式的图标
		if (bimap == null) {
			// 实例化一个ShortcutIconResource，并传入对应的资源Id 和程序包名
			Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
					mContext, com.youku.player.ui.R.drawable.ic_launcher);
			// Without a bitmap the launcher resolves the icon from this resource reference, so no
			// image data travels in the intent.
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
		} else {
			// 使用一个定制的图标
			Bitmap bm = reset(bimap);
			// The bitmap goes in the intent already scaled by reset, e.g. a 200x150 image arrives
			// as 96x96.
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, bm);
		}

		// 当事件被触发时的具体操作
		Intent extraIntent = new Intent(mContext, MainFragmentActivity.class);
		Bundle args = new Bundle();
		// The target activity receives jump=1 and the caller's id under "user_id"; a null id is
		// stored as null.
		args.putInt("jump", 1);
		args.putString("user_id", id);
		extraIntent.putExtras(args);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, extraIntent);

		// 发送广播，完成快捷方式的创建
		mContext.sendBroadcast(shortcut);
	}

	public static final String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
	public static final String ACTION_REMOVE_SHORTCUT = "com.android.launcher.action.UNINSTALL_SHORTCUT";

	/**
	 * Passing a null source rect draws the whole bitmap into the 96x96 destination, so the aspect
	 * ratio is not kept: 200x150 is squeezed horizontally and stretched vertically.
	 */
	public Bitmap reset(Bitmap oldb) {
		Bitmap bm = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);

		// 实例化一个画布,将处理后的图片绘制进去
		Canvas canvas = new Canvas(bm);
		// Clears no flags and adds anti-aliasing and bitmap filtering to every draw on this
		// canvas, smoothing the downscale.
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

		// 将原始图片进行压缩处理后绘制到画布上
		Rect rect1 = new Rect(0, 0, 96, 96);
		canvas.drawBitmap(oldb, null, rect1, null);
		return bm;
	}

}
