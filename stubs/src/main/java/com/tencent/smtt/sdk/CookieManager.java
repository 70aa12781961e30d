/* Stand-in for the Tencent X5 (TBS) web SDK (not served by any registry): hands everything on to android.webkit. */
package com.tencent.smtt.sdk;

public final class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    private CookieManager() {
    }

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every call goes to the platform's cookie store, not to a separate store of the X5 engine.
     */
    private static android.webkit.CookieManager platform() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        platform().setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        platform().setCookie(url, value);
    }

    public String getCookie(String url) {
        return platform().getCookie(url);
    }

    public void removeAllCookie() {
        platform().removeAllCookies(null);
    }

    public void removeAllCookies(ValueCallback<Boolean> callback) {
        platform().removeAllCookies(callback);
    }

    public void flush() {
        platform().flush();
    }
}
