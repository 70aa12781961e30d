/*
 * Configures a WebView that hosts discovery pages and turns page events into native actions.
 * initWeb sets caching, storage, JavaScript and a user agent extended with the app's version name
 * and channel, installs the chrome and view clients, and adds a thin progress bar as a child view.
 * JavaScript prompt() calls act as the message channel: the chrome client posts header show and
 * hide events on HermesEventBus and routes JSON messages to order, detail or demand-publishing
 * screens. Every link navigation is handed to the container's "web" bundle instead of loading
 * here. Network images stay blocked until the first page reports 100% progress.
 */
package com.alvatia.bundle_find.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.event.ShowNewFindTabViewEvent;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.common.ZbjCommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 发现web页面的容器
 */
@SuppressLint("SetJavaScriptEnabled")
public class NewFindBridgeWebView extends WebView {

    private static final String TAG = "bridge";

    /**
     * True while network images are blocked; cleared the first time progress reaches 100 so the
     * block is lifted only once.
     */
    private boolean blockLoadingNetworkImage;
    public NewFindBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWeb();
    }

    public NewFindBridgeWebView(Context context) {
        super(context);
        initWeb();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        // Before KitKat images are not loaded automatically; onPageFinished switches this back on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSettings().setLoadsImagesAutomatically(true);
        } else {
            getSettings().setLoadsImagesAutomatically(false);
        }
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // 设置 缓存模式

        // 1024 * 1024 * 20 bytes, i.e. a 20 MiB app cache, stored in the same private "database"
        // directory as the web databases.
        getSettings().setAppCacheMaxSize(1024*1024*20);
        getSettings().setDatabaseEnabled(true);
        String cacheDirPath = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        getSettings().setDatabasePath(cacheDirPath);
        getSettings().setAppCachePath(cacheDirPath);
        //开启APP缓存
        getSettings().setAppCacheEnabled(true);
        // Blocking network images lets the page text render first; the chrome client unblocks them
        // at 100% progress.
        getSettings().setBlockNetworkImage(true);
        blockLoadingNetworkImage = true;

        getSettings().setJavaScriptEnabled(true);

        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Appends "/zbj_android_", the app version name and the channel to the default user agent.
        String ua = getSettings().getUserAgentString() + "/zbj_android_" + ZbjPackageUtils.getVersionName(getContext()) + "_" + ZbjCommonUtils.getChannel(getContext());
        getSettings().setUserAgentString(ua);
        requestFocus();
        getSettings().setSupportZoom(false);
        getSettings().setUseWideViewPort(true);
        getSettings().setBuiltInZoomControls(false); // 不显示缩放按钮
        getSettings().setDomStorageEnabled(true);
        getSettings().setSavePassword(false);
        this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        setWebChromeClient(new MyChromeClient());
        setWebViewClient(new MyWebViewClient());

        // Removes the JavaScript interfaces registered under these three names.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        // A horizontal progress bar 5 px tall spanning the view's width, shown while a page loads.
        progressbar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));
        addView(progressbar);
    }

    private ProgressBar progressbar;

    /**
     * Returns true when there was history to go back through, so the caller knows the back press
     * was consumed.
     */
    public boolean onBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    class MyChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // At 100 the bar is hidden and the image block lifted; below 100 it is shown with the
            // current value. Every update is also passed to the optional progress listener.
            if (progress == 100) {
                progressbar.setVisibility(View.GONE);
                if (blockLoadingNetworkImage) {
                    getSettings().setBlockNetworkImage(false);
                    blockLoadingNetworkImage = false;
                }

            } else {
                progressbar.setVisibility(View.VISIBLE);
                progressbar.setProgress(progress);
            }
            if (mOnLoadPageProgressListener != null) {
                mOnLoadPageProgressListener.onLoadPageProgress(progress);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            ZbjToast.show(getContext(), message);
            result.cancel();
            return true;
        }


        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // The prompt is answered with an empty string at once, so the page's prompt() call
            // returns "" whatever the message is.
            result.confirm("");
            ZbjLog.d(TAG, ">>>>>" + message + "<<<<<");

            //隐藏或者显示发现页的头
            boolean isBackupDocument = false;
            boolean isBackForwardButton = false;
            if (!TextUtils.isEmpty(message)) {
                isBackupDocument = message.contains("showDiscoverNavigation");
                isBackForwardButton = isBackupDocument || message.contains("hideDiscoverNavigation");
            }

            // A message containing "showDiscoverNavigation" posts a show event even if it also
            // contains "hideDiscoverNavigation"; a message containing only the hide marker posts a
            // hide event; any other message posts nothing.
            if (isBackForwardButton && isBackupDocument) {
                HermesEventBus.getDefault().post(new ShowNewFindTabViewEvent(true));
            } else if (isBackForwardButton) {
                HermesEventBus.getDefault().post(new ShowNewFindTabViewEvent(false));
            }


            // Only the first matching marker is acted on, in the order detail, order, publish;
            // these checks also run for messages that already posted a header event.
            if (!TextUtils.isEmpty(message)) {

                if (message.contains("goToDetail")) {//跳转12245详情

                    goToDetail(message);

                } else if (message.contains("native_order")) {//跳转订单

                    toNativeOrder(message);

                } else if (message.contains("goPublishTask")) {//发布需求

                    pubOrderDemand(message);

                }

            }

            return true;
        }

    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            ZbjLog.d(TAG, ">>>>>url: " + url);

            skipWeb(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // Defers to the default WebViewClient handling of certificate errors.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Re-enables automatic image loading on devices where initWeb disabled it.
            if (!getSettings().getLoadsImagesAutomatically()) {
                getSettings().setLoadsImagesAutomatically(true);
            }

        }
    }
    // 发布需求
    private void pubOrderDemand(String message) {
        // Expects a JSON message of the form {"param": {"categoryName": ...}}; a missing key or
        // non-JSON text throws JSONException, which is printed and nothing opens.
        try {
            JSONObject jsonObject = new JSONObject(message);
            JSONObject jsonObj = (JSONObject) jsonObject.get("param");
            String categoryName = jsonObj.getString("categoryName");

            Bundle bundle = new Bundle();
            bundle.putInt("key_bus_module", 142);
            bundle.putString("key_bus_page_name", "发现页交易中心-有类似需求");

            // The category name is placed into a fixed default text that prefills the demand form.
            String content = "我需要"+categoryName+"，请尽快联系我";
            bundle.putString("pub_default_content",content);
            DemandProxy demandProxy = new DemandProxy(getContext());
            demandProxy.startDemandActivity(bundle, 1, null, false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 跳转订单详情
    private void toNativeOrder(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            JSONObject jsonObj = jsonObject.getJSONObject("param");
            // A missing taskId becomes an empty string, which is still passed on to the order
            // detail screen.
            String taskId = jsonObj.optString("taskId", "");
            new OrderInfoProxy().goOrderDetail(taskId);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //跳转12245详情页
    private void goToDetail(String message) {

        try {

            JSONObject jsonObject = new JSONObject(message);
            JSONObject jsonObj = jsonObject.getJSONObject("param");
            // A missing url becomes an empty string and the "ten_order_web" bundle still opens.
            String url = jsonObj.optString("url","");

            Bundle bundle = new Bundle();
            bundle.putString("url",url);
            bundle.putBoolean("isbreak",false);
            ZbjContainer.getInstance().goBundle(getContext(),"ten_order_web",bundle);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL in the container's "web" bundle, passing only the URL.
     */
    public void skipWeb(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
    }

    public interface OnLoadPageProgressListener {
        void onLoadPageProgress(int progress);
    }

    private OnLoadPageProgressListener mOnLoadPageProgressListener;

    public void setOnLoadPageProgressListener(OnLoadPageProgressListener listener) {
        this.mOnLoadPageProgressListener = listener;
    }
}
