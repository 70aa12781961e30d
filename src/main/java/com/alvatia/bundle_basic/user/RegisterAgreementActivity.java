/*
 * Shows the user agreement page in a WebView with a title bar and a back button. Before loading,
 * it appends a client tag to the WebView's user agent, turns JavaScript on, removes three named
 * JavaScript interfaces and turns off password saving. Its WebViewClient keeps every link the page
 * follows inside the same WebView.
 */
package com.alvatia.bundle_basic.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjPackageUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

@SuppressLint("SetJavaScriptEnabled")
public class RegisterAgreementActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.layout_register_agreement );

        findViewById( R.id.brige_back ).setOnClickListener( this );
        ((TextView) findViewById( R.id.brige_title )).setText( Settings.resources.getString( R.string.user_agreement ) );
        webView = (WebView) findViewById( R.id.register_agreement_webview );

        //在默认UA后追加客户端标识
        String userAgent = webView.getSettings().getUserAgentString() + "/zbj_android_" + ZbjPackageUtils.getVersionName( this ) + "_" + ZbjCommonUtils.getChannel( this ) + "_buyer";
        webView.getSettings().setUserAgentString( userAgent );
        webView.getSettings().setJavaScriptEnabled( true );
        // These interfaces are removed before any page loads, so pages loaded here cannot call
        // them.
        webView.removeJavascriptInterface( "searchBoxJavaBridge_" );

        webView.removeJavascriptInterface( "accessibility" );
        webView.removeJavascriptInterface( "accessibilityTraversal" );

        webView.getSettings().setSavePassword( false );
        webView.setWebViewClient( new HelloWebViewClient() );

        // The agreement path is appended to the configured base URL, so the page's host changes
        // with the app config.
        String url = Config.APP_BASE_URL + "maijiaban/4.0.0/service-agreement.html";
        webView.loadUrl( url );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.brige_back:
                finish();
                break;
        }
    }

    /**
     * Static, so it holds no reference to the activity.
     */
    static class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each clicked URL in this same WebView, and returning true tells the WebView
            // that this method has already handled the navigation.
            view.loadUrl( url );
            return true;
        }
    }


}
