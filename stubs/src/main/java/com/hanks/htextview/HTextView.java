/* Stand-in for HTextView (com.hanks.htextview, not served by Maven Central): a text view that
 * animates to a new text (scales, rises, drops or falls in by its animate type). */
package com.hanks.htextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HTextView extends TextView {

    private static final long DURATION = 400;
    private HTextViewType animateType = HTextViewType.SCALE;

    public HTextView(Context context) {
        this(context, null);
    }

    public HTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimateType(HTextViewType type) {
        if (type != null) {
            animateType = type;
        }
    }

    public void animateText(CharSequence text) {
        setText(text);
        animate().cancel();
        float shift = getTextSize();
        setAlpha(0f);
        switch (animateType) {
            case EVAPORATE:
                setTranslationY(shift);
                break;
            case ANVIL:
            case FALL:
                setTranslationY(-shift);
                break;
            default:
                setScaleX(0.5f);
                setScaleY(0.5f);
                break;
        }
        animate().alpha(1f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(DURATION).start();
    }
}
