package com.alvatia.utils;

import android.graphics.Bitmap;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows a list cell's downloaded picture with a short zoom-in, if the cell still shows the
 * position the picture was loaded for (the image view's tag holds that position).
 */
public class JumpZoom {

    private static final long DURATION_MS = 300;

    public static void jumpImage(ImageView imageView, TextView textView, Bitmap bitmap, int position) {
        if (imageView == null || bitmap == null) {
            return;
        }
        Object tag = imageView.getTag();
        if (tag instanceof Integer && (Integer) tag != position) {
            return;
        }
        imageView.setImageBitmap(bitmap);
        ScaleAnimation zoom = new ScaleAnimation(0.6f, 1f, 0.6f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        zoom.setDuration(DURATION_MS);
        imageView.startAnimation(zoom);
        if (textView != null) {
            textView.setAlpha(1f);
        }
    }
}
