/*
 * Help page in a WebView: it loads Config.DEMAND_HELP with JavaScript on, zoom allowed, and a user
 * agent extended with the app's version and channel. Links open inside the same view. The back
 * button closes the screen; the contact button opens the customer-service page in the "web" screen
 * and closes this one.
 */
package com.alvatia.bundle_basic.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

public class DemandHelpActivity extends BaseActivity implements View.OnClickListener {

    private ImageView m_backButton;
    private Button m_contactHelp;
    private WebView m_webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_help);
        m_webView = (WebView) findViewById(R.id.web_content);
        m_backButton = (ImageView) findViewById(R.id.web_back);
        m_contactHelp = (Button) findViewById(R.id.web_contact);
        m_backButton.setOnClickListener(this);
        m_contactHelp.setOnClickListener(this);
        m_webView.getSettings().setJavaScriptEnabled(true);
        m_webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String useragent = m_webView.getSettings().getUserAgentString();
        // Example: default agent A, version name V and channel C give "A/zbj_android_V_C_buyer".
        useragent = useragent
                + "/zbj_android_"
                + ZbjPackageUtils.getVersionName(this)
                + "_"
                + ZbjCommonUtils.getChannel(this)
                + "_buyer";
        m_webView.getSettings().setUserAgentString(useragent);
        m_webView.requestFocus();
        m_webView.getSettings().setSupportZoom(true);
        // Form passwords are not stored by the WebView.
        m_webView.getSettings().setSavePassword(false);
        // Lets the page's viewport meta tag set the layout width.
        m_webView.getSettings().setUseWideViewPort(true);
        m_webView.getSettings().setBuiltInZoomControls(true);
        m_webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Three named JavaScript interfaces are removed before any page is loaded.
        m_webView.removeJavascriptInterface("searchBoxJavaBridge_");
        m_webView.removeJavascriptInterface("accessibility");
        m_webView.removeJavascriptInterface("accessibilityTraversal");
        m_webView.setWebViewClient(new HelloWebViewClient());
        m_webView.loadUrl(Config.DEMAND_HELP);
    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same view; returning true means the WebView does not go
            // on to handle the URL itself.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.web_back:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_back));
                this.finish();
                break;
            case R.id.web_contact:
                Bundle bundle = new Bundle();
                // The customer-service URL, a title and isbreak false are passed to the "web"
                // screen.
                bundle.putString("url", "http://v3.faqrobot.org/robot/h5chat.html?jid=YOUR_JID&sysNum=YOUR_SYS_NUM");
                bundle.putString("title", Settings.resources.getString(R.string.customer_service));
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(DemandHelpActivity.this, "web", bundle);//进入客服界面
                // The log records the contact button's text as the clicked value.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", m_contactHelp.getText().toString()));
                // This screen closes once the customer-service screen is started.
                this.finish();
                break;
            default:
                break;
        }

    }

}
