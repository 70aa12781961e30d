/* Stand-in for the Tencent X5 (TBS) web SDK (not served by any registry): hands everything on to android.webkit. */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /** The platform client that calls this one with the X5 view. */
    android.webkit.WebViewClient toPlatform(final WebView x5) {
        final WebViewClient c = this;
        return new android.webkit.WebViewClient() {
            // Only the String overload is bridged; the platform's request-based overload falls
            // back to it.
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return c.shouldOverrideUrlLoading(x5, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                c.onPageStarted(x5, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                c.onPageFinished(x5, url);
            }

            // Only the older overload is bridged; the platform's newer onReceivedError calls it
            // just for main-frame failures, so failed subresources never reach this client.
            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                c.onReceivedError(x5, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler,
                                           android.net.http.SslError error) {
                c.onReceivedSslError(x5, new SslErrorHandler(handler), new SslError(error));
            }
        };
    }
}
