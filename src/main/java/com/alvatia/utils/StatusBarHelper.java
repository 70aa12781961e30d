package com.alvatia.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar looks: drawn over by the content (immersive, with a black tint of alpha), coloured,
 * full screen, and dark or light icons.
 */
public class StatusBarHelper {

	private StatusBarHelper() {
	}

	/** Lets the content draw under a transparent status bar tinted black with alpha (0..1). */
	public static void immersiveStatusBar(Activity activity, float alpha) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		View decor = window.getDecorView();
		decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		window.setStatusBarColor(Color.argb(Math.round(255 * alpha), 0, 0, 0));
	}

	/** Colours the status bar with color darkened by a black layer of alpha (0..1). */
	public static void tintStatusBar(Activity activity, int color, float alpha) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(blend(color, alpha));
	}

	/** Colours the status bar with color darkened by a black layer of alpha (0..255). */
	public static void setColor(Activity activity, int color, int alpha) {
		tintStatusBar(activity, color, alpha / 255f);
	}

	public static void fullScreen(Activity activity) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/** Dark icons, for a light status bar. */
	public static void setStatusBarLightMode(Activity activity) {
		View decor = activity.getWindow().getDecorView();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	/** Light icons, for a dark status bar. */
	public static void setStatusBarDarkMode(Activity activity) {
		View decor = activity.getWindow().getDecorView();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	private static int blend(int color, float alpha) {
		float keep = 1 - alpha;
		return Color.argb(255, Math.round(Color.red(color) * keep), Math.round(Color.green(color) * keep),
				Math.round(Color.blue(color) * keep));
	}
}
