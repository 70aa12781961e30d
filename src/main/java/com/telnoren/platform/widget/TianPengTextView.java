/*
 * Shows a title either as plain text or behind a coloured badge built from styled spans. Null text
 * shows as empty in both cases.
 */
package com.telnoren.platform.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A title that is shown plain (setNormalText) or, for services of the TianPeng platform
 * (platform 2), behind a "天蓬" label (setTianPengText).
 */
public class TianPengTextView extends TextView {

    private static final String LABEL = "天蓬";

    public TianPengTextView(Context context) {
        super(context);
    }

    public TianPengTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TianPengTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNormalText(String text) {
        setText(text == null ? "" : text);
    }

    public void setTianPengText(String text) {
        // The spaces pad the badge's background on both sides, so end is 4, the badge's length.
        SpannableStringBuilder builder = new SpannableStringBuilder(" " + LABEL + " ");
        int end = builder.length();
        // Exclusive spans cover only 0 to end, so text appended later takes none of the badge's
        // colours or size.
        builder.setSpan(new BackgroundColorSpan(Color.parseColor("#ff6900")), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(0.8f), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A plain space separates the badge from the title: "abc" becomes " 天蓬  abc" with only the
        // first four characters styled.
        builder.append(' ').append(text == null ? "" : text);
        setText(builder);
    }
}
