/*
 * Animates two sine curves across the view's width around its vertical center. start() records a
 * start time and triggers a redraw. Each onDraw while running derives a shared phase from the time
 * since start, draws both curves as chains of one-pixel line segments, and schedules the next
 * frame 5 ms later. stop() clears the flag, so the next draw paints nothing and the loop ends.
 * onSizeChanged must supply the width, the center and the amplitude clamp before anything is
 * drawn.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanvevio.bobowitkey.R;

/**
 * @Description: 自定义波纹view
 */
public class WaveLineView extends View {

    private Paint waveFirstPaint;
    private Paint waveSecondPaint;
    private boolean run = false;

    /**
     * Length in milliseconds of one full 360-degree phase cycle.
     */
    private static final int INTERVAT = 1000;

    /**
     * Field initializers run after the super constructor and before initTools, so both colors are
     * set when the paints read them.
     */
    private int waveFirstColor = getResources().getColor(R.color.orange);
    private int waveSecondColor = getResources().getColor(com.alvatia.client.R.color.orange_unselect);

    private int waveLineFirstWidth = 8;
    private int waveLineSecondWidth = 4;

    private float waveFirstAmplifier = 60f;
    private float waveSecondAmplifier = 20f;

    private float waveFirstPhase = 45;
    private float waveSecondPhase = 45;

    private float waveFirstFrequency = 0.8f;
    private float waveSecondFrequency = 1.0f;

    private long startTime;
    private int viewWidth;
    private float viewCenterY;
    private static final int DEF_HEIGHT = 60;

    public WaveLineView(Context context) {
        this(context,null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public WaveLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTools();
    }

    private void initTools() {
        waveFirstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        waveFirstPaint.setColor(waveFirstColor);
        waveFirstPaint.setAntiAlias(true);
        waveFirstPaint.setStyle(Paint.Style.FILL);
        waveFirstPaint.setStrokeJoin(Paint.Join.ROUND);
        waveFirstPaint.setStrokeCap(Paint.Cap.ROUND);
        waveFirstPaint.setStrokeWidth(waveLineFirstWidth);

        waveSecondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        waveSecondPaint.setColor(waveSecondColor);
        waveSecondPaint.setAntiAlias(true);
        waveSecondPaint.setStyle(Paint.Style.FILL);
        waveSecondPaint.setStrokeJoin(Paint.Join.ROUND);
        waveSecondPaint.setStrokeCap(Paint.Cap.ROUND);
        waveSecondPaint.setStrokeWidth(waveLineSecondWidth);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(run) {
            updatePosition();
            // For column i, a segment joins (i, y(i)) and (i+1, y(i+1)), where y = centerY −
            // amplitude·sin(phase·2π/360 + frequency·2π·i/width). A frequency of 0.8 gives 0.8
            // sine periods across the width.
            for (int i = 0; i < viewWidth - 1; i++) { // 画两条正弦线
                float startX = i;
                float startY = viewCenterY - waveFirstAmplifier * (float) Math.sin(waveFirstPhase * 2 * (float) Math.PI / 360 + waveFirstFrequency * (2 * Math.PI) * i / viewWidth);
                float stopX = i + 1;
                float stopY = viewCenterY - waveFirstAmplifier * (float) Math.sin(waveFirstPhase * 2 * (float) Math.PI / 360 + waveFirstFrequency * (2 * Math.PI) * (i + 1) / viewWidth);
                canvas.drawLine(startX, startY, stopX, stopY, waveFirstPaint);

                // The phase is negated here, so the second curve shifts the opposite way from the
                // first as the phase grows.
                startY = viewCenterY - waveSecondAmplifier * (float) Math.sin(-waveSecondPhase * 2 * (float) Math.PI / 360 + waveSecondFrequency * (2 * Math.PI) * i / viewWidth);
                stopY = viewCenterY - waveSecondAmplifier * (float) Math.sin(-waveSecondPhase * 2 * (float) Math.PI / 360 + waveSecondFrequency * (2 * Math.PI) * (i + 1) / viewWidth);
                canvas.drawLine(startX, startY, stopX, stopY, waveSecondPaint);
            }
            // Schedules the next frame, which keeps the animation looping for as long as run stays
            // true.
            postInvalidateDelayed(5);
        }
    }

    private void updatePosition() {
        // For example, 2250 ms after start gives 2250 % 1000 = 250.
        long passedTime = (System.currentTimeMillis() - startTime) % INTERVAT;// 动画的进度，单位ms，范围从0-1000ms
        // 250 ms maps to 250·360/1000 = 90 degrees. Both curves share this value, and the second
        // negates it when drawing.
        waveSecondPhase = waveFirstPhase = passedTime * 360f / INTERVAT;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewCenterY = h / 2;
        // If twice the amplitude exceeds the height, the amplitude becomes half the height. With h
        // = 100, the first amplitude of 60 gives 120 > 100 and becomes 50, while the second stays
        // 20. The field is overwritten, so a later larger size keeps the reduced value.
        waveFirstAmplifier = waveFirstAmplifier * 2 > h ? viewCenterY : waveFirstAmplifier;
        waveSecondAmplifier = waveSecondAmplifier * 2 > h ? viewCenterY : waveSecondAmplifier;
    }

    /**
     * Repeated calls while running are ignored. Resetting startTime restarts the phase at 0.
     */
    public void start() {
        if(run) {
            return;
        }
        run = true;
        startTime = System.currentTimeMillis();
        postInvalidate();
    }

    public void stop() {
        if(!run) {
            return;
        }
        run = false;
        // The redraw runs with run false, so onDraw paints no curves and schedules no further
        // frame.
        postInvalidate();
    }
}
