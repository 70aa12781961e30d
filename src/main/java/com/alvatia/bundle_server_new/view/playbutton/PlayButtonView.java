/*
 * Draws a round play/stop button with a progress ring. onSizeChanged derives the stroke width and
 * the arc bounds from the view size and loads both icons. onDraw paints the played part of the
 * ring, the rest of the ring, a filled inner circle and the icon for the open state. setOpen and
 * setProgress only store state and call postInvalidate, so they can be called from any thread.
 */
package com.alvatia.bundle_server_new.view.playbutton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alvatia.client.R;

/**
 * 播放按钮
 */
public class PlayButtonView extends View {

    private int wHeight;
    private int mWith;
    private Paint mArcPaint1;
    private Paint mArcPaint2;
    private Paint mCirclePaint;
    /**
     * One sixteenth of the width, e.g. 8 px for a 128 px view; it is also the inset of mOval on
     * every side.
     */
    private int mProgressPaintWidth;
    private RectF mOval;
    // 进度条进度
    private float mProgress;

    /**
     * Chooses the icon in onDraw; PlayButtonLayout reads it to decide whether a tap plays or
     * stops.
     */
    private boolean isOpen;

    Bitmap openBitmap;
    Bitmap closeBitmap;

    public PlayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArcPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint1.setColor(getResources().getColor(R.color.orange));
        mArcPaint1.setStyle(Paint.Style.STROKE);

        mArcPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint2.setColor(getResources().getColor(R.color.service_conment_cicle_default_font));
        mArcPaint2.setStyle(Paint.Style.STROKE);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(Color.parseColor("#F1F2F3"));
        mCirclePaint.setStyle(Paint.Style.FILL);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWith = w;
        wHeight = h;
        mProgressPaintWidth = mWith / 16;
        mArcPaint1.setStrokeWidth(mProgressPaintWidth);
        mArcPaint2.setStrokeWidth(mProgressPaintWidth);
        // A stroke is centred on its path, so insetting by the stroke width keeps the thick arcs
        // inside the view's bounds.
        mOval = new RectF(mProgressPaintWidth, mProgressPaintWidth, mWith - mProgressPaintWidth, wHeight - mProgressPaintWidth);

        // 未播放时候图标
        closeBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_audio_close);

        // 播放时候图标
        openBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_audio_open);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Arcs start at -90 degrees, the top, and run clockwise: progress 0.25 paints 90 degrees
        // in orange, then the other 270 degrees in the default colour, starting from 0.
        canvas.drawArc(mOval, -90, 360 * mProgress, false, mArcPaint1);
        canvas.drawArc(mOval, -90 + (360 * mProgress), 360 - (360 * mProgress), false, mArcPaint2);
        // The radius is half of the oval width minus the stroke, so the fill meets the inner edge
        // of the ring: a 128 px view has a 112 px oval and a radius of (112 - 8) / 2 = 52.
        canvas.drawCircle(mOval.centerX(), mOval.centerY(), (mOval.width() - mProgressPaintWidth) / 2, mCirclePaint);
        // Each icon is centred on the oval; the bitmaps come from onSizeChanged, which runs before
        // the first draw.
        if(isOpen) {
            canvas.drawBitmap(openBitmap, mOval.centerX() - openBitmap.getWidth()/2, mOval.centerY() - openBitmap.getHeight()/2, null);
        } else {
            canvas.drawBitmap(closeBitmap, mOval.centerX() - closeBitmap.getWidth()/2, mOval.centerY() - closeBitmap.getHeight()/2, null);
        }
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
        postInvalidate();
    }

    /**
     * Taken as a fraction from 0 to 1; PlayButtonLayout passes position divided by duration.
     */
    public void setProgress(float mProgress){
        this.mProgress = mProgress;
        postInvalidate();
    }
}
