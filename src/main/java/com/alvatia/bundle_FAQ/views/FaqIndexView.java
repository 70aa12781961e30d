/*
 * The FaqBaseView tab for the topic page. It finds its BridgeWebView in the inflated layout, loads
 * the page once on the first loadView, and resumes WebView timers on attach and after loading.
 */
package com.alvatia.bundle_FAQ.views;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;

public class FaqIndexView extends FaqBaseView {

    public BridgeWebView webView;

    public FaqIndexView(Context context) {
        super(context);
        initView(context);


    }

    @Override
    public View loadView(Context context) {

        return inflate(context, R.layout.fragment_faq_index, null);
    }

    private void initView(Context context) {
        // Runs after the base constructor has inflated mContentView. Unlike the explorer tab,
        // setReceive is not called here.
        webView = (BridgeWebView) mContentView.findViewById(R.id.fragment_faq_index_tab_web_view);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(null != webView) {
            webView.resumeTimers();
        }
    }

    /**
     * Guards loadView so the topic page is loaded only once per view instance.
     */
    private boolean isLoading;

    @Override
    public void loadView() {
        if (!isLoading) {
            isLoading = true;
            String url = FaqConfig.FAQ_WAP_URL + "/consult/activity/topic";
            webView.loadWeb(url);

            // This check comes after webView has already been used, so it only guards the
            // resumeTimers call.
            if (null != webView) {
                webView.resumeTimers();
            }
        }
    }


    public void loadUrl(String url) {
        // Bypasses the proxy, so this URL is not intercepted by loadWeb's rules.
        webView.loadUrl(url);
    }

    public void share() {
        if (null != webView) {
            webView.share();
        }
    }

    @Override
    public BridgeWebView getWebView() {
        return webView;
    }
}
