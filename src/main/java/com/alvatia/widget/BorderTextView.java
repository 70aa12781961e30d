/*
 * A TextView that can draw a straight line along any of its four edges, drawn under its text. Each
 * visibility setter stores its flag and invalidates, while the stroke width and color are read on
 * the next onDraw. All flags start false, so no border shows until a setter enables one.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;

public class BorderTextView extends TextView {

	private boolean isLeftVisible;
	
	private boolean isRightVisible;
	
	private boolean isTopVisible;
	
	private boolean isBottomVisible;
	
	private int color ;
	
	/**
	 * The default stroke is 2.0 dip converted to pixels by dip2px from the view's own context.
	 */
	private int srokeWidth = ZbjConvertUtils.dip2px(this.getContext(), 2.0F);
	

	public BorderTextView(Context context) {
		super(context);
	}
	public BorderTextView(Context context, AttributeSet attrs){
		super(context,attrs);
	}
	public BorderTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context,attrs,defStyle);
	}
	
	/**
	 * 是否显示左边框
	 * @param isVisible
	 */
	public void setLeftLineVisible(boolean isVisible){
		this.isLeftVisible=isVisible;
		invalidate();
	}
	/**
	 * 是否显示右边框
	 * @param isVisible
	 */
	public void setRightLineVisible(boolean isVisible){
		this.isRightVisible=isVisible;
		invalidate();
	}
	/**
	 * 是否显示上边框
	 * @param isVisible
	 */
	public void setTopLineVisible(boolean isVisible){
		this.isTopVisible=isVisible;
		invalidate();
	}
	/**
	 * 是否显示下边框
	 * @param isVisible
	 */
	public void setBottomLineVisible(boolean isVisible){
		this.isBottomVisible=isVisible;
		invalidate();
	}
	/**
	 * Unlike the visibility setters, width and color do not invalidate, so the change shows only
	 * at the next redraw.
	 */
	public void setStrokeWidth(int strokeWidth){
		this.srokeWidth = strokeWidth;
	}
	
	public void setStrokeColor(int color){
		this.color = color;
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint();
		paint.setStrokeWidth(srokeWidth);
		// 0 stands for "not set" and draws black, so a fully transparent color cannot be chosen.
		paint.setColor(color == 0 ? Color.BLACK : color);
		if(isTopVisible){
			// Each line is centered on the view's edge, so half of the stroke width falls outside
			// the canvas and is clipped.
			canvas.drawLine(0, 0, getWidth(), 0,paint);
		}
		if(isLeftVisible){
			canvas.drawLine(0, 0, 0, getHeight(),paint);	
		}
		if(isRightVisible){
			canvas.drawLine(getWidth(), 0, getWidth(), getHeight(),paint);	
		}
		if(isBottomVisible){
			canvas.drawLine(0, getHeight(), getWidth(), getHeight(),paint);	
		}
		// The borders are drawn before super, so the text paints over them.
		super.onDraw(canvas);
	}

}
