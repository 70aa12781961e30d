/*
 * Scrolls comment bubbles from right to left across a transparent surface drawn above the window.
 * A main-thread Handler adds one bubble per message from the list given to start, taking comments
 * in turn and wrapping around, and then schedules the next add. A background EvaluteThread redraws
 * the surface every few milliseconds, moving and expiring bubbles as it goes. The two threads
 * share the positions list, which is locked around each frame, and the run flag, which decides
 * whether a frame draws bubbles or only clears. Surface callbacks start, pause and resume the
 * drawing thread, and destroyThread ends it.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_server_new.model.RecomEvaluateResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class EvaluteView extends SurfaceView implements SurfaceHolder.Callback {

    private Paint paint, bgpaint;
    /**
     * Live bubbles. The Handler adds to it on the main thread while the drawing thread moves,
     * removes and draws them, so any iteration must hold the list's own lock.
     */
    private List<EvalutePosition> positions = Collections.synchronizedList(new ArrayList<EvalutePosition>());

    private EvaluteThread thread;

    /**
     * When false, each frame only clears the surface. start sets it, and stop and detaching clear
     * it.
     */
    private boolean run;
    /**
     * Records that the Thread has been started, since a Thread cannot be started twice; later
     * surface creations resume it instead.
     */
    private boolean hasStart;

    /**
     * Surface size in px, set in surfaceChanged. Both are 0 until then, so an early bubble starts
     * at x 0 and uses the first row.
     */
    private int width;
    private int height;
    private int pad;

    private List<RecomEvaluateResponse.Data> commentList = new ArrayList<>();

    /**
     * Count of bubbles added so far. It is taken modulo the list size to pick the next comment, so
     * the list replays in a loop.
     */
    private int index;

    private static final long INTEVAL = 3000;

    public EvaluteView(Context context) {
        super(context);
        init();
    }

    public EvaluteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Window y in px (75 dp) above which bubbles are hidden; see doDraw.
     */
    private int top;

    /**
     * Stops the drawing thread and joins it, blocking the caller until its loop exits. Neither
     * stop nor detaching ends the thread.
     */
    public void destroyThread() {
        thread.stop();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ZbjConvertUtils.dip2px(getContext(), 14));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);


        bgpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgpaint.setStyle(Paint.Style.FILL);
        bgpaint.setColor(Color.argb(200, 0, 0, 0));

        pad = ZbjConvertUtils.dip2px(getContext(), 10);

        SurfaceHolder holder = getHolder();
        holder.addCallback(this);

        thread = new EvaluteThread(holder);

        // Puts the surface above the window and makes cleared pixels see-through, so only the
        // bubbles cover the content below.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT); //设置surfaceview透明

        top = ZbjConvertUtils.dip2px(getContext(), 75);
    }

    public void start(List<RecomEvaluateResponse.Data> list) {
        // An empty list returns here, which also keeps addOne's modulo from dividing by zero.
        if (list == null || list.size() == 0) {
            return;
        }

        positions.clear();
        run = false;

        commentList = list;

        // Dropping any pending add keeps a single scheduling chain running when start is called
        // again.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);

        // run was cleared above, so this branch always runs and leaves run true for the drawing
        // thread.
        if (!run) {
            run = true;
            postInvalidate();
        }
    }

    public void stop() {
        // Ends the add chain and makes frames blank. Bubbles already in positions stay until the
        // next start clears them.
        run = false;
        handler.removeMessages(0);
    }

    private int addOne() {
        Random random = new Random();

        EvalutePosition evalutePosition = new EvalutePosition();
        evalutePosition.content = commentList.get(index % commentList.size()).getComment();
        // Picks a random row, with rows 35 px apart starting at y 70. For example, a height of 700
        // gives nextInt(10), so y falls between 70 and 385. A height under 70 px uses the first
        // row only.
        evalutePosition.y = random.nextInt(Math.max(1, Math.abs(height / 70))) * 35 + 70;
        evalutePosition.width = paint.measureText(evalutePosition.content);
        evalutePosition.startTime = System.currentTimeMillis();

        // Travel time scales at 3000 ms per 100 dp of text width, with 3000 ms as the floor. At 3
        // px per dp, a 600 px text gives 6000 ms, while a 250 px text gives 2500, which is raised
        // to 3000.
        float maxtime = evalutePosition.width * 3000 / ZbjConvertUtils.dip2px(getContext(), 100);
        evalutePosition.maxTime = maxtime > 3000 ? maxtime : 3000;
        evalutePosition.x = width;

        positions.add(evalutePosition);

        // The Handler schedules the next add 2000 ms before this duration ends, so adds come at
        // least 1000 ms apart.
        return (int) evalutePosition.maxTime;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching halts only the adds and the drawing; the thread keeps looping until
        // destroyThread.
        run = false;
        handler.removeMessages(0);
    }

    private void updatePosition() {
        long current = System.currentTimeMillis();
        for (int i = 0; i < positions.size(); i++) {
            EvalutePosition evalutePosition = positions.get(i);
            float time = current - evalutePosition.startTime;
            if (time < evalutePosition.maxTime) {
                // Moves linearly from x = width at the start to minus the text width, fully off
                // the left edge, at maxTime. For width 1080, text 250 and maxTime 3000, at 1500 ms
                // x is 1080 - 1330 * 0.5 = 415.
                evalutePosition.x = width - (width + evalutePosition.width) * time * 1 / evalutePosition.maxTime;
                positions.set(i, evalutePosition);
            } else {
                // Expired bubbles are removed in place; stepping i back keeps the next element
                // from being skipped.
                positions.remove(i);
                i--;
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The first creation starts the Thread; later ones wake it after surfaceDestroyed paused
        // it.
        if (!hasStart) {
            hasStart = true;
            thread.start();
        } else {
            thread.resume();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        thread.suspend();
    }

    private RectF oval = new RectF(0, 0, 0, 0);

    public EvaluteThread getThread() {
        return thread;
    }

    public class EvaluteThread implements Runnable {
        private SurfaceHolder surfaceHolder;
        private Thread thread;
        private boolean running = false;
        private boolean waiting = false;

        public EvaluteThread(SurfaceHolder sh) {
            surfaceHolder = sh;
            thread = new Thread(this);
        }

        public void start() {
            running = true;
            thread.start();
        }

        /**
         * Only sets the flag. The loop checks it before its next frame and waits on this object
         * until resume calls notifyAll.
         */
        public void suspend() {
            if (waiting) {
                return;
            }
            synchronized (this) {
                waiting = true;
            }
        }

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
         * Does nothing unless start ran. The interrupt wakes a wait or sleep so the loop sees that
         * running is false, and join then waits for it to finish.
         */
        public void stop() {
            if (!running) {
                return;
            }
            synchronized (this) {
                running = false;
            }
            if (thread != null) {
                thread.interrupt();
                try {
                    thread.join();
                } catch (InterruptedException e) {
                }
            }
        }

        @Override
        public void run() {
            Canvas canvas;
            while (running) {
                try {
                    synchronized (this) {
                        if (!running) {
                            break;
                        }
                        if (waiting) {
                            wait();
                        }
                    }
                    canvas = null;
                    try {
                        // lockCanvas may return null while the surface is not ready. doDraw skips
                        // a null canvas, and only a locked canvas is posted back.
                        canvas = surfaceHolder.lockCanvas(null);
                        synchronized (surfaceHolder) {
                            doDraw(canvas);
                        }
                    } finally {
                        //如果不为空，则输出到屏幕显示
                        if (canvas != null) {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // Restores the interrupt status; the while test ends the loop once stop has
                    // cleared running.
                    thread.interrupt();
                } catch (Exception e) {
                    // Other errors are logged, and the loop carries on with the next frame.
                    Log.e("EvaluteView", "draw failed", e);
                }
            }
        }

        private void doDraw(Canvas canvas) {
            if (canvas == null) {
                return;
            }
            // Clears every pixel to transparent first, so the last frame's bubbles leave no trace.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (run) {
                // Holding the list's lock blocks the Handler's add and start's clear for the whole
                // update and draw.
                synchronized (positions) {
                    updatePosition();
                    for (int i = 0; i < positions.size(); i++) {
                        EvalutePosition evalutePosition = positions.get(i);
                        // The background extends pad px beyond the text on each side, and from 50
                        // px above to 20 px below the baseline y.
                        oval.left = evalutePosition.x - pad;
                        oval.top = evalutePosition.y - 50;
                        oval.right = evalutePosition.x + evalutePosition.width + pad;
                        oval.bottom = evalutePosition.y + 20;

                        int[] xy = new int[2];
                        getLocationInWindow(xy);

                        // getLocationInWindow gives the view's window y, so top minus it is the 75
                        // dp line in view coordinates. A bubble is drawn only while its top edge
                        // lies below that line.
                        if (top - xy[1] < evalutePosition.y - 50) {
                            canvas.drawRoundRect(oval, 50, 50, bgpaint);
                            // The paint is centre-aligned, so the text is anchored at its
                            // midpoint, x plus half its width.
                            canvas.drawText(evalutePosition.content, evalutePosition.x + evalutePosition.width / 2, evalutePosition.y, paint);
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs on the main thread. Each message adds one bubble, moves on to the next comment and
     * schedules the next message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int time = addOne();

            index++;
            handler.sendEmptyMessageDelayed(0, time - 2000);
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false means this view consumes no touches, which leaves them to other views.
        return false;
    }

    /**
     * One bubble: content is its text, x is its left edge and y its baseline in px, width is the
     * measured text width, startTime is in epoch ms, and maxTime is its travel time in ms.
     */
    public static class EvalutePosition {
        public String content;
        public float x;
        public float y;
        public float width;
        public long startTime;
        public float maxTime;
    }
}
