/*
 * Base activity for the FAQ pages. Every page registers with ZbjClickManager after super.onCreate
 * and unregisters before super.onDestroy. The static isActive flag is shared by all pages: onStop
 * clears it only when ZbjPackageUtils reports the app is no longer in the foreground, and the next
 * onResume of any page sets it again. It also has helpers to decode a small thumbnail from a file
 * and to inflate a title bar for pages built in code.
 */
package com.alvatia.bundle_FAQ;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.log.Log;

public class FaqBaseActivity extends ZbjBaseActivity {

	/** Whether the app is in the foreground; cleared in onStop when the whole app leaves it. */
	protected static boolean isActive = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZbjClickManager.getInstance().addPage(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!isActive) {
			isActive = true;
			Log.e("----------------------------------", "恢复前台");
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		if (!ZbjPackageUtils.isAppForeground(this)) {
			Log.e("----------------------------------", "进入后台");
			isActive = false;
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		ZbjClickManager.getInstance().removePage(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_MENU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && keyCode == KeyEvent.KEYCODE_SEARCH) {
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public Bitmap getThumbnail(String filePath) {// 图片的路径
		int imageSize = DensityUtils.dpToPx(this, 65.0F);
		Bitmap bitmap = null;
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;// 设置解码配置，仅解码图片尺寸
		bitmap = BitmapFactory.decodeFile(filePath, newOpts);
		// Integer division, so the sample size is set from width alone. For example, a width of
		// 1080 with imageSize 195 (65dp at density 3) gives 5, which BitmapFactory rounds down to
		// 4. A width smaller than imageSize gives 0, which decodes at full size.
		int widthRatio = newOpts.outWidth / imageSize;
		newOpts.inSampleSize = widthRatio;// 按宽度比例缩小
		newOpts.outWidth = imageSize;
		newOpts.outHeight = imageSize;
		newOpts.inJustDecodeBounds = false;
		// The second pass decodes pixels, because inJustDecodeBounds is now false. The first pass
		// only filled outWidth and returned null.
		bitmap = BitmapFactory.decodeFile(filePath, newOpts);
		return bitmap;
	}

	/** A bar for a page that builds its views in code: back, which closes the page, and the title. */
	protected android.view.View titleBar(String title, android.view.ViewGroup root) {
		// Passing root with attachToRoot false gives the bar layout params suited to root without
		// adding it, so the caller must add the returned view itself.
		androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) getLayoutInflater().inflate(com.telnoren.lite.R.layout.faq_title_bar, root, false);
		((android.widget.TextView) bar.findViewById(com.telnoren.lite.R.id.tool_bar_custom_title)).setText(title);
		bar.setNavigationOnClickListener(v -> finish());
		return bar;
	}
}
