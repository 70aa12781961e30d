/*
 * Draws download progress as a white ring with a filled pie inside it that grows clockwise from
 * twelve o'clock as progress runs from 0 to 1. onMeasure sizes both shapes from the measured width
 * and height. setProgress stores the fraction and asks for a redraw through postInvalidate, which
 * may be called from any thread.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** 附件浏览美化-半透明百分比进度 */
public class FileDownLoadProgress extends View {
    float mProgress;
    Paint mPaint1;
    Paint mPaint2;

    int mWith;
    //外圈带
    RectF mOval1 = new RectF();
    int  arcPadding;
    //扇形
    RectF mOval2 = new RectF();

    public FileDownLoadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1,getResources().getDisplayMetrics());
        arcPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,3,getResources().getDisplayMetrics());
        //扇形
        mPaint1 = new Paint();
        mPaint1.setColor(Color.parseColor("#f0ffffff"));
        mPaint1.setStyle(Paint.Style.FILL);
        mPaint1.setStrokeWidth(strokeWidth);
        //外线圈
        mPaint2 = new Paint();
        mPaint2.setColor(Color.parseColor("#f0ffffff"));
        mPaint2.setColor(Color.WHITE);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWith = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // The ring's box is a square half the view width, centred vertically; width 200 and height
        // 300 give 50,100 to 150,200. The pie's box is inset by arcPadding (3 dp) on each side,
        // which leaves a gap between pie and ring.
        mOval1.set(mWith /4, height/2- mWith /4, mWith *3/4, height/2+ mWith /4);
        mOval2.set(mWith /4+arcPadding, height/2- mWith /4+arcPadding, mWith *3/4-arcPadding, height/2+ mWith /4-arcPadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The sweep is 360 times progress from -90 degrees, so 0.25 fills the top-right quarter;
        // useCenter true draws a wedge rather than a bare arc.
        canvas.drawArc(mOval2,-90,360 * mProgress, true, mPaint1);
        canvas.drawArc(mOval1,0,360,false, mPaint2);
    }

    /**
     *
     * @param progress 0-1(float)
     */
    public void setProgress(float progress) {
        // Redraws only when the value actually changes.
        if (mProgress != progress) {
            mProgress = progress;
            postInvalidate();
        }
    }
}
