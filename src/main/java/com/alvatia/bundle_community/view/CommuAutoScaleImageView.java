/*
 * Sizes a single image to its bitmap when fitWidth is set. Landscape images are capped at a
 * content width. Portrait images get a height capped at 910/690 of their width. Images at least
 * twice as tall as wide are cropped centrally, and a label TextView is built for them. The label
 * is not added to any parent; callers fetch it with getTxtLongPic. Its FrameLayout params with
 * bottom-right gravity only take effect inside a FrameLayout. All sizing happens in
 * setImageBitmap, so setFitWidth must be called first.
 */
package com.alvatia.bundle_community.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_community.R;

public class CommuAutoScaleImageView extends ImageView {
    /**
     * False by default; while false, setImageBitmap only sets the bitmap and leaves layout and
     * scale type untouched.
     */
    private boolean                                 fitWidth;
    private TextView txtLongPic;

    public void setFitWidth(boolean fitWidth) {
        this.fitWidth = fitWidth;
        // Only redraws; a bitmap already set is not re-measured.
        postInvalidate();
    }

    public CommuAutoScaleImageView(Context context) {
        super(context);
    }

    public CommuAutoScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (null != bitmap && fitWidth) {
            // Despite its name, this is the full width minus dipToPx(30), and it is the width cap
            // for both orientations.
            int halfWidth = (BaseApplication.WIDTH - DensityUtils.dipToPx(getContext(), 30.0f));
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width != 0 && height != 0) {
                // A ratio of 0.5 or below means the bitmap is at least twice as tall as it is
                // wide.
                double ratio = (double) (width) / height;
                if (width > height) {
                    // A landscape bitmap narrower than the cap keeps its natural size.
                    if (width < halfWidth) {
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    } else {
                        layoutParams.width = halfWidth;
                        // For example, 2000x1000 with halfWidth 1020 becomes 1020 x 1000*1020/2000
                        // = 510.
                        layoutParams.height = halfWidth * height / width;
                    }
                    this.setScaleType(ScaleType.FIT_XY);
                } else {
                    if (width >= halfWidth) {
                        layoutParams.width = halfWidth;
                    } else {
                        layoutParams.width = width;
                    }

                    // Portrait height cap at 910/690 of the chosen width, e.g. width 690 gives
                    // 910.
                    int targetHeight = layoutParams.width * 910 / 690;
                    // Long image, e.g. 400x1000 (ratio 0.4): the height is forced to the cap and
                    // cropped centrally. A new label replaces txtLongPic each time.
                    if (ratio <= 0.5d) { // 长图
                        this.setScaleType(ScaleType.CENTER_CROP);
                        layoutParams.height = targetHeight;
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.height = DensityUtils.dipToPx(getContext(), 20.0f);
                        params.width = DensityUtils.dipToPx(getContext(), 36.0f);
                        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        txtLongPic = new TextView(getContext());
                        txtLongPic.setGravity(Gravity.CENTER);
                        txtLongPic.setLayoutParams(params);
                        txtLongPic.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.rectangle_border));
                        txtLongPic.setTextColor(getContext().getResources().getColor(R.color._ffffff));
                        txtLongPic.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12.0F);
                        txtLongPic.setText(getContext().getString(R.string.long_chart));

                    } else { // 正常图
                        // For example, 600x900 with width 600 gives height 900. The cap is
                        // 600*910/690 = 791, so the height is cut to 791 and the image is
                        // center-cropped.
                        layoutParams.height = height * layoutParams.width / width;
                        if (layoutParams.height > targetHeight) {
                            layoutParams.height = targetHeight;
                            this.setScaleType(ScaleType.CENTER_CROP);
                        } else {
                            this.setScaleType(ScaleType.FIT_XY);
                        }
                    }
                }

                // Reassigning the params requests a new layout so the computed sizes apply.
                this.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Returns the label built for the most recent long image, or null if no long image has been
     * set.
     */
    public TextView getTxtLongPic() {
        return txtLongPic;
    }
}
