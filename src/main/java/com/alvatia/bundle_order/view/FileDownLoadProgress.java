/*
 * Draws a circular download indicator: a white ring and, slightly inside it, a filled wedge that
 * grows clockwise from the top as the progress fraction rises.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class FileDownLoadProgress extends View {
    Paint mPaint1;
    Paint mPaint2;
    RectF mOval1 = new RectF();
    RectF mOval2 = new RectF();
    int mWith;
    float mProgress;
    int arcPadding;

    public FileDownLoadProgress( Context context,AttributeSet attrs) {
        super(context,attrs);
        init();
    }

    private void init(){
        int strokeWithPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1,getResources().getDisplayMetrics());
        arcPadding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,3,getResources().getDisplayMetrics());

        mPaint1 = new Paint();
        mPaint1.setColor(Color.parseColor("#f0ffffff"));
        mPaint1.setStyle(Paint.Style.FILL);
        mPaint1.setStrokeWidth(strokeWithPx);

        mPaint2 = new Paint();
        mPaint2.setColor(Color.parseColor("#f0ffffff"));
        mPaint2.setColor(Color.WHITE);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeWidth(strokeWithPx);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWith = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Both circles are sized from the width only: a square of side width/2, centered
        // horizontally and on the vertical middle. With width 200 and height 300, the outer oval
        // is (50,100)-(150,200), and the inner one is inset by 3dp on every side.
        mOval1.set(mWith/4,height/2-mWith/4,mWith*3/4,height/2+mWith/4);
        mOval2.set(mWith/4+arcPadding,height/2-mWith/4+arcPadding,mWith*3/4-arcPadding,height/2+mWith/4-arcPadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Progress 0.25 sweeps 90 degrees starting from -90, the top; useCenter true makes the arc
        // a filled wedge.
        canvas.drawArc(mOval2,-90,360*mProgress,true,mPaint1);
        canvas.drawArc(mOval1,0,360,false,mPaint2);
    }

    public void setProgress(float progress){
        // Redraws only when the value changes; postInvalidate lets progress be set from a thread
        // other than the UI thread.
        if(mProgress!=progress) {
            mProgress = progress;
            postInvalidate();
        }

    }
}
