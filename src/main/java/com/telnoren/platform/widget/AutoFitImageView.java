/*
 * An ImageView that, for each non-null bitmap, resizes itself to full width and to the height that
 * keeps the bitmap's aspect ratio at the app width.
 */
package com.telnoren.platform.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatia.af.BaseApplication;

public class AutoFitImageView extends ImageView {

    public AutoFitImageView(Context context) {
        super(context);
    }

    public AutoFitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (bm != null) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // A view not yet attached has no params, so defaults are created before both sizes are
            // set.
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Integer math that truncates: with BaseApplication.WIDTH 1080 and a 540x300 bitmap
            // the height is 1080*300/540 = 600.
            params.height = BaseApplication.WIDTH * bm.getHeight() / bm.getWidth();
            setLayoutParams(params);
        }
    }

}
