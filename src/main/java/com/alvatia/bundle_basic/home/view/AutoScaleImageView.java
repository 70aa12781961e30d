/*
 * ImageView that resizes its own layout params to each bitmap's aspect ratio, either keeping its
 * current height or filling the screen width, and adds an extra bottom padding below the image.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatia.af.BaseApplication;

public class AutoScaleImageView extends ImageView {
	
	private boolean fitWidth;
	private int bottomPadding;
	/**
	 * Padding added by the previous setImageBitmap, subtracted first so repeated calls don't keep
	 * growing the height.
	 */
	private int appliedBottomPadding;
	
	public void setFitWidth(boolean fitWidth){
		this.fitWidth = fitWidth;
		
		postInvalidate();
	}
	
	public void setBottomPadding(int bottomPadding) {
		this.bottomPadding = bottomPadding;
	}



	public AutoScaleImageView(Context context) {
		super(context);
	}
	
	public AutoScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		
		if(bm!=null) {
			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			setScaleType(ScaleType.FIT_XY);
			if(!fitWidth) {
				// Example: height 220 with 20 applied before gives 200; a 300x150 bitmap then gets
				// width 400 and height 200 plus the current padding.
				int height = layoutParams.height - appliedBottomPadding;
				layoutParams.width = bm.getWidth() * height/ bm.getHeight();
				layoutParams.height = height + bottomPadding;
			} else {
				// Example: screen width 1080 and a 540x270 bitmap give height 540 plus padding.
				layoutParams.height = bm.getHeight() * BaseApplication.screenWidth / bm.getWidth() + bottomPadding ;
			}
			appliedBottomPadding = bottomPadding;
			setLayoutParams(layoutParams);
		}
	}
}
