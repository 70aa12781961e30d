/*
 * A TextView that parses HTML, keeps only its links, and sends a tapped link to an in-app web page
 * through the container instead of the default URL handling. setUrlText builds the text, can tint
 * each link, and installs the movement method that makes the spans clickable; the inner span's
 * click opens the page and may log a click.
 */
package com.alvatia.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

public class ZBJUrlTextView extends AppCompatTextView {

    /**
     * Link tint, where 0 leaves links in their default colour. Only the two-argument setUrlText
     * sets it, and it is kept, so a later one-argument call reuses the last colour.
     */
    private int color = 0;

    public ZBJUrlTextView(Context context) {
        this(context, null);
    }

    public ZBJUrlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZBJUrlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrlText(String text) {
        getTextUrl(text);
    }

    public void setUrlText(String text, int color) {
        this.color = color;
        getTextUrl(text);
    }

    private void getTextUrl(String text) {
        Spannable spannable = (Spannable) Html.fromHtml(String.valueOf(text));
        URLSpan spans[] = spannable.getSpans(0, spannable.length(), URLSpan.class);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spannable);
        // Clearing every span drops all HTML styling, so only the link and colour spans added
        // below remain; their positions are read from the parsed copy, which keeps its spans.
        ssb.clearSpans();
        for (URLSpan span : spans) {
            ssb.setSpan(new ZBJURLSpan(span.getURL()), spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(color != 0) {
                ssb.setSpan(new ForegroundColorSpan(color), spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(ssb);
        // Without LinkMovementMethod the view would not pass taps on to the spans' onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class ZBJURLSpan extends URLSpan {

        public ZBJURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            String cordAppType_value = getURL();
            bundle.putString("url", cordAppType_value);
            ZbjContainer.getInstance().goBundle(ZBJUrlTextView.this.getContext(), "web", bundle);
            // Every link opens the page; the click log is written only for URLs containing this
            // path.
            if(cordAppType_value.contains("act/mobile/zhongrules")){
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("creative_introduce",Settings.resources.getString(R.string.aboutCrowd)));
            }
        }
    }
}
