/*
 * Drives a ProgressWebView for the app's pages. initWeb has to run first to install the settings,
 * the progress bar and the two client classes. After that, each link the web view offers to
 * shouldOverrideUrlLoading goes through interceptUrl, and page events and prompt() bridge calls go
 * to the IZBJWebListener. Two flows span an activity result. A route link that needs sign-in waits
 * in routerUrl while login runs with REQUEST_LOGIN_FOR_ROUTE. A file request waits in mUploadFiles
 * until onReceiveValue answers it, either directly from a FileChooseListener or after the camera
 * writes to imgPath.
 */
package com.telnoren.platform.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.alvatia.container.ZbjContainer;
import com.github.mzule.activityrouter.router.Routers;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.platform.utils.RouterLimiteUtils;
import com.telnoren.platform.web.bridge.FileChooseListener;
import com.telnoren.platform.widget.ProgressWebView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the app's web pages: sets up the web view (JavaScript, user agent, a progress bar), reports
 * the page's life to an IZBJWebListener, takes bridge calls (a page's prompt() text goes to
 * handleWeb), and decides where each link goes: the intercept listener first, then phone and QQ
 * links, app route links (zbj://, asking for sign-in where the route needs it), service, shop and
 * sign-in pages of the site, the jump proxy, and otherwise the web view itself. Files a page asks
 * for come from the FileChooseListener, or else from the camera (request code 91).
 */
public class WebProxy {

    /** Request code of the sign-in started for a route link; after it, open getRouterUrl(). */
    public static final int REQUEST_LOGIN_FOR_ROUTE = 50008;
    /** Request code of the camera started for a page's file input; the picture is at getImgPath(). */
    public static final int REQUEST_CAMERA = 91;

    /** Told of the page's life and of the bridge calls. */
    public interface IZBJWebListener {
        void getTitle(String title);

        void onPageStarted(String url);

        void onPageFinished();

        void onPageLoadError();

        void onTitleBarVisible(boolean visible);

        void handleWeb(String message);

        /** The page answered 501; data holds the request's headers. */
        default void onLoadErorr501(String url, Map<Object, Object> data) {
        }
    }

    /** Asked first about every link; true means the link was handled. */
    public interface IZBJWebInterceptListener {
        boolean excuteUrl(String url);
    }

    /** A jump proxy may take links that open native screens; true means the link was handled. */
    public interface IZBJWebJumpProxy {
        boolean jump(Context context, String url);
    }

    private final Context mContext;
    /**
     * Typed as Object and used only when it implements IZBJWebJumpProxy; any other value is
     * ignored by interceptUrl.
     */
    private final Object mJumpProxy;
    private IZBJWebListener mWebListener;
    private IZBJWebInterceptListener mInterceptListener;
    private final FileChooseListener mFileChooseListener;
    private WebView mWebView;
    private ProgressBar progressbar;
    private String url;
    /**
     * Set only when a route link needed sign-in. It keeps that link until the host reads
     * getRouterUrl() after the login result.
     */
    private String routerUrl;
    /**
     * Set each time the camera is started for a page, so it holds the newest picture's path.
     */
    private String imgPath;
    /**
     * The page's pending file callback. It is non-null only between onShowFileChooser and the
     * answer, and each callback must be answered exactly once.
     */
    private ValueCallback<Uri[]> mUploadFiles;

    public WebProxy(Context context, Object jumpProxy) {
        this(context, jumpProxy, null, null);
    }

    public WebProxy(Context context, Object jumpProxy, IZBJWebListener listener) {
        this(context, jumpProxy, listener, null);
    }

    public WebProxy(Context context, Object jumpProxy, IZBJWebListener listener, FileChooseListener fileChooseListener) {
        this.mContext = context;
        this.mJumpProxy = jumpProxy;
        this.mWebListener = listener;
        this.mFileChooseListener = fileChooseListener;
    }

    public void setWebListener(IZBJWebListener listener) {
        this.mWebListener = listener;
    }

    public void setJWebInterceptListener(IZBJWebInterceptListener listener) {
        this.mInterceptListener = listener;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The route link that waited for sign-in. */
    public String getRouterUrl() {
        return routerUrl;
    }

    /** Where the camera put the picture a page asked for. */
    public String getImgPath() {
        return imgPath;
    }

    @SuppressWarnings("deprecation")
    public void initWeb(ProgressWebView webView) {
        mWebView = webView;
        progressbar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        // A 6-pixel-high bar placed at the top-left of the web view's content.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 6, 0, 0));
        webView.addView(progressbar);
        // The bar sits inside the scrolling content, so it is moved to the scroll offset each time
        // to stay at the top of the visible area.
        webView.setOnCustomScroolChangeListener(new ProgressWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
                lp.x = l;
                lp.y = t;
                progressbar.setLayoutParams(lp);
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Appends version, channel and name after the device's own user agent, so pages can tell
        // they run inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + "/zbj_android_" + ApiConfig.UA_VERSION
                + "_" + ApiConfig.UA_CHANNEL + "_" + ApiConfig.UA_NAME);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setWebViewClient(new ProxyWebViewClient());
        webView.setWebChromeClient(new ProxyChromeClient());
    }

    /** Loads the page again, as the signed-in user when there is one (token in the request's headers). */
    public void refresh() {
        if (mWebView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        UserInfo user = UserCache.getInstance().getUser();
        // A token is sent only while a user is signed in. Without one, the page loads with no
        // extra headers.
        String token = user == null ? null : UserCache.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        mWebView.loadUrl(url, headers);
    }

    /** Sends link where it belongs (see the class comment). */
    public void interceptUrl(WebView webView, String link) {
        if (link == null) {
            return;
        }
        // The intercept listener gets the first say; when it returns true, none of the rules below
        // run.
        if (mInterceptListener != null && mInterceptListener.excuteUrl(link)) {
            return;
        }
        // These schemes go to whichever app handles ACTION_VIEW; if none does, the link is
        // dropped.
        if (link.startsWith("tel:") || link.startsWith("mqqwpa:") || link.startsWith("mailto:")) {
            view(Uri.parse(link));
        } else if (link.startsWith("zbj://")) {
            // Only routes that need sign-in wait for it. The link is saved and login starts for a
            // result, and the host has to open getRouterUrl() when that result comes back.
            if (RouterLimiteUtils.isLoginLimite(link) && UserCache.getInstance().getUser() == null) {
                routerUrl = link;
                Bundle login = new Bundle();
                login.putInt("from", REQUEST_LOGIN_FOR_ROUTE);
                ZbjContainer.getInstance().goBundle(mContext, "login", login, REQUEST_LOGIN_FOR_ROUTE);
            } else {
                Routers.open(mContext, Uri.parse(link));
            }
        } else if (QrRule.isServiceUrl(link) && !TextUtils.isEmpty(QrRule.getServiceId(link))) {
            Bundle bundle = new Bundle();
            bundle.putString("serviceId", QrRule.getServiceId(link));
            ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
        } else if (QrRule.isShopUrl(link) && !TextUtils.isEmpty(QrRule.getShopId(link))) {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", QrRule.getShopId(link));
            ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
        } else if (QrRule.isLoginUrl(link)) {
            if (UserCache.getInstance().getUser() != null) {
                refresh();
            } else {
                ZbjContainer.getInstance().goBundle(mContext, "login");
            }
        } else if (mJumpProxy instanceof IZBJWebJumpProxy && ((IZBJWebJumpProxy) mJumpProxy).jump(mContext, link)) {
            return;
        } else if (webView != null) {
            // Because shouldOverrideUrlLoading always returns true, this line is how an ordinary
            // link gets loaded.
            webView.loadUrl(link);
        }
    }

    /** Hands the picked file (or null: none) to the page that asked for it. */
    public void onReceiveValue(Uri uri) {
        if (mUploadFiles != null) {
            // A null uri answers null, which the page reads as a cancelled choice. Clearing the
            // field makes any later call do nothing.
            mUploadFiles.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mUploadFiles = null;
        }
    }

    /**
     * Afterwards mWebView is null, so refresh() returns at once until initWeb is called again.
     */
    public void destroty() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    private void view(Uri uri) {
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device handles it
        }
    }

    private void takePicture() {
        // The camera needs an Activity to return a result. Without one, the page is answered with
        // null at once so its file input is not left waiting.
        if (!(mContext instanceof Activity)) {
            onReceiveValue(null);
            return;
        }
        // Falls back to the internal cache when external storage is not available.
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        File file = new File(dir, "web_" + System.currentTimeMillis() + ".jpg");
        // Kept so the host, on the REQUEST_CAMERA result, can read the picture at getImgPath() and
        // pass its Uri to onReceiveValue.
        imgPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        try {
            ((Activity) mContext).startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException | SecurityException e) {
            onReceiveValue(null);
        }
    }

    private class ProxyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String link) {
            interceptUrl(view, link);
            // Returning true stops the web view from loading the link itself, leaving every
            // decision to interceptUrl.
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            interceptUrl(view, request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String link, Bitmap favicon) {
            super.onPageStarted(view, link, favicon);
            if (mWebListener != null) {
                mWebListener.onPageStarted(link);
            }
        }

        @Override
        public void onPageFinished(WebView view, String link) {
            super.onPageFinished(view, link);
            if (mWebListener != null) {
                mWebListener.onPageFinished();
                // The title is sent again after the load, in addition to onReceivedTitle, so the
                // listener also gets the final title.
                mWebListener.getTitle(view.getTitle());
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (mWebListener != null) {
                mWebListener.onPageLoadError();
            }
        }
    }

    private class ProxyChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressbar != null) {
                // Any value of 100 or more hides the bar; any lower value shows it at that
                // progress.
                if (newProgress >= 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String link, String message, JsResult result) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            // The alert is shown as a toast instead of a dialog. Cancelling the result lets the
            // page's script go on at once.
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String link, String message, String defaultValue, JsPromptResult result) {
            // A prompt from a page counts as a bridge call only when QrRule.isSameHost accepts the
            // loaded url and the prompting page. In every case the prompt is confirmed with "", so
            // the page gets an empty string back and no dialog shows.
            if (mWebListener != null && QrRule.isSameHost(url, link)) {
                mWebListener.handleWeb(message);
            }
            result.confirm("");
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (mWebListener != null) {
                mWebListener.getTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // A request that is still open is answered with null first, so no callback is left
            // unanswered when a new one replaces it.
            if (mUploadFiles != null) {
                mUploadFiles.onReceiveValue(null);
            }
            mUploadFiles = filePathCallback;
            if (mFileChooseListener != null) {
                mFileChooseListener.getFile(new com.tencent.smtt.sdk.ValueCallback<Uri[]>() {
                    @Override
                    public void onReceiveValue(Uri[] value) {
                        // Cleared before answering, so a later onReceiveValue(Uri) cannot answer
                        // this request a second time.
                        mUploadFiles = null;
                        filePathCallback.onReceiveValue(value);
                    }
                }, fileChooserParams == null ? new String[0] : fileChooserParams.getAcceptTypes());
            } else {
                // Without a FileChooseListener, the camera is the only source for the file.
                takePicture();
            }
            return true;
        }
    }
}
