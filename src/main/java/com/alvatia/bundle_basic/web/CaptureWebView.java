package com.alvatia.bundle_basic.web;

import android.content.Context;
import android.util.AttributeSet;

import com.telnoren.platform.widget.ProgressWebView;

/**
 * The web view of a titled web page whose content can be captured.
 */
public class CaptureWebView extends ProgressWebView {

    public CaptureWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
