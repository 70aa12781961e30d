/*
 * Text view that shows either plain text or the text led by a marked tag. The tag has an orange
 * background and white letters, and a space separates it from the text.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A title that can carry the Tianpeng (premium provider) mark in front of its text
 * (setTianPengText), or be shown plain (setNormalText).
 */
public class TianPengTextView extends AppCompatTextView {

	private static final String MARK = "天蓬";

	public TianPengTextView(Context context) {
		super(context);
	}

	public TianPengTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNormalText(CharSequence text) {
		// A null text shows as empty instead of being passed on as null.
		setText(text == null ? "" : text);
	}

	public void setTianPengText(CharSequence text) {
		// The tag comes first and the space after it, so the spans cover indexes 0 to
		// MARK.length() and leave the space and the text unstyled. EXCLUSIVE_EXCLUSIVE keeps the
		// colours from spreading to characters inserted at either edge.
		SpannableStringBuilder builder = new SpannableStringBuilder(MARK).append(' ');
		builder.setSpan(new BackgroundColorSpan(Color.parseColor("#FF6900")), 0, MARK.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, MARK.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(text == null ? "" : text);
		setText(builder);
	}
}
