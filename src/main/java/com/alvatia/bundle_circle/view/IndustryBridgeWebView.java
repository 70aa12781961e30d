package com.alvatia.bundle_circle.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alvatia.bundle_FAQ.views.BridgeWebView;

/**
 * 行业雷达 tab 的 WebView：页面内的跳转交给 web bundle 打开，同问答的 BridgeWebView
 */
public class IndustryBridgeWebView extends BridgeWebView {

    public IndustryBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
