/*
 * Turns ProgressWebView into an in-app browser that is driven by setData, which stores the start
 * URL and listener, configures the view, then loads the page with all cookies cleared. Page titles
 * and JavaScript prompt messages flow back to the caller through ZbjWebViewListener. Titles first
 * hop from the JavaScript bridge thread onto the handler's thread. Links with non-web schemes, and
 * all downloads, are handed to other apps through view intents.
 */
package com.alvatia.bundle_basic.web.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.alvatia.af.BaseActivity;
import com.alvatia.log.Log;
import com.alvatia.utils.StringUtils;
import com.telnoren.platform.widget.ProgressWebView;
import com.alvatia.bundle_basic.qr.QrRule;

@SuppressLint("NewApi") public class ZbjWebView extends ProgressWebView {
    /**
     * Start URL given to setData. A prompt is forwarded only when QrRule.isSameHost accepts this
     * value together with the prompting page's URL.
     */
    private String mUrl = "";
    /**
     * Last URL loaded in this view. Followed links update it, so refresh with an empty argument
     * reloads the page reached last, and before any load it reloads the empty string.
     */
    private String mCurrentUrl = "";
    private Context mContext;
    /**
     * Receives titles and prompt messages. It stays null until setData, and each callback checks
     * for null before use.
     */
    ZbjWebViewListener mWebViewListener;
    
    public ZbjWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    public ZbjWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ZbjWebView(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Runs only from setData, so the clients, the JavaScript bridge and the progress bar exist
     * only after setData is called. Registering TitleHandler as titleHandler is what lets the
     * script injected in onPageFinished reach changeTitle.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"}) private void initView() {
        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheMaxSize(1024 * 1024 * 8);// 设置缓冲大小
        getSettings().setAppCachePath(mContext.getApplicationContext().getCacheDir().getAbsolutePath());
        getSettings().setAllowFileAccess(true); //设置可以访问文件
        getSettings().setAppCacheEnabled(true); //设置缓存模式
        getSettings().setJavaScriptEnabled(true); //支持javascript脚本
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        addJavascriptInterface(new TitleHandler(), "titleHandler");
        this.requestFocus();
        getSettings().setSupportZoom(true); //支持缩放
        getSettings().setUseWideViewPort(true); //设置webview的宽适应内容
        getSettings().setBuiltInZoomControls(true); //设置webview可缩放
        this.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        setWebViewClient(new LoadWebViewClient());
        setWebChromeClient(new InterceptJSChromeClient()); 
        setDownloadListener(new WebViewDownLoadListener());
        // Remote debugging is switched on only for debuggable builds on KitKat or later, where
        // this static setter exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // A full-width bar, 6 pixels tall, placed at 0,0 as an absolute-layout child of the web
        // view itself.
        mProgressBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 6, 0, 0));
        addView(mProgressBar);
        // keep the progress bar pinned to the visible top edge while scrolling
        this.setOnCustomScroolChangeListener(new ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressBar.getLayoutParams();
                lp.x = l;
                lp.y = t;
                mProgressBar.setLayoutParams(lp);
            }
        });
        TitleHandler tt = new TitleHandler();
        tt.changeTitle("");
    }

    ProgressBar mProgressBar;

    /**
     * Closes the hosting activity when there is no history or when goHome is true; otherwise it
     * steps back one page. The context must be a BaseActivity or the cast throws.
     */
    public void goBackView(boolean goHome) {
        if (this.canGoBack()) {
            if (goHome) {
                ((BaseActivity) mContext).finish();
            }
            else {
                this.goBack();
            }
        }
        else {
            ((BaseActivity) mContext).finish();
        }
    }

    /**
     * Created without a looper argument, so it delivers on the thread that built the view, while
     * JavaScript interface calls arrive on another thread; this hop moves onTitle onto the view's
     * thread. Only what 1, a title, is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            Object obj = msg.obj;
            if (what == 1) {
                if (null != mWebViewListener) {
                    mWebViewListener.onTitle(obj + "");
                }
            }
        }
    };

    private class LoadWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Once a load ends, asks the page for document.title through the titleHandler bridge,
            // which starts the onTitle path.
            view.loadUrl("javascript:window.titleHandler.changeTitle(document.title);");
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error aborts the load rather than proceeding.
            handler.cancel();
        }

        @Override public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            String scheme = Uri.parse(url).getScheme();
            if (scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)
                    && !"file".equalsIgnoreCase(scheme) && !"about".equalsIgnoreCase(scheme)
                    && !"javascript".equalsIgnoreCase(scheme)) {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // no app can open this link
                }
                return true;
            }
            mCurrentUrl = url;
            view.loadUrl(mCurrentUrl);
            return true;
        }
    }

    private class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The view saves nothing itself; the URL is offered to another app, and if none can
            // handle it nothing happens.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can handle this download
            }
        }

    }

    private class InterceptJSChromeClient extends WebChromeClient {

        public InterceptJSChromeClient() {
            super();
        }

        @Override public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
        {
            // Alerts are dismissed without any dialog being shown.
            result.cancel();
            return true;
        }

        @Override public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
        {
            // Prompts act as a message channel from the page to the listener, gated by the host
            // check against the start URL. Every prompt, gated or not, is answered with an empty
            // string, so the script continues without a dialog.
            if (QrRule.isSameHost(mUrl, url)) {
                handleWebMessage(message);
            }
            result.confirm("");
            return true;
        }

        @Override public void onProgressChanged(WebView view, int newProgress)
        {
            // At 100 the bar hides. Any lower value reshows it if hidden and sets its level, so
            // each new load brings it back.
            if (newProgress == 100)
            {
                mProgressBar.setVisibility(GONE);
            }
            else
            {
                if (mProgressBar.getVisibility() == GONE)
                {
                    mProgressBar.setVisibility(VISIBLE);
                }
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * Logs the raw prompt text and passes it on unchanged; the text is dropped when no listener is
     * set.
     */
    void handleWebMessage(String msg) {
        Log.i("Bridge","handleWeb input: "+msg);
        if (mWebViewListener != null) {
            mWebViewListener.onMessage(msg);
        }
    }

    /**
     * A non-empty url replaces mCurrentUrl, and an empty or null one keeps it. Any exception from
     * the cookie calls or the load is swallowed, leaving the current page unchanged.
     */
    public void refresh(String url) {
    	if(!TextUtils.isEmpty(url)){
    		mCurrentUrl=url;
    	}
        try {
            CookieSyncManager.createInstance(mContext);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
            loadUrl(mCurrentUrl);
        }
        catch (Exception e) {
        }

    }

    /**
     * Setup and the first load happen only here: initView must run before refresh so the clients
     * and bridge are in place for that first page.
     */
    public void setData(String url, ZbjWebViewListener listener) {
        mUrl = url;
        mWebViewListener = listener;
        initView();
        refresh(mUrl);
    }

    public interface ZbjWebViewListener {
        public void onTitle(String title);
        public void onMessage(String msg);
    }

    private class TitleHandler {
        /**
         * Empty titles are dropped. Other titles are posted as what 1 to handler instead of
         * calling the listener from the bridge thread.
         */
        @JavascriptInterface public void changeTitle(String title) {
            if (!com.alvatia.utils.StringUtils.isEmpty(title)) {
                Message m = new Message();
                m.what = 1;
                m.obj = title;
                handler.sendMessage(m);
            }
        }
    }

}
