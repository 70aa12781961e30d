/*
 * Shows a CenterImageSpan image in front of text: the span covers the first two characters of a
 * three-character prefix, and the trailing space separates the image from the text.
 */
package com.alvatia.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.alvatia.widget.CenterImageSpan;

public class TextViewUtils {

    private TextViewUtils() {

    }

    public static void setCenterImageSpan(TextView textView, CharSequence text, int res) {
        SpannableStringBuilder builder = new SpannableStringBuilder("--" + " ");
        builder.append(text);
        builder.setSpan(new CenterImageSpan(textView.getContext(), res), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }
}
