/*
 * Starts the app's launch-time background work from a host that is both a Context and a
 * ZbjRequestCallBack: push registration, splash-image download, the version check and many remote
 * configuration fetches. Each public entry point fires asynchronous Tina requests or library calls
 * and returns at once, so results land later and in no fixed order. Successful responses are
 * written to shared stores (ZbjDataCache, MMKV, Settings, TUIKit configs) that other screens read
 * later. Failed requests write nothing and are not retried. The version flow runs doVersion, then
 * doIt, then checkVersion, which may call goVersion to open the upgrade screen.
 */
package com.alvatia.bundle_basic.home.proxy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.BrandUtils;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjFileUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.adv.UnionJsonUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.model.AIConfigResponse;
import com.alvatia.bundle_basic.home.model.AIConfigureRequest;
import com.alvatia.bundle_basic.home.model.CustomerServiceResponse;
import com.alvatia.bundle_basic.home.model.GetCustomerServicRequest;
import com.alvatia.bundle_basic.home.model.DemandNovalidRequest;
import com.alvatia.bundle_basic.home.model.DemandNovalidResponse;
import com.alvatia.bundle_basic.home.model.WhiteConfigureRequest;
import com.alvatia.bundle_basic.home.model.WhiteConfigureResponse;
import com.alvatia.bundle_basic.publishmode.ABTestRequest;
import com.alvatia.bundle_basic.publishmode.ABTestResponse;
import com.alvatia.bundle_basic.publishmode.NeedUserIdSwitchRequest;
import com.alvatia.bundle_basic.publishmode.NeedUserIdSwitchResponse;
import com.alvatia.bundle_basic.switch_city.utils.RequestAllCityUtil;
import com.alvatia.bundle_basic.user.model.ChangeIdentityConfigReponse;
import com.alvatia.bundle_basic.user.model.ChangeIdentityConfigRequest;
import com.alvatia.bundle_basic.user.model.ConfigNavPlusRequest;
import com.alvatia.bundle_basic.user.model.ConfigNavPlusV2Request;
import com.alvatia.bundle_basic.user.model.ConfigSellerTabRequest;
import com.alvatia.bundle_basic.user.model.ConfigSellerTabResponse;
import com.alvatia.bundle_basic.user.model.ConfigWinPubRequest;
import com.alvatia.bundle_basic.user.model.ConfigWinPubResponse;
import com.alvatia.bundle_basic.user.model.ConfigureGlobalRequest;
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse;
import com.alvatia.bundle_basic.user.model.ConfigureGlobalV4Request;
import com.alvatia.bundle_basic.user.model.DemandHallConfigReponse;
import com.alvatia.bundle_basic.user.model.GetBannerRequest;
import com.alvatia.bundle_basic.user.model.GetBannerResponse;
import com.alvatia.bundle_basic.user.model.GetBindConfigReponse;
import com.alvatia.bundle_basic.user.model.GetDemandGConfigReponse;
import com.alvatia.bundle_basic.user.model.GetDemandHResponse;
import com.alvatia.bundle_basic.user.model.GetEnterXieyiConfigReponse;
import com.alvatia.bundle_basic.user.model.GetFindTabConfigReponse;
import com.alvatia.bundle_basic.user.model.GetGoldConfigReponse;
import com.alvatia.bundle_basic.user.model.GetIMHintConfigReponse;
import com.alvatia.bundle_basic.user.model.GetIMHotConfigReponse;
import com.alvatia.bundle_basic.user.model.GetKefuConfigReponse;
import com.alvatia.bundle_basic.user.model.GetNotifyReponse;
import com.alvatia.bundle_basic.user.model.GetNotifyRequest;
import com.alvatia.bundle_basic.user.model.GetProConfigReponse;
import com.alvatia.bundle_basic.user.model.GetProConfigRequest;
import com.alvatia.bundle_basic.user.model.GetRelationPopResponse;
import com.alvatia.bundle_basic.user.model.GetStoryConfigReponse;
import com.alvatia.bundle_basic.user.model.HotWordConfigReponse;
import com.alvatia.bundle_basic.user.model.HotWordConfigRequest;
import com.alvatia.bundle_basic.user.model.InviteConfigReponse;
import com.alvatia.bundle_basic.user.model.InviteConfigRequest;
import com.alvatia.bundle_basic.user.model.OaidCertConfigRequest;
import com.alvatia.bundle_basic.user.model.OaidCertConfigResponse;
import com.alvatia.bundle_basic.user.model.OrderConfigRequest;
import com.alvatia.bundle_basic.user.model.OrderConfigResponse;
import com.alvatia.bundle_basic.user.model.SincereChooseConfigReponse;
import com.alvatia.bundle_basic.user.model.WalletConfigRequest;
import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog;
import com.alvatia.bundle_basic.version.logic.SystemVersionLogic;
import com.alvatia.bundle_basic.version.model.SystemVersionData;
import com.alvatia.bundle_basic.version.model.SystemVersionResponse;
import com.alvatia.bundle_business.model.BannerResponse;
import com.alvatia.bundle_im.model.IMCloudDataMsgBean;
import com.alvatia.bundle_im.model.IMGetKeysRequest;
import com.alvatia.bundle_im.model.IMGetKeysResponse;
import com.alvatia.bundle_im.model.IMGetTargetInfoRequest;
import com.alvatia.bundle_im.model.IMGetTargetInfoResponse;
import com.alvatia.bundle_order.model.request.EvalTagRequest;
import com.alvatia.bundle_order.model.response.EvalTagReponse;
import com.alvatia.bundle_search.model.ConfigureSearchFloorRequest;
import com.alvatia.bundle_search.model.ConfigureSearchFloorResponse;
import com.alvatia.bundle_search.model.ConfigureSearchShowCaseFloorRequest;
import com.alvatia.bundle_search.model.ConfigureSearchShowCaseFloorResponse;
import com.alvatia.bundle_search.model.ZmnShopIdRequest;
import com.alvatia.bundle_search.model.ZmnShopIdResponse;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.utils.AesUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * InitProxy功能说明：初始化时网路请求<br>
 *
 */
public class InitProxy {

    /**
     * Comes from the constructor's callback. It is used to build the push SDK, Glide, the
     * agreement dialog, the files directory and navigation, so the callback must have been a
     * Context.
     */
    private final Context context;
    /**
     * Performs the version request for doIt. It is built with the same callback object given to
     * the constructor.
     */
    private final SystemVersionLogic mSystemVersionLogic;

    /**
     * The cast requires the caller to pass an object that is also a Context, such as an Activity;
     * any other ZbjRequestCallBack throws ClassCastException here.
     */
    public InitProxy(ZbjRequestCallBack zbjRequestCallBack){
        this.context = (Context) zbjRequestCallBack;
        mSystemVersionLogic = new SystemVersionLogic(zbjRequestCallBack);
    }


    /**
     * 个推推送
     */
    public void initPush() {
        //小米、华为推送不在这初始化
        if (BrandUtils.isBrandXiaoMi() || BrandUtils.isBrandHuawei() ||
                (ZbjCommonUtils.Companion.isHonorDevice() &&
                        ZbjCommonUtils.Companion.isHonorOldDevice())
        ) {
            // Devices matched by these brand checks are left out of this path, so on them neither
            // preInit nor initialize runs here.
            return;
        }
        // preInit runs on every non-excluded device before the consent check, so it happens even
        // when the user later declines the dialog.
        PushManager.getInstance().preInit(context);
        // Full push initialization waits for the stored consent flag. Without consent the dialog
        // decides; with it, initialization runs directly.
        if (!Settings.getPushAgree()) {
            // The first lambda handles the allow button and the second the deny button. Deny does
            // nothing, so the flag stays false and the next initPush call shows the dialog again.
            new LauncherAgreementDialog(context,
                    view -> {
                        try {
                            // The flag is saved before initialize, so later launches take the
                            // direct branch even if initialize throws inside this try block.
                            Settings.setIsPushAgree(true);
                            PushManager.getInstance().initialize(context);
                            PushManager.getInstance().setDebugLogger(context, s -> ZbjLog.i("PUSH_LOG", s));
                        } catch (Exception e) {

                        }
                    },
                    view -> {

                    })
                    .bindView("允许“猪八戒”获取你的应用列表？",
                            "猪八戒需要申请你的应用列表，以便为提供更及时的信息推送。",
                            "",
                            "允许",  "不允许");
        } else {
            // This is the same initialize and logger pair as in the dialog's allow handler, used
            // when consent was given earlier.
            try {
                PushManager.getInstance().initialize(context);
                PushManager.getInstance().setDebugLogger(context, s -> ZbjLog.i("PUSH_LOG", s));
            } catch (Exception e) {

            }
        }
    }

    /**
     * 下载闪屏
     */
    public void downLoadSpashImg(final String imgUrl) {
        // The stored ad URL is cleared before the download starts. A failed or unfinished download
        // therefore leaves no URL, and readers of Settings never see a URL without a saved file.
        Settings.setAdUrl("");
        try {
            // downloadOnly saves the image to Glide's file cache and hands back the File, not a
            // decoded image. The callback runs later, after this method has returned.
            Glide.with(context)
                    .load(imgUrl)
                    .downloadOnly(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            // The URL and the local path are stored together, and only when the
                            // downloaded file exists, so the pair always refers to the same saved
                            // image.
                            if(resource.exists()){
                                Settings.setAdUrl(imgUrl);
                                Settings.saveAdSplashBitMap(resource.getPath());
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * When ZbjClickManager has no uuid yet, the version request is put off by 200 ms on a Handler
     * for the calling thread's Looper. The uuid is not checked again after the delay, so doIt runs
     * once either way.
     */
    public void doVersion() {
        if (ZbjClickManager.getInstance().uuidIsEmpty()) {
            new Handler().postDelayed(() -> {
                doIt();
            }, 200);
        } else {
            doIt();
        }
    }

    /**
     * Sends the version request through mSystemVersionLogic and passes usable data on to
     * checkVersion. The trailing false is an argument of SystemVersionLogic.doVersion.
     */
    private void doIt() {
        mSystemVersionLogic.doVersion(new ZbjDataCallBack<SystemVersionResponse>() {
            @Override
            public void onComplete(int i, SystemVersionResponse systemVersionResponse, String s) {
                // Only result code 0 with a non-null response and non-null data reaches
                // checkVersion. Any other result is dropped, so neither the version cache nor a
                // prompt is updated.
                if (i == 0 && systemVersionResponse != null
                        && systemVersionResponse.getData() != null) {
                    checkVersion(systemVersionResponse.getData());
                }
            }
        }, false);
    }

    /**
     * Fires about thirty independent configuration requests back to back, plus the city-list
     * fetch. None waits for another, except the customer-service chain, which nests three
     * requests. Each success handler writes its data under its own cache key or SDK setting.
     * Handlers that check getData for null leave a null payload unwritten. The trailing -1 passed
     * to saveModelData is the same for every entry.
     */
    public void doInitConfig() {
        //获取oaid证书
        Tina.build().call(new OaidCertConfigRequest()).callBack(new TinaSingleCallBack<OaidCertConfigResponse>() {
            @Override
            public void onSuccess(OaidCertConfigResponse oaidCertConfigResponse) {
                // An absent or empty cert value is skipped entirely, so neither a download nor an
                // MMKV write happens.
                if (oaidCertConfigResponse.getData()!=null
                        && !TextUtils.isEmpty(oaidCertConfigResponse.getData().getCertUrl())) {
                    // A value starting with "http" is fetched as a file. Any other non-empty value
                    // is saved as-is in MMKV under the same name string that forms the end of the
                    // download path.
                    if (oaidCertConfigResponse.getData().getCertUrl().startsWith("http")) {
                        // The path is the app files directory's absolute path with the name string
                        // appended directly to it.
                        String certPath = context.getFilesDir().getAbsolutePath()
                                + "com.alvatia.client.oaidtest2" + ".cert.pem";
                        ZbjFileUtils.downFile(oaidCertConfigResponse.getData().getCertUrl(), certPath);
                    } else {
                        // The MMKV key equals the file name used in the download branch, so
                        // readers can look up either form under one name.
                        MMKV.defaultMMKV().encode("com.alvatia.client.oaidtest2" + ".cert.pem",
                                oaidCertConfigResponse.getData().getCertUrl());
                    }

                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取身份切换配置
        Tina.build().call(new ChangeIdentityConfigRequest()).callBack(new TinaSingleCallBack<ChangeIdentityConfigReponse>() {
            @Override
            public void onSuccess(ChangeIdentityConfigReponse response) {
                // Each item is saved under one of two keys chosen by its publishType. If the list
                // holds several items of the same kind, each save overwrites the one before, and
                // the last one in the list wins.
                if(response.getData()!=null && response.getData().getList()!=null&&response.getData().getList().size()>0){
                    for (ChangeIdentityConfigReponse.Data data : response.getData().getList()) {
                        // publishType 1 goes under the key ending in 1. Every other value, for
                        // example 0 or 3, goes under the key ending in 2.
                        if(data.getPublishType() == 1){
                            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_CHANGE_IDENTITY + 1, data, -1);
                        }else{
                            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_CHANGE_IDENTITY + 2, data, -1);
                        }
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取发布需求入口配置
        Tina.build().call(new ConfigureSearchFloorRequest()).callBack(new TinaSingleCallBack<ConfigureSearchFloorResponse>() {
            @Override
            public void onSuccess(ConfigureSearchFloorResponse response) {
                if(response.getData()!=null){
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_PUB_ENTER,response.getData(),-1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取猪满铺商家ID，存入IM配置
        Tina.build().call(new ZmnShopIdRequest()).callBack(new TinaSingleCallBack<ZmnShopIdResponse>() {
            @Override
            public void onSuccess(ZmnShopIdResponse response) {
                // Only the first id in the list is passed to TUIKit, and an empty list leaves the
                // setting untouched.
                if(response.data!=null&&response.data.size()>0){
                    TUIKitConfigs.getConfigs().setZmnShopId(response.data.get(0));
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取发布需求入口配置-橱窗
        Tina.build().call(new ConfigureSearchShowCaseFloorRequest()).callBack(new TinaSingleCallBack<ConfigureSearchShowCaseFloorResponse>() {
            @Override
            public void onSuccess(ConfigureSearchShowCaseFloorResponse response) {
                if(response.getData()!=null){
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_PUB_ENTER_SHOWCASE,response.getData(),-1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //IM雇主提示文案
        WalletConfigRequest buyerHintRequest = new WalletConfigRequest();
        // The same WalletConfigRequest class serves many CMS entries in this method. The cms key
        // picks the content, and the callback's type param chooses the response class it is parsed
        // into.
        buyerHintRequest.setCmsKey("guzhu-im-notice");
        Tina.build().call(buyerHintRequest).callBack(new TinaSingleCallBack<GetIMHintConfigReponse>() {
            @Override
            public void onSuccess(GetIMHintConfigReponse response) {
                if(response.getData()!=null){
                    // The buyer hint and the seller hint below come from the same request class
                    // and differ only in cms key and in the TUIKit setter they fill.
                    TUIKit.getConfigs().setBuyerHint(response.getData().getContent());
                }
            }
            @Override
            public void onFail(TinaException e) {
            }
        }).request();

        //IM服务商提示文案
        WalletConfigRequest sellerHintRequest = new WalletConfigRequest();
        sellerHintRequest.setCmsKey("fuwushang-im-notice");
        Tina.build().call(sellerHintRequest).callBack(new TinaSingleCallBack<GetIMHintConfigReponse>() {
            @Override
            public void onSuccess(GetIMHintConfigReponse response) {
                if(response.getData()!=null){
                    TUIKit.getConfigs().setSellerHint(response.getData().getContent());
                }
            }
            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取通知获取活动文本配置
        Tina.build().call(new GetNotifyRequest()).callBack(new TinaSingleCallBack<GetNotifyReponse>() {
            @Override
            public void onSuccess(GetNotifyReponse response) {
                if(response.getData()!=null){
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.NOTIFY_TEXT,response.getData(),-1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //CMS获取化解顾虑配置
        Tina.build().call(new GetProConfigRequest()).callBack(new TinaSingleCallBack<GetProConfigReponse>() {
            @Override
            public void onSuccess(GetProConfigReponse response) {
                // The full config is cached first. The two icons are then copied into
                // TUIKitConfigs only when non-empty, so an empty value from the server does not
                // overwrite an icon already set there.
                if(response.getData()!=null){
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.PRO_CONFIG,response.getData(),-1);
                    if(!TextUtils.isEmpty(response.getData().getProIcon())){
                        TUIKitConfigs.getConfigs().setProIcon(response.getData().getProIcon());
                    }
                    if(!TextUtils.isEmpty(response.getData().getEasyByIcon())){
                        TUIKitConfigs.getConfigs().setEasyByIcon(response.getData().getEasyByIcon());
                    }

                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //买家的搜热点获取
        WalletConfigRequest redianAppListRequest = new WalletConfigRequest();
        redianAppListRequest.setCmsKey("user-redian-applist");
        Tina.build().call(redianAppListRequest).callBack(new TinaSingleCallBack<GetIMHotConfigReponse>() {
            @Override
            public void onSuccess(GetIMHotConfigReponse response) {
                if(response.getData()!=null){
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.IM_BUYER_HOT_KEY,response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取官方客服的id
        WalletConfigRequest kefuRequest = new WalletConfigRequest();
        kefuRequest.setCmsKey("officialCustomer");
        Tina.build().call(kefuRequest).callBack(new TinaSingleCallBack<GetKefuConfigReponse>() {
            @Override
            public void onSuccess(GetKefuConfigReponse response) {
                if(response.getData()!=null){
                    // The cached content is the customer-service user id as a string. It then
                    // feeds two more requests, keys and then target info, that resolve the IM id
                    // stored in TUIKitConfigs.
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.KEFU_USER_ID_KEY,response.getData(), -1);
                    //获取官方客服的openId
                    IMGetKeysRequest imKeysRequest = new IMGetKeysRequest();
                    IMGetKeysRequest.KeyCreate keyCreate = new IMGetKeysRequest.KeyCreate();
                    ArrayList<Integer> targetUidLst = new ArrayList<>();
                    // The content string is turned into a number by ZbjStringUtils.parseInt and
                    // sent as the only target uid in the key-creation request.
                    targetUidLst.add(ZbjStringUtils.parseInt(response.getData().getContent()));
                    keyCreate.setTargetUidLst(targetUidLst);
                    imKeysRequest.setImKeyCreate(keyCreate);
                    Tina.build().call(imKeysRequest).callBack(new TinaSingleCallBack<IMGetKeysResponse>() {
                        @Override
                        public void onSuccess(IMGetKeysResponse keysResponse) {
                            // Only the key of the first returned entry is used. A null or empty
                            // list ends the chain with kefuOpenId unchanged.
                            if(keysResponse!=null&&keysResponse.getData()!=null&&keysResponse.getData().size()>0){
                                String key = keysResponse.getData().get(0).getKey();
                                IMGetTargetInfoRequest targetInfoRequest = new IMGetTargetInfoRequest();
                                IMGetTargetInfoRequest.UserGetTargetImInfo userGetTargetImInfo = new IMGetTargetInfoRequest.UserGetTargetImInfo();
                                userGetTargetImInfo.setKey(key);
                                // The sender is the current user from UserCache, and orgId is
                                // fixed at 0. Both values take part in the sign built below.
                                userGetTargetImInfo.setFromUid(UserCache.getInstance().getUserId());
                                userGetTargetImInfo.setOrgId(0);
                                IMCloudDataMsgBean dataMsgBean = new IMCloudDataMsgBean();
                                IMGetTargetInfoRequest.Session session = new IMGetTargetInfoRequest.Session();
                                // The session carries the current time as its random value, fixed
                                // scene "4" and sub-scene "0", and an empty
                                // IMCloudDataMsgBean.DataBean serialized by Gson as its data
                                // string.
                                session.setRandom(System.currentTimeMillis());
                                session.setScene("4");
                                session.setSubScene("0");
                                IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
                                session.setData(new Gson().toJson(dataBean));
                                userGetTargetImInfo.setSession(session);
                                userGetTargetImInfo.setWelcome("");
                                userGetTargetImInfo.setUnionJson(UnionJsonUtils.Companion.getData());
                                targetInfoRequest.setUserGetTargetImInfo(userGetTargetImInfo);
                                try {
                                    // The sign is the AES encryption of seven fields joined by "_"
                                    // in a fixed order: clientType, fromPlatform, fromUid, key,
                                    // orgId, toPlatform, welcome. With key "k1", uid 5, orgId 0
                                    // and an empty welcome, the plain text reads
                                    // clientType_fromPlatform_5_k1_0_toPlatform_. If encryption
                                    // throws, the sign is left unset and the request is still
                                    // sent.
                                    targetInfoRequest.setSign(AesUtils.aesEncrypt(targetInfoRequest.getUserGetTargetImInfo().getClientType() + "_" +
                                            targetInfoRequest.getUserGetTargetImInfo().getFromPlatform() + "_" +
                                            targetInfoRequest.getUserGetTargetImInfo().getFromUid() + "_" +
                                            targetInfoRequest.getUserGetTargetImInfo().getKey() + "_" +
                                            targetInfoRequest.getUserGetTargetImInfo().getOrgId().toString() + "_" +
                                            targetInfoRequest.getUserGetTargetImInfo().getToPlatform() + "_" +
                                            targetInfoRequest.getUserGetTargetImInfo().getWelcome(), "AES_KEY_PLACEHOLDER"));
                                } catch (Exception e) {
                                }

                                // This is the last request of the chain. It runs only after both
                                // earlier callbacks succeed, and its tid becomes the
                                // customer-service open id in TUIKitConfigs.
                                Tina.build().call(targetInfoRequest).callBack(new TinaSingleCallBack<IMGetTargetInfoResponse>() {
                                    @Override
                                    public void onSuccess(IMGetTargetInfoResponse targetInfoResponse) {
                                        if(targetInfoResponse!=null && targetInfoResponse.getData()!=null){
                                            TUIKitConfigs.getConfigs().setKefuOpenId(targetInfoResponse.getData().getTid());
                                        }
                                    }

                                    @Override
                                    public void onFail(TinaException e) {

                                    }
                                }).request();

                            }
                        }

                        @Override
                        public void onFail(TinaException e) {

                        }
                    }).request();
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取banner
        Tina.build().call(new GetBannerRequest()).callBack(new TinaSingleCallBack<GetBannerResponse>() {
            @Override
            public void onSuccess(GetBannerResponse response) {
                // Unlike most handlers here, getData is saved with no null check, so a response
                // without data is passed straight to saveModelData.
                ZbjDataCache.getInstance().saveModelData(DataCacheConfig.LOAD_BANNER,response.getData(),-1);
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();



        //匠星优选
        WalletConfigRequest sincereChooseRequest = new WalletConfigRequest();
        sincereChooseRequest.setCmsKey("sincere_choose_detail");
        Tina.build().call(sincereChooseRequest).callBack(new TinaSingleCallBack<SincereChooseConfigReponse>() {
            @Override
            public void onSuccess(SincereChooseConfigReponse response) {
                if(response.getData()!=null){
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.SINCERE_CHOOSE_KEY,response.getData(),-1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //邀请有礼
        Tina.build().call(new InviteConfigRequest()).callBack(new TinaSingleCallBack<InviteConfigReponse>() {
            @Override
            public void onSuccess(InviteConfigReponse response) {
                if(response.getData()!=null){
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INVITE_CONFIG_KEY,response.getData(),-1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();


        //请求所有城市数据
        new RequestAllCityUtil().requestAllCity();

        //评价标签配置
        Tina.build().call(new EvalTagRequest()).callBack(new TinaSingleCallBack<EvalTagReponse>() {
            @Override
            public void onSuccess(EvalTagReponse response) {
                if(response.getData()!=null){
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.EVALUTE_TAG_KEY,response.getData(),-1);
                }
            }

            @Override
            public void onFail(TinaException e) {


            }
        }).request();

        //我的企业配置
        WalletConfigRequest enterBindRequest = new WalletConfigRequest();
        enterBindRequest.setCmsKey("my_enterprise_dialog_content");
        Tina.build().call(enterBindRequest).callBack(new TinaSingleCallBack<GetBindConfigReponse>() {
            @Override
            public void onSuccess(GetBindConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_ENTER_BIND, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //企业协议配置
        WalletConfigRequest xieyiRequest = new WalletConfigRequest();
        xieyiRequest.setCmsKey("user_policy_list");
        Tina.build().call(xieyiRequest).callBack(new TinaSingleCallBack<GetEnterXieyiConfigReponse>() {
            @Override
            public void onSuccess(GetEnterXieyiConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_ENTER_BIND_XIEYI, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //插件实名认证
        Tina.build().call(new DemandNovalidRequest()).callBack(new TinaSingleCallBack<DemandNovalidResponse>() {
            @Override
            public void onSuccess(DemandNovalidResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DEMAND_NOVALID, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
        //插件是否需要登陆
        publishDemandISNeedLogin();
        //订单管理
        fetOrderConfig();
        //智能配置
        Tina.build().call(new AIConfigureRequest()).callBack(new TinaSingleCallBack<AIConfigResponse>() {
            @Override
            public void onSuccess(AIConfigResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_AI, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //白名单配置
        Tina.build().call(new WhiteConfigureRequest()).callBack(new TinaSingleCallBack<WhiteConfigureResponse>() {
            @Override
            public void onSuccess(WhiteConfigureResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CONFIG_WHITE, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //插件的配置
        ZbjTinaBasePreRequest requestGlobal = BaseApplication.version == 2
                ? new ConfigureGlobalV4Request()
                : new ConfigureGlobalRequest();
        // The request class depends on BaseApplication.version, with 2 selecting the V4 request,
        // but both paths parse into ConfigureGlobalResponse.
        Tina.build().call(requestGlobal).callBack(new TinaSingleCallBack<ConfigureGlobalResponse>() {
            @Override
            public void onSuccess(ConfigureGlobalResponse response) {
                if (response.getData()!=null){
                    // This config is stored in MMKV as a JSON string, not in ZbjDataCache, so
                    // readers must use MMKV and parse the JSON themselves.
                    MMKV.defaultMMKV().encode(DataCacheConfig.CONFIGURE_GLOBAL, JsonHelper.toJson(response.getData()));
                }
            }
            @Override
            public void onFail(TinaException e) {
            }
        }).request();

        //非首页搜索需求
        WalletConfigRequest demandGRequest = new WalletConfigRequest();
        demandGRequest.setCmsKey("demandGListText");
        Tina.build().call(demandGRequest).callBack(new TinaSingleCallBack<GetDemandGConfigReponse>() {
            @Override
            public void onSuccess(GetDemandGConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.SEARCH_DEMAND, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //需求大厅配置
        WalletConfigRequest demandHallRequest = new WalletConfigRequest();
        demandHallRequest.setCmsKey("demand-hall-lead-copy");
        Tina.build().call(demandHallRequest).callBack(new TinaSingleCallBack<DemandHallConfigReponse>() {
            @Override
            public void onSuccess(DemandHallConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DEMAND_HALL, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();


        //需求大厅顶部图片
        WalletConfigRequest homePicRequest = new WalletConfigRequest();
        homePicRequest.setCmsKey("getHomePic");
        Tina.build().call(homePicRequest).callBack(new TinaSingleCallBack<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DEMAND_BANNER, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();


        //发现页面Tab
        ZbjTinaBasePreRequest navPlusRequest = BaseApplication.version == 2
                ? new ConfigNavPlusV2Request()
                : new ConfigNavPlusRequest();
        // As with the global config, version 2 selects the V2 request, and both parse into
        // GetFindTabConfigReponse under the FIND_TAB key.
        Tina.build().call(navPlusRequest).callBack(new TinaSingleCallBack<GetFindTabConfigReponse>() {
            @Override
            public void onSuccess(GetFindTabConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.FIND_TAB, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //发布弹窗配置
        Tina.build().call(new ConfigWinPubRequest()).callBack(new TinaSingleCallBack<ConfigWinPubResponse>() {
            @Override
            public void onSuccess(ConfigWinPubResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.PUB_DIALOG, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //新版 TAB 配置
        Tina.build().host(Config.JDY_HOST).call(new ConfigSellerTabRequest()).callBack(new TinaSingleCallBack<ConfigSellerTabResponse>() {
            @Override
            public void onSuccess(ConfigSellerTabResponse response) {
                if (response.getData() != null) {
                    // The whole response object is cached here, not its data. Readers of
                    // SELLER_TAB therefore get a ConfigSellerTabResponse. This request is sent to
                    // Config.JDY_HOST rather than the default host.
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.SELLER_TAB, response, -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //黄金推广配置
        WalletConfigRequest goldTabRequest = new WalletConfigRequest();
        goldTabRequest.setCmsKey("gold_recommend_tabbar");
        Tina.build().call(goldTabRequest).callBack(new TinaSingleCallBack<GetGoldConfigReponse>() {
            @Override
            public void onSuccess(GetGoldConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.GOLD_TAB, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取故事屋的配置信息
        WalletConfigRequest storyRequest = new WalletConfigRequest();
        storyRequest.setCmsKey("gold_novel_reader");
        Tina.build().call(storyRequest).callBack(new TinaSingleCallBack<GetStoryConfigReponse>() {
            @Override
            public void onSuccess(GetStoryConfigReponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.STORY_CONFIG, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取留存弹窗配置
        WalletConfigRequest relationPopRequest = new WalletConfigRequest();
        relationPopRequest.setCmsKey("retentionPopUpRecommd");
        Tina.build().call(relationPopRequest).callBack(new TinaSingleCallBack<GetRelationPopResponse>() {
            @Override
            public void onSuccess(GetRelationPopResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.RETENTION_POP_CONFIG, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //获取demandH弹窗配置
        WalletConfigRequest demandHRequest = new WalletConfigRequest();
        // The cms key carries a query string, demandHChannels=1, and is sent exactly as written.
        demandHRequest.setCmsKey("demandHDialog?demandHChannels=1");
        Tina.build().call(demandHRequest).callBack(new TinaSingleCallBack<GetDemandHResponse>() {
            @Override
            public void onSuccess(GetDemandHResponse response) {
                if (response.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DEMAND_H_CONFIG, response.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

        //热词配置
        Tina.build().call(new HotWordConfigRequest()).callBack(new TinaSingleCallBack<HotWordConfigReponse>() {
            @Override
            public void onSuccess(HotWordConfigReponse response) {
                if (response.getData() != null) {
                    // As with SELLER_TAB, the whole HotWordConfigReponse is cached rather than its
                    // data, so readers of HOT_WORD must unwrap it.
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.HOT_WORD, response, -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();

    }

    /**
     * Decides from the status string whether to open the upgrade screen, then caches the version
     * data in every non-null case.
     */
    private void checkVersion(SystemVersionData systemVersionData) {
        if (systemVersionData == null) {
            return;
        }
        // An empty status or "0" means no prompt. Status "1" is a prompt at most once per calendar
        // day. Any other status is a forced prompt on every check.
        if (!TextUtils.isEmpty(systemVersionData.getStatus()) && !"0".equals(systemVersionData.getStatus())) {
            // Status "1" is limited by the time of the last prompt stored in Settings.
            if ("1".equals(systemVersionData.getStatus())) {
                // A stored value of -1 is taken as never prompted, and the dialog is shown at
                // once.
                long firstUpgradeTime = Settings.getLastUpgradeTime();
                Calendar calendarNowTime = Calendar.getInstance();
                // A real time stored from an earlier prompt goes through the daily rule below.
                if (-1 != firstUpgradeTime) {
                    Calendar calendarLastSaveTime = Calendar.getInstance();
                    calendarLastSaveTime.setTimeInMillis(firstUpgradeTime);
                    // The saved time is reset to midnight at the start of its day.
                    calendarLastSaveTime.set(calendarLastSaveTime.get(Calendar.YEAR),
                            calendarLastSaveTime.get(Calendar.MONTH),
                            calendarLastSaveTime.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    // Adding one day gives the next midnight. For a prompt at 15:00 on one day, no
                    // new prompt happens until just after 00:00:00 the following day, however many
                    // launches happen before then.
                    calendarLastSaveTime.add(Calendar.DAY_OF_MONTH, 1);
                    // The time is saved only when a prompt is shown, so launches that are
                    // suppressed do not push the next allowed day back.
                    if (calendarNowTime.after(calendarLastSaveTime)) {
                        //待升级
                        goVersion(systemVersionData);
                        // The prompt time is saved right after the prompt is shown, which starts
                        // the next daily wait.
                        Settings.setLastUpgradeTime(calendarNowTime.getTimeInMillis());
                    }
                } else {
                    //待升级
                    goVersion(systemVersionData);
                    // This is the first prompt, so its time is saved here and the daily limit
                    // applies from now on.
                    Settings.setLastUpgradeTime(calendarNowTime.getTimeInMillis());
                }
            } else {
                //强制升级
                goVersion(systemVersionData);
            }
        }
        // The version data is cached for every status, including "0" and statuses that showed no
        // prompt.
        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.VERSION, systemVersionData, -1);
    }

    /**
     * Hands the version fields to the "version" bundle through ZbjContainer. The receiver reads
     * them by these string keys, and the intro travels under "message".
     */
    private void goVersion(final SystemVersionData systemVersionData) {
        Bundle bundle = new Bundle();
        bundle.putString("status", systemVersionData.getStatus());
        bundle.putString("version", systemVersionData.getVersion());
        bundle.putString("message", systemVersionData.getIntro());
        bundle.putString("prompt", systemVersionData.getPrompt());
        bundle.putString("url", systemVersionData.getUrl());
        // Navigation uses the constructor's context, so that context must be able to start the
        // target screen at the time of the call.
        ZbjContainer.getInstance().goBundle(context, "version", bundle);
    }


    /**
     * 插件是否需要登陆
     */
    private void publishDemandISNeedLogin() {
        // This is one of the requests started from doInitConfig. Its data is cached under the key
        // that holds whether publishing a demand needs a logged-in user.
        Tina.build().call(new NeedUserIdSwitchRequest()).callBack(new TinaSingleCallBack<NeedUserIdSwitchResponse>() {
            @Override
            public void onSuccess(NeedUserIdSwitchResponse responses) {
                if (responses.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DEMAND_PUBLISH_IS_NEED_LOGIN_STATUS, responses.getData(), -1);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * Also started from doInitConfig. It caches the order section config for the mine page, and a
     * null data field is skipped.
     */
    private  void fetOrderConfig(){
            Tina.build().call(new OrderConfigRequest()).callBack(new TinaSingleCallBack<OrderConfigResponse>() {
                @Override
                public void onSuccess(OrderConfigResponse response) {
                    if (response.getData() != null) {
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.MINE_PAGE_ORDER_CONFIG, response.getData(), -1);
                    }
                }

                @Override
                public void onFail(TinaException e) {

                }
            }).request();
        }

    /** Caches the customer-service pages' urls (buyer and seller), which contactKefu and the user centre open. */
    public void doCustomerService() {
        // This is a public method, not part of doInitConfig, so the caller decides when the
        // CUSTOMER_URL entry is filled.
        Tina.build().call(new GetCustomerServicRequest()).callBack(new TinaSingleCallBack<CustomerServiceResponse>() {
            @Override
            public void onSuccess(CustomerServiceResponse response) {
                // The response is read through its public data field instead of a getter, and a
                // null value leaves the cache unwritten.
                if (response.data != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CUSTOMER_URL, response.data, -1);
                }
            }

            @Override
            public void onFail(TinaException e) {
            }
        }).request();
    }

    /**
     * Fetches the A/B test config on demand, apart from doInitConfig. It writes nothing when the
     * call fails or the data is null.
     */
    public void ABTest() {
        // Like the seller tab request, this goes to Config.JDY_HOST. Here host is set after call,
        // and Tina's builder accepts both orders.
        Tina.build().call(new ABTestRequest()).host(Config.JDY_HOST).callBack(new TinaSingleCallBack<ABTestResponse>() {
            @Override
            public void onSuccess(ABTestResponse response) {
                if (response.getData() != null) {
                    // Stored as a JSON string in MMKV, like CONFIGURE_GLOBAL, so readers must
                    // parse it back from JSON.
                    MMKV.defaultMMKV().encode(DataCacheConfig.CONFIG_ABTEST, JsonHelper.toJson(response.getData()));
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

}
