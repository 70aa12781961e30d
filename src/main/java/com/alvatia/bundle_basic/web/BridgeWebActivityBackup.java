/*
 * Hosts a ProgressWebView through WebProxy and acts as the native side of a JavaScript bridge for
 * the loaded pages. onCreate reads the start URL, title, colours and flags from the launching
 * intent's extras and sets up the top bar. It then either loads the URL, lets WebProxy intercept
 * it, or sends a guest to login first, depending on the login state in UserCache. Page requests
 * arrive as JSON through handleWeb, which dispatches on the "name" field, or through the
 * BridgeInterface methods; each either opens another bundle via ZbjContainer, posts a
 * HermesEventBus event, changes the top bar, or calls back into the page with javascript: URLs.
 * Share data, title state, coordinates and the pending file-chooser callback live in fields that
 * several of these entry points share. onActivityResult completes the contact-picker and
 * photo-picker flows started here.
 */
package com.alvatia.bundle_basic.web;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.mzule.activityrouter.router.Routers;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.telnoren.adver_bundle.click_cache.AdClickCacheMgr;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.BridgeWebCallEvent;
import com.telnoren.platform.event.CommunityRsEventModel;
import com.telnoren.platform.event.CommunitySModel;
import com.telnoren.platform.event.GoExplorerExplorerEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.web.WebProxy;
import com.telnoren.platform.web.bridge.FileChooseListener;
import com.telnoren.platform.widget.ProgressWebView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjSchedulers;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_2cPay.HardUnderstandActivity;
import com.alvatia.bundle_basic.guide.view.GuiderView;
import com.alvatia.bundle_basic.home.model.UpdateCompanyEvent;
import com.alvatia.bundle_basic.user.activity.NewUserDemandActivity;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_circle.activity.UserIndustryCircleActivity;
import com.alvatia.bundle_order.activity.PubBidDemandDescribeActivity;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.Bid;
import com.alvatia.bundle_order.model.request.AdditionalAmountRequest;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.bundle_order.view.OrderDetailInfoAdditionalMoneyDialog;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.bundle_share.ZbjBaseShareUtils;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.bundle_basic.web.model.ShareCallBackResponse;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.presenter.HireLeaveMsgDemandCompl;
import com.alvatia.bundle_user.modle.NoticeUpdateResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.MapLocationUtil;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 带native入口的Web
 */
public class BridgeWebActivityBackup extends BaseActivity implements View.OnClickListener, PlatformActionListener, WebProxy.IZBJWebListener,BridgeInterface {
    /**
     * Server result code that hire() treats specially: when a shop-info response carries it, the
     * server's message is shown as a tip instead of starting the hire flow.
     */
    public  static final int CLOSE_SHOP_ERROR_CODE = 5005;
    /**
     * Intent extra keys read in onCreate; KEY_URL is required, and an empty or missing value makes
     * the activity finish before any page loads.
     */
    public static final String KEY_TITLE = "title";

    public static final String KEY_URL = "url";

    /**
     * When true and no user token is cached, onCreate opens login (showLogin(5701)) instead of
     * asking WebProxy to intercept the URL.
     */
    public static final String KEY_IS_BREAK = "isbreak";

    /**
     * When true the top bar starts hidden, and onTitleBarVisible will not make it visible again
     * for the life of this activity.
     */
    public static final String KEY_IS_FULL = "isfull";

    public static final String KEY_EXTRA_PARAMS = "extra_params";

    public static final String KEY_SHARE = "share";
    /**
     * back_event defaults to true when absent; while true, every exit path (back key, back button,
     * close text, "exit" request) posts BRIDGEWEB_EXIT before finishing.
     */
    public static final String KEY_BACKEVENT = "back_event";
    /**
     * The two colour extras go straight to Color.parseColor, so a non-empty value must be a colour
     * string that parser accepts, such as "#RRGGBB".
     */
    public static final String KET_TITLE_COLOR = "title_color";
    public static final String KET_TITLE_BG = "title_bg_color";
    /**
     * Request code for the contact picker started by getPhoneNum; onActivityResult matches it to
     * read the chosen contact's numbers.
     */
    public static final int PHONE_NUMBER = 30001;
    /**
     * Read from the "jumptype" extra; onPageLoadError opens HardUnderstandActivity only while it
     * is positive and then zeroes it, and the "c2c_pay_successed" request treats 10 and 20
     * differently from other values.
     */
    int jumpType;
    /**
     * Holds the WebView's file-input callback until an answer is delivered; onReceiveValue and the
     * dialog's cancel path null it after answering so each request is answered only once.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5; //选择pic回调

    private RelativeLayout rlTopBar;

    private boolean isfull;
    private ImageButton btnShare, btnMenu;
    private String mTitle;
    //native调web的回调
    private Map<String, Handler.Callback> callbacks = new HashMap<>();
    /**
     * Share values filled by the "share"/"performShare" request and by showShare(String), then
     * consumed by showShare() when the share button is tapped; shareType starts as "10", the same
     * type used when the page sends an empty one.
     */
    private String shareContent, shareTitle, shareImg, shareUrl, shareType = "10", value, topBarTitle;
    protected ProgressWebView webView;
    private TextView tvTitle, closeTextView;
    protected Serializable mExtraParams;
    private ShareLogic mShareLogic;
    /**
     * Created on the thread that builds the activity, so the delayed runnables posted through it
     * run on that thread and may touch views.
     */
    private Handler handler = new Handler();
    private LinearLayout webViewLayout;
    /**
     * titleIsPic records that the bar currently shows an image title; getTitle reads it to pick
     * which view is visible, and onPageStarted clears it for each new page.
     */
    private boolean titleIsPic, backEvent;
    private ImageView ivTitlePic;
    /**
     * Name of a page function set by the "topBarShowMore" request; the menu button runs it as
     * "javascript:<name>()".
     */
    private String menuFunctionName;
    private ImageView bulbView;
    private GuiderView guiderView;
    private MapLocationUtil mapLocationUtil;
    /**
     * Last known coordinates, from UserCache or the location listener; getLocationParam reports
     * code 0 while either one is still 0.
     */
    private double latitude, longitude;
    private String phoneNumber;
    private static final String TAG = "Bridge";
    /**
     * Static, so the same value is shared by every instance of this activity; handleWeb passes it
     * to noticeUpdate for "managerService".
     */
    private static String qid;
    private PhotoSeletorDialog photoSeletorDialog;
    private WebProxy mWebProxy;

    /**
     * Page function named by the share data's "success" field, run two seconds after a successful
     * share from showShare().
     */
    private String shareSuccessFunction;
    private AdClickCacheMgr adClickCacheMgr;

    /**
     * Keeps the page's callback, then builds the photo dialog and shows it; on API 23 and up the
     * camera permission is checked first, and refusing it answers the page with an empty array
     * through onReceiveValue(null). Results from the dialog come back through onActivityResult
     * with request codes 91 and 92.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        photoSeletorDialog = new PhotoSeletorDialog(this, 3, new PhotoSeletorDialog.onSelectCallBack(){

            @Override
            public void cancel() {
                // Answering with an empty array on cancel releases the page's file input; left
                // unanswered, the WebView keeps waiting for a result.
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                mUploadMessageForAndroid5 = null;
            }
        });
        photoSeletorDialog.setCanceledOnTouchOutside(false);
        // Runtime permissions only exist from Android 6.0 (M), so older versions show the dialog
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    photoSeletorDialog.show();
                }

                @Override
                public void onCancel() {
                    onReceiveValue(null);
                }
            });
        } else {
            photoSeletorDialog.show();
        }

    }

    /**
     * Wraps a single Uri in an array, or sends an empty array for null, which tells the WebView no
     * file was chosen; with nothing pending it does nothing, so extra calls are harmless.
     */
    private void onReceiveValue(Uri uri) {
        if (mUploadMessageForAndroid5 != null) {
            if (uri != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{uri});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }
    /**
     * Path of the image the dialog captured, or null when the dialog was never created;
     * onActivityResult uses it for request code 91.
     */
    private String getImgPath(){
        if(photoSeletorDialog==null){
            return null;
        }
        return photoSeletorDialog.getImgPath();
    }

    /**
     * Setup order matters: WebProxy is created and bound to the WebView with initWeb before any
     * URL is set, and click listeners are attached before the extras check so the views are wired
     * even when the activity finishes early.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_bridge);
        // Called only for its side effect of creating the locator and, when no coordinates are
        // cached, starting a location request; the returned string is discarded here.
        getLocationParam();
        mWebProxy = new WebProxy(this, new BuyerWebJumpProxy(), this, new FileChooseListener() {
            @Override
            public void getFile(ValueCallback<Uri[]> filePathCallback) {
                openFileChooserImplForAndroid5(filePathCallback);
            }

        });
        mWebProxy.setWebListener(this);
        rlTopBar = (RelativeLayout) findViewById(R.id.title_area);
        webViewLayout = (LinearLayout) findViewById(R.id.webViewLayout);
        webView = (ProgressWebView) findViewById(R.id.webView1);
        mWebProxy.initWeb(webView);
        tvTitle = (TextView) findViewById(R.id.brige_title);
        ivTitlePic = (ImageView) findViewById(R.id.brige_title_pic);
        closeTextView = (TextView) findViewById(R.id.close_text_view);
        ImageView btnBack = (ImageView) findViewById(R.id.brige_back);
        btnShare = (ImageButton) findViewById(R.id.brige_share);
        btnMenu = (ImageButton) findViewById(R.id.brige_menu);

        bulbView = (ImageView) findViewById(R.id.bulb_view);
        bulbView.setOnClickListener(this);
        closeTextView.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnMenu.setOnClickListener(this);

        // Without extras there is no URL to show, so the activity closes; returning here also
        // skips event-bus registration and the rest of the setup below.
        Bundle bundle = this.getIntent().getExtras();
        if (null == bundle) {
            finish();
            return;
        }
        backEvent = bundle.getBoolean(KEY_BACKEVENT, true);
        mShareLogic = new ShareLogic(this);

        mTitle = bundle.getString(KEY_TITLE);
        mExtraParams = bundle.getSerializable(KEY_EXTRA_PARAMS);
        String titleColor = bundle.getString(KET_TITLE_COLOR);
        String titleBGColor = bundle.getString(KET_TITLE_BG);
        // getInt returns 0 when "jumptype" is absent, which disables the error redirect in
        // onPageLoadError.
        jumpType = bundle.getInt("jumptype");
        if (!TextUtils.isEmpty(titleColor)) {
            tvTitle.setTextColor(Color.parseColor(titleColor));
        }
        if (!TextUtils.isEmpty(titleBGColor)) {
            rlTopBar.setBackgroundColor(Color.parseColor(titleBGColor));
        }
        String mUrl = bundle.getString(KEY_URL);
        ZbjLog.d(TAG,"----->url:" + mUrl);
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        // URLs with a '#' fragment are passed on as given, so hash-routed page addresses are kept
        // intact; others are normalised by URLUtil.guessUrl, which can add a missing scheme.
        if(!mUrl.contains("#")) {
            mUrl = URLUtil.guessUrl(mUrl);
            ZbjLog.d(TAG,"----->URLUtil.guessUrl:" + mUrl);
        }
        initChannelView(mUrl);
        boolean isBreaks = bundle.getBoolean(KEY_IS_BREAK, false);
        isfull = bundle.getBoolean(KEY_IS_FULL, false);
        if (isfull) {
            rlTopBar.setVisibility(View.GONE);
        }
        // Read from the intent directly; this is the same extras bundle, so the result equals
        // bundle.getBoolean(KEY_SHARE, false).
        boolean isshare = getIntent().getBooleanExtra(KEY_SHARE, false);

        if (!ZbjStringUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        if (!isshare) {
            btnShare.setVisibility(View.GONE);
        } else {
            btnShare.setVisibility(View.VISIBLE);
        }
        mWebProxy.setUrl(mUrl);
        ZbjClickManager.getInstance().changePageView("webview", mUrl);
        // Guest or empty token: with isbreak the login flow runs and this page closes when it
        // ends; otherwise WebProxy's interceptUrl decides what to do with the URL. A logged-in
        // user gets a refresh, which loads the URL set on the line above.
        if (UserCache.getInstance().getUser() == null || TextUtils.isEmpty(UserCache.getInstance().getUser().getToken())) {
            if (isBreaks) {
                showLogin(5701);
            } else {
                mWebProxy.interceptUrl(webView, mUrl);
            }

        } else {
            mWebProxy.refresh();
        }
        adClickCacheMgr = new AdClickCacheMgr(this);
        mOrderInfoProxy = new OrderInfoProxy();
        // Registered last so that RefreshWebEvent can reach onRefresh; onDestroy unregisters it.
        HermesEventBus.getDefault().register(this);
    }

    /**
     * The bulb button is shown only for URLs containing Config.CHANNEL_URL, and guiderView is
     * built only then; a GONE view gets no clicks, so onClick's use of guiderView is reached only
     * when it exists.
     */
    private void initChannelView(String mUrl) {
        bulbView.setVisibility(View.GONE);
        if (mUrl.contains(Config.CHANNEL_URL)) {
            bulbView.setVisibility(View.VISIBLE);
            guiderView = new GuiderView(this, bulbView);
            guiderView.setListener(new GuiderView.OnGuiderViewStateListener() {
                @Override
                public void onGuiderViewOver() {
                }
            });

        }
    }

    public void loadUrl(String url) {
        String tmp = url;
        if (url.contains("?")) {
            tmp = url.split("[?]")[0];
        }
        if (webView.getUrl().startsWith(tmp)) {
            webView.reload();
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Guarded because onRefresh may arrive through the event bus; mWebProxy is assigned early in
     * onCreate.
     */
    public void refresh() {
        if (mWebProxy != null) {
            mWebProxy.refresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * WebView timers are shared across the process; resuming them here restores JavaScript timers
     * if they were paused while another page was in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != webView) {
            webView.resumeTimers();
        }

    }

    /**
     * Event-bus entry point; noticeUpdate posts RefreshWebEvent so every registered instance
     * reloads through WebProxy.
     */
    @Subscribe
    public void onRefresh(RefreshWebEvent refreshWebEvent) {
        refresh();
    }

    /**
     * Teardown order: leave the event bus, stop any location request, open the "main" bundle if
     * UserCache says it is not open so the app is not left without it, and detach the WebView from
     * its layout before WebProxy destroys it.
     */
    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        if (null != mapLocationUtil) {
            mapLocationUtil.stopLocation();
        }

        if (!UserCache.getInstance().isMainOpen()) {
            ZbjContainer.getInstance().goBundle(this, "main");
        }
        webViewLayout.removeView(webView);
        mWebProxy.destroty();
        super.onDestroy();
        // After super.onDestroy, a null top activity means no container activity remains, and only
        // then are all WebView cookies cleared.
        Activity topActivity = ZbjContainer.getInstance().getTopActivity();
        if (topActivity == null) {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(BridgeWebActivityBackup.this);
            CookieManager manager = CookieManager.getInstance();
            manager.setAcceptCookie(true);
            manager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Back first walks the page history and sets nativeCallWebForGoBack so onPageStarted can
     * notify the page; with no history it posts the exit event when backEvent is set and finishes.
     * The back key then still falls through to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                nativeCallWebForGoBack = true;
                return true;
            } else {
                if (backEvent) {
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.BRIDGEWEB_EXIT);
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                }
                finish();

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 分享
     */
    private void showShare() {
        // Fills a missing link with Config.APP_BASE_URL and a missing title with the app name,
        // writing them into the fields, so later shares reuse these defaults.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = Config.APP_BASE_URL;
        }
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = getString(R.string.app_name);
        }
        // This activity is passed as the PlatformActionListener, so onComplete below shows the
        // share-success toast as well as the callback given here.
        ZBJShareUtils.doSimpleShare(BridgeWebActivityBackup.this, shareTitle, shareContent, shareImg, shareUrl, this, new ZbjBaseShareUtils.IShareCallBack() {

            @Override
            public void onSuccess(final Platform platform) {
                /**
                 * 延时2秒执行
                 */
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs two seconds after success: the page's success function is called
                        // first, then the share is reported to the server for a logged-in user.
                        if(!TextUtils.isEmpty(shareSuccessFunction)) {
                            webView.loadUrl("javascript:" + shareSuccessFunction + "()");
                        }
                        // Guests get the page callback but no server report, since the request
                        // needs a user name.
                        if(UserCache.getInstance().getUser()==null){
                            return ;
                        }
                        ShareRequest request = new ShareRequest();
                        if (!TextUtils.isEmpty(shareType)) {
                            request.setType(shareType);
                        } else {
                            request.setType("10");
                        }
                        request.setValue(value);
                        request.setPlatfrom(platform.getName());
                        if(UserCache.getInstance().getUser()!=null) {
                            request.setUser_name(UserCache.getInstance().getUser().getUsername());
                        }
                        // The server reply only shows a toast, when code is 0, data is present,
                        // its state is 1 and its content is not empty; every other reply is
                        // ignored.
                        mShareLogic.doShare(request, new ZbjDataCallBack<ShareCallBackResponse>() {
                            @Override
                            public void onComplete(int code, ShareCallBackResponse response, String msg) {
                                if (code == 0 && response.getData() != null) {
                                    ShareCallBackResponse.Data data = response.getData();
                                    if (data.getState() == 1) {
                                        if (!TextUtils.isEmpty(data.getContent())) {
                                            ZbjToast.show(BridgeWebActivityBackup.this, data.getContent());
                                        }
                                    }
                                }
                            }
                        }, false);
                    }
                }, 2000);
            }
        });
    }

    /**
     * Cancelled or failed shares need no handling here; only onComplete reacts.
     */
    @Override
    public void onCancel(Platform platform, int action) {

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        ZbjToast.show(this, Settings.resources.getString(R.string.share_success));
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {

    }

    /**
     * Needs a BaseTaskInfo under "taskInfo" in the launching extras and returns silently without
     * it or its task. keyType is passed on to the dialog and, for 2, always sends the user to the
     * deposit flow.
     */
    public void additionalMoneyDialog(final int keyType) {
        Bundle bundle = this.getIntent().getExtras();
        final BaseTaskInfo mTaskInfo = (BaseTaskInfo) bundle.getSerializable("taskInfo");
        if (mTaskInfo == null || mTaskInfo.getTask() == null) {
            return;
        }
        final int mode = mTaskInfo.getTask().getMode();
        OrderDetailInfoAdditionalMoneyDialog additionalMoneyDialog = new OrderDetailInfoAdditionalMoneyDialog(this, R.style.CustomDialogStyle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each amount view's tag is "amount" or "amount,flag": "200,1" gives amount "200"
                // with trusteeship, so outside mode 5 it goes to goHeposit; "200" alone, with
                // keyType other than 2, goes to AdditionalAmount.
                String tag = (String) view.getTag();
                String[] split_tag = tag.split(",");
                if (split_tag != null && split_tag.length > 0) {
                    String amount = split_tag[0];
                    boolean IsPayTrusteeship = false;
                    if (split_tag.length > 1 && "1".equals(split_tag[1])) {
                        IsPayTrusteeship = true;
                    }
                    if (mode == 5) {
                        String taskPayType = split_tag[1];
                    } else {
                        // keyType 2 skips click logging; the two logged cases record the task id
                        // as page value and an "add_price" click before acting.
                        if (keyType == 2) {
                            goHeposit(keyType, amount, "0", mTaskInfo);
                        } else if (IsPayTrusteeship) {
                            ZbjClickManager.getInstance().setPageValue("" + mTaskInfo.getTask().getTaskId());
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price", Settings.resources.getString(R.string.increased_bounty)));
                            goHeposit(keyType, amount, "0", mTaskInfo);
                        } else {
                            ZbjClickManager.getInstance().setPageValue("" + mTaskInfo.getTask().getTaskId());
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price", Settings.resources.getString(R.string.increased_bounty)));
                            AdditionalAmount("" + amount, mTaskInfo);
                        }
                    }
                } else {
                    showTip(BridgeWebActivityBackup.this.getString(R.string.wrong_amount));
                }
            }
        }, keyType, mTaskInfo);

        setDialog(additionalMoneyDialog);
        additionalMoneyDialog.show();
    }

    /**
     * Sizes a dialog to 90% of the display width and centres it; on a 1080-pixel-wide display the
     * cast gives 972 pixels.
     */
    public void setDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    /**
     * Sends the extra amount for the task through TaskLogic; the reply's message is shown whenever
     * a response object arrives, whatever its result code.
     */
    private void AdditionalAmount(String amount, BaseTaskInfo mTaskInfo) {

        TaskLogic mTaskLogic = new TaskLogic(this);
        AdditionalAmountRequest request = new AdditionalAmountRequest();
        request.setTaskId(mTaskInfo.getTask().getTaskId() + "");
        request.setAmount(amount);

        mTaskLogic.doAdditionalAmount(request, new ZbjDataCallBack<JavaBaseResponse>() {

            @Override
            public void onComplete(int arg0, JavaBaseResponse response, String arg2) {
                if (response != null) {
                    showTip(response.getMsg());
                }

            }
        }, true);
    }

    /**
     * 去托管
     *
     * @param keyType
     * @param amount
     * @param payMode
     * @param mTaskInfo
     */
    public void goHeposit(int keyType, String amount, String payMode, BaseTaskInfo mTaskInfo) {
        // The task id is turned into a string; the null and trailing 0 arguments are passed to
        // PayProxy unchanged along with keyType, amount and payMode.
        new PayProxy(this).goToHepositCode("" + mTaskInfo.getTask().getTaskId(), null, keyType, amount, payMode, 0);
    }

    /**
     * The back button repeats onKeyDown's logic and also logs a "backbtn" click; the close text
     * always leaves, even when page history exists.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.brige_back:
                if (webView.canGoBack()) {
                    webView.goBack();
                    nativeCallWebForGoBack = true;
                } else {
                    if (backEvent) {
                        BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                        bridgeWebCallEvent.setType(BridgeWebCallEvent.BRIDGEWEB_EXIT);
                        HermesEventBus.getDefault().post(bridgeWebCallEvent);
                    }
                    finish();
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
                break;
            case R.id.close_text_view:
                if (backEvent) {
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.BRIDGEWEB_EXIT);
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                }
                finish();

                break;
            case R.id.brige_share:
                showShare();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("topright_btn", null));
                break;
            case R.id.brige_menu:
                // The menu button is made visible only by "topBarShowMore", which also sets
                // menuFunctionName.
                webView.loadUrl("javascript:" + menuFunctionName + "()");
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("topright_btn", null));
                break;
            // Reachable only when initChannelView made the bulb visible and created guiderView.
            case R.id.bulb_view:
                guiderView.attached();
                break;
            default:
                break;
        }
    }

    /**
     * 处理web请求
     *
     * @param body
     */
    @Override
    public void handleWeb(final String body) {
        // Each message is JSON with "token", "name" and "param". An empty or missing name marks a
        // reply to an earlier native call; any other name selects one branch below. JSONException
        // is logged and UnsupportedEncodingException printed; other exceptions are caught only
        // where a branch has its own try.
        ZbjLog.i(TAG, "handleWeb input: " + body);
        try {
            JSONObject json = new JSONObject(body);
            final String token = json.optString("token", "");
            String name = json.optString("name", "");
            String ret;
            Message msg;
            Bundle data;
            // The reply's "ret" is handed to the callback stored under "token" as Message data; an
            // unknown token, or any failure in the callback, is swallowed by the inner catch.
            if ("".equals(name)) {
                try {
                    ret = json.optString("ret", "");
                    data = new Bundle();
                    data.putString("ret", ret);
                    msg = new Message();
                    msg.setData(data);
                    callbacks.get(token).handleMessage(msg);
                } catch (Exception e) {
                    // 异常数据
                }
            } else {
                // getJSONObject throws when "param" is missing or not an object, so such a message
                // reaches the JSONException handler and no branch runs, even for names that never
                // read it.
                final JSONObject param = json.getJSONObject("param");
                if ("nav".equals(name)) {
                    String to = param.optString("to");
                    if ("login".equals(to)) {
                        // 去登录页面
                        showLogin();
                    }
                } else if ("shop".equals(name)) {
                    // 去店铺
                    goShop(param);
                } else if ("service".equals(name)) {
                    // 去服务
                    String serviceId = param.optString("service_id");
                    mCommonProxy.goServerInfo(serviceId);
                } else if ("category".equals(name)) {
                    // 分类跳转
                    goSearchByCategory(param);
                } else if ("search".equals(name)) {
                    // 搜索跳转
                    goSearchByKewords(param);
                } else if ("share".equals(name) || "performShare".equals(name)) {
                    // 分享--执行分享
                    try {
                        // Only stores the decoded share data; nothing is shown until the share
                        // button is tapped. A missing "shareContent" throws inside the try,
                        // leaving the fields set so far unchanged and printing the error.
                        JSONObject shareObject = param.optJSONObject("shareContent");
                        shareTitle = URLDecoder.decode(shareObject.optString("title"));
                        shareUrl = URLDecoder.decode(shareObject.optString("url"));
                        shareContent = URLDecoder.decode(shareObject.optString("content"));
                        shareImg = URLDecoder.decode(shareObject.optString("img"));
                        value = URLDecoder.decode(shareObject.optString("value"));
                        shareType = URLDecoder.decode(shareObject.optString("shareType"));
                        // The success function name is stored as given, without URL decoding.
                        shareSuccessFunction = shareObject.optString("success");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if ("consultShare".equals(name)) {// 专家问答分享
                } else if ("showShare".equals(name)) {
                    // 显示分享
                    boolean is_showPop = param.optBoolean("type", false);
                    // "type" false or missing hides the share button; true shows it.
                    if (!is_showPop) {
                        btnShare.setVisibility(View.GONE);
                    } else {
                        btnShare.setVisibility(View.VISIBLE);
                    }
                } else if ("shareOut".equals(name)) {
                    // 外部分享
                    final String shareImg =URLDecoder.decode(param.optJSONObject("shareContent").optString("img"),"utf-8");
                    // The user-agent is read before switching threads, so the redirect lookup uses
                    // the WebView's user-agent without touching the WebView off its thread.
                    final String ua = webView.getSettings().getUserAgentString();
                    ZbjSchedulers.subscribeOn(1001).callback(new ZbjSchedulers.ScheduleCallBack() {

                        @Override
                        public void onCallBack(Object o) {
                            try {
                                // An exception here, from goShare or from a missing result, is
                                // caught and printed, and no share sheet opens.
                                goShare(param,o.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).run(new ZbjSchedulers.SRunnable<String>(){//取出重定向图片地址，同步操作必须切换态线程

                        @Override
                        public String callable() {
                            try {
                                // A failed lookup returns null instead of throwing.
                                return ZbjCommonUtils.redirectPath(URLUtil.guessUrl(shareImg), ua);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        }
                    });
                } else if ("channel".equals(name)) {
                    // 管家专题跳转
                    goChannelPage(param);
                } else if ("enterShop".equals(name)) {//查看店铺
                    // This branch and the agreement branches below share one pattern: the "bid"
                    // extra from the launching intent, when present, becomes the event's JSON
                    // params, and the event type tells listeners which action the page asked for.
                    // payToServer, agreePay and chooseAgreement also close this page.
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.ENTER_SHOP);
                    Bid bid = (Bid) this.getIntent().getExtras().getSerializable("bid");
                    if (bid != null) {
                        String bidJson = JSONHelper.objToJson(bid);
                        bridgeWebCallEvent.params = bidJson;
                    }
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                } else if ("payToServer".equals(name)) {//支付服务商
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.PAY_TOSERVER);
                    Bid bid = (Bid) this.getIntent().getExtras().getSerializable("bid");
                    if (bid != null) {
                        String bidJson = JSONHelper.objToJson(bid);
                        bridgeWebCallEvent.params = bidJson;
                    }
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                    // The event is posted before finishing, so listeners receive it while this
                    // page is still open.
                    finish();
                } else if ("evaluateServer".equals(name)) {//评价服务商
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.EVALUATE_SERVER);
                    Bid bid = (Bid) this.getIntent().getExtras().getSerializable("bid");
                    if (bid != null) {
                        String bidJson = JSONHelper.objToJson(bid);
                        bridgeWebCallEvent.params = bidJson;
                    }
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                } else if ("agreePay".equals(name)) {//同意服务商协议
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.AGREE_PAY);
                    Bid bid = (Bid) this.getIntent().getExtras().getSerializable("bid");
                    if (bid != null) {
                        String bidJson = JSONHelper.objToJson(bid);
                        bridgeWebCallEvent.params = bidJson;
                    }
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                    finish();
                } else if ("refusePay".equals(name)) {//拒绝服务商协议
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.REFUSE_PAY);
                    Bid bid = (Bid) this.getIntent().getExtras().getSerializable("bid");
                    if (bid != null) {
                        String bidJson = JSONHelper.objToJson(bid);
                        bridgeWebCallEvent.params = bidJson;
                    }
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                } else if ("remindAgreement".equals(name)) {//提醒服务商签协议
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.REMIND_AGREEMENT);
                    Bid bid = (Bid) this.getIntent().getExtras().getSerializable("bid");
                    if (bid != null) {
                        String bidJson = JSONHelper.objToJson(bid);
                        bridgeWebCallEvent.params = bidJson;
                    }
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                } else if ("viewAgreement".equals(name)) {//查看交易协议
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.VIEW_AGREEMENT);
                    Bid bid = (Bid) this.getIntent().getExtras().getSerializable("bid");
                    if (bid != null) {
                        String bidJson = JSONHelper.objToJson(bid);
                        bridgeWebCallEvent.params = bidJson;
                    }
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                } else if ("chooseAgreement".equals(name)) {//选择交易协议
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.CHOOSE_AGREEMENT);
                    Bid bid = (Bid) this.getIntent().getExtras().getSerializable("bid");
                    if (bid != null) {
                        String bidJson = JSONHelper.objToJson(bid);
                        bridgeWebCallEvent.params = bidJson;
                    }
                    // chooseAgreement finishes first and posts afterwards.
                    finish();
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                } else if ("qq".equals(name)) {
                    ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The number is read from the message's top-level "value", not from "param".
                    String qq = json.optString("value");
                    myClipboard.setText(qq);
                     showTip(Settings.resources.getString(R.string.copy_qq_number_to_clipboard));

                } else if ("toPay".equals(name)) {
                    Bundle bundle = new Bundle();
                    String taskId = param.optString("task_id");
                    String money = param.optString("amount");
                    bundle.putString("task_id", taskId);
                    bundle.putString("money", money);
                    JSONArray jsonArray = param.optJSONArray("categoryGuide");
                    // A missing array counts as empty; entries are joined with commas, so
                    // ["a","b","c"] becomes "a,b,c" and no trailing comma is added.
                    int len = jsonArray == null ? 0 : jsonArray.length();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < len; i++) {
                        String s = jsonArray.optString(i);
                        if (i == len - 1) {
                            builder.append(s);
                        } else {
                            builder.append(s);
                            builder.append(",");
                        }
                    }

                    bundle.putString("name", builder.toString());
                    ZbjContainer.getInstance().goBundle(this, "order_confirm", bundle);
                    finish();


                } else if ("rewardTuoguan".equals(name)) {//支付在托管
                    long nowTime = Calendar.getInstance().getTimeInMillis();
                    // Taps closer than one second are dropped; with the first accepted at time t,
                    // a second at t+800 ms is ignored and one at t+1200 ms is accepted, and only
                    // accepted taps move lastClickTime.
                    boolean isEffectClick = (nowTime - lastClickTime > 1000);
                    if (isEffectClick) {
                        lastClickTime = nowTime;
                        BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                        bridgeWebCallEvent.setType(BridgeWebCallEvent.PAY_HEPOSIT);
                        HermesEventBus.getDefault().post(bridgeWebCallEvent);
                    }

                } else if ("resourceView".equals(name)) {
                    String workid = param.optString("workid", "");
                    Bundle bundle = new Bundle();
                    try {
                        // The task id is added only when the launching extras hold a BaseTaskInfo
                        // with a task; any failure leaves it out and the page still opens.
                        BaseTaskInfo baseTaskInfo = (BaseTaskInfo) this.getIntent().getExtras().getSerializable("taskInfo");
                        long taskId = baseTaskInfo.getTask().getTaskId();
                        bundle.putString("taskId", taskId + "");
                    } catch (Exception e) {

                    }
                    bundle.putString("workid", workid);
                    ZbjContainer.getInstance().goBundle(this, "files_explorer", bundle);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filing_cabinets", Settings.resources.getString(R.string.view_file_cabinet)));
                } else if ("rewardAdd".equals(name)) {//加赏
                    additionalMoneyDialog(1);
                } else if ("agreeAgreement".equals(name)) {
                    // These three agreement names only reload the current page.
                    webView.reload();
                } else if ("agreeAddonsAgreement".equals(name)) {
                    webView.reload();
                } else if ("pubAddonsAgreement".equals(name)) {
                    webView.reload();
                } else if ("exit".equals(name)) {
                    if (backEvent) {
                        BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                        bridgeWebCallEvent.setType(BridgeWebCallEvent.BRIDGEWEB_EXIT);
                        HermesEventBus.getDefault().post(bridgeWebCallEvent);
                    }
                    finish();
                } else if ("closeSaveH5".equals(name)) {//存储tab
                    // Reads "param" again from the message; reload true posts UpdateCompanyEvent,
                    // and the page closes either way.
                    boolean isUpdate = json.optJSONObject("param").optBoolean("reload");
                    if (isUpdate) {
                        HermesEventBus.getDefault().post(new UpdateCompanyEvent());
                    }
                    finish();
                } else if ("webview".equalsIgnoreCase(name)) {
                    goWebPage(param);
                } else if ("closeTask".equalsIgnoreCase(name)) {
                    BridgeWebCallEvent bridgeWebCallEvent = new BridgeWebCallEvent();
                    bridgeWebCallEvent.setType(BridgeWebCallEvent.CLOSE_TASK);
                    HermesEventBus.getDefault().post(bridgeWebCallEvent);
                    finish();
                } else if ("topBarTitle".equalsIgnoreCase(name)) {//标题
                    JSONObject params = json.optJSONObject("param");
                    // An image title takes precedence over text: a non-empty "titlePic" shows the
                    // image and hides the text, and the text is used only when no image is given;
                    // with both empty the bar is unchanged.
                    topBarTitle = URLDecoder.decode(params.optString("title", ""));
                    String titlePic = URLDecoder.decode(params.optString("titlePic", ""));
                    if (!TextUtils.isEmpty(titlePic)) {
                        // Returning true from onResourceReady means the listener sets the image
                        // itself, so the view gets a bitmap; for a GIF only its first frame is
                        // shown.
                        ZbjImageCache.getInstance().downloadImage(ivTitlePic, titlePic, new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if(resource instanceof  BitmapDrawable) {
                                    ivTitlePic.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                                }else if (resource instanceof  GifDrawable){
                                    ivTitlePic.setImageBitmap(((GifDrawable) resource).getFirstFrame());
                                }
                                return true;
                            }
                        }, 0);
                        ivTitlePic.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.GONE);
                        // Kept until the next onPageStarted so that getTitle, called as the page
                        // reports its own title, does not switch back to the text view.
                        titleIsPic = true;
                    } else if (!TextUtils.isEmpty(topBarTitle)) {
                        tvTitle.setText(topBarTitle);
                        ivTitlePic.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                } else if ("topBarShowMore".equalsIgnoreCase(name)) {
                    JSONObject params = json.optJSONObject("param");
                    // The menu button replaces the share button; showShare(String) later leaves
                    // the share button hidden while the menu is visible.
                    menuFunctionName = params.optString("callByNativeTopBarShowMore");
                    btnMenu.setVisibility(View.VISIBLE);
                    btnShare.setVisibility(View.GONE);
                } else if ("employ".equalsIgnoreCase(name)) {//雇佣TA
                    JSONObject params = json.optJSONObject("param");
                    String userId = params.optString("user_id");
                    hire(userId);
                } else if ("serviceBuy".equalsIgnoreCase(name)) {//购买标准服务

                    JSONObject params = json.optJSONObject("param");
                    String serviceId = params.optString("serviceId");
                    String mdCode = params.optString("mdcode");
                    Bundle bundle = new Bundle();
                    bundle.putString("serviceId", serviceId);
                    ZbjContainer.getInstance().goBundle(this, "service", bundle);
                } else if ("packageBuy".equalsIgnoreCase(name)) {//购买服务包
                    JSONObject params = json.optJSONObject("param");
                    int packageId = params.optInt("packageId");
                    String d = params.optString("serviceIds");
                    // "serviceIds" is a JSON array string such as "[1,2]" and is parsed with
                    // fastjson into integers; the package is bought after login when needed.
                    ArrayList<Integer> serviceIds = (ArrayList<Integer>) JSON.parseArray(d, Integer.class);
                    loginAndBuyPackage(packageId, serviceIds);
                } else if ("skuServiceToShop".equalsIgnoreCase(name)) {//标准服务去店铺
                    goSkuShop(param);
                }else if("specialExperienceServiceToShop".equalsIgnoreCase(name)){//体验服务转道店铺
                    goHtyServiceShop(param);
                }else if("brandStreetCaseList".equalsIgnoreCase(name)){//标准化服务 更多案例 跳转到服务商 第三tab页
                   goShopSwitchThird(param);
                }else if("managerService".equalsIgnoreCase(name)){
                    // Posts the service id as type 1 plus a CommunitySModel named "finish", then
                    // reports the update; noticeUpdate closes this page when the server replies.
                    String serviceId = json.optJSONObject("param").optString("service_id");
                    CommunityRsEventModel rsEventModel=new CommunityRsEventModel();
                    rsEventModel.setType(1);
                    rsEventModel.setIdVal(serviceId);
                    HermesEventBus.getDefault().post(rsEventModel);
                    CommunitySModel communitySModel=new CommunitySModel();
                    communitySModel.setName("finish");
                    HermesEventBus.getDefault().post(communitySModel);
                    // Uses the static qid shared by all instances of this activity.
                    noticeUpdate(qid, serviceId);
                }else if("managerShop".equalsIgnoreCase(name)){
                    String userId=json.optJSONObject("param").optString("shop_id");
                    CommunityRsEventModel rsEventModel=new CommunityRsEventModel();
                    rsEventModel.setType(2);
                    rsEventModel.setIdVal(userId);
                    HermesEventBus.getDefault().post(rsEventModel);
                    CommunitySModel communitySModel=new CommunitySModel();
                    communitySModel.setName("finish");
                    HermesEventBus.getDefault().post(communitySModel);
                    // Unlike managerService, the shop variant (type 2) sends no server notice and
                    // closes at once.
                    finish();
                }else if("commJoinAgent".equalsIgnoreCase(name)){
                }else if("telContact".equalsIgnoreCase(name)){
                    // Reading contacts needs READ_CONTACTS; on grant the picker starts and its
                    // result comes back as PHONE_NUMBER in onActivityResult, while refusal does
                    // nothing.
                    checkPermission(Manifest.permission.READ_CONTACTS, new ZbjBaseActivity.OnPermissionCheckCallback() {
                        @Override
                        public void onGrant() {
                            getPhoneNum();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }else if(name.equalsIgnoreCase("consultJump")){
                    JSONObject paramNew=json.optJSONObject("param");
                    String pageName=paramNew.optString("pageName");
                    ZbjContainer.getInstance().goBundle(this, "faq_ask_page");
                }else if(name.equalsIgnoreCase("life_order_detail")){
                    JSONObject paramNew=json.optJSONObject("param");
                    String taskId=paramNew.optString("taskId");
                    Bundle bundle=new Bundle();
                    bundle.putString("taskId", taskId);
                    ZbjContainer.getInstance().goBundle(this, "personal_order_detail",bundle);

                }else if(name.equalsIgnoreCase("contactByIm")){
                    JSONObject paramNew=json.optJSONObject("param");
                    String userId=paramNew.optString("user_id");
                    String taskId=paramNew.optString("task_id");
                    mContactProxy.showContactForOrder(3, userId, taskId);

                }else if(name.equalsIgnoreCase("hideNavigationBar")){
                    rlTopBar.setVisibility(View.GONE);
                }else if(name.equalsIgnoreCase("life_search")){
                    JSONObject paramNew=json.optJSONObject("param");
                    String url=paramNew.optString("url");
                    if(!TextUtils.isEmpty(url)){
                        // A URL not starting with "http" (which also covers "https") is treated as
                        // relative to Config.WAP_URL, so "search?q=x" becomes WAP_URL +
                        // "search?q=x"; an empty URL loads Config.PERSONAL_SEARCH_URL instead.
                        if(!url.startsWith("http")){
                            url= Config.WAP_URL+paramNew.optString("url");
                        }
                        if(!TextUtils.isEmpty(url)) {
                            webView.loadUrl(url);
                        }
                    }else{
                        webView.loadUrl(Config.PERSONAL_SEARCH_URL);
                    }
                }else if(name.equalsIgnoreCase("life_order")){
                    ZbjContainer.getInstance().goBundle(this, "my_order_list");
                }else if("life_service".equalsIgnoreCase(name)){
                    JSONObject paramNew=json.optJSONObject("param");
                    String serviceId=paramNew.optString("service_id");
                    Bundle bundle=new Bundle();
                    bundle.putString("serviceId", serviceId);
                    ZbjContainer.getInstance().goBundle(this, "personal_service",bundle);
                }else if("life_nearby".equalsIgnoreCase(name)){
                    // Answers at once with whatever coordinates are known; when none are cached, a
                    // location request starts but this reply carries code 0 with zeros, for
                    // example "{'code':0,'lat':0.0,'lon':0.0}".
                    String resultParam=getLocationParam();
                    webView.loadUrl("javascript:getLocationByNative("+resultParam+")");
                }else if("life_location".equalsIgnoreCase(name)){
                    String resultParam=getLocationParam();
                    // Same location reply as life_nearby, sent to a different page function.
                    webView.loadUrl("javascript:getLocationPermissionsByUser("+resultParam+")");
                }else if("life_cashier".equalsIgnoreCase(name)){
                    JSONObject paramNew=json.optJSONObject("param");
                    String orderId = paramNew.optString("orderid");
                    // optInt returns 0 for a missing pay type or sub-type.
                    int paySubType=paramNew.optInt("paySubType");
                    int payType=paramNew.optInt("payType");
                    Bundle bundle=new Bundle();
                    bundle.putString("orderId", orderId);
                    bundle.putInt("paySubType", paySubType);
                    bundle.putInt("payType", payType);
                    ZbjContainer.getInstance().goBundle(this, "c2c_pay", bundle);
                }else if("c2c_pay_successed".equalsIgnoreCase(name)){
                    JSONObject paramNew=json.optJSONObject("param");
                    String to=paramNew.optString("to");
                    // For jumpType 10 or 20 the URL is handed to the container's last activity
                    // when it is an instance of this class, reusing its WebView through loadUrl;
                    // otherwise, and for every other jumpType, a new "web" bundle opens it. This
                    // page closes in all cases.
                    if(jumpType == 10){
                        Activity currentActivity = ZbjContainer.getInstance().getLastActivity();
                        if(currentActivity instanceof BridgeWebActivityBackup){
                            BridgeWebActivityBackup bridgeWebActivity = (BridgeWebActivityBackup) currentActivity;
                            bridgeWebActivity.loadUrl(to);
                        }else{
                            Bundle bundle=new Bundle();
                            bundle.putString("url",to);
                            ZbjContainer.getInstance().goBundle(this, "web", bundle);
                        }
                    } else if(jumpType == 20){
                        Activity currentActivity = ZbjContainer.getInstance().getLastActivity();
                        if(currentActivity instanceof BridgeWebActivityBackup){
                            BridgeWebActivityBackup bridgeWebActivity = (BridgeWebActivityBackup) currentActivity;

                            bridgeWebActivity.loadUrl(to);
                        }else{
                            Bundle bundle=new Bundle();
                            bundle.putString("url",to);
                            ZbjContainer.getInstance().goBundle(this, "web", bundle);
                        }

                    }else{
                        Bundle bundle=new Bundle();
                        bundle.putString("url",to);
                        ZbjContainer.getInstance().goBundle(this, "web", bundle);
                    }
                    finish();
                }else if("answerInfoEdit".equalsIgnoreCase(name)){
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("fist_edit", true);
                    ZbjContainer.getInstance().goBundle(this, "faq_info_edit", bundle);
                }else if("viewAnswerList".equalsIgnoreCase(name)){
                    Bundle bundle=new Bundle();
                    bundle.putString("open", "faq");
                    // Opens the "main" bundle with open=faq and closes this page.
                    ZbjContainer.getInstance().goBundle(this, "main", bundle);
                    finish();
                }else if("life_cashier".equalsIgnoreCase(name)){
                    String orderId = param.optString("orderid");
                    int paySubType=param.optInt("paySubType");
                    int payType=param.optInt("payType");
                    Bundle bundle=new Bundle();
                    bundle.putString("orderId", orderId);
                    bundle.putInt("paySubType", paySubType);
                    bundle.putInt("payType", payType);
                    ZbjContainer.getInstance().goBundle(this, "c2c_pay", bundle);
                }else if("viewAskList".equalsIgnoreCase(name)){
                    HermesEventBus.getDefault().post(new GoExplorerExplorerEvent());
                }else if("answerInfoEdit".equalsIgnoreCase(name)){
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("fist_edit", true);
                    ZbjContainer.getInstance().goBundle(this, "faq_info_edit",bundle);
                }else if (name.equalsIgnoreCase("consultJump")){
                    JSONObject paramNew=json.optJSONObject("param");
                    String pageName=paramNew.optString("pageName");
                    ZbjContainer.getInstance().goBundle(this, "faq_ask_page");
                }else if("evaluateConsult".equalsIgnoreCase(name)){
                    JSONObject shareContent = param.optJSONObject("shareContent");
                    String url=URLDecoder.decode(shareContent.optString("url"));
                    String img=URLDecoder.decode(shareContent.optString("img"));
                    String title=URLDecoder.decode(shareContent.optString("title"));
                    String description=URLDecoder.decode(shareContent.optString("content"));
                    // Shares immediately with the decoded fields and no success callback, and
                    // makes no server report.
                    ZbjBaseShareUtils.doSimpleShare(this,title, description, img, url, this);
                } else if("toGardenMap".equalsIgnoreCase(name)){
                    JSONObject params = json.optJSONObject("param");
                    // Missing coordinates default to 0; name and address are decoded as UTF-8,
                    // which is where UnsupportedEncodingException can arise.
                    double latitude = params.optDouble("latitude",0);
                    double longitude = params.optDouble("longitude",0);
                    String gardenname=URLDecoder.decode(params.optString("gardenname",""),"utf-8");
                    String address=URLDecoder.decode(params.optString("address",""),"utf-8");
                    Bundle bundle = new Bundle();
                    bundle.putDouble("latitude",latitude);
                    bundle.putDouble("longitude",longitude);
                    bundle.putString("address",address);
                    bundle.putString("name",gardenname);
                    ZbjContainer.getInstance().goBundle(this, "park_location", bundle);
                } else if("pub_cs".equalsIgnoreCase(name)){//发布需求
                    String categoryId = URLDecoder.decode(param.optString("category_id"));
                    String categoryName = URLDecoder.decode(param.optString("category_name"));
                    String goodId = URLDecoder.decode(param.optString("goodsId"));

                    Bundle bundle = new Bundle();
                    bundle.putString("categoryId", categoryId);
                    bundle.putString("categoryName", categoryName);
                    // The key "goosId" is written as it stands, so the receiving bundle must read
                    // that exact key.
                    bundle.putString("goosId", goodId);
                    bundle.putBoolean("productinfoflag", true);
                    ZbjContainer.getInstance().goBundle(this, "pub_demand",bundle);
                } else if("jumpServiceDetail".equalsIgnoreCase(name)){//联动服务详情
                    JSONObject shareContent = param.optJSONObject("shareContent");
                    // The ids are read from a "shareContent" object inside param.
                    String serviceId=URLDecoder.decode(shareContent.optString("serviceId"));
                    String communitySharerId=URLDecoder.decode(shareContent.optString("communitySharerId"));

                    Bundle bundle=new Bundle();
                    bundle.putString("serviceId",serviceId);
                    bundle.putString("communitySharerId",communitySharerId);
                    ZbjContainer.getInstance().goBundle(this, "service", bundle);
                } else if("shareURL".equalsIgnoreCase(name)){//自定义分享
                    JSONObject shareContent = param.optJSONObject("shareContent");
                    String url=URLDecoder.decode(shareContent.optString("url"));
                    String img=URLDecoder.decode(shareContent.optString("img"));
                    String title=URLDecoder.decode(shareContent.optString("title"));
                    String description=URLDecoder.decode(shareContent.optString("content"));
                    ZbjBaseShareUtils.doSimpleShare(this,title, description, img, url, this);
                }
                else if("shareImage".equalsIgnoreCase(name)){//海报分享
                    JSONObject shareContent = param.optJSONObject("shareContent");
                    String picture=URLDecoder.decode(shareContent.optString("url"));
                    // Only an image is shared: title, description and link are empty strings.
                    ZbjBaseShareUtils.doSimpleShare(this,"", "", picture, "", this);
                }else if ("zhaobiaoToZhongbao".equalsIgnoreCase(name)){//招标跳转到中标
                    String taskid = param.optString("taskid");
                    long task = 0;
                    try {
                        // A task id that is not a number leaves task at 0 and the flow still
                        // continues.
                        task = Long.parseLong(taskid);
                    }catch (Exception e){

                    }
                    // Expects extra_params from the launching intent to be a
                    // PubBidDemandDescribeActivity.TranslationData; the task id is set on it
                    // before it is forwarded to the success bundle.
                    PubBidDemandDescribeActivity.TranslationData extra = (PubBidDemandDescribeActivity.TranslationData) mExtraParams;
                    extra.setTaskID(task);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(KEY_EXTRA_PARAMS,extra);
                    ZbjContainer.getInstance().goBundle(this, "pub_bid_demand_success", bundle);
                    finish();
                }else if ("life_home".equalsIgnoreCase(name)){
                    ZbjContainer.getInstance().goBundle(this, "personal_category");
                }else if("life_message".equalsIgnoreCase(name)){
                    Bundle bundle = new Bundle();
                    // Same bundle as life_home, opened with tab 1.
                    bundle.putInt("tab",1);
                    ZbjContainer.getInstance().goBundle(this, "personal_category",bundle);
                }else if("targetForNative".equals(name)){
                    String type = URLDecoder.decode(param.optString("targetType",""));
                    String title = URLDecoder.decode(param.optString("pageTitle",""));
                    String targetValue = URLDecoder.decode(param.optString("targetValue",""));
                    String extraValue = URLDecoder.decode(param.optString("extraValue",""));
                    String defaultUrl = URLDecoder.decode(param.optString("defaultUrl",""));

                    NewAdItem newAdItem = new NewAdItem();
                    newAdItem.buttonTargetType = type;
                    newAdItem.buttonTargetValue = targetValue;
                    newAdItem.extraTargetValue = extraValue;
                    newAdItem.pageTitle = title;
                    newAdItem.defaultUrl = defaultUrl;

                    // Builds an ad item from the page's values and runs the listener chosen by
                    // AdConfig, passing the WebView as the clicked view.
                    AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(this, null, newAdItem, 0).onClick(webView);
                }else if ("callApp".equals(name)){
                    String scheme = URLDecoder.decode(param.optString("scheme",""));
                    String defaultUrl = URLDecoder.decode(param.optString("url",""));

                    // "scheme" is used as a package name; getLaunchIntentForPackage returns null
                    // when that package is not installed or has no launcher activity, and then the
                    // fallback URL, if any, loads in this WebView.
                    Intent intent = getPackageManager().getLaunchIntentForPackage(scheme);
                    if (intent != null) {
                        startActivity(intent);
                    }else {
                        if (!TextUtils.isEmpty(defaultUrl)){
                            webView.loadUrl(defaultUrl);
                        }

                    }
                }else if ("advClickInfo".equals(name)){
                    ValueAddedAdv adv = new ValueAddedAdv();
                    adv.adId = param.optString("adv_id");
                    adv.appType = param.optString("app_type");
                    adv.key = param.optString("key");
                    // Ad id, app type and key identify the ad for AdClickCacheMgr.
                    handleAdClick(adv);
                }else if ("openNewPage".equals(name)){//跳转新需求
                    String url = param.optString("pageUrl");
                    // Only the "NewUserDemand" value opens a page; other values do nothing, and
                    // unlike openNewPage(String) this page stays open.
                    if("NewUserDemand".equals(url)){
                        Intent intent = new Intent(this,NewUserDemandActivity.class);
                        startActivity(intent);
                    }
                }

            }
        } catch (JSONException e) {
            // Parsing errors are only logged; the page gets no reply.
            ZbjLog.e(TAG, e.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The cache manager supplies a click listener for the ad, which is invoked with a null view
     * when present.
     */
    private void handleAdClick(ValueAddedAdv adv) {
        // 拿 广告对象
        AdClickCacheMgr.AdClickExtObject extObject = adClickCacheMgr.getExtObject(this, adv);

        if (extObject.getListener() != null) {
            extObject.getListener().onClick(null);
        }
    }

    /**
     * Whatever the reply code, every open instance is told to refresh and this page closes, so it
     * stays open until the server answers.
     */
    private void noticeUpdate(String qid, String serviceId){
        mUserLogic.doNoticeUpdate(qid, serviceId, new ZbjDataCallBack<NoticeUpdateResponse>() {
            @Override
            public void onComplete(int code, NoticeUpdateResponse response, String msg) {
                // RefreshWebEvent reaches onRefresh in each registered instance.
                HermesEventBus.getDefault().post(new RefreshWebEvent());
                finish();
            }
        });
    }

    /**
     * Same delayed success handling as showShare(), but every value is a local decoded as UTF-8,
     * so share data stored in the fields is neither read nor changed.
     */
    private void  goShare(JSONObject param, String realShareImg) throws Exception {
        JSONObject shareContent = param.optJSONObject("shareContent");
        String title = URLDecoder.decode(shareContent.optString("title"), "utf-8");
        String url = URLDecoder.decode(shareContent.optString("url"), "utf-8");
        // A non-empty redirected image address wins over the page's image.
        String img = TextUtils.isEmpty(realShareImg)? URLDecoder.decode(shareContent.optString("img"), "utf-8") : realShareImg;//使用重定向后的
        String sValue = URLDecoder.decode(shareContent.optString("value"), "utf-8");
        String sType = URLDecoder.decode(shareContent.optString("shareType"), "utf-8");
        String description1= URLDecoder.decode(shareContent.optString("content"), "utf-8");
        // Stored without URL decoding, like the shared success function.
        final String sSuccess = shareContent.optString("success");//调用成功的回调
        // Empty link and title fall back to Config.APP_BASE_URL and the app name, as in
        // showShare().
        url =  TextUtils.isEmpty(url) ? Config.APP_BASE_URL : url;
        ZBJShareUtils.doSimpleShare(this, TextUtils.isEmpty(title) ? getString(R.string.app_name) : title, description1, img,
                url, BridgeWebActivityBackup.this, new ZbjBaseShareUtils.IShareCallBack() {
                    @Override
                    public void onSuccess(final Platform platform) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(sSuccess)) {
                                    // Runs two seconds after success, then guests stop and
                                    // logged-in users get a server report with "10" as the
                                    // fallback share type.
                                    webView.loadUrl("javascript:" + sSuccess + "()");
                                }
                                if (UserCache.getInstance().getUser() == null) {
                                    return;
                                }
                                ShareRequest request = new ShareRequest();
                                if (!TextUtils.isEmpty(sType)) {
                                    request.setType(sType);
                                } else {
                                    request.setType("10");
                                }
                                request.setValue(sValue);
                                request.setPlatfrom(platform.getName());
                                if (UserCache.getInstance().getUser() != null) {
                                    request.setUser_name(UserCache.getInstance().getUser().getUsername());
                                }
                                mShareLogic.doShare(request, new ZbjDataCallBack<ShareCallBackResponse>() {
                                    @Override
                                    public void onComplete(int code, ShareCallBackResponse response, String msg) {
                                        if (code == 0 && response.getData() != null) {
                                            ShareCallBackResponse.Data data = response.getData();
                                            if (data.getState() == 1) {
                                                if (!TextUtils.isEmpty(data.getContent())) {
                                                    ZbjToast.show(BridgeWebActivityBackup.this, data.getContent());
                                                }
                                            }
                                        }
                                    }
                                }, false);
                            }
                        }, 2000);
                    }
                }
        );
    }

    /**
     * Creates the locator once and reuses it; it has a 10-second timeout and requests an address,
     * and the listener stops it after the first accepted fix, as does onDestroy.
     */
    private void getLocationUtil(){
        if(null == mapLocationUtil){
            mapLocationUtil = new MapLocationUtil.Builder(this)
                    .setScanSpan(1)
                    .setListener(listener)
                    .setTimeOut(10 * 1000)
                    .setNeedAddress(true)
                    .setOpenGps(true)
                    .setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
                    .setLocationMode(MapLocationUtil.LocationMode.Mode_Mix)
                    .create();
        }
    }
    /**
     * With coordinates cached in UserCache they are parsed into the fields; otherwise a location
     * request starts after permission and this call reports the current field values. The reply is
     * a single-quoted object literal, such as "{'code':1,'lat':29.5,'lon':106.5}", placed directly
     * inside the page's function call.
     */
    private String getLocationParam(){
        getLocationUtil();
        // Both coordinates must be cached; one missing triggers a new request.
        if (TextUtils.isEmpty(UserCache.getInstance().getLatitude()) || TextUtils.isEmpty(UserCache.getInstance().getLongitude())) {
            checkLocationPermission(Manifest.permission.ACCESS_FINE_LOCATION, new ZbjBaseActivity.OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    mapLocationUtil.startLocation();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            latitude = Double.parseDouble(UserCache.getInstance().getLatitude());
            longitude = Double.parseDouble(UserCache.getInstance().getLongitude());
        }
        // Zero in either coordinate means unknown, so lat 29.5 with lon 0.0 still gives code 0.
        int isOpen=(latitude==0||longitude==0)?0:1;
        String resultParam="{'code':"+isOpen+",'lat':"+latitude+",'lon':"+longitude+"}";
        return resultParam;
    }
    /**
     * The codes listed below are rejected, and any other location type is accepted as a fix.
     */
    private BDLocationListener listener = new BDLocationListener() {
        // 注册监听函数
        @Override
        public void onReceiveLocation(BDLocation location) {
            int locType = location.getLocType();
            // 排除定位失败的状态码
            if (locType != 0 && locType != 62 && locType != 63 && locType != 162 && locType != 167 && locType != 505
                    && locType != 67 && locType != 68) {
                // An accepted fix is written to the fields and to UserCache as strings, so later
                // getLocationParam calls answer from the cache without locating.
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                UserCache.getInstance().setLatitude(latitude + "");
                UserCache.getInstance().setLongitude(longitude + "");
                if (mapLocationUtil != null) {
                    mapLocationUtil.stopLocation();
                }
            }
        }
    };
    /**
     * Result arrives in onActivityResult under PHONE_NUMBER with the chosen contact's Uri.
     */
    private void getPhoneNum(){//启动联系人选择界面
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PHONE_NUMBER); // 获取联系人电话
    }
    /**
     * Entry 0 of the list is the contact's name and the rest are numbers; the name is dropped, the
     * first number is preselected, and confirming sends the chosen number to the page's
     * nativeCallWebForGetTel. onActivityResult calls this only for lists of three or more, so at
     * least two numbers are offered.
     */
    private void SelectPhoneNumber(List<String> phoenList) {
        // For ["name","n1","n2"] the array is ["n1","n2"].
        String[] phoneArray = new String[phoenList.size()-1];
        for(int i=0;i<phoenList.size()-1;i++){
            phoneArray[i]=phoenList.get(i+1);
        }
        // Preselecting index 0 means confirming without touching the list sends the first number.
        phoneNumber = phoneArray[0];
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AppTheme_AlertDialog);
        builder.setTitle("选择电话号码").setSingleChoiceItems(phoneArray, 0, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Indexes outside the array leave the current choice unchanged.
                        if (which > -1 && which < phoneArray.length) {
                            phoneNumber = phoneArray[which];
                        }
                    }
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // The number is quoted inside the script; getPhoneContacts only lets digit
                    // strings through, so the quotes stay balanced.
                    webView.loadUrl("javascript:nativeCallWebForGetTel('"+phoneNumber+"')");
                    try {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }catch (Exception e){

                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    try {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }catch (Exception e){

                    }
                })
                .create()
                .show();
    }
        /**
         * Accepts 11 characters starting with "1", or 14 characters starting with "+861"; an empty
         * or null string fails both checks.
         */
        public static boolean isMatch(String phoneNums) {
        if(!TextUtils.isEmpty(phoneNums) && phoneNums.startsWith("1") && 11 == phoneNums.length()){
            return true;
        }else if(!TextUtils.isEmpty(phoneNums) && phoneNums.startsWith("+861") && 14 == phoneNums.length()){
            return true;
        }else return false;
        }
    /**
     * Reads the picked contact's display name and then all of its phone numbers, keeping only
     * those that pass isMatch and parse as a long. Returns null when the contact row cannot be
     * read, so a list, when returned, always starts with the name even if no number passes.
     */
    private List<String> getPhoneContacts(Uri uri) {
        List<String> phoneList=new ArrayList<>();
        ContentResolver contentResolver=getContentResolver();
        Cursor cursor=contentResolver.query(uri,null,null,null,null);
        if(cursor!=null&&cursor.moveToFirst()){
            phoneList.add(cursor.getString(cursor.getColumnIndex (Phone.DISPLAY_NAME)));
            // The contact row's id is used to select the contact's numbers from the phone table.
            String contactId=cursor.getString(cursor.getColumnIndex(Phone._ID));
            Cursor phones=contentResolver.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=" + contactId, null, null);
            if(phones!=null&&phones.moveToFirst()){
                do{
                    String number=phones.getString(phones.getColumnIndex(Phone.NUMBER));
                    // Spaces are removed before matching so "138 0000 0000"-style formatting
                    // counts by its digits.
                    number=number.replaceAll(" ", "");
                    if(isMatch(number)){
                        if(number.startsWith("+861") && 14 == number.length()){
                            // A 14-character "+861..." number loses its "+86", leaving 11
                            // characters that start with "1".
                            number=number.replace("+86","");
                        }
                        try {
                            // Numbers that match the length rules but contain non-digits, such as
                            // dashes, fail to parse and are skipped.
                            Long.parseLong(number);
                            phoneList.add(number);
                        } catch (Exception e) {
                            continue;
                        }
                    }
                }while(phones.moveToNext());
            }
            if(phones!=null){
                phones.close();
            }
        }else{
            if(cursor!=null){
                cursor.close();
            }
            // The first cursor is closed on both return paths; the phone cursor is closed whenever
            // it was opened.
            return null;
        }
        if(cursor!=null){
            cursor.close();
        }
        return phoneList;

    }

    /**
     * 输入搜索关键字
     */
    private void goSearchByKewords(JSONObject param) {
        // Keywords are URL-decoded and joined with single spaces, so ["a","b"] becomes "a b"; a
        // missing array gives an empty string.
        StringBuffer sb = new StringBuffer();
        JSONArray keywords = param.optJSONArray("keywords");
        String name = URLDecoder.decode(param.optString("title"));
        String type = URLDecoder.decode(param.optString("type"));
        int len = keywords == null ? 0 : keywords.length();
        for (int i = 0; i < len; i++) {
            String k = URLDecoder.decode(keywords.optString(i));
            sb.append(k);
            if (i != len - 1) {
                sb.append(" ");
            }
        }
        // "type" picks the target bundle, ignoring case; a type other than shop, service or all
        // opens nothing.
        if ("shop".equalsIgnoreCase(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("TAG", sb.toString());
            bundle.putString("TITLE", name);
            ZbjContainer.getInstance().goBundle(this, "shop_list", bundle);
        } else if ("service".equalsIgnoreCase(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", name);
            bundle.putString("TAG", sb.toString());
            ZbjContainer.getInstance().goBundle(this, "service_list", bundle);

        } else if ("all".equalsIgnoreCase(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("word", sb.toString());
            bundle.putString("name", name);
            ZbjContainer.getInstance().goBundle(this, "search_tab", bundle);
        }

    }


    /**
     * 输入分类Ids
     */
    private void goSearchByCategory(JSONObject param) {
        // The category id is passed without decoding, while title and type are decoded.
        String cateId = param.optString("category_id");
        String name = URLDecoder.decode(param.optString("title"));
        String type = URLDecoder.decode(param.optString("type"));

        if ("shop".equalsIgnoreCase(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("CATEGORY", cateId);
            bundle.putString("TITLE", name);
            ZbjContainer.getInstance().goBundle(this, "shop_list", bundle);

        }
        if ("service".equalsIgnoreCase(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("CATEGORY", cateId);
            bundle.putString("TITLE", name);
            ZbjContainer.getInstance().goBundle(this, "service_list", bundle);

        }
        if ("all".equalsIgnoreCase(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", cateId);
            bundle.putString("name", name);
            // For "all" the title is sent both as the display name and as the search word.
            bundle.putString("word", name);
            ZbjContainer.getInstance().goBundle(this, "search_tab", bundle);
        }


    }

    /**
     * 去商铺
     */
    private void goShop(JSONObject param) {
        // optString returns an empty string, never null, for a missing key, so the null check
        // always passes and serviceId is always put, possibly empty.
        String shop_id = param.optString("shop_id");
        String service_id = param.optString("service_id");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shop_id);
        if (service_id != null) {
            bundle.putString("serviceId", service_id);
        }
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
    }

    /**
     * 去标准服务商铺
     *
     * @param param
     */
    private void goSkuShop(JSONObject param) {
        // Same target as goShop, but reading camel-case keys "shopId" and "serviceId".
        String shopId = param.optString("shopId");
        String serviceId = param.optString("serviceId");
        Bundle bundle = new Bundle();
        bundle.putString("user_id",shopId);

        if (serviceId != null) {
            bundle.putString("serviceId", serviceId);
        }
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);

    }
    /**
     * Like goSkuShop, with tabIndex -1 added for the shop page.
     */
    private void goHtyServiceShop(JSONObject param) {
        String shopId = param.optString("shopId");
        String serviceId = param.optString("serviceId");

        Bundle bundle = new Bundle();
        bundle.putString("user_id",shopId);

        bundle.putString("serviceId", serviceId);
        bundle.putInt("tabIndex", -1);
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);

    }

    /**
     * Opens the shop page with tabIndex 2 and no service id.
     */
    private void goShopSwitchThird(JSONObject param){
        String shopId = param.optString("shopId");
        Bundle bundle = new Bundle();
        bundle.putString("user_id",shopId);
        bundle.putInt("tabIndex", 2);
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
    }

    /**
     * A missing "channel_id" defaults to "-1", which shows an error tip instead of navigating.
     */
    private void goChannelPage(JSONObject param) {
        String channelId = param.optString("channel_id", "-1");
        if ("-1".equals(channelId)) {
            showTip(Settings.resources.getString(R.string.channel_error));
            return;
        }
        Bundle bundle = new Bundle();
        // Integer.parseInt expects a numeric id such as "12".
        bundle.putInt("columnId", Integer.parseInt(channelId));
        ZbjContainer.getInstance().goBundle(this, "happy", bundle);

    }

    /**
     * Title, type and URL are URL-decoded; type values other than "all" and "login" open nothing.
     */
    private void goWebPage(JSONObject param) {
        String title = URLDecoder.decode(param.optString("title"));
        String type = URLDecoder.decode(param.optString("type"));
        String url = URLDecoder.decode(param.optString("url"));
        Bundle bundle = new Bundle();
        if ("all".equalsIgnoreCase(type)) {
            // A URL ending in ".apk" is handed to the download bundle instead of a web page.
            if (url.endsWith(".apk")) {
                bundle.putString("url", url);
                ZbjContainer.getInstance().goBundle(this, "down_app", bundle);
            } else {
                bundle.putString("url", url);
                if (!TextUtils.isEmpty(title)) {
                    bundle.putString("title", title);
                }
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(this, "web", bundle);
            }

        }
        if ("login".equalsIgnoreCase(type)) {
            bundle.putString(KEY_URL, url);
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("title", title);
            }
            // isbreak true makes the new page send a guest to login first instead of loading, as
            // onCreate does with KEY_IS_BREAK.
            bundle.putBoolean("isbreak", true);
            ZbjContainer.getInstance().goBundle(this, "web", bundle);
        }
    }

    /**
     * Handles the contact picker (PHONE_NUMBER), the two photo results (92 with a photo list, 91
     * with the captured path), closes this page when request 5701 returns any other result code,
     * and opens WebProxy's router URL for request and result 50008. Every other case ends with
     * onReceiveValue(null), which only acts if a file request is still unanswered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHONE_NUMBER) {
            // Backing out of the picker returns no data, and nothing is sent to the page.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            List<String> phoneList = getPhoneContacts(uri);
            if (phoneList != null) {
                // A name plus two or more numbers opens the chooser; a name plus one number sends
                // it straight to the page; a name alone sends nothing.
                if (phoneList.size() >= 3) {
                    SelectPhoneNumber(phoneList);
                } else if (phoneList.size() >= 2) {
                    String phoneNumber1 = phoneList.get(1);
                    webView.loadUrl("javascript:nativeCallWebForGetTel('" + phoneNumber1 + "')");
                }
            }
        }else if(requestCode == 92){
            // No extras means no photos, so the page gets an empty selection.
            if(data==null||data.getExtras()==null){
                onReceiveValue(null);
            }else {
                Bundle bundle = data.getExtras();
                List<PhotoModel> phontmodels = (List<PhotoModel>) bundle.getSerializable("photos");
                // Only the first photo is delivered: the loop returns after the first item,
                // leaving the final onReceiveValue(null) unreached.
                for (PhotoModel model : phontmodels){
                    Uri uri = Uri.fromFile(new File(model.getOriginalPath()));
                    onReceiveValue(uri);
                    return;
                }
            }
        }else if(requestCode == 91){
            // The capture path comes from the photo dialog; when it is empty the user sees a tip
            // and the page gets an empty selection.
            Uri uri = null;
            String filePath = getImgPath();
            if (!TextUtils.isEmpty(filePath)) {
                uri = Uri.fromFile(new File(filePath));
                onReceiveValue(uri);
            } else {
                showTip(Settings.resources.getString(R.string.data_exception_please_try_again_later));
                onReceiveValue(null);
            }
        }else if (requestCode == 5701 && resultCode != 5701) {
            finish();
        }
        // Independent of the chain above, so the contact and photo results also reach the else
        // here, where onReceiveValue does nothing if they already answered.
        if (requestCode == 50008 && resultCode == 50008) {
            Routers.open(this, Uri.parse(mWebProxy.getRouterUrl()));
        } else {
            onReceiveValue(null);
        }


    }


    /**
     * Created in onCreate; skipIgnor uses it to open order details.
     */
    private OrderInfoProxy mOrderInfoProxy;
    /**
     * Time of the last accepted "rewardTuoguan" request, used for the one-second debounce.
     */
    private long lastClickTime = 0;

    /**
     * Set when back navigation goes through page history and cleared in onPageStarted, which then
     * calls the page's nativeCallWebForGoBack().
     */
    protected boolean nativeCallWebForGoBack = false;

    //登陆后逛包
    private void loginAndBuyPackage(final int packageId, final ArrayList<Integer> serviceIds) {
        // Guests log in first and the purchase continues only on success; a failed login does
        // nothing. A logged-in user goes straight to the purchase.
        if (UserCache.getInstance().getUser() == null) {
            LoginMgr loginMgr = new LoginMgr(new LoginMgr.OnLoginFinishedListener() {
                @Override
                public void loginSuccess(int from, boolean isCpsLogin, String identity) {
                    buyPackage(packageId,serviceIds);
                }

                @Override
                public void loginFailed(@NotNull String s) {

                }
            });
            loginMgr.login(this);
        }else{
            buyPackage(packageId,serviceIds);
        }
    }
    //逛包
    private void buyPackage(int packageId, ArrayList<Integer> serviceIds){
        // The package id and service id list are passed to the "buy_package" bundle.
        Bundle bundle=new Bundle();
        bundle.putInt("packageId", packageId);
        bundle.putIntegerArrayList("serviceIds", serviceIds);
        ZbjContainer.getInstance().goBundle(this, "buy_package", bundle);
    }

    // 登录
    private void showLogin() {
        // With a token already cached a page refresh is enough; otherwise the plain login flow
        // starts and this page stays open.
        if (null != UserCache.getInstance().getUser() && !TextUtils.isEmpty(UserCache.getInstance().getUser().getToken())) {
            mWebProxy.refresh();
        } else {
            LoginMgr mLoginMgr = new LoginMgr();
            mLoginMgr.login(this);
        }
    }

    // 登录
    private void showLogin(int from) {
        // With a token cached the page refreshes; otherwise login starts and this page closes when
        // it succeeds or fails, so the login flow replaces it.
        if (null != UserCache.getInstance().getUser() && !TextUtils.isEmpty(UserCache.getInstance().getUser().getToken())) {
            mWebProxy.refresh();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 5701);
            LoginMgr loginMgr=new LoginMgr(new LoginMgr.OnLoginFinishedListener() {

                @Override
                public void loginSuccess(int loginFrom, boolean isCPSLogin, String identity) {
                    finish();
                }


                @Override
                public void loginFailed(@NotNull String logMsg) {
                    finish();
                }

            });
            loginMgr.login(this);
        }
    }

    /**
     * The page's own title is shown only when neither a bridge title (topBarTitle) nor an intent
     * title (mTitle) is set; the image-or-text choice is then reapplied from titleIsPic.
     */
    @Override
    public void getTitle(String title) {
        if (TextUtils.isEmpty(topBarTitle)) {
            if (!TextUtils.isEmpty(title)) {//如果不为空，就显示title  有些不显示
                if (TextUtils.isEmpty(mTitle)) {
                    tvTitle.setText(title);
                }
            }
        }
        if (titleIsPic) {
            ivTitlePic.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        } else {
            ivTitlePic.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStarted(String url) {
        if (nativeCallWebForGoBack) {
            nativeCallWebForGoBack = false;
            // The 100 ms delay lets the new page begin loading before it is told it was reached by
            // going back.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:nativeCallWebForGoBack()");
                }
            }, 100);
        }
        titleIsPic = false;//先判断，后置为false
    }

    /**
     * The close text appears only while page history exists, giving a way out without stepping
     * back through every page.
     */
    @Override
    public void onPageFinished() {
        if (webView.canGoBack()) {
            closeTextView.setVisibility(View.VISIBLE);
        } else {
            closeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * A positive jumpType replaces this page with HardUnderstandActivity on the first load error
     * only, since jumpType is zeroed afterwards.
     */
    @Override
    public void onPageLoadError() {
        if (jumpType > 0) {
            Intent intent = new Intent(this, HardUnderstandActivity.class);
            startActivity(intent);
            finish();
        }
        jumpType = 0;
    }

    /**
     * false hides a visible bar; true shows a hidden bar unless the page was opened full-screen.
     */
    @Override
    public void onTitleBarVisible(boolean b) {
        if (!b) {
            if (rlTopBar.getVisibility() == View.VISIBLE) {
                rlTopBar.setVisibility(View.GONE);
            }
        } else {
            if (!isfull && rlTopBar.getVisibility() == View.GONE) {
                rlTopBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reports the error key and parameters as an analytics event through TCAgent.
     */
    @Override
    public void onLoadErorr501(String key, Map params) {
        TCAgent.onEvent(this, "onLoadErorr501", key, params);
    }

    /**
     * 雇佣
     */
    private void hire(final String userId) {
        // Fetches the shop's basic info first; on success it starts the hire flow with user id,
        // from=1, type=1 and that info. Other failures show nothing, unless the result equals
        // CLOSE_SHOP_ERROR_CODE.
        new ServerLogic(this).doGetShopInfoBase(userId, new ZbjDataCallBack<ShopInfoBaseResponse>() {
            @Override
            public void onComplete(int result, ShopInfoBaseResponse response, String msg) {
                if (result == 0 && response != null && response.getData() != null) {
                    ShopInfoBaseResponse.ShopInfoBaseData shopInfoBase = response.getData();
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", userId);
                    bundle.putInt("from", 1);
                    bundle.putInt("type", 1);
                    bundle.putSerializable("shopInfoBase", shopInfoBase);
                    new HireLeaveMsgDemandCompl(BridgeWebActivityBackup.this).hireLeaveStartDemand(bundle);
                } else if (response != null && response.getResult() == CLOSE_SHOP_ERROR_CODE) {
                    showTip(response.getMsg());
                }
            }
        }, false);
    }

    /**
     * Shares at once with the raw values, not URL-decoded, reading the image from "picture", and
     * has no success action; malformed JSON is only printed.
     */
    @Override
    public void sharePage(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            ZBJShareUtils.doSimpleShare(this, jsonObject.optString("title"), jsonObject.optString("content"),
                    jsonObject.optString("picture"), jsonObject.optString("url"), this, new ZbjBaseShareUtils.IShareCallBack() {
                        @Override
                        public void onSuccess(Platform platform) {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores decoded share data for a later tap on the share button; the button change runs on the
     * UI thread, and is skipped while the menu button is visible.
     */
    @Override
    public void showShare(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            shareTitle = URLDecoder.decode(jsonObject.optString("title"));
            shareUrl = URLDecoder.decode(jsonObject.optString("url"));
            shareContent = URLDecoder.decode(jsonObject.optString("content"));
            shareImg = URLDecoder.decode(jsonObject.optString("picture"));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (btnMenu.getVisibility() != View.VISIBLE) {
                        btnShare.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * These three bridge calls all show their text as a tip.
     */
    @Override
    public void loadError(String http) {
        showTip(http);
    }

    @Override
    public void logMessage(String msg) {
        showTip(msg);
    }

    @Override
    public void successTips(String msg) {
        showTip(msg);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission;
     * failures such as a missing dialer are swallowed.
     */
    @Override
    public void callPhone(final String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * The error text is ignored; the page simply closes.
     */
    @Override
    public void closeWeb(String error) {
        finish();
    }

    @Override
    public void reloadPage(String msg) {
        webView.reload();
    }

    /**
     * The message is used as the URL of a new "web" page.
     */
    @Override
    public void popPage(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("url", msg);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    /**
     * Same title rules as the "topBarTitle" request in handleWeb, but the image loads without a
     * listener and the view changes run on the UI thread.
     */
    @Override
    public void topBarTitle(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            topBarTitle = URLDecoder.decode(jsonObject.optString("title", ""));
            final String titleUrl = URLDecoder.decode(jsonObject.optString("titlePic", ""));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(titleUrl)) {
                        ZbjImageCache.getInstance().downloadInfoImage(ivTitlePic, titleUrl);
                        ivTitlePic.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.GONE);
                        titleIsPic = true;
                    } else if (!TextUtils.isEmpty(topBarTitle)) {
                        tvTitle.setText(topBarTitle);
                        ivTitlePic.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.VISIBLE);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the UI thread; the bar stays hidden until onTitleBarVisible(true) shows it again.
     */
    @Override
    public void hideNavigationBar(String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rlTopBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Both fields are required: getString throws on a missing key, which is caught and printed.
     * Each holds a JSON array string such as "[1,2]" parsed with fastjson.
     */
    @Override
    public void fentianDataEntrace(String params) {
        try {
            JSONObject param = new JSONObject(params);
            String guideCategoryIds = param.getString("guideCategoryIds");
            String filterIds = param.getString("filterIds");
            List<Integer> guideCatesId = JSON.parseArray(guideCategoryIds, Integer.class);
            List<Integer> filters = JSON.parseArray(filterIds, Integer.class);
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("guideCategoryIds", (ArrayList<Integer>) guideCatesId);
            bundle.putIntegerArrayList("filter", (ArrayList<Integer>) filters);
            ZbjContainer.getInstance().goBundle(this, "flow_rate_info", bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the standard service page for the given "service_id".
     */
    @Override
    public void service(String params) {
        try {
            JSONObject param = new JSONObject(params);
            String service_id = param.optString("service_id");
            Bundle bundle = new Bundle();
            bundle.putString("serviceId", service_id);
            ZbjContainer.getInstance().goBundle(this, "service", bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parameters are ignored; the full category page opens.
     */
    @Override
    public void toCatePage(String params) {
        ZbjContainer.getInstance().goBundle(this, "all_category");
    }

    /**
     * Wraps the single image path in a one-item list and opens the viewer at position 0.
     */
    @Override
    public void picview(String params) {
        List<String> listPic = new ArrayList<>(0);
        listPic.add(params);
        Bundle bundle = new Bundle();
        bundle.putInt("img_postion", 0);
        bundle.putStringArrayList("image_path_list", (ArrayList<String>) listPic);
        ZbjContainer.getInstance().goBundle(this, "image_view", bundle);
    }

    /**
     * Opens the industry circle page with the "frmoWeb" flag set and closes this page.
     */
    @Override
    public void changeIndustry(String params) {
        final Intent intent = new Intent(BridgeWebActivityBackup.this, UserIndustryCircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("frmoWeb", true);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * The parameter is used as the URL of a new "web" page.
     */
    @Override
    public void industryRadarDetails(String params) {
        Bundle bundle = new Bundle();
        bundle.putString("url", params);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    /**
     * Opens the order detail for "taskId"; removeTop true also closes this page, and a missing
     * flag counts as false.
     */
    @Override
    public void skipIgnor(String params) {
        try {
            JSONObject param = new JSONObject(params);
            String taskId = param.optString("taskId");
            Boolean b = param.optBoolean("removeTop");
            mOrderInfoProxy.goOrderDetail(taskId + "");
            if (b)
                finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The amount string becomes a float, so "12.5" is sent as 12.5f under "allaAmount"; removeTop
     * true closes this page after the pay bundle opens.
     */
    @Override
    public void rewardTuoguan(String params) {
        try {
            JSONObject param = new JSONObject(params);
            String taskId = param.optString("taskId");
            String amount = param.optString("amount");
            Boolean b = param.optBoolean("removeTop");
            Bundle bundle = new Bundle();
            bundle.putString("task_id", taskId);
            bundle.putFloat("allaAmount", Float.valueOf(amount));
            ZbjContainer.getInstance().goBundle(this, "pay", bundle);
            if (b)
                finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only "NewUserDemand" opens the new-demand page, and in that case this page closes.
     */
    @Override
    public void openNewPage(String params){
        if ("NewUserDemand".equals(params)){
            Intent intent = new Intent(this,NewUserDemandActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Logs a "to_index" click and opens the main bundle on tab 0.
     */
    @Override
    public void goHome(String params) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_index", null));
        Bundle bundle = new Bundle();
        bundle.putInt("skipTab", 0);
        ZbjContainer.getInstance().goBundle(this, "main", bundle);
    }

    @Override
    public void orderList(String params) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("my_order", null));
        // Opens the order list only when UserUtils.checkUserLogin accepts the current user, after
        // logging the click either way.
        if (UserUtils.checkUserLogin(this)) {
            String tOrderlistUrl = Config.WAP_URL + "taskh5/v/employee-order-list/index#/";
            Bundle bundle = new Bundle();
            bundle.putString(KEY_URL, tOrderlistUrl);
            bundle.putString(KEY_TITLE, "订单列表");
            bundle.putBoolean(KEY_IS_BREAK, false);
            ZbjContainer.getInstance().goBundle(this, "ten_order_web", bundle);
        }
    }

    /**
     * A non-empty "sessionId" from the page is handed to LoginSDKProxy to log in with that key; an
     * empty one, or malformed JSON, does nothing.
     */
    @Override
    public void loginAsync(String msg) {
        try {
            JSONObject json = new JSONObject(msg);
            String userKey = json.optString("sessionId");
            if (!ZbjStringUtils.isEmpty(userKey)) {
                LoginSDKProxy.loginUserKeyTrans(this, userKey, new LoginSDKProxy.MethodCallback() {
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void faceDetect(String msg) {
    }
}
