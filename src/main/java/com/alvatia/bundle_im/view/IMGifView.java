/*
 * Plays a GIF decoded by GifOpenHelper by drawing one frame per onDraw and asking for another
 * redraw 50 ms later while run is set. A setGifImage overload must load the raw resource and set
 * the target rectangle first. Each overload clears run, so start() has to be called afterwards.
 * Becoming GONE stops playback. When isRepeat is false the animation plays once and then stays on
 * its last frame.
 */
package com.alvatia.bundle_im.view;

import com.alvatia.im.view.GifOpenHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class IMGifView extends View {
    private GifOpenHelper helper;
    private Rect rect;
    private boolean run;
    private int size;
    private int repeatCount;
    private boolean isRepeat; //　是否重复
    Context mContext = null;

    public IMGifView(Context context) {
        super(context);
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
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE stops playback; INVISIBLE leaves run set.
        if (visibility == GONE) {
            run = false;
        }
    }

    /**
     * Uses a 30 dp square and repeats without end; at a density of 2.0 the square is 60 px.
     */
    public void setGifImage(int img) {
        helper.read(getContext().getResources().openRawResource(img));
        size = dip2px(30);
        rect = new Rect();
        rect.set(0, 0, size, size);
        run = false;
        isRepeat = true;
    }

    /**
     * Here size is in pixels and is not converted with dip2px.
     */
    public void setGifImage(int img, int size, boolean isRepeat) {
        this.isRepeat = isRepeat;
        helper.read(getContext().getResources().openRawResource(img));
        rect = new Rect();
        rect.set(0, 0, size, size);
        run = false;
    }

    public void setGifImage(int img, int w, int h, boolean isRepeat) {
        this.isRepeat = isRepeat;
        helper.read(getContext().getResources().openRawResource(img));
        rect = new Rect();
        rect.set(0, 0, w, h);
        run = false;
    }


    public void start() {
        run = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each frame that is drawn calls postInvalidateDelayed(50), which keeps the loop going at
        // about 20 frames a second; it stops when run is cleared or nextBitmap returns null.
        if (run) {
            Bitmap bitmap = helper.nextBitmap();
            if (!isRepeat) {
                // In play-once mode the counter reaches 1 the first time the helper reports frame
                // index 0. The view then draws the last frame, stops, and resets the counter so a
                // later start() plays again.
                if (helper.getFrameindex() == 0) {
                    repeatCount++;
                }
                if (repeatCount == 1) {
                    run = false;
                    repeatCount = 0;
                    bitmap = helper.getFrame(helper.getFrameCount() - 1);
                    canvas.drawBitmap(bitmap, null, rect, null);
                    return;
                }
            }
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, rect, null);
                this.postInvalidateDelayed(50);
            }
        }
    }

    /**
     * Rounds to the nearest pixel: 30 dp at a density of 1.5 gives 45 + 0.5, which truncates to
     * 45.
     */
    public int dip2px(float dipValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

}
