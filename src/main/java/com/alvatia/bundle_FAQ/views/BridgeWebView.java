/*
 * A WebView that loads a page through WebProxy and serves as its listener, turning the page's
 * bridge messages into native actions. handleWeb parses each message as JSON and dispatches on its
 * "name": sharing, opening other bundles through ZbjContainer, or posting events on
 * HermesEventBus. A "share" or "shareActivity" message only stores share data in fields, and a
 * later share() call sends it. After a successful share, a JavaScript function named by the page
 * is run 2 seconds later through the handler. loadWeb must run before any of this works, and
 * onDetachedFromWindow destroys the proxy it created.
 */
package com.alvatia.bundle_FAQ.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.GoExplorerExplorerEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.platform.web.WebProxy;
import com.telnoren.platform.widget.ProgressWebView;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.event.GoExplorerAnswerEvent;
import com.alvatia.bundle_share.ZbjBaseShareUtils;

import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONObject;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 处理网页 bridge 调用的 WebView
 */
public class BridgeWebView extends ProgressWebView implements WebProxy.IZBJWebListener {

    /**
     * Created anew by each loadWeb call and null before the first one, which is why
     * onDetachedFromWindow checks it.
     */
    private WebProxy mWebProxy;

    private static final String TAG = BridgeWebView.class.getSimpleName();
    private OnPageListener listener;

    private Context context;
    /**
     * The share fields are filled by handleWeb from "share" and "shareActivity" messages and read
     * by share(), so they stay null until such a message arrives.
     */
    private String shareTitle;
    private String shareUrl;
    private String shareContent;
    private String shareImg;
    private String value;
    /**
     * Replaced with the decoded "shareType" value by every "share" or "shareActivity" message.
     */
    private String shareType = "10";

    public void setReceive(boolean hasReceive) {
        this.hasReceive = hasReceive;
    }

    private boolean hasReceive;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Builds a fresh proxy, binds it to this view and registers this view as its web listener.
     * Then it starts loading, with refresh when a user is cached and interceptUrl otherwise, and
     * installs the URL intercept listener.
     */
    public void loadWeb(final String url) {
        mWebProxy = new WebProxy(getContext(), null);
        mWebProxy.initWeb(this);
        mWebProxy.setUrl(url);
        mWebProxy.setWebListener(this);

        if (UserCache.getInstance().getUser() != null) {
            mWebProxy.refresh();
        } else {
            mWebProxy.interceptUrl(this, url);
        }

        // Returns true when the URL is handled natively and false to let the page load it here.
        // Example: for url "/consult/index?guideId=", both "/consult/index?guideId=5" and
        // "/consult/index" reduce to "/consult/index" and stay in this view, while
        // "/consult/detail?id=1" opens in the "web" bundle.
        mWebProxy.setJWebInterceptListener(new WebProxy.IZBJWebInterceptListener() {
            @Override
            public boolean excuteUrl(String targetUrl) {
                // Login URLs open the login bundle and never load in the page.
                if (QrRule.isLoginUrl(targetUrl)) {
                    ZbjContainer.getInstance().goBundle(getContext(), "login");
                    return true;
                }

                String actionUrl = targetUrl;
                if (targetUrl.contains("?")) {
                    // The brackets are needed because split takes a regex and a bare "?" is a
                    // quantifier. Element 0 is the part before the first '?'.
                    actionUrl = targetUrl.split("[?]")[0];
                }

                String webUrl = url;
                if (webUrl.contains("?")) {
                    webUrl = webUrl.split("[?]")[0];
                }
                // A URL containing "login/app2login" is also loaded in place, even though its base
                // differs.
                if (actionUrl.equals(webUrl) || targetUrl.contains("login/app2login")) {
                    return false;
                }

                // Every other link opens in a new "web" bundle with a fixed title and title
                // colour.
                Bundle bundle = new Bundle();
                bundle.putString("url", targetUrl);
                bundle.putString("title", "星河问答");
                bundle.putBoolean("isbreak", false);
                bundle.putString("title_color", "#32a2f9");


                ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);

                return true;
            }
        });


    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWebProxy != null) {
            // Releases the proxy before the view is detached. A view that never called loadWeb
            // skips this.
            mWebProxy.destroty();
        }
        super.onDetachedFromWindow();
    }


    @Override
    public void handleWeb(String url) {
        Log.d(TAG, "handleWeb: " + url);
        try {
            // getJSONObject("param") throws when "param" is missing, so such a message, even
            // "nav", ends in the catch and is ignored.
            JSONObject jsonObj = new JSONObject(url);
            String name = jsonObj.optString("name", "");
            JSONObject param = jsonObj.getJSONObject("param");

            if (name.equals("nav")) {
                // nav 不做处理
            } else if ("evaluateConsult".equalsIgnoreCase(name)) {
                // Only isGood equal to 1 triggers a share. optInt gives 0 for a missing key, so
                // that falls to default.
                switch (param.optInt("isGood")) {
                    case 1: {
                        JSONObject shareContent = param.getJSONObject("shareContent");

                        String headUrl = URLDecoder.decode(shareContent.optString("headUrl"));
                        String answerName = URLDecoder.decode(shareContent.optString("answerName"));
                        String charge = URLDecoder.decode(String.valueOf(shareContent.optInt("listenPrice")));
                        String questionContent = shareContent.optString("questionContent");

                        // This share passes an empty link, and its listener ignores every outcome.
                        ZbjBaseShareUtils.doSimpleShare(context, answerName, questionContent, headUrl, "", new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        });

                        break;

                    }
                    default:
                        break;
                }
            } else if ("share".equalsIgnoreCase(name) || "shareActivity".equalsIgnoreCase(name)) {

                // optJSONObject returns null when "shareContent" is missing, and the next line's
                // NullPointerException is logged by the catch. The one-argument decode uses the
                // platform default charset.
                JSONObject shareObj = param.optJSONObject("shareContent");
                shareTitle = URLDecoder.decode(shareObj.optString("title"));
                shareUrl = URLDecoder.decode(shareObj.optString("url"));
                shareContent = URLDecoder.decode(shareObj.optString("content"));
                shareImg = URLDecoder.decode(shareObj.optString("img"));
                value = URLDecoder.decode(shareObj.optString("value"));
                shareType = URLDecoder.decode(shareObj.optString("shareType"));
                // The success name is stored undecoded and later becomes a JavaScript call in
                // share().
                shareSuccessFunction = shareObj.optString("success");
            } else if (name.equals("shareOut")) {


                // Shares immediately. Its locals shadow the share fields, so the data stored for
                // share() is left unchanged.
                JSONObject shareContent = param.optJSONObject("shareContent");
                String shareTitle = URLDecoder.decode(shareContent.optString("title"), "utf-8");
                String shareUrl = URLDecoder.decode(shareContent.optString("url"), "utf-8");
                String shareImg = URLDecoder.decode(shareContent.optString("img"), "utf-8");
                String shareValue = URLDecoder.decode(shareContent.optString("value"), "utf-8");
                String shareShareType = URLDecoder.decode(shareContent.optString("shareType"), "utf-8");
                String shareContentstr = URLDecoder.decode(shareContent.optString("content"), "utf-8");
                final String success = shareContent.optString("success");

                // An empty url falls back to FaqConfig.APP_BASE_URL and an empty title to the app
                // name.
                if (TextUtils.isEmpty(shareUrl)) {
                    shareUrl = FaqConfig.APP_BASE_URL;
                }
                if (TextUtils.isEmpty(shareTitle)) {
                    shareTitle = getContext().getString(R.string.app_name);
                }

                ZbjBaseShareUtils.doSimpleShare(getContext(), shareTitle, shareContentstr, shareImg, shareUrl, null, new ZbjBaseShareUtils.IShareCallBack() {
                    @Override
                    public void onSuccess(Platform platform) {
                        if (!TextUtils.isEmpty(success)) {
                            // Runs only on success and only when the page named a function.
                            // Example: success "onShared" loads "javascript:onShared()" 2000 ms
                            // later.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    String url = "javascript:" + success + "()";
                                    loadUrl(url);
                                }
                            }, 2000);

                        }
                    }
                });
            } else if ("life_cashier".equalsIgnoreCase(name)) {
                Bundle bundle = new Bundle();

                // The page sends "orderid", which is forwarded under "orderId". Missing pay types
                // become 0 through optInt.
                String orderId = param.optString("orderid");
                int paySubType = param.optInt("paySubType");
                int payType = param.optInt("payType");


                bundle.putString("orderId", orderId);
                bundle.putInt("paySubType", paySubType);
                bundle.putInt("payType", payType);

                ZbjContainer.getInstance().goBundle(context, "c2c_pay", bundle);
            } else if ("viewAskList".equalsIgnoreCase(name)) {
                HermesEventBus.getDefault().post(new GoExplorerExplorerEvent());


            } else if (("viewAnswerList").equalsIgnoreCase(name)) {
                HermesEventBus.getDefault().post(new GoExplorerAnswerEvent());
            } else if (("answerInfoEdit").equalsIgnoreCase(name)) {

                Bundle bundle = new Bundle();
                bundle.putBoolean("fist_edit", true);

                ZbjContainer.getInstance().goBundle(context, "faq_info_edit", bundle);
            } else if ("consultJump".equalsIgnoreCase(name)) {
                // This is the same object as param.
                JSONObject consultJump = jsonObj.optJSONObject("param");
                String pageName = consultJump.optString("pageName");

                ZbjContainer.getInstance().goBundle(context, "faq_ask_page");
            }
        } catch (Exception e) {
            // Any parse or dispatch error is logged and the message is dropped.
            Log.e(TAG, "handleWeb failed", e);
        }
    }

    @Override
    public void getTitle(String s) {

    }

    @Override
    public void onPageStarted(String s) {
        // Page start and finish reach the listener only when one is set.
        if (listener != null) {
            listener.onPageStarted();
        }
    }

    @Override
    public void onPageFinished() {
        if (listener != null) {
            listener.onPageFinished();
        }
    }

    @Override
    public void onPageLoadError() {

    }

    @Override
    public void onTitleBarVisible(boolean b) {

    }

    /**
     * Holds one listener, and each call replaces the previous one.
     */
    public void setOnOnPageListener(OnPageListener listener) {
        this.listener = listener;
    }

    private String shareSuccessFunction;

    /**
     * Does nothing unless all four of title, content, image and link are non-empty, which needs an
     * earlier "share" or "shareActivity" message.
     */
    public void share() {
        if (TextUtils.isEmpty(shareTitle)) {
            return;
        }

        if (TextUtils.isEmpty(shareContent)) {
            return;
        }

        if (TextUtils.isEmpty(shareImg)) {
            return;
        }

        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }


        ZbjBaseShareUtils.doSimpleShare(getContext(), shareTitle, shareContent, shareImg, shareUrl, null, new ZbjBaseShareUtils.IShareCallBack() {
            @Override
            public void onSuccess(Platform platform) {
                // shareSuccessFunction is read when the callback fires, so a newer share message
                // arriving in between changes which function runs.
                if (!TextUtils.isEmpty(shareSuccessFunction)) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String url = "javascript:" + shareSuccessFunction + "()";
                            loadUrl(url);
                        }
                    }, 2000);

                }
            }
        });

    }


    /**
     * A no-argument Handler binds to the Looper of the thread that builds the view, so the delayed
     * loadUrl calls run there.
     */
    private Handler handler = new Handler();

    /**
     * Receives the page start and finish events forwarded by this view.
     */
    public interface OnPageListener {
        void onPageStarted();

        void onPageFinished();
    }
}
