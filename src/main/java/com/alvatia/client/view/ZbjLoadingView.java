/*
 * Draws a looping four-frame loading animation, or a single static frame scaled about the view's
 * centre. startRun switches to the animation at full size and records the start time. onDraw picks
 * the frame from the elapsed time and asks for another redraw while running. setScale stops the
 * animation and redraws frame 0 at the given fraction of the view's size.
 */
package com.alvatia.client.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alvatia.client.R;

public class ZbjLoadingView extends ImageView {
	
	
	/**
	 * Decoded once in init; a null frame is skipped when drawing.
	 */
	private Bitmap[] images = new Bitmap[4];
	private boolean run;
	private long startTime;
	private Rect rect = new Rect();
	/**
	 * The fraction of the view's size the frame covers; it starts at 0, giving an empty box until
	 * setScale or startRun sets it.
	 */
	private float scale;
	
	public ZbjLoadingView(Context context) {
		super(context);
		init();
	}

	public ZbjLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ZbjLoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		images[0] = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_loading1);
		images[1] = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_loading2);
		images[2] = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_loading3);
		images[3] = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_loading4);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int pos = 0;
		if(run) {
			// Each frame lasts 100 ms and the index wraps; for example, 950 ms elapsed gives 9 % 4
			// = frame 1.
			pos = (int) ((System.currentTimeMillis() - startTime) / 100 % images.length);
			// Requests the next redraw 5 ms later, which keeps the loop going while run is true.
			postInvalidateDelayed(5);
		}
		if(images[pos] != null && rect != null) {
			// Centres a box of scale times the view size; a 200px-wide view at scale 0.5 spans 50
			// to 150.
			rect.set(
					(int)(getWidth() / 2 - getWidth() * scale / 2),
					(int)(getHeight() / 2 - getHeight() * scale / 2),
					(int)(getWidth() / 2 + getWidth() * scale / 2),
					(int)(getHeight() / 2 + getHeight() * scale / 2));
			canvas.drawBitmap(images[pos], null, rect, null);
		}
	}
	
	public void setScale(float scale) {
		this.scale = scale;
		// Stopping the run makes the next draw show frame 0.
		run = false;
		postInvalidate();
	}
	
	public void startRun() {
		// Calls made while already running do not restart the timer.
		if(run) return;
		run = true;
		scale = 1.0f;
		startTime = System.currentTimeMillis();
		postInvalidate();
	}

}
