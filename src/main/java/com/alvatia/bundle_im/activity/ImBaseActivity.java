/*
 * Base for IM screens: each instance is registered with ZbjClickManager from creation to
 * destruction, gets its own UserLogic, ImContactProxy and PayLogic, and updates a static
 * foreground flag shared by every subclass. It also decodes small thumbnails from image files.
 */
package com.alvatia.bundle_im.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_im.common.ImContactProxy;
import com.alvatia.bundle_pay.logic.PayLogic;
import com.alvatia.bundle_user.logic.UserLogic;

public class ImBaseActivity extends ZbjBaseActivity {

    /** Whether the app is in the foreground, as last seen by an IM screen. */
    protected static boolean isActive = true;

    public UserLogic mUserLogic;

    public ImContactProxy mContactProxy;

    public PayLogic mPayLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ZbjClickManager.getInstance().addPage(this);

        mUserLogic = new UserLogic(this);
        mContactProxy = new ImContactProxy(this);
        mPayLogic = new PayLogic(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set back to true on any IM screen's resume; it turns false only in onStop when the
        // app-level check reports the app is no longer in front.
        if (!isActive) {
            isActive = true;
            com.alvatia.log.Log.e("----------------------------------", "恢复前台");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!ZbjPackageUtils.isAppForeground(this)) {// 如果不是前台
            com.alvatia.log.Log.e("----------------------------------", "进入后台");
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

    protected void closeActivity() {
        finish();
    }

    /**
     * Decodes twice: first only the bounds, then the pixels with inSampleSize = width / 65dp in
     * pixels, using integer division. A 1300-pixel-wide file at a 130-pixel thumbnail gives 10,
     * which BitmapFactory rounds down to 8; a file narrower than the thumbnail gives 0 and decodes
     * at full size.
     */
    public Bitmap getThumbnail(String uri) {
        int thumbSize = DensityUtils.dp2px(this, 65.0F);
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(uri, options);

        options.inSampleSize = options.outWidth / thumbSize;
        options.outWidth = thumbSize;
        options.outHeight = thumbSize;
        options.inJustDecodeBounds = false;

        bitmap = BitmapFactory.decodeFile(uri, options);
        return bitmap;
    }

}
