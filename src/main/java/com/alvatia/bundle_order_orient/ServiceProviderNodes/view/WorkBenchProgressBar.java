/*
 * Progress bar that draws its own percentage label centred over the bar. setProgress works out the
 * label text before passing the value on, and onDraw measures that text with a white 20px paint,
 * then draws it on top of the normal bar.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class WorkBenchProgressBar extends ProgressBar {

    Paint mPaint;
    String text;

    public WorkBenchProgressBar(Context context) {
        super(context);
        initText();
    }

    public WorkBenchProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initText();
    }

    public WorkBenchProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initText();
    }

    @Override
    public synchronized void setProgress(int progress) {
        // The label is computed before the superclass updates, so the draw that follows already
        // uses the new text.
        setText(progress);
        super.setProgress(progress);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        Rect rect = new Rect();
        this.mPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        // The bounds come from the text's baseline origin, so subtracting their centre centres the
        // text. For example, with a width of 300 and a bounds centreX of 40, x is 110.
        int x = (getWidth() / 2) - rect.centerX();
        int y = (getHeight() / 2) - rect.centerY();
        canvas.drawText(this.text, x, y, this.mPaint);
    }

    private void initText() {
        this.mPaint = new Paint();
        this.mPaint.setColor(Color.WHITE);
        this.mPaint.setTextSize(20);


    }

    private void setText() {
        this.setText(this.getProgress());
    }

    private void setText(int progress) {
        // Integer division truncates: progress 37 with max 200 gives 3700 / 200 = 18, shown as
        // "18%". Progress above max, such as 150 of 100, gives a value over 100, and the fixed
        // label below is shown instead of a percentage.
        int i = (progress * 100) / this.getMax();

        if(i > 100){
            this.text = "延期";
        }else{
            this.text = String.valueOf(i) + "%";
        }

    }

}
