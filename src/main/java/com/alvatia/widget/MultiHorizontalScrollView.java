/*
 * A HorizontalScrollView that takes over a touch stream only when its own check agrees and the
 * gesture moves more sideways than up or down, leaving vertical drags to its children.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class MultiHorizontalScrollView extends HorizontalScrollView {

	private GestureDetector mGestureDetector;
	View.OnTouchListener mGestureListener;

	public MultiHorizontalScrollView(Context context) {
		super(context);
		init(context);
	}

	public MultiHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MultiHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		mGestureDetector = new GestureDetector(context,
				new YScrollDetector());
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Because of the &&, the detector sees only events the scroll view would intercept. For a
		// scroll with dx 12 and dy 5, onScroll returns true and the stream is taken.
		return super.onInterceptTouchEvent(ev)
				&& mGestureDetector.onTouchEvent(ev);
	}
	class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return (Math.abs(distanceY) < Math.abs(distanceX));
		}
	}
	
	float lastX;
	float lastY;

}
