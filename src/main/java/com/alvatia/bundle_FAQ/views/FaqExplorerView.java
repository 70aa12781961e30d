/*
 * A FaqBaseView tab whose content holds a BridgeWebView. loadView loads the consult index page
 * once, and timers are resumed on attach and after loading.
 */
package com.alvatia.bundle_FAQ.views;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;

public class FaqExplorerView extends FaqBaseView{

    public BridgeWebView webView;

    public FaqExplorerView(Context context) {
        super(context);
        // Runs after the base constructor, so mContentView is already inflated.
        initView(context);
    }

    @Override
    public View loadView(Context context) {
        return inflate(context, R.layout.fragment_faq_explorer_tab, null);
    }

    private void initView(Context context) {
        webView = (BridgeWebView) mContentView.findViewById(R.id.fragment_faq_explorer_tab_web_view);
        // Marks this tab's web view as receiving.
        webView.setReceive(true);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(null != webView) {
            webView.resumeTimers();
        }
    }

    /**
     * Set by the first loadView and never reset, so later calls do nothing and further navigation
     * has to go through loadUrl.
     */
    private boolean isLoading;

    @Override
    public void loadView() {
        if (!isLoading) {
            isLoading = true;
            // guideId is sent with an empty value.
            String url = FaqConfig.FAQ_WAP_URL + "/consult/index?guideId=";
            webView.loadWeb(url);

            if (null != webView) {
                webView.resumeTimers();
            }
        }
    }


    public void loadUrl(String url) {
        // Loads directly in the WebView without passing through the proxy.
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
