package com.alvatia.bundle_live.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * One floating heart: an image view showing the heart's drawable.
 */
public class TCHeartView extends ImageView {

    public TCHeartView(Context context) {
        super(context);
    }

    /** Shows drawable; null clears the heart. */
    public void setDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
