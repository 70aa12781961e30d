/*
 * Draws a ring made of an orange arc for progress and a grey arc for the remainder, with a score
 * string just above the centre and a unit string just below it. onMeasure sets the stroke width,
 * arc bounds and text sizes from the measured width. onDraw reads mProgress, score and unit.
 * setProgress animates mProgress from 0 up to progress / 5, so an input of 5 fills the whole
 * circle. setScore and setUnit replace the text and request a redraw.
 */
package com.alvatia.bundle_shop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.alvatia.client.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CircleTenTextView extends View {

    private Paint mCirclePaint1;
    private Paint mCirclePaint2;
    private Paint mScorePaint;
    private Paint mUnitPaint;

    /**
     * These bounds are shared by both arcs and by the text's centre. They are filled in by
     * onMeasure, so drawing relies on a measure pass having run first.
     */
    private RectF mOval;

    //进度  从0-1
    private float mProgress;

    //文本
    private String score = "0.00";
    private String unit = "";

    public CircleTenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mOval = new RectF();

        mCirclePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint1.setColor(getResources().getColor(R.color.orange));
        mCirclePaint1.setStyle(Paint.Style.STROKE);

        mCirclePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint2.setColor(getResources().getColor(R.color.service_conment_cicle_default_font));
        mCirclePaint2.setStyle(Paint.Style.STROKE);

        mScorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScorePaint.setColor(getResources().getColor(R.color.orange));
        mScorePaint.setStyle(Paint.Style.STROKE);
        mScorePaint.setTextAlign(Paint.Align.CENTER);

        mUnitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnitPaint.setColor(getResources().getColor(R.color.user_center_gray_font));
        mUnitPaint.setStyle(Paint.Style.STROKE);
        mUnitPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width drives the stroke and text sizes; the height only sets the bottom edge of
        // the oval.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);


        //默认宽高是一样的
        int margin = width / 40;

        //设置画笔宽度、弧的位置宽高
        mCirclePaint1.setStrokeWidth(margin);
        // With width 400, margin is 10. The oval becomes (10, 10, 390, 390) for a height of 400,
        // and because the stroke is centred on the oval its outer edge sits 5 px inside the view.
        mCirclePaint2.setStrokeWidth(margin);
        mOval.set(margin, margin, width - margin, height - margin);


        //自动计算文字的大小
        mScorePaint.setTextSize(width / 4);
        // For width 400, the score text is 100 px and the unit text is 66 px (integer division).
        mUnitPaint.setTextSize(width / 6);

    }


    @Override
    protected void onDraw(Canvas canvas) {

        // A start angle of -90 begins at the top and sweeps clockwise. For progress 0.25, the
        // orange arc runs from -90 to 0 and the grey arc starts at 0 and sweeps the remaining 270
        // degrees.
        canvas.drawArc(mOval, -90, 360 * mProgress, false, mCirclePaint1);
        canvas.drawArc(mOval, 360 * mProgress - 90, 360 - 360 * mProgress, false, mCirclePaint2);


        //文字
        Paint.FontMetrics fm = mScorePaint.getFontMetrics();
        int fontHeight1 = (int) Math.ceil(fm.descent - fm.ascent);

        Paint.FontMetrics fm2 = mUnitPaint.getFontMetrics();
        int fontHeight2 = (int) Math.ceil(fm2.descent - fm2.ascent);

        Paint.FontMetricsInt metrics = mScorePaint.getFontMetricsInt();
        // This centres the score font's box vertically in the oval: the midpoint of top and
        // bottom, minus half of the font's top plus bottom.
        int baseline = (int) ((mOval.bottom + mOval.top - metrics.bottom - metrics.top) / 2);

        // The score moves up and the unit moves down by a quarter of their combined line heights,
        // so the pair straddles the centre line.
        canvas.drawText(score, mOval.centerX(), baseline - (fontHeight1 + fontHeight2) / 4, mScorePaint);
        canvas.drawText(unit, mOval.centerX(), baseline + (fontHeight1 + fontHeight2) / 4, mUnitPaint);
    }


    /**
     * 设置进度
     * @param progress
     */
    public void setProgress(float progress) {

        // US symbols keep '.' as the separator so parseFloat can read the result. For example,
        // 4.37 / 5 = 0.874 is formatted as "0.87" and parsed to 0.87. If parsing fails, the target
        // stays 0.
        String temp = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(progress/5);
        float proInParse = 0;
        try {
            proInParse = Float.parseFloat(temp);
        } catch (Exception e) {
        }
        ValueAnimator animator = new ValueAnimator();
        // The duration scales with the target: 0.87 gives 1305 ms and a full circle gives 1500 ms.
        animator.setDuration((int)(proInParse*1500));
        animator.setFloatValues(0,proInParse);
        animator.setStartDelay(50);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float)animation.getAnimatedValue();
                // The text shows the final input value (4.37 gives "4.37") on every frame while
                // the ring animates. This formatter uses the default locale's symbols.
                score = String.valueOf(new DecimalFormat("###0.00").format(progress));
                // postInvalidate is used, so the redraw request also works when it is not made on
                // the UI thread.
                postInvalidate();
            }
        });

        animator.start();

    }

    /**
     * 设置实时数字
     * @param score
     */
    public void setScore(String score) {
        // A running setProgress animation overwrites this text on each of its frames.
        this.score = score;
        postInvalidate();
    }

    /**
     * 设置单位
     * @param unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
        postInvalidate();
    }
}
