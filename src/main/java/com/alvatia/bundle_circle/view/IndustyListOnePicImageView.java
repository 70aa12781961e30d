/*
 * Sizes this image view to each bitmap it receives, but only while fit-width mode is on; otherwise
 * it behaves like a plain image view. setImageBitmap picks the view's layout size and scale type
 * from the bitmap's shape, capped against the screen width minus 42dp.
 */
package com.alvatia.bundle_circle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.alvatia.af.BaseApplication;
import com.telnoren.toolkit.DensityUtils;

public class IndustyListOnePicImageView extends AppCompatImageView {
    private boolean fitWidth;

    public IndustyListOnePicImageView(Context context) {
        super(context);
    }

    public IndustyListOnePicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only later setImageBitmap calls read the flag; postInvalidate redraws but does not recompute
     * the size for a bitmap already set.
     */
    public void setFitWidth(boolean fitWidth) {
        this.fitWidth = fitWidth;
        postInvalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if(bm == null) return;
        if (!fitWidth) return;
        int screenWith = BaseApplication.WIDTH - DensityUtils.dpToPx(getContext(), 42.0F);
        // Example: if screenWith is 900, maxWith is 600 and maxWithHalf is 450.
        int maxWith = (int) (screenWith * 2.0 / 3.0);
        int maxWithHalf = (int) (screenWith / 2.0);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int picWidth = bm.getWidth();
        int picHeight = bm.getHeight();
        // Guards the divisions below against a zero-sized bitmap.
        if (picWidth == 0 || picHeight == 0) return;
        double ratio = picWidth / (double) picHeight;
        // Small images, under maxWith on both sides, keep their natural size.
        if (picWidth < maxWith && picHeight < maxWith) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (picWidth > picHeight) {
            layoutParams.width = maxWith;
            layoutParams.height = (maxWith * picHeight) / picWidth;
            setScaleType(ScaleType.FIT_XY);
        } else {
            if (picWidth >= maxWithHalf) {
                layoutParams.width = maxWithHalf;
            } else {
                layoutParams.width = picWidth;
            }
            // Tall images, at least twice as high as wide, get a fixed 346:456 box and are cropped
            // to fill it.
            if (ratio <= 0.5) {
                setScaleType(ScaleType.CENTER_CROP);
                layoutParams.height = layoutParams.width * 456 / 346;
            } else {
                setVisibility(VISIBLE);
                layoutParams.height = layoutParams.width * picHeight / picWidth;
                // Caps the height at the 346:456 box, cropping anything taller.
                int maxHeight = layoutParams.width * 456 / 346;
                if (layoutParams.height > maxHeight) {
                    layoutParams.height = maxHeight;
                    setScaleType(ScaleType.CENTER_CROP);
                } else {
                    setScaleType(ScaleType.FIT_XY);
                }
            }
        }
    }
}
