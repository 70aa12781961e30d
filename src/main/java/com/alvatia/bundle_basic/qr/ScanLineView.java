/*
 * Draws a scan-line bitmap on a translucent surface placed above the window and moves it down in a
 * repeating sweep on a background thread. The SurfaceHolder callbacks drive that thread:
 * surfaceCreated starts it the first time and resumes it afterwards, surfaceDestroyed marks the
 * view over and suspends it, and surfaceChanged sets the sweep range and the scaled line height.
 * startScan and stopScan only flip the run flag that doDraw reads each frame. While run is true
 * the line moves; otherwise it is redrawn at its last rect. destroyThread ends the loop and joins
 * the thread.
 */
package com.alvatia.bundle_basic.qr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.alvatia.client.R;

public class ScanLineView extends SurfaceView implements SurfaceHolder.Callback {
	public final static int STATE_RUNNING = 1;
	public final static int STATE_PAUSE = 2;

	private Bitmap img;
	private Rect rect = new Rect();
	/**
	 * Time startScan was last accepted; updatePosition measures elapsed time from it, so each new
	 * start sends the line back to the top.
	 */
	private long startTime;

	/**
	 * Sweep range in pixels: the surface height minus the bitmap's unscaled height, set in
	 * surfaceChanged.
	 */
	private int height;
	/**
	 * Height of the line once the bitmap is scaled to the surface width.
	 */
	private int imgHeight;

	private boolean mIsOver;
	/**
	 * Read by the drawing thread in doDraw and set from the caller's thread by startScan and
	 * stopScan.
	 */
	private boolean run;
	/**
	 * Separates the first surfaceCreated, which must start the thread, from later ones, which
	 * resume it, because a Thread can be started only once.
	 */
	private boolean mHasStart;

	private JZThread mThread;

	public ScanLineView(Context context) {
		super(context);
		init();
	}

	public ScanLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ScanLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);

		mThread = new JZThread(holder);

		setFocusable(true);
		setFocusableInTouchMode(true);

		// Drawing above the window on a translucent surface lets whatever lies under the view show
		// through wherever the line is not drawn.
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
		try {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		} catch (Exception e) {
		}
		img = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.scan_line);
	}

	/**
	 * 开始扫描
	 */
	public void startScan() {
		// A second call while running is ignored, so the start time is not reset in the middle of
		// a sweep.
		if (run) {
			return;
		}
		run = true;

		startTime = System.currentTimeMillis();
		// 触发绘制
		postInvalidate();
	}

	/**
	 * 停止扫描
	 */
	public void stopScan() {
		run = false;
	}

	private void updatePosition() {
		long nowTime = System.currentTimeMillis() - startTime;
		// Pixels per millisecond, so that one full sweep takes 2000 ms. For example, height 1000
		// gives 0.5 px/ms, and 3000 ms elapsed gives pos 1500, which wraps to top 500.
		float perTime = 1.0f * height / 2000;
		float pos = nowTime * perTime;

		rect.top = (int) pos;
		if (rect.top % height >= height) {
			rect.top = 0;
		} else {
			rect.top = (int) (rect.top % height);
		}
		rect.bottom = rect.top + imgHeight;
	}

	public boolean isOver() {
		return mIsOver;
	}

	public void destroyThread() {
		mThread.stop();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		this.height = height - img.getHeight();
		// Keeps the bitmap's aspect ratio at full width: a 720x10 image on a 1080-wide surface
		// gives imgHeight 15.
		this.imgHeight = img.getHeight() * width / img.getWidth();
		this.rect.right = width;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!mHasStart) {
			mHasStart = true;
			mThread.start();
		} else {
			mThread.resume();
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mIsOver = true;
		// This waits for any frame in progress to be posted. The loop parks in wait() on its next
		// pass, before it locks a canvas.
		mThread.suspend();
	}

	public JZThread getThread() {
		return mThread;
	}

	public class JZThread implements Runnable {

		private Thread mThread;
		private boolean running = false;
		private boolean waiting = false;
		private SurfaceHolder mSurfaceHolder;

		public JZThread(SurfaceHolder holder) {
			mSurfaceHolder = holder;

			mThread = new Thread(this);

		}

		public void start() {
			this.running = true;
			mThread.start();
		}

		public void suspend() {
			if (waiting) {
				return;
			}
			synchronized (this) {
				waiting = true;
			}

		}

		/**
		 * Clearing the flag and calling notifyAll under the same monitor wakes the loop if it is
		 * parked in wait().
		 */
		public void resume() {
			if (!waiting) {
				return;
			}
			synchronized (this) {
				waiting = false;
				notifyAll();
			}
		}

		/**
		 * Clearing running ends the loop at its next check. The interrupt breaks a pending sleep
		 * or wait, and join blocks the caller until the thread has exited.
		 */
		public void stop() {
			if (!running) {
				return;
			}
			synchronized (this) {
				running = false;
			}
			if (null != mThread) {
				mThread.interrupt();
				try {
					mThread.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void run() {
			while (true) {
				try {
					// Each whole frame runs under this monitor, so suspend, resume and stop wait
					// for a frame in progress before they change the flags.
					synchronized (this) {
						if (!running) {
							break;
						}
						if (waiting) {
							wait();
						}
						Canvas c = null;
						try {
							// lockCanvas can return null while the surface is not valid; doDraw
							// then returns and nothing is posted.
							c = mSurfaceHolder.lockCanvas(null);
							synchronized (mSurfaceHolder) {
								doDraw(c);
							}
						} finally {
							if (c != null) {
								mSurfaceHolder.unlockCanvasAndPost(c);
							}
						}
					}

					// The short pause outside the monitor lets suspend, resume and stop take it
					// between frames.
					Thread.sleep(1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		private void doDraw(Canvas c) {

			if (c == null) {
				return;
			}
			// Clears the whole canvas to transparent each frame, so the line's previous position
			// is not left behind.
			c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			if (run) {
				if (img != null) {
					updatePosition();
					c.drawBitmap(img, null, rect, null);
				}
			} else {
				if (img != null) {
					c.drawBitmap(img, null, rect, null);
				}
			}
		}
	}
}
