/*
 * An ImageView that sizes itself to a new bitmap's aspect ratio and stretches it with FIT_XY.
 * setImageBitmap uses the first rule that applies: a fixed base width, a fixed base height, the
 * app width, or the height already in its layout params, and each of these adds bottomPadding to
 * the height. The setters only store a value, so sizes change at the next setImageBitmap.
 */
package com.telnoren.platform.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatia.af.BaseApplication;

public class AutoScaleImageView extends ImageView {
	private int baseWidth;
	private int baseHeight;
	private int bottomPadding;
	/**
	 * The padding the previous call added to lp.height, taken off again by the existing-height
	 * rule so repeated calls don't keep growing the view.
	 */
	private int appliedBottomPadding;
	private boolean fitWidth;//设置为true时，按照屏幕宽度进行缩放
	public void setFitWidth(boolean fit){
		this.fitWidth=fit;
		this.postInvalidate();
	}
	public void setBaseWidth(int baseWidth){
		this.baseWidth=baseWidth;
		this.postInvalidate();
	}
	public void setBaseHeight(int baseHeight){
		this.baseHeight=baseHeight;
		this.postInvalidate();
	}
	public void setBottomPadding(int bottomPadding){
		this.bottomPadding=bottomPadding;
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
		if (bm != null) {
			ViewGroup.LayoutParams lp = getLayoutParams();
			if (lp == null) {
				lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			setScaleType(ScaleType.FIT_XY);
			if (baseWidth!=0) {// 以宽度为依据进行缩放
				lp.width = baseWidth;
				// Example: baseWidth 300, a 600x400 bitmap and bottomPadding 10 give 300*400/600 +
				// 10 = 210.
				lp.height = baseWidth * bm.getHeight() / bm.getWidth()+ bottomPadding;
			} else if(baseHeight!=0){// 以高度为依据进行缩放
				lp.height = baseHeight;
				lp.width = baseHeight * bm.getWidth() / bm.getHeight();
				lp.height = lp.height+ bottomPadding;
			}else if(fitWidth){
				// Only the height is set here; the width keeps whatever the params already held.
				lp.height = BaseApplication.WIDTH * bm.getHeight() / bm.getWidth() + bottomPadding;
			}else if (lp.height >= 0) {// 以现有高度为依据进行缩放
				// Example: a height of 220 with 20 applied last time and padding 20 now gives 200,
				// then 220 again.
				int height = lp.height - appliedBottomPadding;
				lp.width = height * bm.getWidth() / bm.getHeight();
				lp.height = height+ bottomPadding;
			}
			appliedBottomPadding = bottomPadding;
			setLayoutParams(lp);
		}
	}

}
