/*
 * Spins a loading drawable about its centre until stopped, or swaps in an error drawable when
 * loading fails.
 */
package com.alvatia.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.alvatia.client.R;

public class LodingView extends ImageView {
	private int _index;
	private boolean _isRotate;

	public LodingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void error() {
		setVisibility(View.VISIBLE);
		this._isRotate = false;
		setImageResource(R.drawable.im_chat_error);
		this.postInvalidate();
	}

	public boolean isLoding() {
		return _isRotate;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (_isRotate) {
			// Each frame turns 10 degrees further and redraws after 20 ms, so one full turn takes
			// 36 frames, about 720 ms; the rotation precedes super.onDraw so the image is drawn
			// rotated.
			canvas.rotate(_index * 10, getWidth() * 1.0f / 2,
					getHeight() * 1.0f / 2);
			_index++;
			postInvalidateDelayed(20);
		}
		super.onDraw(canvas);
	}

	public void rotate() {
		setVisibility(View.VISIBLE);
		setImageResource(R.drawable.im_chatting_loading);
		_index = 0;
		_isRotate = true;
		this.postInvalidate();
	}

	public void stop() {
		_isRotate = false;
		setVisibility(View.GONE);
	}
}
