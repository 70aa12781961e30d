/*
 * Configures a ProgressWebView for in-app pages and decides where each tapped link goes. initWeb
 * sets the view's settings, adds a thin progress bar that follows the scroll position, and
 * installs clients that pass page start, finish, title and prompt text to an optional
 * IZBJWebListener. Every navigation goes through interceptUrl: phone and chat links open through
 * an external intent, recognized service, shop and order links open router screens, and any other
 * link loads in the view. A login link either starts the login screen or calls refresh, which
 * builds a signed jump body from the URL given to setUrl. refresh POSTs that body in the
 * background, then posts it into the view or triggers auto-login and retries. The constructor's
 * argument must be a Context that also implements ZbjRequestCallBack.
 */
package com.alvatia.af.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.photoselector.ui.PhotoSelectorDialog;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.telnoren.toolkit.Base64;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjSchedulers;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.router.Router;
import com.alvatia.af.BaseApplication;
import com.alvatia.base.BaseRequest;
import com.alvatia.base.BaseTask;
import com.alvatia.bundle_basic.home.proxy.LoginProxy;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.bundle_basic.qr.QrRule;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.client.R;
import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.config.ZbjConfig;
import com.alvatia.log.LogUtils;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.secure.ZbjSecureUtils;
import com.alvatia.utils.MD5;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.telnoren.platform.widget.ProgressWebView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Implements the login callback so that auto-login results from LoginProxy lead back into refresh.
 */
public class WebProxy implements LoginProxy.IZBJLoginCallBack {

    /**
     * Created in initWeb and added as a child of the web view, so removeAllViews in destroty also
     * removes it.
     */
    private ProgressBar progressbar;
    /**
     * Used twice: as the host that onJsPrompt compares against, and as the page encoded into the
     * jump body in doIt. If it is unset, doIt throws and its outer catch ends the refresh quietly.
     */
    private String url;
    /**
     * Optional; every callback checks it for null before calling it.
     */
    private IZBJWebListener mWebListener;

    public void setWebListener(IZBJWebListener mWebListener) {
        this.mWebListener = mWebListener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public interface IZBJWebListener {

        public void onPageFinished();

        public void onPageStarted();

        public void getTitle(String title);

        /**
         * Receives the text of JavaScript prompt calls, and only from pages whose host matches
         * url.
         */
        public void handleWeb(String data);
    }

    private ProgressWebView mWebView;
    /**
     * Holds the latest file-chooser callback. A picked Uri reaches it through onReceiveValue, and
     * cancelling the dialog sends it null.
     */
    private ValueCallback<Uri> mUploadFile;
    /**
     * Kept after it is shown so that getImgPath can read the image path from it.
     */
    private PhotoSelectorDialog photoSeletorDialog;
    /**
     * True from initWeb until the first progress report of 100, when network images are unblocked
     * exactly once.
     */
    private boolean blockLoadingNetworkImage;
    private TaskLogic mTaskLogic;
    private Context mContext;
    private LoginProxy mLoginProxy;
    /**
     * The same endpoint serves both the background POST in doIt and the postUrl into the view.
     */
    private String breakUrl;
    public WebProxy(ZbjRequestCallBack callback) {
        // The cast fails unless the caller is a Context. The result callback in doIt also casts
        // this context to Activity.
        mContext = (Context) callback;
        mLoginProxy=new LoginProxy((ZbjRequestCallBack)callback);
        mLoginProxy.setCallBack(this);
        breakUrl=Config.JAVA_NEW_API_URL + "user/clientToWeb";
    }


    @SuppressWarnings("deprecation")
    public void initWeb(ProgressWebView webv) {
        mWebView = webv;
        progressbar = new ProgressBar(mContext, null,
                android.R.attr.progressBarStyleHorizontal);
        // The bar is 6 pixels tall, as wide as the view, and starts at 0,0 inside the view's
        // absolute layout.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, 6, 0, 0));
        mWebView.addView(progressbar);
        mWebView.setOnCustomScroolChangeListener(
                new ProgressWebView.ScrollInterface() {
                    @Override
                    public void onSChanged(int l, int t, int oldl, int oldt) {
                        // Moves the bar to the current scroll offset so it stays at the top of the
                        // visible area. For example, after scrolling down 400 pixels the bar sits
                        // at y=400.
                        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
                        lp.x = l;
                        lp.y = t;
                        progressbar.setLayoutParams(lp);
                    }
                }
        );

        // Below KitKat, automatic image loading starts off, and onPageFinished turns it on after
        // the first page finishes.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
        }
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDatabaseEnabled(true);
        String dir = mWebView.getContext().getDir("database", 0).getPath();
        mWebView.getSettings().setAppCachePath(dir);
        mWebView.getSettings().setAppCacheEnabled(true);
        // Network images stay blocked until MyChromeClient sees progress reach 100, so text can
        // render first.
        mWebView.getSettings().setBlockNetworkImage(true);
        blockLoadingNetworkImage = true;

        mWebView.getSettings().setJavaScriptEnabled(true);// 允许执行脚本
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 允许JS打开新窗口
        // Appends an app suffix to the default agent. Version 3.2.0 and channel c1 would give
        // "…/zbj_android_3.2.0_c1_buyer".
        String ua = mWebView.getSettings().getUserAgentString() + "/zbj_android_"
                + ZbjPackageUtils.getVersionName(mContext) + "_" + ZbjCommonUtils.getChannel(mContext)+"_buyer";
        mWebView.getSettings().setUserAgentString(ua);
        mWebView.requestFocus();
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setSavePassword(false);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setWebViewClient(new HelloWebViewClient());
        mWebView.setWebChromeClient(new MyChromeClient());
        // Removes any JavaScript interfaces registered under these three names, so page scripts
        // cannot reach objects bound to them.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        // Remote debugging of web contents is turned on only for debuggable builds on KitKat or
        // later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
                && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Stops loading, removes child views including the progress bar, destroys the view and nulls
     * the field. The callbacks that check mWebView for null then skip their view work.
     */
    public void destroty() {
        mWebView.stopLoading();
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
    }

    private class MyWebViewDownLoadListener implements
            DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // Hands every download URL to whatever app handles ACTION_VIEW. Failures, such as
            // having no handler, are swallowed.
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    class MyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden and the image block from initWeb is lifted. The flag
            // ensures this happens only once.
            if (newProgress >= 100) {
                progressbar.setVisibility(View.GONE);
                if (null != mWebView && null != mWebView.getSettings()) {
                    if (blockLoadingNetworkImage) {
                        mWebView.getSettings().setBlockNetworkImage(false);
                        blockLoadingNetworkImage = false;
                    }
                }
            } else {
                // Any lower value shows the bar again, which covers a new load starting after an
                // earlier one finished.
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);
                }
                progressbar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {

            // Shows the alert as a toast instead of a dialog. Calling cancel releases the waiting
            // script, and returning true stops the default dialog.
            ZbjToast.show(mContext, message);
            result.cancel();
            return true;
        }


        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            // Uses prompt as a message channel from the page. The text is forwarded only when the
            // calling page shares a host with url. Every prompt is then confirmed with an empty
            // string, so the script always gets "" back.
            if (mWebListener != null && QrRule.isSameHost(WebProxy.this.url, url)) {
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

        /**
         * Each chooser overload funnels into the one-argument version, and the accept type and
         * capture values are ignored.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
            mUploadFile = uploadMsgs;
            // A cancel from the dialog answers the stored callback with null. A chosen file
            // arrives later through the outer onReceiveValue.
            photoSeletorDialog = new PhotoSelectorDialog(mContext, 3, new PhotoSelectorDialog.OnCancelListener() {

                @Override
                public void cancel() {
                    mUploadFile.onReceiveValue(null);
                }
            });
            photoSeletorDialog.setCanceledOnTouchOutside(false);
            photoSeletorDialog.show();


        }
    }

    private class HelloWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webv, String url) {

            // Returning true means the view never navigates by itself. interceptUrl calls loadUrl
            // for any link it does not handle elsewhere.
            interceptUrl(webv,url);

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mWebListener != null) {
                mWebListener.onPageStarted();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.debug("insert", " MyWebViewClient onPageFinished");


            // Pre-KitKat counterpart of the setting in initWeb: image loading is switched on once
            // a page has finished.
            if (null != mWebView && null != mWebView.getSettings()) {
                if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
                    mWebView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            // The title is sent again on finish, right after onPageFinished, because
            // onReceivedTitle may fire earlier or not at all.
            String title = view.getTitle();
            if (mWebListener != null) {
                mWebListener.onPageFinished();
                mWebListener.getTitle(title);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

    }

    /**
     * The checks run in this order and the first match wins, so tel and mqqwpa links never reach
     * the QrRule tests.
     */
    public void interceptUrl(final WebView webv, final String url) {
        if (url.startsWith("tel:")) {
            // 用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(intent);
        }else if(url.startsWith("mqqwpa:")){
            //用intent启动拨打qq

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(intent);

        }else if (QrRule.isServiceUrl(url)) {
            // 商品
            String id = QrRule.getServiceId(url);
            // The id must be non-empty and parse to a positive number. Id 123 opens the service
            // screen, while 0 falls back to loading the page.
            if (!ZbjStringUtils.isEmpty(id)
                    && ZbjStringUtils.parseInt(id) > 0) {
                Bundle bundel = new Bundle();
                bundel.putString("serviceId", id);
                Router.getInstance().open(mContext, "service", bundel);

            } else {
                webv.loadUrl(url);
            }
        } else if (QrRule.isShopUrl(url)) {
            // 服务商
            String shopId = QrRule.getShopId(url);
            // Same rule as for services: only a positive shop id opens the shop screen.
            if (!ZbjStringUtils.isEmpty(shopId)
                    && ZbjStringUtils.parseInt(shopId) > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", shopId);
                Router.getInstance().open(mContext, "shop_detail", bundle);
            } else {
                webv.loadUrl(url);
            }
        } else if (QrRule.isLoginUrl(url)) {

            // With a cached user, the session is pushed to the page through refresh. Otherwise the
            // login screen opens with from=10 and request code 20001, and the global login origin
            // is set to the same 10.
            if(UserCache.getInstance().getUser()!=null) {
                refresh();
            }else {
                Bundle bundle=new Bundle();
                bundle.putInt("from", 10);



                BaseApplication.loginFrom=10;
                Router.getInstance().openForResult(mContext, "login",bundle, 20001);
            }
        } else if (QrRule.isOrderUrl(url)) {
            String id = QrRule.getOrderId(url);
            if (!TextUtils.isEmpty(id)) {

                try {
                    // The parse only validates the id. A value like "abc" loads the link as a page
                    // and skips the order lookup.
                    Long.parseLong(id);
                }catch (Exception e){
                    webv.loadUrl(url);
                    return;
                }

                // Created on the first order link and reused afterwards.
                if (mTaskLogic == null) {
                    mTaskLogic = new TaskLogic(null);
                }

                mTaskLogic.doTaskInfo(id, new ZbjDataCallBack<BaseTaskInfoResponse>() {

                    @Override
                    public void onComplete(int status, BaseTaskInfoResponse rspModel, String msg) {

                        // Only status 0 with data opens an order screen. Any other reply loads the
                        // original link in the view.
                        if (status == 0 && rspModel != null && rspModel.getData() != null) {
                            BaseTaskInfo info = rspModel.getData();
                            goOrderInfo(info);
                        } else {
                            webv.loadUrl(url);
                        }
                    }
                }, true);

            } else {
                webv.loadUrl(url);
            }
        } else {
            webv.loadUrl(url);
        }
    }

    /**
     * Polls every 250 ms until the device key has a client version, then runs doIt. The Handler
     * binds to the calling thread's looper.
     */
    public void refresh(){

        if (BuyerDeviceKey.getInstance().getClient_version()==null){

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                        refresh();
                }
            },250);

        }else {

            doIt();
        }

    }
    /**
     * Final form body, written by doIt and read both by the background POST and by the result
     * callback that posts the same bytes into the view.
     */
    private String data;
    /**
     * Counts onLoginComplete calls over this object's life. refresh is repeated only while the
     * count is below 3.
     */
    private int retryCount=0;
    /**
     * Requires a cached user. If the user is null, the call on userInfo throws, the outer catch
     * swallows it, and nothing is sent.
     */
    private void doIt(){
        String From="1";
        UserInfo userInfo= UserCache.getInstance().getUser();


            try {
            String mac_address= BuyerDeviceKey.getInstance().getImei();
                String userToken=userInfo.getToken();
                long currentTime= ZbjConfig.getCurrentTime();
                String userId=userInfo.getUser_id();
                // The token, the fixed "1" and the current time are concatenated, passed through
                // jmqqold, Base64-encoded and hashed with MD5 to form the check field.
                String temp=userToken+From+currentTime;
                String jsonRequest=Base64.encodeBytes(url.getBytes("utf-8"));
                String tempJson; byte[] tempJsonBytes=ZbjSecureUtils.getInstance().jmqqold(temp.getBytes("utf-8"));
                String b64Json=Base64.encodeBytes(tempJsonBytes);
                String mdJson= MD5.Md5(b64Json);
                // Seven comma-separated fields in order: user id, "1", time, Base64 of the page
                // url, the digest, the device id and the user key. The whole string is
                // Base64-encoded again below.
                tempJson=userId+","+From+","+currentTime+","+jsonRequest+","+mdJson+","+mac_address+","+ Settings.getUserkey();
                data=Base64.encodeBytes(tempJson.getBytes("utf-8"));
                BaseRequest baseRequest=new BaseRequest();

                // Three form parameters, jump, token and dk, each URL-encoded, because Base64
                // output can contain '+', '/' and '='.
                data="jump="+ URLEncoder.encode(data)+"&token="+URLEncoder.encode(baseRequest.getToken())+"&dk="+URLEncoder.encode(baseRequest.getDk());
            LogUtils.debug("----refresh--url",breakUrl);

                // Returns the HTTP status code, or 0 if anything throws while connecting or
                // writing.
                ZbjSchedulers.SRunnable<Integer> task = new ZbjSchedulers.SRunnable<Integer>() {
                    @Override
                    public Integer callable() {


                        int result = 0;
                    HttpURLConnection conn = null;
                    try {

                        URL httpUrl = new URL(breakUrl);

                        conn = (HttpURLConnection) httpUrl.openConnection();
                        conn.setConnectTimeout(30000);
                        conn.setRequestMethod("POST");

                            OutputStream out = conn.getOutputStream();
                            out.write(data.getBytes());
                            out.flush();
                            out.close();
                        // Reading the response code sends the request and waits for the reply,
                        // subject to the 30-second connect timeout.
                        result = conn.getResponseCode();
                            conn.disconnect();
                            LogUtils.debug("----refresh--data",result+"");



                    } catch (Exception e) {
                        return 0;
                    } finally {
                        try {
                            if (conn != null) {
                                conn.disconnect();
                            }
                        } catch (Exception e) {

                        }
                    }
                    return result;
                }
                };
                ZbjSchedulers.ScheduleCallBack onResult = new ZbjSchedulers.ScheduleCallBack() {
                    @Override
                    public void onCallBack(Object data) {
                        // Skipped once the activity is finishing.
                        if (null != data && !((Activity)mContext).isFinishing()) {
                            if (WebProxy.this.data != null) {
                                int c = ZbjStringUtils.parseInt(data.toString());
                                // Codes 603 and 503 start auto-login, whose completion returns
                                // through onLoginComplete. Any other code, including the 0 from a
                                // failed request, posts the body into the view so the page loads
                                // with the session.
                                if (c == 603 || c == 503) {
                                    mLoginProxy.autoLoginForWeb();
                                } else {
                                    try {
                                        if (mWebView != null) {
                                            mWebView.postUrl(breakUrl, WebProxy.this.data.getBytes());
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        }

                    }
                };
                // Runs the task through ZbjSchedulers and delivers its Integer result to onResult.
                ZbjSchedulers.subscribeOn(1001).callback(onResult).run(task);

        	} catch (Exception e) {
        }

    }

    /**
     * Forwards the picked file to the pending chooser. Does nothing if no chooser has been opened.
     */
    public void onReceiveValue(Uri uri) {
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(uri);
        }
    }

    public String getImgPath() {
        // Null until a file chooser has been opened.
        return photoSeletorDialog == null ? null : photoSeletorDialog.getImagePath();
    }

    @Override
    public void onLoginComplete() {
        if ( mWebView != null) {
            if(retryCount<3){
                refresh();

            }
            retryCount++;
        }

    }

    @Override
    public void onLoginCancel() {
        // Only a toast is shown; no retry is made.
        ZbjToast.show(mContext,Settings.resources.getString(R.string.sir_please_login_again_and_try_again));
    }

    private void goOrderInfo(BaseTaskInfo info) {
        if (info != null) {
            BaseTask task = new BaseTask();
            // The same task id fills both the order id string and the serialized BaseTask passed
            // as p_task.
            task.setTask_id(String.valueOf(info.getTask().getTaskId()));
            Bundle bundle = new Bundle();
            bundle.putString("orderId", String.valueOf(info.getTask().getTaskId()));
            bundle.putInt("jmp", 1);
            bundle.putSerializable("p_task", task);
            // Mode 4 opens bid_order_info. Modes 2 and 3 open service_order_info with the mode
            // passed as text, so mode 3 sends "3". Every other mode opens order_info.
            if (info != null && info.getTask().getMode() == 4) {//4：比稿
                Router.getInstance().open(mContext, "bid_order_info", bundle);
            } else if (info != null && (info.getTask().getMode() == 2 || info.getTask().getMode() == 3)) {//只有传mode=2或3通等服务订单处理
                bundle.putString("mode", info.getTask().getMode()+"");
                Router.getInstance().open(mContext, "service_order_info", bundle);
            } else {
                Router.getInstance().open(mContext, "order_info", bundle);
            }
        }
    }
}
