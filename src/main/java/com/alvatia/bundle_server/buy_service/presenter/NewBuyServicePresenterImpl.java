/*
 * Drives a buy-service screen: it loads a guide config from cache or the server, fetches trademark
 * info and the purchasable count for a service, requests SMS codes, and submits a purchase order.
 * The presenter keeps the view, the service info set through setServiceInfo, and two flags that
 * record whether a code was requested. The count lookup and order submission do nothing while
 * serviceInfo is null, so setServiceInfo must come first. Submission depends on the user's state:
 * a user who is not logged in is quick-logged-in and then the order is placed; a logged-in user
 * without a phone has the phone bound and then the order is placed; anyone else orders directly.
 * In the first two cases p_getVerifyCode must have succeeded before submitting.
 */
package com.alvatia.bundle_server.buy_service.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.AdverCache;
import com.alvatia.bundle_basic.category.model.StaticConfigVo;
import com.alvatia.bundle_basic.category.model.StaticConfigVoListRequest;
import com.alvatia.bundle_basic.category.model.StaticConfigVoListResponse;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_live.utils.LiveCache;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.BuyAndHireCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.OtherOrderDto;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.model.response.PubDemandReponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_server.buy_service.activity.BuyServiceActivity;
import com.alvatia.bundle_server.buy_service.activity.NewBuyServiceView;
import com.alvatia.bundle_server.buy_service.model.SpecificationRequest;
import com.alvatia.bundle_server.buy_service.model.SpecificationResponse;
import com.alvatia.bundle_server.buy_service.model.TrademarkRequest;
import com.alvatia.bundle_server.buy_service.model.TrademarkResponse;
import com.alvatia.bundle_server.buy_service.util.UserInfoUtil;
import com.alvatia.bundle_server.proxy.ChangPhoneProxy;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.SpecPriceList;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.config.StaticConfigCache;

import java.util.ArrayList;
import java.util.List;

public class NewBuyServicePresenterImpl implements NewBuyServicePresenter {

    private Context mContext;

    private NewBuyServiceView mBuyServiceView;

    private ServiceIntroducePageVo serviceInfo;

    /**
     * These flags are set only when an SMS code request succeeds and are never reset here, so once
     * true they stay true for the presenter's lifetime.
     */
    private boolean hasGotChangePhoneCode = false;
    private boolean hasGotLoginCode = false;

    private String verifyPhoneNum;

    /**
     * Counts cache misses for the guide config. getGuideInfosFromServer gives up once this exceeds
     * 3, so at most three server requests are made: misses 1, 2 and 3 each send a request, and
     * miss 4 returns.
     */
    int retryCount = 0;

    /**
     * Shows a blocking loader that only setServiceInfo hides, then starts loading the guide
     * config.
     */
    public NewBuyServicePresenterImpl(Context context, NewBuyServiceView buyServiceView) {
        mBuyServiceView = buyServiceView;
        mContext = context;
        mBuyServiceView.showBlockLoading();
        getGuideInfosFromCache();
    }

    @Override
    public void p_getTrademark(String serviceId) {
        TrademarkRequest request = new TrademarkRequest();
        request.setServiceId(ZbjStringUtils.parseLong(serviceId));
        Tina.build(10009)
                .call(request)
                .callBack(new TinaSingleCallBack<TrademarkResponse>() {
                    @Override
                    public void onSuccess(TrademarkResponse trademarkResponse) {
                        mBuyServiceView.inflateTrademarkInfo(trademarkResponse);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // On failure the view receives null, so inflateTrademarkInfo must handle a
                        // null response.
                        mBuyServiceView.inflateTrademarkInfo(null);
                    }
                }).request();
    }

    @Override
    public void p_geCanBuyNum(final String specification) {
        // Without service and shop info there is no service or shop id to send, so nothing is
        // requested.
        if (serviceInfo != null && serviceInfo.shopInfo != null) {
            SpecificationRequest request = new SpecificationRequest();
            request.setServiceId(ZbjStringUtils.parseLong(serviceInfo.serviceId));
            request.setShopId(serviceInfo.shopInfo.shopId);
            Tina.build(10009)
                    .startCallBack(new TinaStartCallBack() {
                        @Override
                        public void start() {
                            mBuyServiceView.showNonBlockLoading();
                        }
                    })
                    .endCallBack(new TinaEndCallBack() {
                        @Override
                        public void end() {
                            mBuyServiceView.hideNonBlockLoading();
                        }
                    })
                    .call(request)
                    .callBack(new TinaSingleCallBack<SpecificationResponse>() {
                        @Override
                        public void onSuccess(SpecificationResponse response) {

                            // A value of -1 is replaced with 999 before use, so a response with
                            // num -1 yields 999 as the default count.
                            if (response.getData().getLimitNum() == -1) {
                                response.getData().setLimitNum(999);
                            }

                            if (response.getData().getNum() == -1) {
                                response.getData().setNum(999);
                            }
                            // Starts from the overall count and replaces it with the count of the
                            // first spec entry that matches. The selected spec has its spaces
                            // turned into hyphens before comparing, so "Red L" matches an entry
                            // "Red-L".
                            int num = response.getData().getNum();
                            if (response.hasSpecList()) {
                                List<SpecPriceList> list = response.getData().getSpecPriceList();
                                for (SpecPriceList priceList : list) {
                                    if (specification.replace(" ", "-").equals(priceList.getSpecification())) {
                                        num = priceList.getNum();
                                        break;
                                    }
                                }
                            }
                            // The first argument is the constant 999, and the second is the count
                            // resolved above.
                            mBuyServiceView.updateCanBuyNum(999, num);
                        }

                        // Failures are ignored; the end callback still hides the loader.
                        @Override
                        public void onFail(TinaException e) {

                        }
                    }).request();
        }

    }

    /**
     * Sends a login code to a user who is not logged in, or a phone-change code to a logged-in
     * user who has no phone. A logged-in user with a phone gets no request.
     */
    @Override
    public void p_getVerifyCode(final String userPhone) {

        if (UserInfoUtil.isUserNotLogin()) {
            loginVerifyCode(userPhone);
        } else if (UserInfoUtil.isUserNoPhone()) {
            changePhoneVerifyCode(userPhone);
        }


    }


    /**
     * On success it starts the view's countdown and sets hasGotChangePhoneCode, which doUserPhone
     * needs before it will bind the phone.
     */
    private void changePhoneVerifyCode(final String userPhone) {
        ChangPhoneProxy.changePhoneVerifyCode(mContext, userPhone, new ChangPhoneProxy.MethodCallback() {

            @Override
            public void onStart() {
                super.onStart();
                mBuyServiceView.showNonBlockLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                mBuyServiceView.hideNonBlockLoading();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                mBuyServiceView.startTimer();
                hasGotChangePhoneCode = true;
                verifyPhoneNum = userPhone;
            }
        });
    }


    /**
     * On success it starts the countdown and sets hasGotLoginCode, which doUserLogin checks before
     * logging in.
     */
    private void loginVerifyCode(final String userPhone) {
        LoginSDKProxy.quickLoginSms(mContext, userPhone, new LoginSDKProxy.MethodCallback() {
            @Override
            public void onStart() {
                mBuyServiceView.showNonBlockLoading();
            }

            @Override
            public void onEnd() {
                mBuyServiceView.hideNonBlockLoading();
            }

            @Override
            public void onSuccess() {
                mBuyServiceView.startTimer();
                verifyPhoneNum = userPhone;
                hasGotLoginCode = true;
            }


        });
    }

    @Override
    public void p_submitBuyService(String messageText, String userPhone, String verifyCode, String totalPrice, int purchaseNum, String specification, int sign, boolean showTxl) {
        // Without service info there is no seller or service id for the order.
        if (serviceInfo == null) return;
        PubDemandRequest request = new PubDemandRequest();

        BaseCreationForm business = new BaseCreationForm();
        business.setInstructions(messageText);
        business.setMobile(userPhone);
        // Live-stream attribution is attached only when both the anchor id and the live id are
        // non-empty.
        String anchorId = LiveCache.getInstance(mContext).getString(LiveCache.ANCHOR_ID);
        String liveId = LiveCache.getInstance(mContext).getString(LiveCache.LIVE_ID);
        if (!TextUtils.isEmpty(anchorId) && !TextUtils.isEmpty(liveId)) {
            business.setAnchorId(anchorId);//主播Id
            business.setLiveId(liveId);//直播间Id
        }
        request.setBusinessDTO(business);

        BuyAndHireCreationForm buyAndHire = new BuyAndHireCreationForm();
        buyAndHire.setSellerUserId(serviceInfo.shopInfo.shopId);
        buyAndHire.setServiceId(ZbjStringUtils.parseLong(serviceInfo.serviceId));
        buyAndHire.setNum(purchaseNum);
        buyAndHire.setBusPrice(totalPrice);
        buyAndHire.setSpecification(specification);
        request.setOneOnOneDTO(buyAndHire);
        // The int sign is sent as a string, so 2 becomes "2".
        request.setSign(sign + "");

        // When showTxl is true, an extra order entry with type 1 is added, carrying the service's
        // category id as a string.
        if (showTxl) {
            OtherOrderDto otherOrderDto = new OtherOrderDto();
            otherOrderDto.setOrderType(1);
            otherOrderDto.setCatId(serviceInfo.categoryId + "");
            request.setOtherOrderDTO(otherOrderDto);
        }

        // Channel attribution (code, position, id) is copied from AdverCache into the request.
        String pd_code = AdverCache.getInstance(mContext).getString(AdverCache.PD_CODE);
        ChannelForm taskStatisticsDTO = new ChannelForm();
        taskStatisticsDTO.setPdcode(pd_code);
        taskStatisticsDTO.setPst(AdverCache.getInstance(mContext).getString(AdverCache.PD_POSITION));
        taskStatisticsDTO.setXdverid(AdverCache.getInstance(mContext).getString(AdverCache.PD_XDVERID));
        request.setTaskStatisticsDTO(taskStatisticsDTO);

        // The branch here mirrors p_getVerifyCode. The same request object is carried through
        // login or phone binding and then submitted.
        if (UserInfoUtil.isUserNotLogin()) {
            doUserLogin(userPhone, verifyCode, request);
        } else if (UserInfoUtil.isUserNoPhone()) {
            doUserPhone(userPhone, verifyCode, request);
        } else {
            doBuyNormalService(request);
        }
    }


    /**
     * Refuses to log in until a login code was requested, showing a toast. A successful quick
     * login places the order with the prepared request; a failure only notifies the view.
     */
    private void doUserLogin(String userPhone, String verifyCode, final PubDemandRequest request) {

        if (!hasGotLoginCode) {
            ZbjToast.show(mContext.getApplicationContext(), Settings.resources.getString(R.string.please_get_the_verification_code));
            return;
        }

        LoginSDKProxy.quickLogin(mContext, userPhone, verifyCode, new LoginSDKProxy.MethodCallback() {
            @Override
            public void onStart() {
                super.onStart();
                mBuyServiceView.showNonBlockLoading();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                mBuyServiceView.onQuickLoginSuccess();
                doBuyNormalService(request);
            }

            @Override
            public void onFailed() {
                super.onFailed();
                mBuyServiceView.onQuickLoginFailed();
            }
        });
    }


    /**
     * Works like doUserLogin but binds the phone instead. On failure it also hides the loader that
     * onStart showed.
     */
    private void doUserPhone(String changePhoneNum, String verifyCode, final PubDemandRequest request) {
        if (!hasGotChangePhoneCode) {
            mBuyServiceView.showToast(Settings.resources.getString(R.string.please_get_the_verification_code));
            return;
        }

        ChangPhoneProxy.changeUserPhone(mContext, changePhoneNum, verifyCode, new ChangPhoneProxy.MethodCallback() {
            @Override
            public void onStart() {
                super.onStart();
                mBuyServiceView.showNonBlockLoading();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                mBuyServiceView.onChangePhoneSuccess();
                doBuyNormalService(request);
            }

            @Override
            public void onFailed() {
                super.onFailed();
                mBuyServiceView.onChangePhoneFailed();
                mBuyServiceView.hideNonBlockLoading();
            }
        });


    }


    private void doBuyNormalService(PubDemandRequest request) {

        // The user is read again from the cache here, because a login just done by doUserLogin
        // must be picked up.
        UserInfo userInfo = UserCache.getInstance().getUser();
        if (userInfo == null) {
            mBuyServiceView.showToast(Settings.resources.getString(R.string.hint_please_login_first));
            return;
        }

        // Blocks buying from your own shop. The string userId is compared with the numeric shopId
        // turned into a string, so userId "123" against shopId 123 matches and the order is
        // stopped.
        if (serviceInfo != null && serviceInfo.shopInfo != null && userInfo.getUserId() != null) {
            if (userInfo.getUserId().equals("" + serviceInfo.shopInfo.shopId)) {
                mBuyServiceView.showToast(Settings.resources.getString(R.string.pro_can_not_buy_their_own_services));
                return;
            }
        }

        goBuyService(userInfo, request);
    }

    private void goBuyService(final UserInfo userInfo, final PubDemandRequest request) {

        // Chooses the account phone: mobile is used if it is at least 11 characters, otherwise
        // usermobile. This replaces the phone typed into the form in p_submitBuyService.
        String userPhone = userInfo.getMobile();
        if (TextUtils.isEmpty(userPhone) || (userPhone.length() < 11)) {
            userPhone = userInfo.getUsermobile();
        }
        request.getBusinessDTO().setMobile(userPhone);
        request.setToken(userInfo.getToken());

        // The resolved phone is also passed to the hosting activity when the context is a
        // BuyServiceActivity.
        if (mContext instanceof BuyServiceActivity) {
            ((BuyServiceActivity) mContext).setRequestPhone(userPhone);
        }

        DemandProxy demandProxy = new DemandProxy(mContext);
        demandProxy.pubDemand(request, new DemandProxy.DemandSuccsessCallBack() {

            // Publishing failures are not reported to the view here.
            @Override
            public void demandPubFailed(String des) {
            }


            // dealResult gets an empty description, so a null response would show an empty toast;
            // the success event is logged either way.
            @Override
            public void demandPubFinish(PubDemandReponse reponse) {

                dealResult(reponse, "");

                TCAgent.onEvent(mContext, "腾10购买服务成功");
            }

        });
    }

    /**
     * Maps a few response error codes to dialogs: 704 shows the stock-zero dialog, 703 the
     * count-lacking dialog, and 705 the count-zero dialog. The 704 and 705 dialogs need shop info
     * for the shop id. Any other code shows nothing, and a null response shows des as a toast.
     */
    private void dealResult(PubDemandReponse reponse, String des) {

        if (reponse != null) {
            if (reponse.getErrCode() == 704) {
                if (serviceInfo.shopInfo != null) {
                    mBuyServiceView.showStockZeroDialog(serviceInfo.shopInfo.shopId);
                }

            } else if (reponse.getErrCode() == 703) {
                mBuyServiceView.showCanBuyNumLackDialog();
            } else if (reponse.getErrCode() == 705) {
                if (serviceInfo.shopInfo != null) {
                    mBuyServiceView.showCanBuyNumZeroDialog(serviceInfo.shopInfo.shopId);
                }
            }
        } else {
            mBuyServiceView.showToast(des);
        }

    }

    /**
     * A cache hit fills the view right away; a miss counts one attempt and asks the server.
     */
    private void getGuideInfosFromCache() {
        if (StaticConfigCache.getInstence().getBuyServiceGuideConfigVo() != null) {
            StaticConfigVo buyServiceGuideConfigVo = StaticConfigCache.getInstence().getBuyServiceGuideConfigVo();
            mBuyServiceView.inflateGuideInfos(buyServiceGuideConfigVo);
        } else {
            retryCount++;
            getGuideInfosFromServer();
        }
    }

    /**
     * Requests only the config with key "3", the same key guideInfosDeal looks for. A failed
     * request is not retried.
     */
    private void getGuideInfosFromServer() {
        if (retryCount > 3) return;
        StaticConfigVoListRequest request = new StaticConfigVoListRequest();
        List<String> keyList = new ArrayList<>();
        keyList.add("3");
        request.setKeys(keyList);
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<StaticConfigVoListResponse>() {
                    @Override
                    public void onSuccess(StaticConfigVoListResponse response) {
                        guideInfosDeal(response);
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                })
                .request();
    }

    /**
     * Caches each entry whose key is "3" and then checks the cache again. If none matched, the
     * cache is still empty, so this counts another attempt toward the retry limit. Null or empty
     * data ends the cycle without retrying.
     */
    private void guideInfosDeal(StaticConfigVoListResponse response) {
        if (response.getData() != null && response.getData().size() > 0) {
            for (StaticConfigVo vo : response.getData()) {
                if (!TextUtils.isEmpty(vo.getKey()) && "3".equals(vo.getKey())) {
                    StaticConfigCache.getInstence().setBuyServiceGuideConfigVo(vo);
                }
            }
            getGuideInfosFromCache();
        }
    }

    @Override
    public ServiceIntroducePageVo getServiceInfo() {
        return serviceInfo;
    }

    /**
     * Stores the info that the count lookup and submission depend on, fills the view with it, and
     * removes the blocking loader shown by the constructor.
     */
    @Override
    public void setServiceInfo(ServiceIntroducePageVo serviceInfo) {
        this.serviceInfo = serviceInfo;
        mBuyServiceView.inflateServiceShopInfo(serviceInfo);
        mBuyServiceView.hideBlockLoading();
    }

    /**
     * Has no effect in this presenter.
     */
    @Override
    public void setCommunitySharerId(String sharerId) {
    }

    /**
     * Has no effect in this presenter.
     */
    @Override
    public void setHallId(long hallId) {

    }

}
