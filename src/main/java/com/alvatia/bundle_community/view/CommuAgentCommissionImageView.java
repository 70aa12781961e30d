/*
 * Sizes the image view to each non-null bitmap it is given. The width is fixed from
 * BaseApplication.WIDTH, and the height is chosen to keep the bitmap's aspect ratio. The view's
 * existing layout params are edited in place, so they must already exist when the bitmap is set.
 */
package com.alvatia.bundle_community.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatia.af.BaseApplication;
import com.telnoren.toolkit.DensityUtils;

public class CommuAgentCommissionImageView extends ImageView{
	public CommuAgentCommissionImageView(Context context) {
		super(context);
	}

	public CommuAgentCommissionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		if(null != bitmap) {
			// Screen width minus dipToPx(20); for example, a WIDTH of 1080 with dipToPx giving 60
			// yields 1020.
			int maxWidth = (BaseApplication.WIDTH -DensityUtils.dipToPx(getContext(), 20.0f));
			ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			// Integer scaling keeps the aspect ratio: a 400x300 bitmap with maxWidth 1020 gets
			// 300*1020/400 = 765.
			int targetHeight = height * maxWidth / width;
	        if(width != 0 && height != 0) {
	        	layoutParams.width = maxWidth;
	        	layoutParams.height = targetHeight;
	        }
		}
	}
}
