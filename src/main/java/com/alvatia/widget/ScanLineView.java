/*
 * Draws a scan-line bitmap that slides down and back up over a transparent surface, painted by a
 * background render thread. Surface callbacks drive that thread: the first surfaceCreated starts
 * it, later ones resume it, surfaceChanged sizes the line and its travel range, and
 * surfaceDestroyed pauses it. startScan stamps the time from which each frame places the line, and
 * stopRender ends the thread.
 */
package com.alvatia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff.Mode;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;

import com.alvatia.client.R;

@SuppressLint("NewApi") 
public class ScanLineView extends SurfaceView implements Callback {

	private Bitmap scanBitmap;

	/**
	 * Destination for the bitmap: left stays 0, right is set to the width in surfaceChanged, and
	 * top and bottom follow updateScanRect.
	 */
	private Rect scanRect = new Rect();
	private boolean isScanning;
	private int travelRange, lineHeight;

	private long period = 2000;

	private long startTime;

	private RenderThread renderThread;

	private boolean destroyed;

	/**
	 * Separates the first surfaceCreated, which must start the thread, from later ones, because a
	 * Thread can be started only once.
	 */
	private boolean created;

	public class RenderThread implements Runnable {
		private Thread thread;
		private SurfaceHolder holder;
		private boolean running = false;
		private boolean paused = false;

		public RenderThread(SurfaceHolder holder) {
			this.holder = holder;
			thread = new Thread(this);
		}

		/**
		 * Clears to transparent first so the previous frame's line does not linger; when not
		 * scanning it keeps drawing the line at its last rect.
		 */
		private void drawFrame(Canvas canvas) {

			if (canvas == null)
				return;
			// 清空画布
			canvas.drawColor(Color.TRANSPARENT, Mode.CLEAR);
			if (isScanning) {
				if (scanBitmap != null) {
					updateScanRect();
					canvas.drawBitmap(scanBitmap, null, scanRect, null);
				}

			} else {
				if (scanBitmap != null) {
					canvas.drawBitmap(scanBitmap, null, scanRect, null);
				}

			}

		}

		public void startThread() {
			running = true;
			thread.start();
		}

		public void onResize(int width, int height) {
			synchronized (holder) {

			}
		}

		public void pauseRender() {
			if (!paused) {
				synchronized (this) {
					paused = true;
				}
			}
		}

		public void resumeRender() {
			if (paused) {
				synchronized (this) {
					paused = false;
					this.notifyAll();
				}
			}
		}

		/**
		 * Clears running under the lock the loop checks, then interrupts to break a wait or sleep,
		 * and joins so the caller returns only after the loop has exited.
		 */
		public void stopThread() {
			if (running) {
				synchronized (this) {
					running = false;

				}

				if (thread != null) {
					thread.interrupt();
					try {
						thread.join();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			}

		}

		@Override
		public void run() {
			// Each pass checks running, waits while paused and draws one frame; the short sleep
			// sits outside the lock so pause, resume and stop can take it.
			while (true) {

				try {
					synchronized (this) {
						if (!running)
							break;

						if (paused) {
							this.wait();
						}

						Canvas canvas = null;
						try {
							// Returns null when the surface is not available; drawFrame then
							// returns at once and nothing is posted.
							canvas = holder.lockCanvas(null);
							synchronized (holder) {
								drawFrame(canvas);
							}
						} finally {
							if (canvas != null) {
								holder.unlockCanvasAndPost(canvas);
							}
						}
					}
					Thread.sleep(1);
				} catch (InterruptedException e) {
					thread.interrupt();
					e.printStackTrace();
				}

			}
		}

	}

	public ScanLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	public ScanLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();

	}

	/**
	 * Builds the render thread without starting it. Top z-order and a translucent format let the
	 * cleared pixels show what lies beneath the view.
	 */
	private void init() {

		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		renderThread = new RenderThread(holder);
		setFocusable(true);
		setFocusableInTouchMode(true);
		// put this in the very front
		setZOrderOnTop(true);

		getHolder().setFormat(PixelFormat.TRANSLUCENT);
		try{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	

		scanBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.scan_line);

	}

	// 动态更新扫描线的位置
	private void updateScanRect() {
		// Example: travelRange 500, period 2000, 2500 ms in gives top 625; 625 % 1000 = 625 is
		// reflected to 375, so the line heads back up. A travelRange of 0 (as before the surface
		// is sized) would make the modulo throw, so the rect is then left as it is.
		int range = travelRange;
		if (range == 0) {
			return;
		}
		long travelled = System.currentTimeMillis() - startTime;
		float speed = 1.0f * range / period;

		scanRect.top = (int) (travelled * speed);
		float rawPos = scanRect.top % (range * 2);
		if (rawPos >= range) {
			scanRect.top = (int) (range * 2 - rawPos);
		} else {
			scanRect.top = (int) rawPos;
		}
		// The line height is the bitmap height scaled by the width ratio, so the line spans the
		// full width and keeps its aspect ratio.
		scanRect.bottom = scanRect.top + lineHeight;
	}

	/**
	 * Only a call made while stopped resets startTime, so the line restarts from the top; repeat
	 * calls during a scan change nothing.
	 */
	public void startScan() {
		if (!isScanning) {
			isScanning = true;
			startTime = System.currentTimeMillis();
			postInvalidate();
		}
	}

	public void stopScan() {
		isScanning = false;
	}

	/**
	 * The empty block waits for the holder lock, which the render thread holds while drawing, so
	 * any frame in progress finishes first.
	 */
	public void stopRender() {
		synchronized (renderThread.holder) {

		}
		renderThread.stopThread();

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		renderThread.onResize(width, height);

		// Example: a 720x20 bitmap on a 1080x1600 surface gives travelRange 1600 - 20 = 1580 and
		// lineHeight 20 * 1080 / 720 = 30.
		travelRange = height - scanBitmap.getHeight();
		lineHeight = scanBitmap.getHeight() * width / scanBitmap.getWidth();
		scanRect.right = width;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!created) {
			created = true;
			renderThread.startThread();
		} else {
			renderThread.resumeRender();
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		destroyed = true;

		// Pauses rather than stops, keeping the same thread alive for the next surfaceCreated to
		// resume.
		renderThread.pauseRender();
	}

}
