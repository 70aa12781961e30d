package com.alvatia.bundle_basic.notice.view;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view for the text of a notice: setRichText gives the text, showText shows it. Before
 * that, setALebal makes its &lt;a href&gt; labels (and other HTML) links, setTelPhone its phone
 * numbers and setTurnUrlLabel its plain web addresses.
 */
public class RichTextView extends TextView {

	private String richText = "";
	private boolean aLabel;
	private boolean telPhone;
	private boolean urlLabel;

	public RichTextView(Context context) {
		super(context);
	}

	public RichTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setTelPhone() {
		telPhone = true;
	}

	public void setALebal() {
		aLabel = true;
	}

	public void setTurnUrlLabel() {
		urlLabel = true;
	}

	public void setRichText(String text) {
		richText = text == null ? "" : text;
	}

	public String getRichText() {
		return richText;
	}

	public void showText() {
		SpannableStringBuilder text = aLabel
				? new SpannableStringBuilder(Html.fromHtml(richText))
				: new SpannableStringBuilder(richText);
		int mask = (telPhone ? Linkify.PHONE_NUMBERS : 0) | (urlLabel ? Linkify.WEB_URLS : 0);
		if (mask != 0) {
			// Linkify drops the links already there, so the <a> labels are put back afterwards.
			URLSpan[] labels = text.getSpans(0, text.length(), URLSpan.class);
			int[][] ranges = new int[labels.length][];
			for (int i = 0; i < labels.length; i++) {
				ranges[i] = new int[]{text.getSpanStart(labels[i]), text.getSpanEnd(labels[i])};
			}
			Linkify.addLinks(text, mask);
			for (int i = 0; i < labels.length; i++) {
				text.setSpan(labels[i], ranges[i][0], ranges[i][1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		setText(text);
		if (text.getSpans(0, text.length(), URLSpan.class).length > 0) {
			setMovementMethod(LinkMovementMethod.getInstance());
		}
	}
}
