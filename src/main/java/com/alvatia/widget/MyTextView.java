/*
 * TextView that paints a rounded rectangle behind its text, either filled or as an outline, in a
 * color set by the caller. The corner radius follows the screen width rather than the view size.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;

/**
 * 用于自定义控价，实现背景为圆角，边框可为实线
 */
public class MyTextView extends TextView {

	private int borderColor;
	private int border;
	private boolean isStroke;
	// 边框画笔，用来画边框
	private Paint paint = null;

	RectF rectF = new RectF();

	public MyTextView(Context context) {
		super(context);
		paint = new Paint();
		paint.setAntiAlias(true);// 设置画笔的锯齿效果
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		paint.setAntiAlias(true);
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
		paint.setAntiAlias(true);
	}

	/**
	 * Color and width take effect on the next draw; this method does not invalidate.
	 */
	public void setBorderAndColor(int width, int color) {
		this.border = width;
		this.borderColor = color;
	}

	/**
	 * reset() clears color, style, stroke width and anti-aliasing. onDraw sets the color and
	 * anti-aliasing again on every pass and restores the stroke style only when the flag is true;
	 * with false, the paint falls back to the default fill style.
	 */
	public void isStroke(boolean isStroke) {
		// paint为边框Paint
		this.isStroke = isStroke;
		invalidate();
		paint.reset();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Without stroke, the rectangle is filled with borderColor. A borderColor that was never
		// set is 0, which is fully transparent.
		if (isStroke) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(border);
		}
		paint.setColor(borderColor);

		rectF.set(0, 0, getWidth(), getHeight());
		paint.setAntiAlias(true);// 设置画笔的锯齿效果
		// The radius is screenWidth / 20, for example 54 px when screenWidth is 1080. The
		// background is drawn before super.onDraw so the text lands on top.
		canvas.drawRoundRect(rectF, BaseApplication.screenWidth / 20, BaseApplication.screenWidth / 20, paint);

		super.onDraw(canvas);
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before truncation rounds to the nearest pixel for positive values: 10 dp at
		// density 3.0 gives 30.5, which becomes 30.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

}
