/*
 * Hosts a web page in a WebView and lets that page drive native screens through a JSON message
 * bridge carried over JavaScript prompt() calls. onCreate reads title, url and flags from the
 * launching intent and configures the WebView. It then either loads the url directly or, for
 * isbreak pages with a cached user, first asks for the server time. loadUserUrl wraps the url in a
 * signed Base64 payload appended to the API jump address. BridgeChromeClient passes prompt text
 * from same-host pages to handleJsMessage, which dispatches on the message name to the handle*
 * helpers, local broadcasts, login, clipboard, payment or sharing. Share fields set by a "share"
 * message are read later by showShareDialog, and onDestroy tears the WebView down.
 */
package com.alvatia.client.activity;

import com.alvatia.bundle_basic.home.MainFragmentActivity;

import android.annotation.SuppressLint;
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
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.bundle_basic.user.model.SystemTimeResponse;
import com.alvatia.client.onekeyshare.OnekeyShare;
import com.alvatia.client.onekeyshare.ShareClass;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.telnoren.platform.widget.ProgressWebView;
import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.utils.MD5;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.secure.ZbjSecureUtils;
import com.alvatia.utils.Base64;
import com.alvatia.utils.PackageUtils;
import com.alvatia.utils.StringUtils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.alvatia.bundle_basic.qr.QrRule;

@SuppressLint({ "NewApi", "SetJavaScriptEnabled", "SimpleDateFormat" })
public class BridgeWebActivity extends BaseActivity implements ShareContentCustomizeCallback {
    // Package-private and set to null in onDestroy, so any use after destruction sees null.
    ProgressWebView webView;
    private String title;
    private String url;
    private String apiUrl;
    private ImageView backButton;
    private ImageButton shareButton;
    private TextView titleView;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareImageUrl;
    // Taken from the "isbreak" extra; when true the page is opened through loadUserUrl's signed
    // jump URL instead of being loaded as given.
    private boolean isBreak;
    private UserLogic userLogic;
    // Taken from the "internal_type" extra (0 if absent) and only read by getIntroType.
    private int internalType;
    // Built in code in onCreate and added as a child of the WebView, so it scrolls with the page
    // and is removed by webView.removeAllViews() in onDestroy.
    ProgressBar progressBar;

    private LinearLayout webViewLayout;

    // Constructed with this activity and passed to every userLogic.doSysTime call in this class.
    private ZbjDataCallBack<SystemTimeResponse> sysTimeCallback = new SysTimeCallback(this);

    // Keeps every navigation inside this WebView and refuses pages whose TLS certificate fails
    // validation.
    private class BridgeViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true means links never leave for an external
            // browser; custom schemes are also fed to this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load of the page that raised the certificate error; no prompt
            // is shown to the user.
            handler.cancel();
        }
    }

    private class BridgeChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            showToast(message);
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Only pages that QrRule.isSameHost accepts against the activity's launch url may
            // drive the bridge; messages from any other page are dropped.
            if (QrRule.isSameHost(BridgeWebActivity.this.url, url)) {
                handleJsMessage(message);
            }
            // Confirming with an empty string makes the page's prompt() call return "" at once,
            // and returning true stops the native prompt dialog from appearing.
            result.confirm("");
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value re-shows it if hidden, so a new navigation
            // brings the bar back.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty page title leaves the title from the intent (or the default) in place.
            if (!StringUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }
    }

    // Needs url and apiUrl already set by onCreate. With a cached user it builds a signed jump
    // URL; without one it clears cookies and loads url unchanged.
    final void loadUserUrl() {
        UserInfo userInfo = UserCache.getInstance().getUser();
        if (userInfo != null) {
            try {
                BuyerDeviceKey dk = (BuyerDeviceKey)ZbjConfigManager.getInstance().getDk();
                String cl_source_id = dk.getImei();
                String token = userInfo.getToken();
                long time = System.currentTimeMillis();
                // Shifts the local clock by the offset recorded with the last server time.
                // Example: systime "1000000", localtime 400000 and now 400500 give 1000500.
                if (Config.systime != null) {
                    time = Long.parseLong(Config.systime) + time - Config.localtime;
                }
                String userId = userInfo.getUser_id();
                // The signed string is token + "1" + time, so the same "1" must also appear as the
                // second field of paramString below.
                String tmp = token + "1" + time;
                // md51 is the MD5 of the Base64 text of jmqqold applied to the UTF-8 bytes of tmp.
                String md51 = MD5.Md5(new String(Base64.encodeBytes(ZbjSecureUtils.getInstance().jmqqold(tmp.getBytes("utf-8")))));
                StringBuffer sa = new StringBuffer();
                // Six comma-separated fields in this order: user id, "1", time, Base64 of the url,
                // md51, and the getImei value. Example: user "42" at time 1000500 gives
                // "42,1,1000500,<b64 url>,<md5>,<id>".
                String paramString =  userId + "," + "1" + "," + time + "," + Base64.encodeBytes(url.getBytes("utf-8")) + "," + md51 + "," + cl_source_id;

                // The whole field list is Base64-encoded again and appended after "jump=" in
                // apiUrl.
                sa.append(apiUrl).append(Base64.encodeBytes(paramString.getBytes("utf-8")));
                Log.d("=------", sa.toString());
                webView.loadUrl(sa.toString());
            } catch (Exception e) {
                Log.e("Bridge", e.toString());
                webView.loadUrl(url);
            }
        } else {
            // 清除WebView关于登录信息的cookie
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // removeAllCookie clears every cookie in the app's WebView store, not only login ones;
            // sync then flushes the change before the page loads.
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();

            webView.loadUrl(url);
        }
    }

    // Maps the token of a bridge message to a callback that receives the page's "ret" value.
    private Map<String, Handler.Callback> callbackMap = new HashMap<String, Handler.Callback>();

    private void goLogin() {
        Intent intent = new Intent();
        intent.setClass(BridgeWebActivity.this, LoginActivity.class);
        // The login origin code 10 is set both as an extra and in BaseApplication.loginFrom.
        // onActivityResult reacts to the result code, not to request code 0.
        intent.putExtra("from", 10);
        BaseApplication.loginFrom = 10;
        startActivityForResult(intent, 0);
    }

    private void handleCategory(JSONObject data) {
        String categoryID = data.optString("category_id");
        // Single-argument URLDecoder.decode turns %XX escapes back into characters and '+' into a
        // space.
        String titles = URLDecoder.decode(data.optString("title"));
        String withServers = URLDecoder.decode(data.optString("type"));

        Intent intent = new Intent();
        // Each type test is independent, but the values differ, so at most one target starts; an
        // unknown type starts nothing.
        if ("shop".equalsIgnoreCase(withServers)) {
            intent.setClass(BridgeWebActivity.this, SearchShopResultActivity.class);

            intent.putExtra("CATEGORY", categoryID);
            intent.putExtra("TITLE", titles);
            startActivity(intent);
        }

        if ("service".equalsIgnoreCase(withServers)) {
            intent.setClass(BridgeWebActivity.this, SearchResultActivity.class);
            intent.putExtra("CATEGORY", categoryID);
            intent.putExtra("TITLE", titles);
            startActivity(intent);
        }

        if("all".equalsIgnoreCase(withServers)) {
            intent.setClass(BridgeWebActivity.this,ServiceAndShopListActivity.class);
            // Integer.valueOf throws NumberFormatException for a missing or non-numeric
            // category_id; handleJsMessage catches it and logs it.
            intent.putExtra("categoryId",Integer.valueOf(categoryID));
            intent.putExtra("name", titles);
            intent.putExtra("word", titles);
            startActivity(intent);
        }
    }

    private void handleChannel(JSONObject data) {
        // A missing channel_id defaults to "-1", which the check below rejects with a toast
        // instead of opening a screen.
        String channelID = data.optString("channel_id", "-1");
        String title = URLDecoder.decode(data.optString("title"));

        if ("-1".equals(channelID)) {
            showToast("频道错误。");
        } else {
            Intent intent  = new Intent();
            Bundle bundle  = new Bundle();
            intent.setClass(BridgeWebActivity.this, ServerHappyActivity.class);
            bundle.putString("title", title);
            bundle.putString("word", title);
            // A non-numeric channel_id throws NumberFormatException here, which is caught in
            // handleJsMessage, so no screen opens.
            bundle.putInt("adverType", Integer.valueOf(channelID));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void handleShop(JSONObject data) {
        String shopID = data.optString("shop_id");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopID);
        intent.setClass(BridgeWebActivity.this, ServiceShopActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void handleWebView(JSONObject data) {
        String title = URLDecoder.decode(data.optString("title"));
        String type  = URLDecoder.decode(data.optString("type"));
        String url   = URLDecoder.decode(data.optString("url"));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if ("all".equalsIgnoreCase(type)) {
            // Under type "all", URLs ending in ".apk" go to the download screen in a new task; any
            // other URL opens a fresh BridgeWebActivity.
            if(url.endsWith(".apk")) {
                intent.setClass(BridgeWebActivity.this, DownZBJAppActivity.class);
                bundle.putString("url", url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                intent.setClass(BridgeWebActivity.this, BridgeWebActivity.class);
                bundle.putString("url", url);
                bundle.putString("title", TextUtils.isEmpty(title)?"活动介绍":title);
                // isbreak false makes the new instance load the URL directly. The "login" branch
                // below passes true so that the URL goes through loadUserUrl.
                bundle.putBoolean("isbreak", false);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        if ("login".equalsIgnoreCase(type)) {
            intent.setClass(BridgeWebActivity.this, BridgeWebActivity.class);
            bundle.putString("url", url);
            bundle.putString("title", TextUtils.isEmpty(title)?"活动介绍":title);
            bundle.putBoolean("isbreak", true);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void handleSearch(JSONObject data) {
        StringBuffer stringBuffer = new StringBuffer();
        JSONArray keywords = data.optJSONArray("keywords");
        String title = URLDecoder.decode(data.optString("title"));
        String withServers = URLDecoder.decode(data.optString("type"));
        // A missing keywords array gives length 0 and an empty search string.
        int length = keywords == null ? 0 : keywords.length();
        for (int i = 0; i < length; i++) {
            String keyword = keywords.optString(i);
            stringBuffer.append(URLDecoder.decode(keyword));
            // Decoded keywords are joined by single spaces. Example: ["a%20b", "c"] becomes "a b
            // c".
            if (i != length - 1) {
                stringBuffer.append(" ");
            }
        }

        Intent intent = new Intent();
        if ("shop".equalsIgnoreCase(withServers)) {
            intent.setClass(BridgeWebActivity.this, SearchShopResultActivity.class);
            intent.putExtra("TAG", stringBuffer.toString());
            intent.putExtra("TITLE", title);
            startActivity(intent);
        }

        if ("service".equalsIgnoreCase(withServers)) {
            intent.setClass(BridgeWebActivity.this, SearchResultActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("TAG", stringBuffer.toString());
            startActivity(intent);
        }

        // The "all" target gets the joined keywords as "word" and the title as "name", unlike the
        // other two targets, which use "TAG" and "TITLE".
        if ("all".equalsIgnoreCase(withServers)) {
            intent.setClass(BridgeWebActivity.this,ServiceAndShopListActivity.class);
            intent.putExtra("word", stringBuffer.toString());
            intent.putExtra("name", title);
            startActivity(intent);
        }
    }

    // Expects a JSON object. An empty or absent "name" marks a reply carrying "token" and "ret";
    // otherwise "name" selects an action and "param" must be an object.
    void handleJsMessage(String message) {
        Log.i("Bridge", "handleWeb input: " + message);
        try {
            JSONObject input = new JSONObject(message);
            String token = input.optString("token", "");
            String name = input.optString("name", "");
            // getString throws JSONException when "ret" is missing, so a reply without it is only
            // logged.
            if (name.equals("")) {
                // feedback
                String result = input.getString("ret");
                Bundle bundle = new Bundle();
                bundle.putString("ret", result);
                Message msg = new Message();
                msg.setData(bundle);
                // A token with no registered callback, including the default "", is ignored.
                Handler.Callback callback = callbackMap.get(token);
                if (callback != null) {
                    callback.handleMessage(msg);
                }
            } else {
                // invoke
                JSONObject param = input.getJSONObject("param");
                if (name.equals("nav")) {
                    String to = param.optString("to");
                    // Any "to" value other than "login" is ignored.
                    if (to.equals("login")) {
                        goLogin();
                    }
                } else if (name.equals("shop")) {
                    handleShop(param);
                } else if (name.equals("service")) {
                    String serviceID = param.optString("service_id");
                    goServerInfo(serviceID);
                } else if (name.equals("category")) {
                    handleCategory(param);
                } else if (name.equals("search")) {
                    handleSearch(param);
                } else if (name.equals("share")) {
                    // Only stores the share fields for later use by showShareDialog; nothing is
                    // shown here, and a missing shareContent leaves the old values.
                    JSONObject shareContent = param.optJSONObject("shareContent");
                    if (shareContent != null) {
                        shareTitle = URLDecoder.decode(shareContent.optString("title"));
                        this.shareContent = URLDecoder.decode(shareContent.optString("content"));
                        shareUrl = URLDecoder.decode(shareContent.optString("url"));
                        shareImageUrl = URLDecoder.decode(shareContent.optString("img"));
                    }
                }
                else if (name.equals("showShare")) {
                    // A missing or non-boolean "type" counts as false and hides the button.
                    boolean isShow = param.optBoolean("type", false);
                    if (!isShow) {
                        shareButton.setVisibility(View.GONE);
                    }
					else {
                        shareButton.setVisibility(View.VISIBLE);
                    }
                } else if (name.equals("channel")) {
                    handleChannel(param);
                } else if (name.equals("enterShop")) {
                    // These actions send a "local_cast" local broadcast that differs only in
                    // resultCODE; payToServer and agreePay also close this screen.
                    Intent intent = new Intent("local_cast");
                    intent.putExtra("resultCODE", 4);
                    LocalBroadcastManager.getInstance(BridgeWebActivity.this).sendBroadcast(intent);
                } else if (name.equals("payToServer")) {
                    Intent intent = new Intent("local_cast");
                    intent.putExtra("resultCODE", 7);
                    LocalBroadcastManager.getInstance(BridgeWebActivity.this).sendBroadcast(intent);
                    finish();
                } else if (name.equals("evaluateServer")) {
                    Intent intent = new Intent("local_cast");
                    intent.putExtra("resultCODE", 3);
                    LocalBroadcastManager.getInstance(BridgeWebActivity.this).sendBroadcast(intent);
                } else if (name.equals("agreePay")) {
                    Intent intent = new Intent("local_cast");
                    intent.putExtra("resultCODE", 1);
                    LocalBroadcastManager.getInstance(BridgeWebActivity.this).sendBroadcast(intent);
                    finish();
                } else if (name.equals("refusePay")) {
                    Intent intent = new Intent("local_cast");
                    intent.putExtra("resultCODE", 2);
                    LocalBroadcastManager.getInstance(BridgeWebActivity.this).sendBroadcast(intent);
                } else if (name.equals("remindAgreement")) {
                    Intent intent = new Intent("local_cast");
                    intent.putExtra("resultCODE", 5);
                    LocalBroadcastManager.getInstance(BridgeWebActivity.this).sendBroadcast(intent);
                } else if (name.equals("viewAgreement")) {
                    Intent intent = new Intent("local_cast");
                    intent.putExtra("resultCODE", 6);
                    LocalBroadcastManager.getInstance(BridgeWebActivity.this).sendBroadcast(intent);
                } else if (name.equals("contactServer")) {
                    // Reads "serverID" from the extras that launched this activity, not from the
                    // message.
                    String serviceID = getIntent().getExtras().getString("serverID");
                    contact(serviceID);
                }
                else if (name.equals("qq"))
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // The QQ value is read from the top-level message, not from "param". API
                        // 11 and later use the content clipboard class, older ones the text one.
                        cmb.setText(input.optString("value"));
                    }
                    else {
                        android.text.ClipboardManager cmb = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cmb.setText(input.optString("value"));
                    }
                    showToast("已复制qq号码到剪切板");
                }
                else if (name.equals("toPay")) {
                    Intent intent = new Intent(BridgeWebActivity.this, OrderSubmitActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("task_id",param.optString("task_id"));
                    bundle.putString("money",param.optString("amount")) ;
                    JSONArray categoryGuideArray= param.optJSONArray("categoryGuide");
                    // Categories are joined with commas and no trailing comma. Example: ["x", "y"]
                    // becomes "x,y"; a missing array gives "".
                    int length = categoryGuideArray == null ? 0 : categoryGuideArray.length();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < length; i++) {
                        String category = categoryGuideArray.optString(i);
                        if (i == length - 1) {
                            builder.append(category);
                        } else {
                            builder.append(category + ",");
                        }
                    }
                    bundle.putString("name", builder.toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // The bridge screen closes once the order screen has been started.
                    finish();
                } else if (name.equals("exit")) {
                	finish();
                } else if ("webview".equalsIgnoreCase(name)) {
                	handleWebView(param);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON and failed numeric conversions end the message here with a log entry;
            // other exceptions are not caught.
            Log.e("Bridge", e.toString());
        } catch (NumberFormatException e) {
            Log.e("Bridge", e.toString());
        }
    }

    // Maps internalType 1, 2 and 3 to intro names; any other value, including the default 0, gives
    // "".
    final String getIntroType() {
        String introType = "";
        switch (internalType) {
            case 1:
                introType = "youxuan_intro";
                break;
            case 2:
                introType = "zbjlevel_intro";
                break;
            case 3:
                introType = "vip_intro";
                break;
            default:
                if (Config.DEBUG) {
                }
                break;
        }
        return introType;
    }

    @Override
    protected String getInternalClassName() {
        // Example: internalType 3 gives getLocalClassName() + "_vip_intro"; with no intro type the
        // plain local class name is used.
        if (!TextUtils.isEmpty(getIntroType())) {
            return getLocalClassName() + "_" + getIntroType();
        } else {
            return getLocalClassName();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4660 is handled, whatever the request code. If a user is now cached,
        // the server time is requested again, as on the isbreak path in onCreate.
        if (resultCode == 4660) {
            UserInfo userInfo = UserCache.getInstance().getUser();
            if (userInfo != null) {
                userLogic.doSysTime(sysTimeCallback, false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGestureDetector = false;
        userLogic = new UserLogic(this);
        setContentView(R.layout.activity_bridge);
        webViewLayout = (LinearLayout) findViewById(R.id.webViewLayout);
        webView = (ProgressWebView) findViewById(R.id.webView1);
        titleView = (TextView) findViewById(R.id.brige_title);
        backButton = (ImageView) findViewById(R.id.brige_back);
        shareButton = (ImageButton) findViewById(R.id.brige_share);
        // The horizontal bar is 6 pixels high and placed at (0,0) with AbsoluteLayout parameters
        // inside the WebView, so it overlays the top of the page.
        progressBar = new ProgressBar(BridgeWebActivity.this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6, 0, 0));
        webView.addView(progressBar);
        webView.setOnCustomScroolChangeListener(new ScrollListener(this)::onScrolled);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String ua = webView.getSettings().getUserAgentString();
        // Appends "/zbj_android_<version>_<channel>" to the default user agent so that pages can
        // tell which app build they run in.
        ua = ua + "/zbj_android_" + PackageUtils.getVersionName(BridgeWebActivity.this) + "_" + PackageUtils.getChannel(BridgeWebActivity.this);
        webView.getSettings().setUserAgentString(ua);
        webView.requestFocus();
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // The page's alerts, prompts, progress, titles and downloads all go through the handlers
        // in this class.
        webView.setWebViewClient(new BridgeViewClient());
        webView.setWebChromeClient(new BridgeChromeClient());
        webView.setDownloadListener(new BridgeDownloadListener());

        // Remote WebView debugging is enabled only on KitKat and later and only for debuggable
        // builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        backButton.setOnClickListener(new BackClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // The launching intent must carry extras; "url" is loaded as given or wrapped by
        // loadUserUrl.
        title = extras.getString("title");
        url = extras.getString("url");
        isBreak = extras.getBoolean("isbreak", false);
        internalType = extras.getInt("internal_type", 0);

        boolean isShare = intent.getBooleanExtra("share", false);

        // A null or empty title falls back to the default title text.
        if (title == null || title.equals("")) {
            title = "活动介绍";
        }

        // loadUserUrl appends its Base64 payload straight after "jump=".
        apiUrl = Config.PHP_API_URL + "/main/ClientToWebv1?jump=";

        titleView.setText(title);

        // The share button starts hidden unless the "share" extra is true; a "showShare" message
        // can change this later.
        if (!isShare) {
            shareButton.setVisibility(View.GONE);
        }

        // For isbreak pages with a cached user no page is loaded here; sysTimeCallback gets the
        // server-time response. Without a user, loadUserUrl clears cookies and loads the plain
        // url.
        if (!isBreak) {
            webView.loadUrl(url);
        } else {
            UserInfo userInfo = UserCache.getInstance().getUser();
             if (userInfo != null) {
                userLogic.doSysTime(sysTimeCallback, false);
            }
            else {
                loadUserUrl();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // When the main screen is not open, it is started, with SINGLE_TOP, before this screen
        // goes away.
        if (!Settings.isMainOpen()) {
            Intent intent = new Intent(this, MainFragmentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // The WebView is detached from its layout and its child views, including the progress bar,
        // are removed before destroy() releases it.
        webViewLayout.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // 需要统计分享到哪个平台
        Map<String, String> params = new HashMap<String, String>();
        // Records one analytics event per share, with the chosen platform's name as a parameter.
        params.put("platform", platform.getName());
        TCAgent.onEvent(this, "动漫节首页分享", "动漫节首页分享", params);
    }

    final void openShare() {
        showShareDialog();
    }

    private void showShareDialog() {
        try {
            // An initialisation failure is printed and the dialog is still built.
            ShareSDK.initSDK(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ShareClass appShare = new ShareClass();
        // Empty share fields fall back to a fixed site URL and to the app name as title; image and
        // content are set only when present.
        if (TextUtils.isEmpty(shareUrl)) {
            appShare.setSiteUrl("http://app.service.example");
        } else {
            appShare.setSiteUrl(shareUrl);
        }
        appShare.setComment("分享");
        if (TextUtils.isEmpty(shareTitle)) {
            appShare.setTitle(getString(R.string.app_name));
        } else {
            appShare.setTitle(shareTitle);
        }
        if (!TextUtils.isEmpty(shareImageUrl)) {
            appShare.setImageUrl(shareImageUrl);
        }
        if (!TextUtils.isEmpty(shareContent)) {
            appShare.setShareContent(shareContent);
        }
        appShare.setSilent(false);
        // Passing this as the customize callback makes the dialog call onShare for the chosen
        // platform before sharing.
        OnekeyShare oks = new OnekeyShare();
        oks.setShareUrl(appShare);
        oks.setShareContentCustomizeCallback(this);
        oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
        oks.show(this);
    }

    private class BridgeDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Any download the page starts is handed to the system as an ACTION_VIEW of its URL,
            // and this screen closes.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            BridgeWebActivity.this.finish();
        }
    }
}
