/* Stand-in for the Tencent X5 (TBS) web SDK (not served by any registry): hands everything on to android.webkit. */
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    /** Asks for one file; the default picks none. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        uploadMsg.onReceiveValue(null);
    }

    /** The platform client that calls this one with the X5 view. */
    android.webkit.WebChromeClient toPlatform(final WebView x5) {
        final WebChromeClient c = this;
        return new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                c.onProgressChanged(x5, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                c.onReceivedTitle(x5, title);
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
                return c.onJsAlert(x5, url, message, new JsResult(result));
            }

            @Override
            public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue,
                                      android.webkit.JsPromptResult result) {
                return c.onJsPrompt(x5, url, message, defaultValue, new JsPromptResult(result));
            }

            // Every platform file request goes to openFileChooser with the accept types joined by
            // commas (empty when none) and an empty capture; returning true makes the platform
            // wait on files, which then gets one Uri or null.
            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, final android.webkit.ValueCallback<Uri[]> files,
                                             FileChooserParams params) {
                String accept = params == null || params.getAcceptTypes() == null ? "" : String.join(",", params.getAcceptTypes());
                c.openFileChooser(uri -> files.onReceiveValue(uri == null ? null : new Uri[] {uri}), accept, "");
                return true;
            }
        };
    }
}
