/*
 * Shows the publish-help web page (Config.DEMAND_HELP) in a com.tencent.smtt WebView and offers a
 * way on to customer service. onCreate wires the back and contact buttons and sets up the WebView:
 * JavaScript, DOM storage and zoom are on, the user agent is extended, three JavaScript bridge
 * names are removed, and mixed content is blocked from Lollipop on. HelloWebViewClient keeps every
 * followed link inside the same view. The back button logs a click and closes the screen. The
 * contact button opens the cached customer-service URL in the "web" bundle, logs the click and
 * closes this screen too.
 */
package com.alvatia.bundle_order.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.telnoren.platform.af.ZbjPlatformManager;
import com.telnoren.platform.config.ApiConfig;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.model.CustomerServiceResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;

public class DemandHelpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Kept as a field so onClick can log the button's label text.
     */
    private Button m_contactHelp;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_help);

        WebView webView = (WebView) findViewById(R.id.web_content);
        ImageView back = (ImageView) findViewById(R.id.web_back);
        m_contactHelp = (Button) findViewById(R.id.web_contact);
        back.setOnClickListener(this);
        m_contactHelp.setOnClickListener(this);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Example: the default agent string becomes
        // "<default>/zbj_android_<UA_VERSION>_<UA_CHANNEL>_<UA_NAME>", which lets pages tell this
        // client apart.
        String ua = webView.getSettings().getUserAgentString() + "/zbj_android_" + ApiConfig.UA_VERSION + "_" + ApiConfig.UA_CHANNEL + "_" + ApiConfig.UA_NAME;
        webView.getSettings().setUserAgentString(ua);

        webView.requestFocus();
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true); // 打开本地缓存提供JS调用
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Removes JavaScript objects registered under these names, so page scripts cannot reach
        // them through those names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        // setWebContentsDebuggingEnabled exists only from KitKat on, and remote debugging follows
        // the platform's debug flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(ZbjPlatformManager.getInstance().isDebug());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks HTTP subresources inside HTTPS pages. The setting exists only from
            // Lollipop on.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebViewClient(new HelloWebViewClient());
        webView.loadUrl(Config.DEMAND_HELP);

    }

    /**
     * Static, so it holds no reference to the activity. Returning true after loading the URL
     * itself keeps navigation in this WebView instead of handing it to another app.
     */
    static class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.web_back:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_back));
                onBackPressed();
                break;
            case R.id.web_contact:
                // The customer-service link comes only from the shared data cache. If nothing is
                // cached, no page opens, but the click is still logged and the screen still
                // closes.
                CustomerServiceResponse.Data customerUrl = (CustomerServiceResponse.Data) ZbjDataCache.getInstance().getModelData(DataCacheConfig.CUSTOMER_URL);
                if (customerUrl != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", customerUrl.messageKefuUrl);
                    bundle.putString("title", Settings.resources.getString(R.string.customer_service));
                    // "isbreak", "url" and "title" are the extras the "web" bundle is given here.
                    bundle.putBoolean("isbreak", false);
                    ZbjContainer.getInstance().goBundle(this, "web", bundle);
                }
                // The log value is the button's current label rather than a fixed constant.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", m_contactHelp.getText().toString()));
                onBackPressed();
                break;
        }
    }
}
