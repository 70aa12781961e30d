/*
 * Drives a service detail screen. It fetches the service record, favorite state, specifications,
 * recommendations and consult info through an interactor, and passes each result to the view. The
 * interactor looked up by id is the shared store. p_initService should succeed first, because it
 * caches the service record that most other methods read or guard with hasServiceInfo or
 * hasShopInfo. Purchases go through p_buyServiceDispatcher, which may show a deposit dialog, then
 * fetch specs, then open the buy page. Two flags and a cached spec model steer that flow. Contact
 * actions may check a free-consult limit, load consult info once, and then open phone or IM
 * contact.
 */
package com.alvatia.bundle_server_new.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.private_contact.proxy.ContactProxy;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.bundle_server_new.Interactor.ServiceInteractor;
import com.alvatia.bundle_server_new.model.BuyServiceSpecNumModel;
import com.alvatia.bundle_server_new.model.IsFavoriteResponse;
import com.alvatia.bundle_server_new.model.RecommendServiceRequest;
import com.alvatia.bundle_server_new.model.RecommendServiceResponse;
import com.alvatia.bundle_server_new.model.SendUmsMsgDepositRequest;
import com.alvatia.bundle_server_new.model.SendUmsMsgDepositResponse;
import com.alvatia.bundle_server_new.model.ServiceConfigRequest;
import com.alvatia.bundle_server_new.model.ServiceConfigResponse;
import com.alvatia.bundle_server_new.model.ServiceInfoResponse;
import com.alvatia.bundle_server_new.model.SpecResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroduceShopItemVo;
import com.alvatia.bundle_server_new.ui.ServiceDetailInfoView;
import com.alvatia.bundle_shop.model.request.ConsultInfoRequest;
import com.alvatia.bundle_shop.model.request.ConsultLimitRequest;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.bundle_shop.model.response.ConsultLimitResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceDetailInfoPresenterImpl implements ServiceDetailInfoPresenter {

    /**
     * Receives results, toasts, dialogs and loading or error states from every request made here.
     */
    ServiceDetailInfoView mServiceView;
    /**
     * Per-id interactor that runs the requests. It also holds the cached responses (service info,
     * specs, favorite state, consult info, shop deposit info) that the methods below read and
     * write.
     */
    ServiceInteractor mIndexInteractor;
    /**
     * Kept only so getCommunitySharerId can return it.
     */
    String communitySharerId;
    /**
     * While true, buying refetches specifications first. p_changeSpecUpdateState and the
     * no-spec-list stock path clear it, and resetFlag sets it again once the buy page opens.
     */
    private boolean needUpdateSpecInfo = true;//是否需要获取数据
    /**
     * Once p_changeDepositTipState clears this, the dispatcher stops showing the deposit dialog
     * and goes on to buying.
     */
    private boolean showDepositTips = true;//是否需要显示订金提示
    /**
     * Purchase quantity and spec handed to the buy page. It is set by p_saveBuySpecModel or built
     * by genBuyModel, and is not cleared after use, so a later purchase reuses it.
     */
    private BuyServiceSpecNumModel specNumModel;


    public ServiceDetailInfoPresenterImpl(ServiceDetailInfoView serviceDetailInfoView, int id, String communitySharerId) {

        this.mServiceView = serviceDetailInfoView;
        // The interactor is fetched by id, and p_destory hands an id back to it.
        this.mIndexInteractor = ServiceInteractor.getInteractor(id);
        this.communitySharerId = communitySharerId;
        // Only the success path of p_initService calls hideBlockLoading. The failure paths show
        // the error view instead.
        mServiceView.showBlockLoading();
    }

    @Override
    public void p_initServiceConfig() {
        Tina.build().call(
                new ServiceConfigRequest()
        ).callBack(new TinaSingleCallBack<ServiceConfigResponse>() {
            @Override
            public void onSuccess(ServiceConfigResponse serviceConfigResponse) {
                // A missing response or missing data only produces a toast, and no config reaches
                // the view.
                if (serviceConfigResponse == null || serviceConfigResponse.getData() == null) {
                    mServiceView.showToast("当前访问无配置信息");
                } else {
                    ServiceConfigResponse.Data data = serviceConfigResponse.getData();
                    mServiceView.serviceConfig(data);
                }
            }

            @Override
            public void onFail(TinaException e) {
                mServiceView.showToast(e.getErrorMsg());
            }
        }).request();
    }

    @Override
    public void p_initService(String serviceId) {
        mIndexInteractor.doGetServiceDetailInfo(serviceId, new ZbjDataCallBack<ServiceInfoResponse>() {
            @Override
            public void onComplete(int code, ServiceInfoResponse resp, String msg) {
                if (code == 0) {
                    if (resp != null && resp.data != null) {// 以下方法调用依赖view刷新以及service数据
                        // Cached first because p_initServiceMarkState and getRecommendList return
                        // early without it, and the spec callback passes it to the view.
                        mIndexInteractor.setServiceInfoResponse(resp);

                        mServiceView.serviceBasicLoadedComplete(resp);
                        // Initial favorite check runs without a loader and is not marked as coming
                        // from a click.
                        p_initServiceMarkState(false, false);
                        getRecommendList();//获取相似推荐数据
                        // The blocking loader is hidden before specs are requested, so the page
                        // shows while specs load.
                        mServiceView.hideBlockLoading();
                        getServiceSpecification();//请求规格数据
                    } else {
                        // Code 0 with empty data shows the error view, plus the server message
                        // when one is present.
                        mServiceView.showErrorView();
                        if (resp != null && !TextUtils.isEmpty(resp.getMsg())) {
                            mServiceView.showToast(resp.getMsg());
                        }
                    }

                } else {
                    // A non-zero code shows the error view and ignores msg.
                    mServiceView.showErrorView();
                }
            }
        });
    }

    /**
     * Page-load spec fetch: it normalises and caches specs with no loader and no dialog, and does
     * nothing on a non-zero code.
     */
    private void getServiceSpecification() {
        mIndexInteractor.doGetServiceSpecification(new ZbjDataCallBack<SpecResponse>() {
            @Override
            public void onComplete(int code, SpecResponse resp, String msg) {
                if (code == 0) {
                    if (resp != null && resp.getData() != null) {
                        // A limit or stock of -1 is rewritten to 999 before caching. For example,
                        // num -1 becomes stock 999, which also passes the num > 0 check in
                        // doNewNormalBuyService.
                        if (resp.getData().getLimitNum() == -1) {
                            resp.getData().setLimitNum(999);
                        }
                        if (resp.getData().getNum() == -1) {
                            resp.getData().setNum(999);
                        }
                        mIndexInteractor.setSpecResponse(resp);
                        mServiceView.specificationLoadedComplete(resp, mIndexInteractor.serviceInfoResponse);
                    }
                }

            }
        });
    }

    /**
     * Lets the next purchase skip the spec refetch and go straight to the buy page with the saved
     * or generated specNumModel.
     */
    @Override
    public void p_changeSpecUpdateState() {
        needUpdateSpecInfo = false;
    }

    /**
     * Called right after the buy page opens, so the following purchase refetches specs.
     */
    private void resetFlag() {
        needUpdateSpecInfo = true;
    }

    /**
     * Refetches specs on demand and opens the spec dialog. It does nothing without shop info or
     * when amountType is 4.
     */
    @Override
    public void p_updateSpecificationAndShow() {
        if (!mIndexInteractor.hasShopInfo()) {
            return;
        }
        //amountType 为 4 时不请求规格
        if (mIndexInteractor.serviceInfoResponse.data.amountType == 4) {
            return;
        }
        // The non-blocking loader is hidden in the callback whatever the code.
        mServiceView.showNonBlockLoading();
        mIndexInteractor.doGetServiceSpecification(new ZbjDataCallBack<SpecResponse>() {
            @Override
            public void onComplete(int code, SpecResponse resp, String msg) {
                mServiceView.hideNonBlockLoading();
                if (code == 0) {
                    if (resp != null && resp.getData() != null) {
                        if (resp.getData().getLimitNum() == -1) {
                            resp.getData().setLimitNum(999);
                        }
                        if (resp.getData().getNum() == -1) {
                            resp.getData().setNum(999);
                        }
                        mIndexInteractor.setSpecResponse(resp);
                        mServiceView.specificationLoadedComplete(resp, mIndexInteractor.serviceInfoResponse);
                        // The dialog opens only when hasSpecList is true. Otherwise the new specs
                        // are cached and handed to the view with no dialog.
                        if (resp != null && resp.hasSpecList()) {
                            mServiceView.showSpecificationDialog();
                        }
                    }
                }

            }
        });
    }

    /**
     * Sends a message to the shop: the shop id and name fill the recipient fields, and the
     * caller's id and brand name fill the sender fields.
     */
    @Override
    public void p_sendLetter(String fromUserId, String fromBrandName) {
        if (!mIndexInteractor.hasShopInfo()) {
            return;
        }
        ServiceIntroduceShopItemVo shopInfo = mIndexInteractor.serviceInfoResponse.data.shopInfo;
        // Skipped only when both the sender id and the shop name are empty. One of them is enough
        // to send.
        if (TextUtils.isEmpty(fromUserId) && TextUtils.isEmpty(shopInfo.shopName)) {
            return;
        }
        SendUmsMsgDepositRequest request = new SendUmsMsgDepositRequest();
        request.setToUserId(String.valueOf(shopInfo.shopId));
        request.setToBrandName(shopInfo.shopName);
        request.setFromUserId(fromUserId);
        request.setFromBrandName(fromBrandName);
        Tina.build().call(request).callBack(new TinaSingleCallBack<SendUmsMsgDepositResponse>() {
            @Override
            public void onSuccess(SendUmsMsgDepositResponse response) {

            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * Queries whether the current service is favorited and reports it to the view. Guests and
     * pages without shop info are skipped, so the favorite icon keeps its current state.
     */
    @Override
    public void p_initServiceMarkState(boolean isLoading, boolean fromClick) {
        if (UserCache.getInstance().getUser() == null || !mIndexInteractor.hasShopInfo()) {
            return;
        }

        if (isLoading) {
            // isLoading governs both showing and hiding the loader, so a loader shown here is
            // hidden in the callback.
            mServiceView.showNonBlockLoading();
        }
        final String serviceId = mIndexInteractor.serviceInfoResponse.data.serviceId;

        mIndexInteractor.doFavoriteIsService(Long.parseLong(serviceId), new ZbjDataCallBack<IsFavoriteResponse>() {
            @Override
            public void onComplete(int code, IsFavoriteResponse resp, String msg) {
                if (isLoading) {
                    mServiceView.hideNonBlockLoading();
                }

                // Cached even for a failed call or null body. p_markService reads its favouriteId
                // to unfavorite, and refuses when it is missing.
                mIndexInteractor.setIsFavoriteResponse(resp);

                if (code == 0) {
                    if (resp != null && resp.getData() != null) {
                        boolean markFlag;

                        // Any positive relationship counts as favorited: 1 gives true, and 0 or a
                        // negative value gives false. fromClick is passed through unchanged.
                        if (resp.getData().getRelationship() > 0) {
                            markFlag = true;
                        } else {
                            markFlag = false;
                        }

                        mServiceView.setFavoriteState(markFlag, fromClick);
                    }
                }
            }
        });

    }

    /**
     * Returns false when nothing was sent (guest, no service id, or no cached favorite record for
     * an unfavorite). Returns true once an add or delete request is issued. The new state reaches
     * the view later through p_initServiceMarkState.
     */
    @Override
    public boolean p_markService(boolean isMark, final boolean fromClick) {
        if (UserCache.getInstance().getUser() == null) {
            // Guests are sent to login with false here, while checkLogin passes true.
            mServiceView.jumpLoginPage(false);//跳转登录页面
            return false;
        }
        if (!mIndexInteractor.hasServiceInfo() || TextUtils.isEmpty(mIndexInteractor.serviceInfoResponse.data.serviceId)) {
            mServiceView.showToast(Settings.resources.getString(R.string.pro_the_service_is_on_the_moon_please_try));
            return false;
        }
        final long serviceId = ZbjStringUtils.parseLong(mIndexInteractor.serviceInfoResponse.data.serviceId);
        if (isMark) {//收藏

            // 收藏
            ZbjClickManager.getInstance().insertNormalLog(
                    new ClickElement("fav", null));
            mIndexInteractor.doFavoriteAddService(serviceId, new ZbjDataCallBack<JavaBaseResponse>() {

                @Override
                public void onComplete(int code, JavaBaseResponse resp, String msg) {
                    // After the add completes, successful or not, the state is re-queried rather
                    // than assumed, provided service info is still present.
                    if (mIndexInteractor.hasServiceInfo()) {
                        String serviceId = "" + mIndexInteractor.serviceInfoResponse.data.serviceId;
                        p_initServiceMarkState(false, fromClick);
                    }
                }
            });
        } else {//不收藏
            // 取消收藏事件
            ZbjClickManager.getInstance().insertNormalLog(
                    new ClickElement("unfav", null));

            // Deleting needs the favouriteId from the last favorite query, so without one no
            // request is made.
            if (mIndexInteractor.isFavoriteResponse == null || mIndexInteractor.isFavoriteResponse.data == null) {
                mServiceView.showToast(Settings.resources.getString(R.string.pro_the_service_is_on_the_moon_please_try));
                return false;
            }
            mIndexInteractor.doFavoriteDelService(mIndexInteractor.isFavoriteResponse.data.getFavouriteId(), new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int code, JavaBaseResponse resp, String msg) {
                    // The favorite state is re-queried after the delete whatever the code.
                    p_initServiceMarkState(false, fromClick);
                }
            });
        }
        return true;
    }

    /**
     * Deposit states 2 and 3 show the tips dialog until p_changeDepositTipState is called. For
     * example, state 3 with showDepositTips true shows the dialog and stops, while state 0 or 1
     * goes on to buying.
     */
    @Override
    public void p_buyServiceDispatcher(Integer specType) {
        if (mIndexInteractor.serviceInfoResponse == null) return;
        ServiceIntroducePageVo data = mIndexInteractor.serviceInfoResponse.data;
        if ((getDepositState() == 3 || getDepositState() == 2) && showDepositTips) {
            //订金提示弹框
            mServiceView.showDepositTipsDialog();
        } else {
            // 接取任务
            if (!mIndexInteractor.hasShopInfo()) {
                mServiceView.showToast(Settings.resources.getString(R.string.pro_the_service_is_on_the_moon_please_try));
                return;
            }
            // Shop info is checked only on this buying branch, not before the deposit dialog.
            doNewNormalBuyService(data);
        }
    }

    /**
     * Two-pass flow. With needUpdateSpecInfo set, it fetches specs and then either shows the spec
     * dialog or, when there is no spec list and stock is positive, clears the flag and re-enters
     * p_buyServiceDispatcher. With the flag clear, it opens the buy page and sets the flag again.
     */
    private void doNewNormalBuyService(ServiceIntroducePageVo data) {
        if (needUpdateSpecInfo) {//需要请求规格数据
            mServiceView.showNonBlockLoading();
            mIndexInteractor.doGetServiceSpecification(new ZbjDataCallBack<SpecResponse>() {
                @Override
                public void onComplete(int code, SpecResponse resp, String msg) {
                    // The loader is hidden before the code is checked, so failures also clear it.
                    mServiceView.hideNonBlockLoading();
                    if (code == 0) {
                        if (resp != null && resp.getData() != null) {
                            if (resp.getData().getLimitNum() == -1) {
                                resp.getData().setLimitNum(999);
                            }
                            if (resp.getData().getNum() == -1) {
                                resp.getData().setNum(999);
                            }
                            mIndexInteractor.setSpecResponse(resp);
                            mServiceView.specificationLoadedComplete(resp, mIndexInteractor.serviceInfoResponse);
                            if (resp != null && resp.hasSpecList()) {
                                mServiceView.showSpecificationDialog();
                            } else {
                                //有库存时直接继续购买
                                if (resp.getData().getNum() > 0) {
                                    // Clearing the flag before re-entering makes the nested
                                    // dispatch take the else branch and open the buy page rather
                                    // than fetch again. Zero stock opens nothing.
                                    needUpdateSpecInfo = false;
                                    p_buyServiceDispatcher(null);
                                }
                            }
                        }
                    }
                }
            });
        } else {//不需要请求规格数据
            // A model saved by p_saveBuySpecModel wins. Otherwise a default is built from the
            // cached service and specs.
            if (specNumModel == null) {
                specNumModel = genBuyModel();
            }
            // genBuyModel returns null after a toast when service data is missing. The page is
            // then not opened and the flag stays cleared.
            if (specNumModel != null) {
                mServiceView.goNewBuyServiceAct(data, specNumModel, "");
                resetFlag();
            }
        }
    }

    /**
     * Returns false and routes the user to login or phone binding when the cached user is missing
     * or has no mobile number.
     */
    private boolean checkLogin(String userId){
        // 未登录 或手机号未绑定
        if (UserCache.getInstance().getUser() == null) {
            mServiceView.jumpLoginPage(true);
            return false;
        }
        if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser()
                .getUsermobile())) {
            mServiceView.jumpBindPhonePage();
            mServiceView.showToast(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
            return false;
        }

        if (UserCache.getInstance().getUser().getUserId() == null && UserCache.getInstance().getUser().getUserId().equals(userId)) {
            mServiceView.showToast(Settings.resources.getString(R.string.pro_can_not_buy_their_own_services));
            return false;
        }
        return  true;
    }

    @Override
    public void p_changeDepositTipState() {
        showDepositTips = false;
    }

    /**
     * Derives a deposit state from the interactor's cached shop deposit response. Error code 5005
     * maps to 3; otherwise the state string in the data is parsed, so "2" gives 2. With no
     * response and no data, the result is 0.
     */
    private int getDepositState() {
        //若当前商铺未签订订金协议，服务接口返回的状态码为 5005
        if (mIndexInteractor.shopDepositInfoResponse != null && mIndexInteractor.shopDepositInfoResponse.getErrCode() == 5005) {
            return 3;
        } else if (mIndexInteractor.shopDepositInfoResponse != null && mIndexInteractor.shopDepositInfoResponse.getData() != null) {
            return Integer.parseInt(mIndexInteractor.shopDepositInfoResponse.getData().getState());
        } else
            return 0;
    }

    /**
     * Builds a default purchase of one unit with no spec. With an applied promotion the price is
     * showAmount × discount ÷ 10, formatted to two decimals in the default locale, so "200" with
     * discount 8 gives "160.00". Otherwise showAmount is used as is. Stock and limit come from
     * cached specs, or 999 each when no specs were fetched.
     */
    private BuyServiceSpecNumModel genBuyModel() {
        BuyServiceSpecNumModel model = new BuyServiceSpecNumModel();
        model.setPurchaseNum(1);
        model.setSpecification("");
        ServiceInfoResponse serviceInfoResponse = mIndexInteractor.serviceInfoResponse;
        SpecResponse specResponse = mIndexInteractor.specResponse;
        if (serviceInfoResponse != null && serviceInfoResponse.data != null) {
            if (serviceInfoResponse.data.servicePromotionInfo != null && serviceInfoResponse.data.servicePromotionInfo.apply) {
                model.setMoney(String.format("%.2f", ZbjStringUtils.parseDouble(serviceInfoResponse.data.showAmount) * serviceInfoResponse.data.servicePromotionInfo.discount / 10.0));
            } else {
                model.setMoney(serviceInfoResponse.data.showAmount);
            }
            if (specResponse != null) {
                // Cached specs already had any -1 stock or limit turned into 999 before being
                // stored.
                model.setStockNum(specResponse.getData().getNum());
                model.setLimitNum(specResponse.getData().getLimitNum());
            } else {
                model.setStockNum(999);
                model.setLimitNum(999);
            }
        } else {
            mServiceView.showToast(Settings.resources.getString(R.string.pro_the_service_is_on_the_moon_please_try));
            return null;
        }
        return model;
    }

    @Override
    public void p_shareService() {
        // Sharing needs a loaded service record; without one the call does nothing.
        if (mIndexInteractor.hasServiceInfo()) {
            mServiceView.shareService(mIndexInteractor.serviceInfoResponse.data);
        }
    }

    @Override
    public void p_more() {
        if (mIndexInteractor.hasServiceInfo()) {
            // The popup gets the service title and the shop info from the cached record.
            mServiceView.showMorePopwindow(mIndexInteractor.serviceInfoResponse.data.title, mIndexInteractor.serviceInfoResponse.data.shopInfo);
        }
    }

    @Override
    public void p_toShop() {
        // The click is logged only when shop info exists and the view navigates.
        if (mIndexInteractor.hasShopInfo()) {

            // 跳转店铺事件
            ZbjClickManager.getInstance().insertNormalLog(
                    new ClickElement("shop", null));
            mServiceView.toShop(mIndexInteractor.serviceInfoResponse.data.shopInfo.shopId);
        }
    }

    @Override
    public void p_sharedCallBack(String platformName) {
        // 点击分享按钮事件
        ZbjClickManager.getInstance().insertNormalLog(
                new ClickElement("share_button", platformName));
        // Analytics event carries the chosen platform under the "platform" key.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("platform", platformName);
        // The view is cast to Context, so it must be an Android Context such as the activity, or a
        // ClassCastException is thrown.
        TCAgent.onEvent((Context) mServiceView,
                Settings.resources.getString(R.string.service_sharing),
                Settings.resources.getString(R.string.service_sharing), param);
        // Click and analytics logging happen for guests too. Only logged-in users reach doShared.
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        mIndexInteractor.doShared(platformName);
    }

    @Override
    public void p_destory(int id) {
        mIndexInteractor.destory(id);
    }

    /**
     * Loads similar-service recommendations for the cached service id. The view is updated only
     * when data is present, and failures change nothing.
     */
    private void getRecommendList() {
        if (!mIndexInteractor.hasServiceInfo())
            return;
        RecommendServiceRequest request = new RecommendServiceRequest();
        request.serviceId = mIndexInteractor.serviceInfoResponse.data.serviceId;
        Tina.build().call(request).callBack(new TinaSingleCallBack<RecommendServiceResponse>() {
            @Override
            public void onSuccess(RecommendServiceResponse recommendServiceResponse) {
                if (recommendServiceResponse != null && recommendServiceResponse.data != null) {
                    mServiceView.initRecommendList(recommendServiceResponse);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    @Override
    public String getCommunitySharerId() {
        return communitySharerId;
    }

    @Override
    public void p_saveBuySpecModel(BuyServiceSpecNumModel model) {
        // The saved model is used by doNewNormalBuyService until it is replaced by another call.
        specNumModel = model;
    }

    @Override
    public void p_phoneContactServer() {
        // The phone path skips the free-consult limit check and goes straight to consult info with
        // type 0.
        doContactByType(0);
    }

    @Override
    public void p_contact() {
        // The IM path first checks the free-consult limit in limitChack.
        limitChack();
    }

    /**
     * Asks whether a free consult is allowed, using the shop id turned into a string and parsed as
     * an int. A true data flag or a request failure both lead to IM contact (type 1). A false flag
     * or null response shows the limit dialog.
     */
    private void limitChack() {
        // 检测免费咨询限额
        if (!mIndexInteractor.hasShopInfo()) {
            mServiceView.showToast(Settings.resources.getString(R.string.pro_the_service_is_on_the_moon_please_try));
            return;
        }
        final ConsultLimitRequest req = new ConsultLimitRequest();
        req.consultUserId = ZbjStringUtils
                .parseInt(String.valueOf(mIndexInteractor.serviceInfoResponse.data.shopInfo.shopId));
        Tina.build().call(req).callBack(new TinaSingleCallBack<ConsultLimitResponse>() {
            @Override
            public void onSuccess(ConsultLimitResponse consultLimitResponse) {
                if (consultLimitResponse != null && consultLimitResponse.data) {// 可以免费咨询
                    doContactByType(1);
                } else {// 弹出框
                    mServiceView.showLimitDialog();
                }
            }

            @Override
            public void onFail(TinaException e) {
                doContactByType(1);
            }
        }).request();
    }

    //联系方式选择
    private void doContactByType(final int contactType) {
        // consultInfo is fetched once and cached in the interactor. On an empty response or a
        // failure it stays null and contact still proceeds with null consult info, so the next
        // call fetches again.
        if (mIndexInteractor.consultInfo == null) {
            ConsultInfoRequest request = new ConsultInfoRequest();
            request.serviceId = ZbjStringUtils.parseInt(mIndexInteractor.serviceInfoResponse.data.serviceId);
            Tina.build().call(request).callBack(new TinaSingleCallBack<ConsultInfoReponse>() {
                @Override
                public void onSuccess(ConsultInfoReponse reponse) {
                    if (reponse != null && reponse.getData() != null) {
                        mIndexInteractor.consultInfo = reponse.getData();
                    } else {
                        mIndexInteractor.consultInfo = null;
                    }
                    doContact(contactType);
                }

                @Override
                public void onFail(TinaException e) {
                    mIndexInteractor.consultInfo = null;
                    doContact(contactType);
                }
            }).request();
        } else {
            doContact(contactType);
        }
    }

    private void doContact(int contactType) {
        // Type 0 opens phone contact and 1 opens IM; any other value does nothing.
        switch (contactType) {
            case 0://电话
                doContactByPhone();
                break;
            case 1://呼呼

                doContactByIM();

                break;
            default:
                break;
        }

    }

    /**
     * 电话咨询
     */
    private void doContactByPhone() {
        if (mIndexInteractor.hasShopInfo()) {
            // Platform 2 sets the setTianPeng flag. Any exception while reading the platform
            // leaves it false.
            boolean getContactIsTianPeng = false;
            try {
                if (mIndexInteractor.serviceInfoResponse.data.shopInfo
                        .getPlatform() == 2) {
                    getContactIsTianPeng = true;
                }
            } catch (Exception e) {
            }
            // The confirm model carries the shop id as a string, the shop name as brand name, and
            // the whole service record.
            RequestConfirmModel requestConfirnModel = new RequestConfirmModel();
            requestConfirnModel.setmShopId(""
                    + mIndexInteractor.serviceInfoResponse.data.shopInfo.shopId);
            requestConfirnModel.setType(2);
            requestConfirnModel
                    .setBrandName(mIndexInteractor.serviceInfoResponse.data.shopInfo.shopName);
            requestConfirnModel.setTianPeng(getContactIsTianPeng);
            requestConfirnModel
                    .setServiceIntroducePageVo(mIndexInteractor.serviceInfoResponse.data);
            // The proxy is built on the container's top activity rather than on the view.
            ContactProxy proxy = new ContactProxy((ZbjContainer.getInstance().getTopActivity()));
            proxy.showContastPhoneForDeal(
                    1, requestConfirnModel, mIndexInteractor.consultInfo);
        }
    }


    private void doContactByIM() {
        // 呼呼聊天事件
        if (!mIndexInteractor.hasShopInfo()) {
            mServiceView.showToast(Settings.resources.getString(R.string.pro_the_service_is_on_the_moon_please_try));

            return;
        }
        // Shop fields are read from the cached service record. The shop id becomes a string by
        // concatenation with an empty string.
        String shopId = "" + mIndexInteractor.serviceInfoResponse.data.shopInfo.shopId;
        List<String> phoneList = mIndexInteractor.serviceInfoResponse.data.shopInfo.mobiles;
        String shopName = mIndexInteractor.serviceInfoResponse.data.shopInfo.shopName;
        String headImage = mIndexInteractor.serviceInfoResponse.data.shopInfo.imgUrl;
        mServiceView.openHuhu(mIndexInteractor.serviceInfoResponse.data, shopId, phoneList, shopName, headImage, null, mIndexInteractor.consultInfo);
    }
}
