/*
 * Shows a server-chosen web page under a native header, in one of two modes picked by the
 * "targetType" intent extra, and routes the page's requests to native screens. onCreate binds the
 * views, records the user's cities for click statistics and calls initView, which builds the
 * WebView and its WebProxy and then requests either the category or the globe search data; the
 * success handler reveals the web layout and passes the returned url to initUrl. The page talks
 * back through handleWeb, a JSON message switched on its "name", and through the BridgeInterface
 * methods, most of which open another bundle through ZbjContainer.goBundle. The share fields are
 * set by share messages and read later in onComplete, and mUploadMessageForAndroid5 holds a
 * pending file-chooser answer until onReceiveValue delivers it.
 */
package com.alvatia.bundle_category_web;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.github.mzule.activityrouter.annotation.Router;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.adver_bundle.click_cache.AdClickCacheMgr;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.SearchJumpModel;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.telnoren.platform.af.ZbjPlatformManager;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.LogoutEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.platform.web.WebProxy;
import com.telnoren.platform.web.bridge.FileChooseListener;
import com.telnoren.platform.widget.ProgressWebView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_basic.web.BridgeInterface;
import com.alvatia.bundle_basic.web.BuyerWebJumpProxy;
import com.alvatia.bundle_category_web.model.CategoryGlobeRequest;
import com.alvatia.bundle_category_web.model.CategoryGlobeResponse;
import com.alvatia.bundle_category_web.model.CategorySearchRequest;
import com.alvatia.bundle_category_web.model.CategorySearchResponse;
import com.alvatia.bundle_circle.activity.UserIndustryCircleActivity;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_share.ZbjBaseShareUtils;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.bundle_basic.web.model.ShareCallBackResponse;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 全品类
 */

@Router
public class CategoryWebActivity extends BaseActivity implements PlatformActionListener, WebProxy.IZBJWebInterceptListener, WebProxy.IZBJWebListener, BridgeInterface {

    private static final String TAG = CategoryWebActivity.class.getSimpleName();

    /**
     * initView advances this switcher once in category mode, so that mode shows the next child
     * while globe mode keeps the first one.
     */
    @BindView(R.id.vs_head_content_switch)
    ViewSwitcher headSwitch;
    @BindView(R.id.ll_category_web)
    LinearLayout webLay;
    @BindView(com.telnoren.face.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search_globe)
    ImageView searchGlobeImg;
    @BindView(R.id.iv_hire_demand)
    ImageView hireDemandImg;
    /**
     * Advanced together with headSwitch in category mode, so the right-hand actions always match
     * the header that is shown.
     */
    @BindView(R.id.vs_right_oper_lay)
    ViewSwitcher rightOperSwitch;
    /**
     * Made visible, with webLay hidden, by showEmptyView when either data request fails; the
     * success handlers reverse this.
     */
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_head_search)
    TextView headSearch;
    @BindView(R.id.iv_back)
    ImageView backImg;

    /**
     * Built in initView, which runs from onCreate; onDestroy calls it without a null check, so it
     * must exist before the activity can be destroyed.
     */
    private WebProxy webProxy;
    /**
     * Created in code and added to webLay rather than inflated, so it exists only after initView
     * has run.
     */
    private ProgressWebView webView;
    /**
     * Holds the last category response so that a later tap on the header search box can pass its
     * searchNavVO on to the search bundle.
     */
    private CategorySearchResponse responseData;
    /**
     * Name of a page function taken from a share message; onComplete runs it as "javascript:" +
     * name + "()" after a successful share.
     */
    private String shareSuccessFunction;
    private ShareLogic mShareLogic;
    /**
     * handleWeb looks up replies here by their "token"; if no entry matches, the resulting
     * exception is caught and the reply is dropped.
     */
    private Map<String, Handler.Callback> callbacks = new HashMap<>();
    /**
     * Default share type; share messages overwrite it, and onComplete falls back to "10" again
     * when the stored value is empty.
     */
    private String shareType = "10";
    /**
     * Share value sent with the ShareRequest in onComplete; it is overwritten by each share or
     * shareOut message.
     */
    private String value;

    /**
     * Recreated for every file request; getImgPath later reads the camera image path from it.
     */
    private PhotoSeletorDialog photoSeletorDialog;
    /**
     * Pending answer for the page's file chooser; onReceiveValue and the dialog's cancel clear it
     * after one delivery, so each request gets a single answer.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * When onPageStarted finds this true, it resets it and tells the page about the back step 100
     * ms later.
     */
    private boolean nativeCallWebForGoBack = false;

    private AdClickCacheMgr adClickCacheMgr;
    private DemandProxy demandProxy;

    /**
     * Read from the "columnId" intent extra (0 when missing) and sent with whichever data request
     * initView starts.
     */
    private int columnId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A white window background covers the area shown before the web content draws.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setContentView(R.layout.activity_category_frame);
        ButterKnife.bind(this);

        // The city is recorded as "province-city", for example province "A" and city "B" give
        // "A-B"; nothing is recorded when no local data exists.
        UserCity.UserCityData userCityData = CommonUtils.getLocalData();
        if (userCityData != null) {
            ZbjClickManager.getInstance().setCity(userCityData.getProvinceName() + "-" + userCityData.getCityName());
        }

        UserCity.UserCityData selectedCityData = CommonUtils.getSelectedCity();
        if (selectedCityData != null) {
            ZbjClickManager.getInstance().setSelectedCity(selectedCityData.getProvinceName() + "-" + selectedCityData.getCityName());
        }

        // initView runs before registering for events, so the webView that the logout handler
        // reloads already exists.
        initView();
        // Registration is needed for the logout subscriber and is paired with the unregister in
        // onDestroy.
        HermesEventBus.getDefault().register(this);

        adClickCacheMgr = new AdClickCacheMgr(this);

        demandProxy = new DemandProxy(this);
    }

    @Override
    public void onResume() {
        // Restarts the WebView timers that onDestroy pauses.
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HermesEventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.pauseTimers();
        }
        // Called after the timers are paused, on the proxy built in initView.
        webProxy.destroty();
    }

    private void initUrl(String url) {
        ZbjLog.d(TAG, "----->url:" + url);
        // guessUrl normalizes the raw server value into a loadable url, and that same normalized
        // value is the one recorded as the page value for click statistics.
        String guesUrl = URLUtil.guessUrl(url);
        this.webProxy.setUrl(guesUrl);
        ZbjClickManager.getInstance().setPageValue(guesUrl);
        // A logged-in user with a non-empty token gets webProxy.refresh(); everyone else has the
        // url passed through interceptUrl with the view.
        if (UserCache.getInstance().getUser() != null
                && !TextUtils.isEmpty(UserCache.getInstance().getUser().getToken())) {// 已登录
            webProxy.refresh();
        } else {
            webProxy.interceptUrl(this.webView, guesUrl);
        }
    }

    private void initView() {
        // A missing extra gives 0, so the category mode is the default.
        int targetType = getIntent().getIntExtra("targetType", 0);// 0：全品类  非0：环球搜索
        columnId = getIntent().getIntExtra("columnId", 0);

        // The view must exist before initWeb and before either request can lead to initUrl.
        webView = new ProgressWebView(this);
        webLay.addView(webView);

        mShareLogic = new ShareLogic(this);
        // The FileChooseListener hands every file request from the page to
        // openFileChooserImplForAndroid5; this activity is passed as the jump handler's listener
        // and set as the web listener as well.
        webProxy = new WebProxy(this, new BuyerWebJumpProxy(), this, new FileChooseListener() {
            @Override
            public void getFile(ValueCallback<Uri[]> valueCallback) {
                openFileChooserImplForAndroid5(valueCallback);
            }
        });
        webProxy.setWebListener(this);
        webProxy.initWeb(webView);

        if (targetType != 0) {// 环球搜索
            queryGlobeSearchData();
        } else {// 全品类
            // Category mode switches the header and the right-hand actions to their next children
            // before requesting its data.
            headSwitch.showNext();
            rightOperSwitch.showNext();
            queryCategorySearchData();
        }
    }

    /**
     * 请求全品类搜索数据
     */
    private void queryCategorySearchData() {
        // The start and end callbacks show and hide the loading view around the request; success
        // goes to onSearchDataLoadedSuccess and any failure shows the empty view.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                showLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                hideLoading();
            }
        }).call(new CategorySearchRequest(columnId)).callBack(new TinaSingleCallBack<CategorySearchResponse>() {
            @Override
            public void onSuccess(CategorySearchResponse data) {
                onSearchDataLoadedSuccess(data);
            }

            @Override
            public void onFail(TinaException exception) {
                showEmptyView();
            }
        }).request();
    }

    /**
     * 请求全球搜索数据
     */
    private void queryGlobeSearchData() {
        // Same flow as the category request, written with lambdas, ending in
        // onGlobeDataLoadedSuccess or the empty view.
        Tina.build().startCallBack(() -> showLoading()).endCallBack(() -> hideLoading())
                .call(new CategoryGlobeRequest(columnId)).callBack(new TinaSingleCallBack<CategoryGlobeResponse>() {
            @Override
            public void onSuccess(CategoryGlobeResponse data) {
                onGlobeDataLoadedSuccess(data);
            }

            @Override
            public void onFail(TinaException exception) {
                showEmptyView();
            }
        }).request();
    }

    private void showEmptyView() {
        // Each visibility is changed only when it differs, so repeated calls leave the views
        // untouched.
        if (tvEmpty.getVisibility() != View.VISIBLE) {
            tvEmpty.setVisibility(View.VISIBLE);
        }

        if (webLay.getVisibility() != View.GONE) {
            webLay.setVisibility(View.GONE);
        }
    }

    private void hideEmptyView() {
        if (tvEmpty.getVisibility() != View.GONE) {
            tvEmpty.setVisibility(View.GONE);
        }

        if (webLay.getVisibility() != View.VISIBLE) {
            webLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 全品类搜索数据加载成功，进行页面初始化
     */
    public void onSearchDataLoadedSuccess(CategorySearchResponse data) {
        // A response without data returns here, so neither the empty view nor the web layout
        // changes and no url is loaded.
        if (data == null || data.data == null) {
            return;
        }

        hideEmptyView();

        // Stored before the checks below so categorySearch can use searchNavVO even when no search
        // word or url came back.
        responseData = data;
        if (data.data.searchNavVO != null && data.data.searchNavVO.searchWord != null) {
            headSearch.setText(data.data.searchNavVO.searchWord);
        }

        // An empty columnUrl leaves the web layout visible but nothing loaded.
        if (!TextUtils.isEmpty(data.data.columnUrl)) {
            initUrl(data.data.columnUrl);
        }
    }

    /**
     * 全球搜索数据加载成功，进行页面初始化
     */
    public void onGlobeDataLoadedSuccess(CategoryGlobeResponse data) {
        if (data == null || data.data == null) {
            return;
        }

        hideEmptyView();
        // Unlike the category path, the title comes from columnName and the url goes to initUrl
        // without an emptiness check.
        tvTitle.setText(data.data.columnName);

        initUrl(data.data.columnUrl);
    }

    @OnClick(R.id.iv_back)
    void back() {
        // After stepping back, the page is told through nativeCallWebForGoBack; with no history
        // the activity's normal back handling runs instead.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            webView.loadUrl("javascript:nativeCallWebForGoBack()");
        } else {
            onBackPressed();
        }
    }

    @OnClick(R.id.iv_hire_demand)
    void hireDemand() {
        Bundle args = new Bundle();
        // Opens the demand screen with the fixed value 142 under DemandProxy's module key and its
        // category tag.
        args.putInt(DemandProxy.Companion.getKEY_BUS_MODULE(), 142);
        demandProxy.startDemandActivity(args, DemandProxy.Companion.getTAG_DEMAND_CATEGORY(), null, false);
    }

    @OnClick(R.id.tv_head_search)
    void categorySearch() {
        Bundle bundle = new Bundle();
        // searchNavVO is passed only when the category data has loaded; otherwise the search
        // bundle opens with an empty bundle. Both paths log the same search click.
        if (responseData != null && responseData.data != null && responseData.data.searchNavVO != null) {
            bundle.putSerializable("searchNavVo", responseData.data.searchNavVO);
        }
        ZbjContainer.getInstance().goBundle(this, "search", bundle);

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search", Settings.resources.getString(R.string.search)));
    }

    @OnClick(R.id.iv_search_globe)
    void globeSearch() {
        // Opens the search bundle without arguments, then logs the same click as the category
        // search.
        ZbjContainer.getInstance().goBundle(this, "search");
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search", Settings.resources.getString(R.string.search)));
    }

    /**
     * 增值广告点击
     */
    private void handleAdClick(ValueAddedAdv advInfo) {
        // 获取跳转信息
        AdClickCacheMgr.AdClickExtObject adClickExtObject = adClickCacheMgr.getExtObject(this, advInfo);
        // The ext object from AdClickCacheMgr decides the jump; its listener is invoked with a
        // null view, and without a listener nothing happens.
        if (adClickExtObject.getListener() != null) {
            adClickExtObject.getListener().onClick(null);
        }
    }

    @Override
    public void handleWeb(String message) {
        ZbjLog.i(TAG, "handleWeb input: " + message);
        try {
            JSONObject agMsgJson = new JSONObject(message);
            String methodId = agMsgJson.optString("token", "");
            String name = agMsgJson.optString("name", "");
            if ("".equals(name)) {
                try {
                    // The reply's "ret" text is wrapped in a Bundle inside a Message so the stored
                    // Handler.Callback can read it.
                    String ret = agMsgJson.optString("ret", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("ret", ret);
                    Message handlerMsg = new Message();
                    handlerMsg.setData(bundle);
                    callbacks.get(methodId).handleMessage(handlerMsg);
                } catch (Exception e) {
                }
            } else {
                JSONObject data = agMsgJson.getJSONObject("param");
                if ("nav".equals(name)) {// 导航栏跳转
                    if ("login".equals(data.optString("to"))) {// 登录页面
                        showLogin();
                    }
                } else if ("shop".equals(name)) {// 找店铺
                    goShop(data);
                } else if ("service".equals(name)) {// 找服务
                    String serviceId = data.optString("service_id");
                    CommonUtils.goServerInfo(this,serviceId);
                } else if ("category".equals(name)) {// 品类搜索
                    goSearchByCategory(data);
                } else if ("search".equals(name)) {// 按关键字搜索
                    goSearchByKewords(data);
                } else if ("share".equals(name)) {
                    // "share" only stores the value, type and success function for onComplete; it
                    // does not start a share.
                    JSONObject shareContent = data.optJSONObject("shareContent");
                    value = URLDecoder.decode(shareContent.optString("value"));
                    shareType = URLDecoder.decode(shareContent.optString("shareType"));
                    shareSuccessFunction = shareContent.optString("success");
                } else if ("shareOut".equals(name)) {
                    // "shareOut" stores the same fields and also starts the share, with the values
                    // URL-decoded except the success function name.
                    JSONObject shareContent = data.optJSONObject("shareContent");
                    String title = URLDecoder.decode(shareContent.optString("title"));
                    String url = URLDecoder.decode(shareContent.optString("url"));
                    String img = URLDecoder.decode(shareContent.optString("img"));
                    value = URLDecoder.decode(shareContent.optString("value"));
                    shareType = URLDecoder.decode(shareContent.optString("shareType"));
                    String content = URLDecoder.decode(shareContent.optString("content"));
                    shareSuccessFunction = shareContent.optString("success");

                    // An empty url falls back to Config.APP_BASE_URL and an empty title to the app
                    // name, so the share always has both.
                    if (TextUtils.isEmpty(url)) {
                        url = Config.APP_BASE_URL;
                    }
                    ZbjBaseShareUtils.doSimpleShare(this, TextUtils.isEmpty(title) ? getString(com.wang.avi.R.string.app_name) : title, content, img,
                            url, this);
                } else if ("channel".equals(name)) {// 渠道页面
                    goChannelPage(data);
                } else if ("enterShop".equals(name)) {// 进入店铺
                    goShop(data);
                } else if ("qq".equals(name)) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied text comes from the top-level "value" of the message, not from
                    // "param".
                    cmb.setText(agMsgJson.optString("value"));
                    ZbjToast.show(this, getString(R.string.copy_qq_number_to_clipboard));
                } else if ("toPay".equals(name)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("task_id", data.optString("task_id"));
                    bundle.putString("money", data.optString("amount"));
                    // The guide keys are joined with commas, for example ["a","b","c"] gives
                    // "a,b,c"; a missing array gives an empty name.
                    JSONArray categoryGuide = data.optJSONArray("categoryGuide");
                    int num = categoryGuide == null ? 0 : categoryGuide.length();
                    StringBuilder guideType = new StringBuilder();
                    for (int i = 0; i < num; i++) {
                        String key = categoryGuide.optString(i);
                        if (i == num - 1) {
                            guideType.append(key);
                        } else {
                            guideType.append(key).append(",");
                        }
                    }
                    bundle.putString("name", guideType.toString());
                    ZbjContainer.getInstance().goBundle(this, "order_confirm", bundle);
                    // After opening the order confirmation, this page closes.
                    onBackPressed();
                } else if ("exit".equals(name)) {
                    onBackPressed();
                } else if ("webview".equalsIgnoreCase(name)) {
                    goWebPage(data);
                } else if ("serviceBuy".equalsIgnoreCase(name)) {
                    data = agMsgJson.optJSONObject("param");
                    String serviceId = data.optString("serviceId");
                    String mdcode = data.optString("mdcode");
                    Bundle bundle = new Bundle();
                    bundle.putString("serverId", serviceId);
                    bundle.putString("freeCode", mdcode);
                    ZbjContainer.getInstance().goBundle(this, "buy_service", bundle);
                } else if ("specialExperienceServiceToShop".equalsIgnoreCase(name)) {// 服务进店
                    goHtyServiceShop(data);
                } else if ("brandStreetCaseList".equalsIgnoreCase(name)) {// brandStreet案例进店
                    goShopSwitchThird(data);
                } else if("targetForNative".equals(name)){
                    // Each field is URL-decoded with an empty default, copied into a NewAdItem,
                    // and the ad listener built for it is fired with the WebView as its view.
                    String targetType = URLDecoder.decode(data.optString("targetType",""));
                    String pageTitle = URLDecoder.decode(data.optString("pageTitle",""));
                    String targetValue = URLDecoder.decode(data.optString("targetValue",""));
                    String extraValue = URLDecoder.decode(data.optString("extraValue",""));
                    String defaultUrl = URLDecoder.decode(data.optString("defaultUrl",""));
                    NewAdItem newAdItem=new NewAdItem();
                    newAdItem.buttonTargetType=targetType;
                    newAdItem.buttonTargetValue=targetValue;
                    newAdItem.extraTargetValue=extraValue;
                    newAdItem.pageTitle=pageTitle;
                    newAdItem.defaultUrl=defaultUrl;
                    AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(this, null,
                            newAdItem, 0).onClick(webView);
                }
                else if ("advClickInfo".equals(name)) {// 增值广告点击
                    // Only the id, app type and key are filled from the message before the ad
                    // click is resolved.
                    ValueAddedAdv advInfo = new ValueAddedAdv();
                    advInfo.adId = data.optString("adv_id");
                    advInfo.appType = data.optString("app_type");
                    advInfo.key = data.optString("key");

                    handleAdClick(advInfo);
                }
            }
        } catch (JSONException e) {
            ZbjLog.e(TAG, e.toString());
        }
    }

    /**
     * 关键字搜索
     */
    private void goSearchByKewords(JSONObject data) {
        // Decoded keywords are joined with single spaces, for example ["logo","design"] gives
        // "logo design"; the joined text becomes the name and the decoded title the keyword.
        StringBuffer sb = new StringBuffer();
        JSONArray keywords = data.optJSONArray("keywords");
        String title = URLDecoder.decode(data.optString("title"));
        URLDecoder.decode(data.optString("type"));
            int size = keywords == null ? 0 : keywords.length();
            for (int i = 0; i < size; i++) {
                sb.append(URLDecoder.decode(keywords.optString(i)));
                if (i != size - 1) {
                    sb.append(" ");
                }
            }
        SearchJumpModel search = new SearchJumpModel();
        search.setName(sb.toString());
        search.setKeyword(title);

        ZbjBundleJumpProxy.Companion.goSearchTabPage(this, search, null);
    }

    /**
     * 品类搜索
     */
    private void goSearchByCategory(JSONObject data) {
        // The category id is used as it comes, while title and type are URL-decoded.
        String keywords = data.optString("category_id");
        String title = URLDecoder.decode(data.optString("title"));
        String type = URLDecoder.decode(data.optString("type"));
        Bundle bundle;
        // "shop", "service" and "all" (any case) choose the shop list, the service list or the
        // search tab; any other type opens nothing.
        if ("shop".equalsIgnoreCase(type)) {
            bundle = new Bundle();
            bundle.putString("CATEGORY", keywords);
            bundle.putString("TITLE", title);
            ZbjContainer.getInstance().goBundle(this, "shop_list", bundle);
        }
        if ("service".equalsIgnoreCase(type)) {
            bundle = new Bundle();
            bundle.putString("CATEGORY", keywords);
            bundle.putString("TITLE", title);
            ZbjContainer.getInstance().goBundle(this, "service_list", bundle);
        }
        if ("all".equalsIgnoreCase(type)) {
            SearchJumpModel search = new SearchJumpModel();
            search.setCategoryId(keywords);
            search.setName(title);
            search.setKeyword(title);

            ZbjBundleJumpProxy.Companion.goSearchTabPage(this, search, null);
        }

    }

    /**
     * 进入店铺
     */
    private void goShop(JSONObject data) {
        // optString returns an empty string for a missing key, so serviceId is put in every case,
        // empty when the message has none.
        String user_id = data.optString("shop_id");
        String service_id = data.optString("service_id");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        if (service_id != null) {
            bundle.putString("serviceId", service_id);
        }
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
    }

    /**
     * 服务进店
     */
    private void goHtyServiceShop(JSONObject data) {
        // Opens the shop detail with the shop and service ids and tab key 2.
        String shopId = data.optString("shopId");
        String serviceId = data.optString("serviceId");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId);
        bundle.putString("serviceId", serviceId);
        bundle.putInt("switch_tab_key", 2);
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
    }

    /**
     * 案例进店
     */
    private void goShopSwitchThird(JSONObject data) {
        // Opens the shop detail with tab key 3 and no service id.
        String shopId = data.optString("shopId");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId);
        bundle.putInt("switch_tab_key", 3);
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
    }

    /**
     * 跳转渠道
     */
    private void goChannelPage(JSONObject data) {
        // A missing "channel_id" defaults to "-1" and shows the error toast; otherwise the id is
        // parsed, for example "25" opens the "happy" bundle with columnId 25.
        String channelId = data.optString("channel_id", "-1");
        if ("-1".equals(channelId)) {
            ZbjToast.show(this, getString(R.string.channel_error));
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("columnId", Integer.parseInt(channelId));
            ZbjContainer.getInstance().goBundle(this, "happy", bundle);
        }

    }

    /**
     * 跳转H5页面
     */
    private void goWebPage(JSONObject data) {
        // "all" opens .apk urls in the download bundle and other urls in the web bundle with
        // isbreak false; "login" opens the web bundle with isbreak true; other types open nothing.
        // The title is added only when non-empty.
        String title = URLDecoder.decode(data.optString("title"));
        String type = URLDecoder.decode(data.optString("type"));
        String url = URLDecoder.decode(data.optString("url"));

        Bundle bundle = new Bundle();
        if ("all".equalsIgnoreCase(type)) {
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
            bundle.putString("url", url);
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("title", title);
            }
            bundle.putBoolean("isbreak", true);
            ZbjContainer.getInstance().goBundle(this, "web", bundle);
        }
    }

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        // The callback is stored first so that the cancel, permission and result paths can all
        // answer it.
        mUploadMessageForAndroid5 = uploadMsg;
        photoSeletorDialog = new PhotoSeletorDialog(this, 3, new PhotoSeletorDialog.onSelectCallBack() {
            @Override
            public void cancel() {
                // Cancelling answers the page with an empty array rather than leaving the request
                // open.
                mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
                mUploadMessageForAndroid5 = null;
            }
        });
        photoSeletorDialog.setCanceledOnTouchOutside(false);//拦截外部处理事件
        // From Android M on, camera and storage permissions are requested first; closing the
        // prompt answers with no file and finishing it shows the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
            permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", com.photoselector.R.drawable.permission_ic_camera));
            permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", com.photoselector.R.drawable.permission_ic_storage));
            HiPermission.create(this).title("使用此功能需要开启相机和存储权限").permissions(permissionItems).checkMutiPermission(new PermissionCallback() {
                @Override
                public void onClose() {
                    onReceiveValue(null);
                }

                @Override
                public void onFinish() {
                    photoSeletorDialog.show();
                }

                @Override
                public void onDeny(String permission, int position) {
                }

                @Override
                public void onGuarantee(String permission, int position) {
                }
            });
        } else {
            // Below M no runtime check is needed, so the dialog opens at once.
            photoSeletorDialog.show();
        }

    }

    /**
     * 文件上传回调
     * @param uri 返回结果
     */
    private void onReceiveValue(Uri uri) {
        // A null uri answers with an empty array; the callback is then cleared, so later calls do
        // nothing until the next request.
        if (mUploadMessageForAndroid5 != null) {
            if (uri != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{uri});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    private String getImgPath() {
        // Returns null when no chooser dialog has been created.
        if (photoSeletorDialog == null)
            return null;
        return photoSeletorDialog.getImgPath();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For an album result only the first selected photo is returned, since the loop breaks
        // after one.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                for (PhotoModel photoModel : photos) {
                    File file = new File(photoModel.getOriginalPath());
                    onReceiveValue(Uri.fromFile(file));
                    break;
                }
            } else {
                onReceiveValue(null);
            }
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            // For a camera result the photo path comes from the dialog; an empty path shows an
            // error toast and answers with no file.
            String imgPath = getImgPath();
            if (!TextUtils.isEmpty(imgPath)) {
                File file = new File(imgPath);
                onReceiveValue(Uri.fromFile(file));
            } else {
                ZbjToast.show(this, getString(R.string.data_exception_please_try_again_later));
                onReceiveValue(null);
            }
        } else {
            // Any other request code answers a pending chooser with no file, which is a no-op when
            // nothing is pending.
            onReceiveValue(null);
        }
    }

    /**
     * 登录跳转
     */
    private void showLogin() {
        // A logged-in user reloads the page through the proxy; otherwise the login screen opens.
        if (UserCache.getInstance().getUser() != null
                && !TextUtils.isEmpty(UserCache.getInstance().getUser().getToken())) {// 已登录，则去刷新页面
            webProxy.refresh();
        } else {// 未登录，则显示登录页面
            new LoginMgr().login(this);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {

        // Called on a successful share; the type falls back to "10" when empty, and the platform
        // name and username (when logged in) are reported.
        ZbjToast.show(this, getString(R.string.share_success));
        final ShareRequest request = new ShareRequest();
        if (!TextUtils.isEmpty(shareType)) {
            request.setType(shareType);
        } else {
            request.setType("10");
        }
        request.setValue(value);
        request.setPlatfrom(platform.getName());
        if (UserCache.getInstance().getUser() != null) {
            request.setUser_name(UserCache.getInstance().getUser().getUsername());
        }
        // The page's success function runs before the report is sent, so it does not wait for the
        // server reply.
        if (!TextUtils.isEmpty(shareSuccessFunction)) {
            webView.loadUrl("javascript:" + shareSuccessFunction + "()");
        }
        mShareLogic.doShare(request, new ZbjDataCallBack<ShareCallBackResponse>() {
            @Override
            public void onComplete(int code, ShareCallBackResponse shareResponse, String message) {
                // The server's content is shown only when the code is 0, data is present, its
                // state is 1 and the text is non-empty.
                if (code == 0) {
                    if (shareResponse.getData() != null) {
                        ShareCallBackResponse.Data data = shareResponse.getData();
                        if (data.getState() == 1) {
                            if (!TextUtils.isEmpty(data.getContent())) {
                                ZbjToast.show(CategoryWebActivity.this, data.getContent());
                            }
                        }
                    }
                }
            }
        }, false);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Share errors are shown only in debug builds.
        if (ZbjPlatformManager.getInstance().isDebug()) {
            ZbjToast.show(this, throwable.getMessage());
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void getTitle(String title) {
        // Empty titles from the page keep the current header text.
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
    }

    @Override
    public void onPageFinished() {

    }

    @Override
    public void onTitleBarVisible(boolean visible) {

    }

    @Override
    public void onPageStarted(String url) {
        // The 100 ms delay lets the new page start before nativeCallWebForGoBack is called.
        if (nativeCallWebForGoBack) {
            nativeCallWebForGoBack = false;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:nativeCallWebForGoBack()");

                }
            }, 100);
        }
    }

    @Override
    public void onPageLoadError() {

    }

    @Override
    public void onLoadErorr501(String url, Map map) {
        // Reports the url and map to TCAgent under the event name "onLoadErorr501".
        TCAgent.onEvent(this, "onLoadErorr501", url, map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent logoutEvent) {
        // On logout the page reloads after one second on the main thread, so it shows the
        // logged-out state.
        if (webView != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            }, 1000);
        }
    }

    @Override
    public boolean excuteUrl(String url) {
        // Personal shop urls open in a separate web bundle with isbreak false and return true; all
        // others return false.
        if (QrRule.isPersonalShopUrl(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("isbreak", false);
            ZbjContainer.getInstance().goBundle(this, "web", bundle);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mirrors the header back button; with no history it calls onBackPressed and returns
            // false.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                webView.loadUrl("javascript:nativeCallWebForGoBack()");
                return true;
            } else {
                onBackPressed();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bridge calls with empty bodies are accepted and ignored on this page.
     */
    @Override
    public void topBarTitle(String message) {

    }

    @Override
    public void appointmentVisit(String message) {

    }

    @Override
    public void pubDemand(String message) {

    }

    @Override
    public void topicAggregation(String message) {

    }

    @Override
    public void addRefreashHeader(String message) {

    }

    @Override
    public void goHome(String message) {

    }

    @Override
    public void sharePage(String message) {

    }

    @Override
    public void showShare(String message) {

    }

    @Override
    public void activityMore(String message) {

    }

    @Override
    public void popPage(String message) {
        // The message is used directly as the url of the web bundle.
        Bundle bundle = new Bundle();
        bundle.putString("url", message);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    @Override
    public void callPhone(String message) {

    }

    @Override
    public void closeWeb(String message) {

    }

    @Override
    public void contactBuyer(String message) {

    }


    @Override
    public void contactSeller(String message) {

    }

    @Override
    public void contactSellerByIM(String message) {

    }

    @Override
    public void callApp(String message) {

    }

    @Override
    public void hideNavigationBar(String message) {

    }

    @Override
    public void reloadPage(String message) {

    }

    @Override
    public void picStorage(String message) {

    }

    @Override
    public void payMoney(String message) {

    }

    @Override
    public void voiceUpload(String message) {

    }

    @Override
    public void picUpload(String message) {

    }

    @Override
    public void picview(String message) {
        // Opens the image viewer with a one-item list holding the message, positioned on index 0.
        ArrayList<String> mImagePaths = new ArrayList<String>(0);
        mImagePaths.add(message);
        Bundle bundle = new Bundle();
        bundle.putInt("img_postion", 0);
        bundle.putStringArrayList("image_path_list", mImagePaths);
        ZbjContainer.getInstance().goBundle(this, "dynamic_image_view", bundle);
    }

    @Override
    public void fentianDataEntrace(String message) {
        try {
            // getString returns an array value as its JSON text, for example
            // "guideCategoryIds":[1,2] gives "[1,2]", which fastjson parses into integers. A
            // missing key throws and only prints the stack trace.
            JSONObject jsonObject = new JSONObject(message);
            List<Integer> guideCategoryIds = JSON.parseArray(jsonObject.getString("guideCategoryIds"), Integer.class);
            List<Integer> filterIds = JSON.parseArray(jsonObject.getString("filterIds"), Integer.class);
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("guideCategoryIds", (ArrayList<Integer>) guideCategoryIds);
            bundle.putIntegerArrayList("filter", (ArrayList<Integer>) filterIds);
            ZbjContainer.getInstance().goBundle(this, "flow_rate_info",bundle);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeIndustry(String message) {
        // Opens the industry circle with "frmoWeb" set, then closes this page.
        Intent intent = new Intent(this, UserIndustryCircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("frmoWeb", true);
        intent.putExtras(bundle);

        this.startActivity(intent);
        this.onBackPressed();
    }
    @Override
    public void loginAsync(String message) {
        try {
            // An empty or missing sessionId skips the login hand-over; parse errors only print the
            // stack trace.
            String LoginSessionId = new JSONObject(message).optString("sessionId");
            if (!ZbjStringUtils.isEmpty(LoginSessionId)) {
                LoginSDKProxy.loginUserKeyTrans(this, LoginSessionId, new LoginSDKProxy.MethodCallback() {

                }, true);
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dynamicDetail(String message) {

    }

    @Override
    public void dynamicEdit(String message) {

    }

    @Override
    public void shop(String message) {
        try {
            // The page's "shopId" is passed as "user_id" to the shop detail bundle.
            String shopId = new JSONObject(message).optString("shopId");
            Bundle bundle = new Bundle();
            bundle.putString("user_id", shopId);
            ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void service(String message) {
        try {
            // Passes "service_id" on as "serviceId" to the service bundle.
            String serviceId = new JSONObject(message).optString("service_id");
            Bundle bundle = new Bundle();
            bundle.putString("serviceId", serviceId);
            ZbjContainer.getInstance().goBundle(this, "service", bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exportContract(String message) {

    }

    @Override
    public void caseDetail(String message) {
        try {
            // getString throws when "caseId" is missing; that and any parse failure are ignored,
            // so nothing opens.
            String caseId = new JSONObject(message).getString("caseId");
            Bundle bundle = new Bundle(); // 创建Bundle
            bundle.putLong("directoryId", ZbjStringUtils.parseInt(caseId));
            ZbjContainer.getInstance().goBundle(this, "shopcase_detail", bundle);
        } catch (Exception e) {

        }
    }
	@Override
    public void successTips(String message) {

    }

    @Override
    public void talentDetail(String message) {

    }

    @Override
    public void liveNotice(String message) {

    }

    @Override
    public void viewLive(String message) {

    }

    @Override
    public void faceDetect(String message) {

    }

    @Override
    public void contactByRongCloud(String message) {

    }

    @Override
    public void contactByCloudIM(String message) {

    }

    @Override
    public void contactByIm(String message) {

    }

    @Override
    public void search(String message) {

    }

    @Override
    public void toCatePage(String message) {
        // The message is ignored; the all-category bundle always opens.
        ZbjContainer.getInstance().goBundle(this,"all_category");
    }

    @Override
    public void industryRadarDetails(String message) {
            // The message is used directly as the url, as in popPage.
            Bundle bundle = new Bundle();
            bundle.putString("url", message);
            ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    @Override
    public void myFansUserList(String message) {

    }

    @Override
    public void myAttentionHome(String message) {

    }

    @Override
    public void fileUpload(String message) {

    }

    @Override
    public void logMessage(String message) {

    }

    @Override
    public void evaluateSeller(String message) {

    }

    @Override
    public void publishDynamic(String message) {

    }

    @Override
    public void navigate(String message) {

    }

    @Override
    public void livePush(String message) {

    }

    @Override
    public void liveReplay(String message) {

    }

    /**
     * This bridge login is ignored here; page login requests are handled by the "nav" message in
     * handleWeb.
     */
    @Override
    public void login(String message) {

    }

    @Override
    public void skipIgnor(String message) {

    }

    @Override
    public void photoBrowser(String message) {

    }

    @Override
    public void openWallet(String message) {

    }

    @Override
    public void modifyBindPhone(String message) {

    }

    @Override
    public void modifyAvatar(String message) {

    }

    @Override
    public void openAccountInfo(String message) {

    }

    @Override
    public void openInvoice(String message) {

    }

    @Override
    public void openNewPage(String message) {

    }

    @Override
    public void openRefund(String message) {

    }

    @Override
    public void openFile(String message) {

    }

    @Override
    public void invoiceDetail(String message) {

    }

    @Override
    public void personalInfo(String message) {

    }

    @Override
    public void openPaySDK(String message) {

    }

    @Override
    public void orderList(String message) {

    }

    @Override
    public void rewardTuoguan(String message) {

    }

    @Override
    public void goToQiDianApp(String message) {

    }

    @Override
    public void loadError(String message) {

    }

    @Override
    public void initFavoriteStatus(String message){

    }
}
