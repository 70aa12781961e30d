package com.telnoren.platform.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view (WebProxy sets it up and shows a progress bar on it); it tells a listener when
 * its content scrolls.
 */
public class ProgressWebView extends WebView {

    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }

    private ScrollInterface scrollInterface;

    public ProgressWebView(Context context) {
        super(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollInterface != null) {
            scrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }
}
