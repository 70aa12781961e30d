/*
 * Hosts web pages in a WebView with a progress bar and turns JSON messages that pages send through
 * JavaScript prompt() into native navigation. A page calls prompt() with a JSON string, and
 * MyChromeClient.onJsPrompt passes it to handleWeb only when the prompting page shares a host with
 * pageUrl, the first URL given to loadUrl. handleWeb either delivers a reply to a callback stored
 * under a token, or dispatches on "name" to helpers that start activities, send local broadcasts
 * or copy text. Link clicks stay in this view, downloads go to an ACTION_VIEW intent, and the
 * chrome client drives the progress bar kept at the top of the visible area. Several paths cast
 * the context to BaseActivity, so the view expects to be hosted in one.
 */
package com.alvatia.bundle_basic.web.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_ad.ServerHappyActivity;
import com.alvatia.bundle_basic.order.OrderSubmitActivity;
import com.alvatia.client.activity.DownZBJAppActivity;
import com.alvatia.bundle_basic.user.LoginActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_search.SearchResultActivity;
import com.alvatia.bundle_search.SearchShopResultActivity;
import com.alvatia.bundle_search.ServiceAndShopListActivity;
import com.alvatia.bundle_shop.ServiceShopForNewActivity;
import com.alvatia.utils.PackageUtils;
import com.telnoren.platform.widget.ProgressWebView;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.alvatia.bundle_basic.qr.QrRule;

public class BridgeWebView extends ProgressWebView {

    Context mContext;

    /**
     * mContext is assigned before init() runs because init builds the progress bar and reads
     * application info through it.
     */
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Reply callbacks keyed by the "token" of a bridge message; handleWeb looks them up when a
     * message carries no "name", and an unknown token is ignored.
     */
    Map<String, Handler.Callback> callbacks = new HashMap<String, Handler.Callback>();
    ProgressBar progressbar;
    String pageUrl; // the page this view was given (its first load): only its host reaches the bridge

    /**
     * Records only the first URL ever loaded; later loads, including the ones
     * shouldOverrideUrlLoading issues for clicked links, go through here but leave pageUrl
     * unchanged, so the bridge host stays fixed.
     */
    @Override
    public void loadUrl(String url) {
        if (pageUrl == null) {
            pageUrl = url;
        }
        super.loadUrl(url);
    }

    /**
     * Configures the view once from the constructor: adds the progress bar, the scroll hook, the
     * JavaScript and zoom settings, the extended user agent and the three client objects.
     */
    @SuppressLint("NewApi")
    private void init() {
        progressbar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        // Absolute layout parameters give the bar full width, a height of 6 pixels and a start at
        // x=0, y=0, which the scroll listener below then moves.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                6, 0, 0));
        addView(progressbar);

        // keep the progress bar pinned to the visible top while the page scrolls
        this.setOnCustomScroolChangeListener(new ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // Setting the bar's position to the current scroll offset (l, t) keeps it at the
                // top-left of the visible area; for example, after scrolling down 300 pixels the
                // bar is placed at y=300.
                LayoutParams params = (LayoutParams) progressbar.getLayoutParams();
                params.x = l;
                params.y = t;
                progressbar.setLayoutParams(params);
            }
        });
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Appends "/zbj_android_" followed by the version name, "_" and the channel to the default
        // user agent, so pages can tell they are running inside this app.
        String defaultUserAgent = getSettings().getUserAgentString();
        defaultUserAgent = defaultUserAgent + "/zbj_android_"
                + PackageUtils.getVersionName(this.getContext()) + "_"
                + PackageUtils.getChannel(getContext());
        getSettings().setUserAgentString(defaultUserAgent);

        requestFocus();
        getSettings().setSupportZoom(false);
        getSettings().setUseWideViewPort(true);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDomStorageEnabled(true);
        this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);// 设置滚动条样式
        setWebViewClient(new HelloWebViewClient());
        setWebChromeClient(new MyChromeClient());
        setDownloadListener(new MyWebViewDownLoadListener());

        // Remote WebView debugging is turned on only on KitKat or later and only when the
        // application is built with the debuggable flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Every download the page starts is handed to whatever activity handles an ACTION_VIEW intent
     * for its URL; the user agent, MIME type and length are not used.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }

    /**
     * Parses one bridge message; any JSONException (bad JSON, or a missing "ret" or "param") or
     * NumberFormatException (a non-numeric id in the helpers) ends handling without any effect.
     */
    void handleWeb(String jsoup) {
        try {
            JSONObject joj = new JSONObject(jsoup);
            String token = joj.optString("token", "");
            String name = joj.optString("name", "");
            // A message without "name" is a reply: its "ret" string is wrapped in a Message bundle
            // under "ret" and passed synchronously to the callback registered for its token.
            if (name.equals("")) {
                String src = joj.getString("ret");
                Bundle bundle = new Bundle();
                bundle.putString("ret", src);
                Message message = new Message();
                message.setData(bundle);
                Handler.Callback callback = callbacks.get(token);
                if (callback != null) {
                    callback.handleMessage(message);
                }
                return;
            } else {
                // Every named command needs a "param" object, even ones that do not read it, such
                // as "qq" and "exit"; without it getJSONObject throws and the message is dropped.
                // Example: {"name":"service","param":{"service_id":"42"}} calls
                // goServerInfo("42").
                JSONObject param = joj.getJSONObject("param");

                if (name.equals("nav")) {
                    String to = param.optString("to");
                    if(to.equals("login")){
                        showLogin();
                    }
                } else if (name.equals("shop")) {
                    goShop(param);
                } else if (name.equals("service")) {
                    String service_id = param.optString("service_id");
                    goServerInfo(service_id);
                } else if (name.equals("category")) {
                    goSearchByCategory(param);
                } else if (name.equals("search")) {
                    goSearchByKewords(param);
                } else if (name.equals("channel")) {
                    goChannelPage(param);
                } else if (name.equals("enterShop")) {
                    // Payment and agreement commands only send a local broadcast with action
                    // "local_cast" and a resultCODE: agreePay 1, refusePay 2, evaluateServer 3,
                    // enterShop 4, remindAgreement 5, viewAgreement 6, payToServer 7; whatever
                    // receives it acts on the code.
                    Intent i = new Intent("local_cast");
                    i.putExtra("resultCODE", 4);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                } else if (name.equals("payToServer")) {
                    Intent i = new Intent("local_cast");
                    i.putExtra("resultCODE", 7);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                } else if (name.equals("evaluateServer")) {
                    Intent i = new Intent("local_cast");
                    i.putExtra("resultCODE", 3);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                } else if (name.equals("agreePay")) {
                    Intent i = new Intent("local_cast");
                    i.putExtra("resultCODE", 1);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                } else if (name.equals("refusePay")) {
                    Intent i = new Intent("local_cast");
                    i.putExtra("resultCODE", 2);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                } else if (name.equals("remindAgreement")) {
                    Intent i = new Intent("local_cast");
                    i.putExtra("resultCODE", 5);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                } else if (name.equals("viewAgreement")) {
                    Intent i = new Intent("local_cast");
                    i.putExtra("resultCODE", 6);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                } else if (name.equals("qq")) {
                    // Copies the top-level "value" field, not one inside "param", using the
                    // content clipboard on Honeycomb and later and the older text clipboard before
                    // that, then shows a tip through the hosting BaseActivity.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
                        ClipboardManager c = (ClipboardManager) this.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        c.setText(joj.optString("value"));
                    } else {
                        android.text.ClipboardManager c = (android.text.ClipboardManager) this.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        c.setText(joj.optString("value"));
                    }
                    ((BaseActivity) this.getContext()).showTip("已复制qq号码到剪切板");
                } else if (name.equals("toPay")) {

                    Intent intent = new Intent(mContext, OrderSubmitActivity.class);
                    Bundle data = new Bundle();
                    data.putString("task_id", param.optString("task_id"));
                    data.putString("money",param.optString("amount"));

                    // Joins the "categoryGuide" array with commas and no trailing separator, so
                    // ["a","b","c"] becomes "a,b,c" and a missing array becomes an empty string.
                    String name1;
                    JSONArray jsonArray = param.optJSONArray("categoryGuide");
                    int size = jsonArray == null ? 0 : jsonArray.length();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < size; i++) {
                        name1 = jsonArray.optString(i);
                        if (i == size - 1) {
                            sb.append(name1);
                        } else {
                            sb.append(name1 + ",");
                        }
                    }
                    data.putString("name",sb.toString());
                    intent.putExtras(data);
                    mContext.startActivity(intent);
                } else if (name.equals("exit")) {

                } else if ("webview".equalsIgnoreCase(name)) {
                    // Unlike the other command names, "webview" is matched without regard to case.
                    goWebPage(param);
                }
            }
        } catch (JSONException e) {
            // malformed bridge messages are ignored
        } catch (NumberFormatException e) {
            // malformed bridge messages are ignored
        }
    }

    /**
     * Delegates to the hosting BaseActivity's proxy, so the context must be a BaseActivity or the
     * cast throws.
     */
    public void goServerInfo(String service_id) {
        ((BaseActivity) mContext).mCommonProxy.goServerInfo(service_id);
    }

    /**
     * Picks the target activity from "type" without regard to case: "shop", "service" or "all";
     * any other type starts nothing. Title and type are URL-decoded, but category_id is passed as
     * given.
     */
    private void goSearchByCategory(JSONObject param) {
        String category = param.optString("category_id");
        String title = URLDecoder.decode(param.optString("title"));
        String type = URLDecoder.decode(param.optString("type"));
        Intent intent = new Intent();
        if ("shop".equalsIgnoreCase(type)) {
            intent.setClass(mContext, SearchShopResultActivity.class);
            intent.putExtra("CATEGORY", category);
            intent.putExtra("TITLE", title);
            mContext.startActivity(intent);
        }
        if ("service".equalsIgnoreCase(type)) {
            intent.setClass(mContext, SearchResultActivity.class);
            intent.putExtra("CATEGORY", category);
            intent.putExtra("TITLE", title);
            mContext.startActivity(intent);
        }
        if ("all".equalsIgnoreCase(type)) {
            intent.setClass(mContext, ServiceAndShopListActivity.class);
            // Only the "all" target needs a number, so a non-numeric category_id throws
            // NumberFormatException here, which handleWeb catches.
            intent.putExtra("categoryId", Integer.valueOf(category));
            intent.putExtra("name", title);
            intent.putExtra("word", title);
            mContext.startActivity(intent);
        }
    }

    /**
     * Builds one search string from the "keywords" array, URL-decoding each entry and joining them
     * with single spaces; for example ["logo%20design","web"] gives "logo design web".
     */
    private void goSearchByKewords(JSONObject param) {
        StringBuffer sb = new StringBuffer();
        JSONArray jsonArray = param.optJSONArray("keywords");
        String title = URLDecoder.decode(param.optString("title"));

        String type = URLDecoder.decode(param.optString("type"));

        int size = jsonArray == null ? 0 : jsonArray.length();
        for (int i = 0; i < size; i++) {
            String keyworkd = jsonArray.optString(i);

            sb.append(URLDecoder.decode(keyworkd));

            if (i != size - 1) {
                sb.append(" ");
            }
        }
        // The same intent is reused across the three checks, but a type can match only one of
        // them, so at most one activity starts.
        Intent intent = new Intent();
        if ("shop".equalsIgnoreCase(type)) {
            intent.setClass(mContext, SearchShopResultActivity.class);
            intent.putExtra("TAG", sb.toString());
            intent.putExtra("TITLE", title);
            mContext.startActivity(intent);
        }
        if ("service".equalsIgnoreCase(type)) {
            intent.setClass(mContext, SearchResultActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("TAG", sb.toString());
            mContext.startActivity(intent);
        }
        if ("all".equalsIgnoreCase(type)) {
            intent.setClass(mContext, ServiceAndShopListActivity.class);
            intent.putExtra("word", sb.toString());
            intent.putExtra("name", title);
            mContext.startActivity(intent);
        }
    }

    /**
     * The page's "shop_id" is sent to the shop screen under the key "user_id".
     */
    private void goShop(JSONObject param) {
        String user_id = param.optString("shop_id");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        intent.setClass(mContext, ServiceShopForNewActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    private void goChannelPage(JSONObject param) {
        // A missing channel_id falls back to "-1", which shows an error tip instead of opening the
        // channel; any other value must parse as an integer or the message is dropped.
        String channel_id = param.optString("channel_id", "-1");
        String title = URLDecoder.decode(param.optString("title"));
        if ("-1".equals(channel_id)) {
            ((BaseActivity) this.getContext()).showTip("频道错误。");
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.setClass(mContext, ServerHappyActivity.class);
            bundle.putString("title", title);
            bundle.putString("word", title);
            // The channel id is passed as the integer extra "adverType", while the decoded title
            // is sent as both "title" and "word".
            bundle.putInt("adverType", Integer.valueOf(channel_id));
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    /**
     * Opens a URL in another screen depending on "type": "all" either downloads an .apk or opens a
     * new bridge page, and "login" always opens a bridge page; for other types nothing happens.
     */
    private void goWebPage(JSONObject param) {
        String title = URLDecoder.decode(param.optString("title"));
        String type = URLDecoder.decode(param.optString("type"));
        String url = URLDecoder.decode(param.optString("url"));

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        if ("all".equalsIgnoreCase(type)) {

            if (url.endsWith(".apk")) {
                intent.setClass(mContext, DownZBJAppActivity.class);
                bundle.putString("url", url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {
                intent.setClass(mContext, BridgeWebActivity.class);
                bundle.putString("url", url);
                // Both page branches fall back to a fixed title when the page sends none;
                // "isbreak" is false for "all" and true for "login", and its meaning is left to
                // BridgeWebActivity.
                bundle.putString("title", TextUtils.isEmpty(title) ? "活动介绍" : title);
                bundle.putBoolean("isbreak", false);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        }
        if ("login".equalsIgnoreCase(type)) {
            intent.setClass(mContext, BridgeWebActivity.class);
            bundle.putString("url", url);
            bundle.putString("title", TextUtils.isEmpty(title) ? "活动介绍" : title);
            bundle.putBoolean("isbreak", true);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }

    }

    /**
     * Starts login for a result with request code 0, so the context must be an Activity; the
     * "from" extra and the static BaseApplication.loginFrom are both set to 10.
     */
    private void showLogin() {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.putExtra("from", 10);
        BaseApplication.loginFrom = 10;
        ((Activity) mContext).startActivityForResult(intent, 0);
    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so pages with an invalid certificate are not
            // shown.
            handler.cancel();
        }

        /**
         * Every clicked link is loaded in this same view through the overridden loadUrl, keeping
         * navigation inside the app, and returning true stops the system from opening it
         * elsewhere.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private class MyChromeClient extends WebChromeClient {

        // prompt() calls from the page carry the bridge messages
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            // Only prompts from pages on pageUrl's host are handed to the bridge, as checked by
            // QrRule.isSameHost; prompts from other hosts are still answered below.
            if (QrRule.isSameHost(pageUrl, url)) {
                handleWeb(message);
            }
            // Confirming with an empty string makes prompt() return "" to the page at once, and
            // returning true suppresses the default prompt dialog for every page.
            result.confirm("");

            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

            ((BaseActivity) BridgeWebView.this.getContext()).showTip(message);
            // The alert text is shown as a tip in the hosting BaseActivity instead of a dialog,
            // and cancelling the result lets the page's alert() return immediately.
            result.cancel();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value makes it visible again, so a new load
            // after a finished one shows the bar once more.
            if (newProgress == 100) {
                progressbar.setVisibility(GONE);
            } else {
                if (progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
