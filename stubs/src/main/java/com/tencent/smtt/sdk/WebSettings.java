/* Stand-in for the Tencent X5 (TBS) web SDK (not served by any registry): hands everything on to android.webkit. */
package com.tencent.smtt.sdk;

/** Its constants are the platform's; a WebView's settings are the platform's settings. */
public abstract class WebSettings extends android.webkit.WebSettings {
}
