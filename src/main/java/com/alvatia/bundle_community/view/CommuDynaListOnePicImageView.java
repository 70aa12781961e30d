/*
 * Sizes the view for a post showing one picture when fitWidth is set. Bitmaps smaller than
 * two-thirds of the content width on both sides keep their natural size. Landscape bitmaps fill
 * that two-thirds width. Portrait bitmaps take at most half the width, with a height capped at
 * 456/346 of it and cropped centrally beyond the cap. Layout params are edited in place and must
 * already exist.
 */
package com.alvatia.bundle_community.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.af.BaseApplication;
import com.telnoren.toolkit.DensityUtils;

public class CommuDynaListOnePicImageView extends ImageView {
    private boolean                                 fitWidth;

    public CommuDynaListOnePicImageView(Context context) {
        super(context);
    }

    public CommuDynaListOnePicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFitWidth(boolean fitWidth) {
        this.fitWidth = fitWidth;
        postInvalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (null != bitmap && fitWidth) {
            // Content width minus dipToPx(42). For example, 1080 - 126 = 954 gives maxWidth 636
            // and halfWidth 477.
            int apartMaxWidth = (BaseApplication.WIDTH - DensityUtils.dipToPx(getContext(), 42.0f));
            int maxWidth = (int) (apartMaxWidth * 2.0 / 3.0);
            int halfWidth = (int) (apartMaxWidth / 2.0);
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width != 0 && height != 0) {
                double ratio = (double) (width) / height;
                // Both sides are under maxWidth, e.g. 200x300, so the natural size is kept and the
                // scale type is left as it was.
                if (width < maxWidth && height < maxWidth) { //表情
                    layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else if (width > height) {
                    layoutParams.width = maxWidth;
                    // For example, 1200x800 becomes 636 x 800*636/1200 = 424.
                    layoutParams.height = maxWidth * height / width;
                    this.setScaleType(ScaleType.FIT_XY);

                } else {
                    if (width >= halfWidth) {
                        layoutParams.width = halfWidth;
                    } else {
                        layoutParams.width = width;
                    }
                    // For example, 300x800 (ratio 0.375) keeps width 300 and gets height
                    // 300*456/346 = 395, cropped.
                    if (ratio <= 0.5d) { //长图
                        this.setScaleType(ScaleType.CENTER_CROP);
                        layoutParams.height = layoutParams.width * 456 / 346;
                    } else { // 正常图
                        this.setVisibility(View.VISIBLE);
                        layoutParams.height = layoutParams.width * height / width;
                        int targetHeight = layoutParams.width * 456 / 346;
                        // For example, 600x900 gets width 477 and height 715. The cap is
                        // 477*456/346 = 628, so it is cut to 628 and cropped.
                        if (layoutParams.height > targetHeight) {
                            layoutParams.height = targetHeight;
                            this.setScaleType(ScaleType.CENTER_CROP);
                        } else {
                            this.setScaleType(ScaleType.FIT_XY);
                        }
                    }
                }
            }
        }
    }
}
