package com.alvatia.utils.span;

import android.widget.TextView;

/**
 * 设置带样式（span）的文字
 */
public class SpanTextUtils {

    /**
     * Shows the styled text in the view; a null view is skipped.
     */
    public static void setText(TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }
}
