/*
 * Animates a sequence of GIF frames supplied by a GifOpenHelper, drawing one frame per onDraw and
 * asking for another redraw 50 ms later while the run flag is set. Each setGifImage overload loads
 * a raw resource into the helper and sets the target rectangle, but leaves the animation stopped,
 * so start() must follow it. In non-repeating mode the run ends after one pass, drawing the
 * helper's final frame on that last call. Setting the view to GONE also clears the flag and ends
 * the redraw loop.
 */
package com.alvatia.im.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class IMGifView extends View {
    Context mContext = null;
    private boolean run;
    private int repeatCount;
    private boolean isRepeat;
    private Rect rect;
    private int size;
    private GifOpenHelper helper;

    /**
     * Scales by screen density and adds 0.5 to round to the nearest pixel, e.g. 30 dp at density
     * 2.0 gives 60.5, truncated to 60; it reads mContext, which the constructors assign.
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public IMGifView(Context context) {
        super(context);
        // The two constructors differ only in the boolean passed to the helper: false here, true
        // in the XML-inflation constructor.
        helper = new GifOpenHelper(context, false);
        mContext = context;
        run = false;
    }

    public IMGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new GifOpenHelper(context, true);
        mContext = context;
        run = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (run) {
            Bitmap bitmap = helper.nextBitmap();
            if (!isRepeat) {
                // repeatCount counts how often the helper reports frame index 0 after advancing,
                // and the first such report ends a non-repeating run.
                if (helper.getFrameindex() == 0) {
                    repeatCount++;
                }
                if (repeatCount == 1) {
                    run = false;
                    // The count is reset so that a later start() plays the animation again.
                    repeatCount = 0;
                    canvas.drawBitmap(helper.getFrame(helper.getFrameCount() - 1), null, rect, null);
                    return;
                }
            }
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, rect, null);
                // A 50 ms delay gives about 20 frames per second, and a null frame schedules no
                // further redraw even though run stays true.
                postInvalidateDelayed(50);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE stops the animation; INVISIBLE leaves it running.
        if (visibility == View.GONE) {
        	run = false;
        }
    }

    public void setGifImage(int source) {
        helper.read(this.getContext().getResources().openRawResource(source));
        // This overload uses a fixed 30 dp square and always repeats, while the other two take
        // sizes in raw pixels.
        size = dip2px(30);
        rect = new Rect();
        rect.set(0, 0, size, size);
        this.run = false;
        isRepeat = true;
    }

    public void setGifImage(int source, int width, int height, boolean isRepeat) {
        this.isRepeat = isRepeat;
        helper.read(this.getContext().getResources().openRawResource(source));
        rect = new Rect();
        rect.set(0, 0, width, height);
        this.run = false;
    }

    public void setGifImage(int source, int size, boolean isRepeat) {
        this.isRepeat = isRepeat;
        helper.read(this.getContext().getResources().openRawResource(source));
        rect = new Rect();
        rect.set(0, 0, size, size);
        this.run = false;
    }

    public void start() {
    	// Only the flag is set, so frames start with the next onDraw the view receives.
    	run = true;
    }
}
