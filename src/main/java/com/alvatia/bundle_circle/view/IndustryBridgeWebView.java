package com.alvatia.bundle_circle.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.platform.web.WebProxy;
import com.telnoren.platform.widget.ProgressWebView;

/**
 * 行业雷达 tab 的 WebView：页面内的跳转交给 web bundle 打开
 */
public class IndustryBridgeWebView extends ProgressWebView {

    private WebProxy mWebProxy;

    public IndustryBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadWeb(final String url) {
        mWebProxy = new WebProxy(getContext(), null);
        mWebProxy.initWeb(this);
        mWebProxy.setUrl(url);

        if (UserCache.getInstance().getUser() != null) {
            mWebProxy.refresh();
        } else {
            mWebProxy.interceptUrl(this, url);
        }

        mWebProxy.setJWebInterceptListener(new WebProxy.IZBJWebInterceptListener() {
            @Override
            public boolean excuteUrl(String targetUrl) {
                if (QrRule.isLoginUrl(targetUrl)) {
                    ZbjContainer.getInstance().goBundle(getContext(), "login");
                    return true;
                }

                String actionUrl = targetUrl;
                if (targetUrl.contains("?")) {
                    actionUrl = targetUrl.split("[?]")[0];
                }

                String webUrl = url;
                if (webUrl.contains("?")) {
                    webUrl = webUrl.split("[?]")[0];
                }
                if (actionUrl.equals(webUrl) || targetUrl.contains("login/app2login")) {
                    return false;
                }

                Bundle bundle = new Bundle();
                bundle.putString("url", targetUrl);
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                return true;
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWebProxy != null) {
            mWebProxy.destroty();
        }
        super.onDetachedFromWindow();
    }
}
