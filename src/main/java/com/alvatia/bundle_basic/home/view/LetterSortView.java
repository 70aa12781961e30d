/*
 * Draws the letters A to Z in equal bands from top to bottom and maps a touch's height to one of
 * them. dispatchTouchEvent turns the touch position into a letter index. It reports each new
 * letter once to the listener, shows it in the optional TextView and stores it in mChoose, which
 * onDraw paints in #ff6900. Lifting or cancelling the touch clears the choice and hides the
 * TextView.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter bar at the right of the city list: touching or sliding over it reports the letter
 * under the finger to the listener and shows it enlarged in the given TextView while touched.
 */
public class LetterSortView extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextView;
    /**
     * Index into LETTERS of the letter being touched, or -1 when none is.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint();

    public LetterSortView(Context context) {
        super(context);
    }

    public LetterSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Skips drawing before layout, when a zero height would make every band zero.
        if (height == 0) {
            return;
        }
        // Each letter gets an equal band: on a view 520 px tall, each band is 20 px.
        float singleHeight = (float) height / LETTERS.length;
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#ff6900") : Color.parseColor("#666666"));
            float x = width / 2f - mPaint.measureText(LETTERS[i]) / 2f;
            // The text baseline sits on each band's bottom edge, so letter i is drawn in band i:
            // with 20 px bands, A's baseline is at 20 and B's at 40.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Scales the touch height to a band: y 250 on a 520 px view gives 250 / 520 × 26 = 12.5,
        // truncated to 12, which is M. Any index outside 0 to 25 is skipped below.
        int index = getHeight() == 0 ? -1 : (int) (event.getY() / getHeight() * LETTERS.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextView != null) {
                mTextView.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Moving within one band reports nothing, so the listener fires once per change of letter.
        if (index >= 0 && index < LETTERS.length && index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (mTextView != null) {
                mTextView.setText(LETTERS[index]);
                mTextView.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Returning true for every event, the first down included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }
}
