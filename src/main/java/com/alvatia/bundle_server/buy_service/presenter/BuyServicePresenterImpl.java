/*
 * Drives the buy-service screen. It loads a service's details, trademark, coupons, shop deposit
 * state, purchasable quantity and guide config through Tina requests, and pushes each result into
 * a BuyServiceView. It then builds and posts the purchase order. Most methods share serviceInfo,
 * which p_getServiceInfo or setServiceInfo fills; they return quietly while it is null, so it must
 * be loaded first. free88EventResponse, communitySharerId and category3Id are set by the caller
 * before a submit. p_submitBuyService picks one of four order builders, each of which hands its
 * outcome to dealResult or dealTiYanResult; error code 0 ends in goToPay with the returned task
 * id.
 */
package com.alvatia.bundle_server.buy_service.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.category.model.StaticConfigVo;
import com.alvatia.bundle_basic.category.model.StaticConfigVoListRequest;
import com.alvatia.bundle_basic.category.model.StaticConfigVoListResponse;
import com.alvatia.bundle_order_orient.utils.ConvertUtils;
import com.alvatia.bundle_server.buy_service.activity.BuyServiceView;
import com.alvatia.bundle_server.buy_service.model.Buy88ServiceRequest;
import com.alvatia.bundle_server.buy_service.model.BuyCheapServiceRequest;
import com.alvatia.bundle_server.buy_service.model.BuyNormalServiceRequest;
import com.alvatia.bundle_server.buy_service.model.BuyPromotionServiceRequest;
import com.alvatia.bundle_server.buy_service.model.BuyServiceExtraFile;
import com.alvatia.bundle_server.buy_service.model.BuyServiceResponse;
import com.alvatia.bundle_server.buy_service.model.RedPacket88Data;
import com.alvatia.bundle_server.buy_service.model.RedPacket88Request;
import com.alvatia.bundle_server.buy_service.model.RedPacket88Response;
import com.alvatia.bundle_server.buy_service.model.RedPacketModel;
import com.alvatia.bundle_server.buy_service.model.RedPacketRequest;
import com.alvatia.bundle_server.buy_service.model.RedPacketResponse;
import com.alvatia.bundle_server.buy_service.model.ServiceInfoRequest;
import com.alvatia.bundle_server.buy_service.model.ServiceInfoResponse;
import com.alvatia.bundle_server.buy_service.model.SpecificationRequest;
import com.alvatia.bundle_server.buy_service.model.SpecificationResponse;
import com.alvatia.bundle_server.buy_service.model.TrademarkRequest;
import com.alvatia.bundle_server.buy_service.model.TrademarkResponse;
import com.alvatia.bundle_server.buy_service.util.Free88EventUtil;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.bundle_server_new.model.Free88EventResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.SpecPriceList;
import com.alvatia.bundle_shop.model.ShopDepositInfoRequest;
import com.alvatia.bundle_shop.model.ShopDepositInfoResponse;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.Settings;
import com.alvatia.config.StaticConfigCache;

import java.util.ArrayList;
import java.util.List;

public class BuyServicePresenterImpl implements BuyServicePresenter {

    /**
     * Receives every result. The request callbacks call it directly with no null check, and
     * p_submitBuyService also casts it to Activity.
     */
    private BuyServiceView mBuyServiceView;

    /**
     * Null until p_getServiceInfo succeeds or setServiceInfo is called. Deposit, quantity, coupon
     * and order methods all return early while it is null.
     */
    private ServiceIntroducePageVo serviceInfo;

    /**
     * Sent with every order. buyNormalService turns null into an empty string, while
     * buyPromotionService and buy88Service pass it on unchanged.
     */
    private String communitySharerId;

    /**
     * Decides whether a submit takes the 88 route, and supplies the hall id, seckill id and
     * service id for 88 coupons and orders. has88Data checks it and its data for null.
     */
    private Free88EventResponse free88EventResponse;

    /**
     * Copied into the task data of every order type. It stays null unless setCategory3Id is
     * called.
     */
    private String category3Id;

    /**
     * The blocking loader shown here is hidden by the end callback of p_getServiceInfo or by
     * setServiceInfo. Guide config is requested at once. Java runs the retryCount field
     * initializer before this body, so the retry count starts at 0 even though the field is
     * declared further down.
     */
    public BuyServicePresenterImpl(BuyServiceView mBuyServiceView) {
        this.mBuyServiceView = mBuyServiceView;
        mBuyServiceView.showBlockLoading();
        getGuideInfosFromCache();
    }

    @Override
    public void p_getServiceInfo(String serviceId) {
        ServiceInfoRequest request = new ServiceInfoRequest();
        request.serviceId = serviceId;
        Tina.build(10009)
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        mBuyServiceView.showBlockLoading();
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mBuyServiceView.hideBlockLoading();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<ServiceInfoResponse>() {
                    @Override
                    public void onSuccess(ServiceInfoResponse response) {
                        serviceInfo = response.data;
                        mBuyServiceView.inflateServiceShopInfo(serviceInfo);
                        getDepositInfo();
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        mBuyServiceView.showToast(exception.getErrorMsg());
                    }
                })
                .request();
    }

    @Override
    public void p_getTrademark(String serviceId) {
        TrademarkRequest request = new TrademarkRequest();
        // The string id is converted with ZbjStringUtils.parseLong before it is sent.
        request.setServiceId(ZbjStringUtils.parseLong(serviceId));
        Tina.build(10009)
                .call(request)
                .callBack(new TinaSingleCallBack<TrademarkResponse>() {
                    @Override
                    public void onSuccess(TrademarkResponse response) {
                        mBuyServiceView.inflateTrademarkInfo(response);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // Passing null on failure lets the view handle a missing trademark through
                        // the same method it uses for a loaded one.
                        mBuyServiceView.inflateTrademarkInfo(null);
                    }
                })
                .request();
    }

    @Override
    public void p_getRedPacket(long shopId, String amount, final boolean isShowDialog) {
        float amountFloat = 0;
        try {
            amountFloat = Float.parseFloat(amount);
        } catch (Exception e) {

        }
        getRedPacket88(shopId, amountFloat, isShowDialog);
    }

    /**
     * Fetches unused coupons of type 2 for the shop in a single page of up to 999 entries, maps
     * each ShopRedEnvelope to a RedPacketModel and hands the list to the view. A failure hands
     * over an empty list, so the view can clear what it showed.
     */
    private void getRedPacketNormal(long shopId, float amount, final boolean isShowDialog) {
        RedPacketRequest request = new RedPacketRequest();
        request.setPageNo(0);
        request.setPageSize(999);
        request.setProviderId(shopId);
        request.setState(0);//未使用
        request.setAmount(amount);
        request.setType(2);
        Tina.build(10009)
                .call(request)
                .callBack(new TinaSingleCallBack<RedPacketResponse>() {
                    @Override
                    public void onSuccess(RedPacketResponse o) {
                        List<RedPacketModel> datas = new ArrayList<>();
                        for (ShopRedEnvelope s : o.getData()) {
                            RedPacketModel rpm = new RedPacketModel();
                            rpm.setCouponId(s.getCouponId());
                            // For coupon type 1 the discount is shown as the face value; every
                            // other type keeps its own face value. The model's coupon type is then
                            // fixed at 2 whatever the source type.
                            if (s.getCouponType() == 1) {
                                rpm.setFaceValue(s.getDiscount());
                            } else {
                                rpm.setFaceValue(s.getFaceValue());
                            }
                            rpm.setDiscountType(s.getCouponType());
                            rpm.setCouponType(2);
                            rpm.setReco(s.isDefault());
                            rpm.setRequiredMoney(s.getEnoughMoney());
                            datas.add(rpm);
                        }
                        mBuyServiceView.inflateRedPacketInfo(datas, isShowDialog);

                    }

                    @Override
                    public void onFail(TinaException exception) {
                        List<RedPacketModel> reds = new ArrayList<>();
                        mBuyServiceView.inflateRedPacketInfo(reds, isShowDialog);
                    }
                })
                .request();
    }

    /**
     * 获取条件红包
     *
     * @param shopId
     */
    private void getRedPacket88(long shopId, float amount, final boolean isShowDialog) {
        // Both guards are needed because the request below reads
        // free88EventResponse.getData().getHallId() and serviceInfo.serviceId without further
        // checks.
        if (!has88Data()) {
            return;
        }
        if (serviceInfo == null) {
            return;
        }
        RedPacketRequest redPacketRequest = new RedPacketRequest();
        redPacketRequest.setPageNo(0);
        redPacketRequest.setPageSize(999);
        redPacketRequest.setProviderId(shopId);
        redPacketRequest.setState(0);//未使用
        redPacketRequest.setType(1);
        RedPacket88Request redPacket88Request = new RedPacket88Request();
        redPacket88Request.setShopId(shopId);
        redPacket88Request.setServiceId(ZbjStringUtils.parseLong(serviceInfo.serviceId));
        redPacket88Request.setAmount(amount);
        // The hall id from the 88 event data is parsed to a long and sent as the scene detail.
        redPacket88Request.setSecenDetail(ZbjStringUtils.parseLong(free88EventResponse.getData().getHallId()));

        Tina.build(10010)
                .call(redPacketRequest)
                .callBack(new TinaChainCallBack<RedPacketResponse>() {
                    @Override
                    public Object onSuccess(Object from, RedPacketResponse response) {
                        // A null or empty first result stops the chain before the second request,
                        // so the view receives no coupon list at all. A failure of the first step
                        // also leaves the view untouched.
                        if (response.data != null && response.data.size() > 0) {
                            //有红包时继续获取条件红包，否则中断
                            return "~continue@!!@";
                        } else {
                            return "~fusing@!!@";
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                })
                .call(redPacket88Request)
                .callBack(new TinaChainCallBack<RedPacket88Response>() {
                    @Override
                    public Object onSuccess(Object from, RedPacket88Response response) {
                        List<RedPacketModel> reds = new ArrayList<>();
                        // response.getData() is read with no null check, so a successful second
                        // step is assumed to carry a list.
                        int len = response.getData().size();
                        for (int i = 0; i < len; i++) {
                            // Each RedPacket88Data of the response data is copied into a
                            // RedPacketModel.
                            RedPacket88Data m = response.getData().get(i);
                            RedPacketModel redPacketModel = new RedPacketModel();
                            redPacketModel.setCouponId(String.valueOf(m.getCouponId()));
                            redPacketModel.setCouponType(m.getCouponType());
                            redPacketModel.setDiscount(m.getDiscount());
                            redPacketModel.setDiscountType(m.getDiscountType());
                            redPacketModel.setFaceValue(m.getFaceValue());
                            // Only the first coupon returned is marked as recommended. With three
                            // coupons the flags are true, false, false.
                            if (i == 0) {
                                redPacketModel.setReco(true);
                            } else {
                                redPacketModel.setReco(false);
                            }
                            redPacketModel.setRequiredMoney(m.getRequiredMoney());
                            reds.add(redPacketModel);
                        }
                        mBuyServiceView.inflateRedPacketInfo(reds, isShowDialog);
                        // The stop marker ends the chain after this final step.
                        return "~fusing@!!@";
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // A failure in the second step sends an empty list, so the view drops any
                        // coupons it showed.
                        List<RedPacketModel> reds = new ArrayList<>();
                        mBuyServiceView.inflateRedPacketInfo(reds, isShowDialog);
                    }
                })
                .request();
    }


    /**
     * 获取店铺保证金信息
     */
    private void getDepositInfo() {
        if (serviceInfo == null || serviceInfo.shopInfo == null) {
            return;
        }
        ShopDepositInfoRequest request = new ShopDepositInfoRequest();
        request.setType(2);
        request.setShopId(String.valueOf(serviceInfo.shopInfo.shopId));
        request.setServiceId(serviceInfo.serviceId);
        Tina.build(10009)
                .call(request)
                .callBack(new TinaSingleCallBack<ShopDepositInfoResponse>() {
                    @Override
                    public void onSuccess(ShopDepositInfoResponse response) {
                        // The deposit notice is shown only when the state is present and not "1".
                        // Null data, an empty state or "1" show nothing; a state of "0" inflates
                        // the notice.
                        if (response.getData() == null || TextUtils.isEmpty(response.getData().getState()) || "1".equals(response.getData().getState())) {
                            return;
                        }
                        mBuyServiceView.inflateDepositInfo();
                    }

                    @Override
                    public void onFail(TinaException exception) {
                    }
                })
                .request();
    }

    /**
     * Reads the guide config from the StaticConfigCache singleton. Each cache miss increments
     * retryCount before asking the server. The server path comes back here after storing a
     * response, so a cache still empty after a fetch counts as another retry.
     */
    private void getGuideInfosFromCache(){
        if (StaticConfigCache.getInstence().getBuyServiceGuideConfigVo() == null) {
            retryCount ++;
            getGuideInfosFromServer();
        } else {
            StaticConfigVo vo = StaticConfigCache.getInstence().getBuyServiceGuideConfigVo();
            mBuyServiceView.inflateGuideInfos(vo);
        }
    }
    /**
     * Counts cache misses for the guide config. Trace: the constructor miss makes it 1 and
     * fetches, each response without key "3" makes it 2 then 3 with a fetch each time, and the
     * next miss makes it 4, which getGuideInfosFromServer refuses. That gives at most three server
     * requests.
     */
    int retryCount = 0;
    private void getGuideInfosFromServer() {
        // Stops once more than three cache misses have been counted.
        if (retryCount > 3) {
            return;
        }
        StaticConfigVoListRequest request = new StaticConfigVoListRequest();
        List<String> keys = new ArrayList<>();
        // The key requested here must match the key guideInfosDeal filters for, or nothing is ever
        // cached.
        keys.add("3");
        request.setKeys(keys);
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<StaticConfigVoListResponse>() {
                    @Override
                    public void onSuccess(StaticConfigVoListResponse response) {
                        guideInfosDeal(response);
                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                }).request();
    }

    /**
     * Caches every returned entry whose key is "3", then re-reads the cache. A null or empty data
     * list ends the cycle with no further retry and no view update.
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
    public void p_geCanBuyNum(final String specifications) {
        if (serviceInfo == null || serviceInfo.shopInfo == null) {
            return;
        }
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
                        // response.getData() is assumed non-null. A value of -1 for the limit or
                        // the stock is replaced by 999 before use, so the view always gets a
                        // positive cap for it.
                        if (response.getData().getLimitNum() == -1) {
                            response.getData().setLimitNum(999);
                        }
                        if (response.getData().getNum() == -1) {
                            response.getData().setNum(999);
                        }

                        int canBuyNum = response.getData().getNum();
                        // The selected specification's spaces become hyphens before matching, e.g.
                        // "Large Red" becomes "Large-Red". The first matching spec entry supplies
                        // the stock. With no spec list or no match, the service-wide number stays.
                        if (response.hasSpecList()) {
                            for (SpecPriceList priceList : response.getData().getSpecPriceList()) {
                                if (specifications.replace(" ", "-").equals(priceList.getSpecification())) {
                                    canBuyNum = priceList.getNum();
                                    break;
                                }
                            }
                        }

                        //判断是否为促销服务来决定是否选择
                        if (serviceInfo.amountType == 5) {
                            // Only for amountType 5 is the server's per-user limit passed on;
                            // every other service is capped at 999.
                            mBuyServiceView.updateCanBuyNum(response.getData().getLimitNum(), canBuyNum);
                        } else {
                            mBuyServiceView.updateCanBuyNum(999, canBuyNum);
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                    }
                })
                .request();
    }

    @Override
    public void p_submitBuyService(String content, String employerCouponId, int employerCouponType, String orgAmount, String amount, int num, String specification, List<BuyServiceExtraFile> files, List<Opportunitys> opportunitys) {
        if (UserCache.getInstance().getUser() == null) {
            new LoginMgr().login(ZbjContainer.getInstance().getTopActivity());
            mBuyServiceView.showToast(Settings.resources.getString(R.string.please_log_in_again));
            return;
        }
        if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            // Casts the view to Activity, so this path requires the view to be an Activity.
            new LoginMgr().bindPhoneNum((Activity) mBuyServiceView);
            mBuyServiceView.showToast(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
            return;
        }
        if (serviceInfo == null) {
            return;
        }
        if (UserCache.getInstance().getUser().getUserId() == null) {
            return;
        }
        // The user id string is compared with the shop id turned into a string. A null shopInfo
        // skips this check entirely.
        if (serviceInfo.shopInfo != null && UserCache.getInstance().getUser().getUserId().equals(serviceInfo.shopInfo.shopId + "")) {
            mBuyServiceView.showToast(Settings.resources.getString(R.string.pro_can_not_buy_their_own_services));
            return;
        }
        if (Free88EventUtil.isSpuOrSkuIn88OrNormalSpu(free88EventResponse)) {
            buy88Service(employerCouponId, employerCouponType, orgAmount, amount, num, specification, files, opportunitys);
        } else if (serviceInfo.amountType == 4) {
            buyCheapService(content, employerCouponId, orgAmount, num, specification, files, opportunitys);
        } else if (serviceInfo.amountType == 5) {
            buyPromotionService(content, employerCouponId, orgAmount, num, specification, files, opportunitys);
        } else {
            buyNormalService(content, employerCouponId, orgAmount, num, specification, files, opportunitys);
        }
    }

    /**
     * Posts an ordinary order, and a failure surfaces as a toast through dealResult. The try block
     * turns any exception while reading the platform, such as a null shopInfo, into isPlatform2
     * being false. ConvertUtils then combines that flag, the non-cheap flag and
     * serviceInfo.isPackage() into the new-order flag.
     */
    private void buyNormalService(String content, String employerCouponId, String amount, int num, String specification, List<BuyServiceExtraFile> files, List<Opportunitys> opportunitys) {
        if (serviceInfo == null) {
            return;
        }
        String serviceId = serviceInfo.serviceId;
        BuyNormalServiceRequest request = new BuyNormalServiceRequest();

        request.setFreeCode("");
        request.setServiceId(serviceId);
        request.isCheapActivity = false;

        boolean isPlatform2;
        try {
            isPlatform2 = serviceInfo.shopInfo.getPlatform() == 2 ? true : false;
        }catch (Exception e){
            isPlatform2 = false;
        }

        //是否创建新订单标识
        boolean isCreateNewOrder = ConvertUtils.isCreateNewOrder(request.isCheapActivity, isPlatform2, serviceInfo.isPackage());
        request.setNewOrder(isCreateNewOrder);

        BuyNormalServiceRequest.TaskData taskData = new BuyNormalServiceRequest.TaskData();
        request.setEmployerCouponId(employerCouponId);
        taskData.setAmount(amount);
        taskData.setTitle(serviceInfo.title);
        taskData.setContent(content);
        taskData.setCategory3Id(category3Id);
        taskData.setNum(num);
        // Spaces become hyphens, the same form p_geCanBuyNum matches against. specification must
        // be non-null here.
        taskData.setSpecification(specification.replace(" ", "-"));
        request.setTaskData(taskData);
        request.setType(0);
        // The preferential flag is set only for amountType 3.
        request.setPreferential(serviceInfo.amountType == 3 ? true : false);
        request.setFiles(files);
        String mobile = UserCache.getInstance().getUser().getMobile();
        // The cached mobile is used only when it is non-empty and at least 11 characters. A value
        // like "1380" falls back to the bound user mobile.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            mobile = UserCache.getInstance().getUser().getUsermobile();
        }
        request.setMobile(mobile);
        request.setOpportunitys(opportunitys);
        request.setRequireCompletion(false);
        request.cheapId = null;

        if (communitySharerId == null) {
            request.communitySharerId = "";
        } else {
            request.communitySharerId = communitySharerId;
        }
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
                .filter(new BuyServiceTinaFilter())
                .call(request)
                .callBack(new TinaSingleCallBack<BuyServiceResponse>() {
                    @Override
                    public void onSuccess(BuyServiceResponse buyServiceResponse) {
                        // An empty message marks the success path; dealResult reads the message
                        // only when the response is null.
                        dealResult(buyServiceResponse, "");
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        dealResult(null, tinaException.getErrorMsg());
                    }
                })
                .request();
    }

    /**
     * 购买88服务
     */
    private void buy88Service(String employerCouponId, final int employerCouponType, String orgAmount, String amount, int num, String specification, List<BuyServiceExtraFile> files, List<Opportunitys> opportunitys) {
        if (serviceInfo == null) {
            return;
        }
        if (!has88Data()) {
            return;
        }

        Free88EventResponse.Data data = free88EventResponse.getData();
        Buy88ServiceRequest request = new Buy88ServiceRequest();
        Buy88ServiceRequest.TaskData taskData = new Buy88ServiceRequest.TaskData();
        request.setEmployerCouponId(ZbjStringUtils.parseLong(employerCouponId));
        request.setEmployerCouponType(employerCouponType);
        if (employerCouponType == 1) {
            request.setIndustryId(ZbjStringUtils.parseLong(data.getHallId()));
        }
        if (data.getCurrentSeckill() != null) {
            request.setActivityId(data.getCurrentSeckill().getSeckillId());
        }
        request.setServiceId(ZbjStringUtils.parseLong(data.getServiceId()));

        List<Integer> marks = new ArrayList<>();
        // Builds the marks from period, state, event type and coupon. For example, in period with
        // type 1 and coupon "55" the marks are [22, 26, 28]; outside the period with type 2 and no
        // coupon they are [25]; outside with type 1 and no coupon they are empty.
        if (data.isInPeriod() && data.getServiceState() != 0) {
            marks.add(22);
            //活动进行中，按活动类型添加标记
            if (data.getType() == 2) {
                marks.add(25);
            } else if (data.getType() == 1) {
                marks.add(26);
            }
            //如果有代金券
            if (!TextUtils.isEmpty(employerCouponId)) {
                marks.add(28);
            }
        } else {
            if (data.getType() == 2) {
                marks.add(25);
            }
            //如果有代金券
            if (!TextUtils.isEmpty(employerCouponId)) {
                marks.add(28);
            }
        }
        request.setMarks(marks);

        taskData.setAmount(amount);
        taskData.setOrgAmount(orgAmount);
        taskData.setTitle(serviceInfo.title);
        // The buyer's own text is not used on this path; every 88 order carries this fixed
        // message.
        taskData.setContent("我已下单，请及时为我提供服务，谢谢。");
        taskData.setCategory3Id(category3Id);
        taskData.setNum(num);
        taskData.setSpecification(specification.replace(" ", "-"));
        request.setTaskData(taskData);
        request.setFiles(files);
        String mobile = UserCache.getInstance().getUser().getMobile();
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            mobile = UserCache.getInstance().getUser().getUsermobile();
        }
        request.setMobile(mobile);
        request.setOpportunitys(opportunitys);
        // Passed as is, so it may be null here, unlike in buyNormalService.
        request.setCommunitySharerId(communitySharerId);
        Tina.build()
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
                .filter(new BuyServiceTinaFilter())
                .call(request)
                .callBack(new TinaSingleCallBack<BuyServiceResponse>() {
                    @Override
                    public void onSuccess(BuyServiceResponse response) {
                        dealResult(response, "");
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        dealResult(null, exception.getErrorMsg());
                    }
                }).request();
    }

    /**
     * 购买促销服务
     *
     * @param specification
     * @param files
     */
    private void buyPromotionService(String content, String employerCouponId, String amount, int num, String specification, List<BuyServiceExtraFile> files, List<Opportunitys> opportunitys) {
        if (serviceInfo == null) {
            return;
        }
        String serviceId = serviceInfo.serviceId;
        BuyPromotionServiceRequest request = new BuyPromotionServiceRequest();
        request.setNewOrder(true);
        request.setFreeCode("");
        request.setServiceId(serviceId);
        BuyPromotionServiceRequest.TaskData taskData = new BuyPromotionServiceRequest.TaskData();
        request.setEmployerCouponId(employerCouponId);
        taskData.setAmount(amount);
        taskData.setTitle(serviceInfo.title);
        taskData.setContent(content);
        taskData.setCategory3Id(category3Id);
        taskData.setNum(num);
        taskData.setSpecification(specification.replace(" ", "-"));
        request.setTaskData(taskData);
        request.setType(0);
        request.setFiles(files);
        String mobile = UserCache.getInstance().getUser().getMobile();
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            mobile = UserCache.getInstance().getUser().getUsermobile();
        }
        request.setMobile(mobile);
        request.setOpportunitys(opportunitys);
        request.setRequireCompletion(false);
        request.communitySharerId = communitySharerId;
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
                .filter(new BuyServiceTinaFilter())
                .call(request)
                .callBack(new TinaSingleCallBack<BuyServiceResponse>() {
                    @Override
                    public void onSuccess(BuyServiceResponse buyServiceResponse) {
                        dealResult(buyServiceResponse, "");
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        dealResult(null, tinaException.getErrorMsg());
                    }
                })
                .request();
    }

    /**
     * 购买体验服务
     *
     * @param specification
     * @param files
     */

    private void buyCheapService(String content, String employerCouponId, String amount, int num, String specification, List<BuyServiceExtraFile> files, List<Opportunitys> opportunitys) {
        if (serviceInfo == null) {
            return;
        }
        String serviceId = serviceInfo.serviceId;
        BuyCheapServiceRequest request = new BuyCheapServiceRequest();

        request.setFreeCode("");
        request.setServiceId(serviceId);
        request.isCheapActivity = serviceInfo.amountType == 4 ? true : false;
        request.setNewOrder(false);

        BuyCheapServiceRequest.TaskData taskData = new BuyCheapServiceRequest.TaskData();
        request.setEmployerCouponId(employerCouponId);
        taskData.setAmount(amount);
        taskData.setTitle(serviceInfo.title);
        taskData.setContent(content);
        taskData.setCategory3Id(category3Id);
        taskData.setNum(num);
        taskData.setSpecification(specification.replace(" ", "-"));
        request.setTaskData(taskData);
        request.setType(0);
        request.setPreferential(serviceInfo.amountType == 3 ? true : false);
        request.setFiles(files);
        String mobile = UserCache.getInstance().getUser().getMobile();
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            mobile = UserCache.getInstance().getUser().getUsermobile();
        }
        request.setMobile(mobile);
        request.setOpportunitys(opportunitys);
        request.setRequireCompletion(false);
        request.cheapId = serviceInfo.cheapId;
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
                .filter(new TinaFilter() {
                    @Override
                    public TinaFilterResult filter(TinaBaseRequest tinaBaseRequest, byte[] bytes, Class aClass) {
                        ZbjTinaBaseResponse baseResponse = (ZbjTinaBaseResponse) JSONHelper.jsonToObject(new String(bytes), aClass);
                        if (baseResponse == null) {
                            // An unparsable body becomes a failure with a fixed code and message.
                            // onFail then shows that message through dealTiYanResult.
                            return new TinaFilterResult(FilterCode.FAIL, 1323534634, "网络请求异常,请稍后再试", null);
                        } else {
                            // Error code 0 and codes 5102, 5103 and 5104 pass as success so
                            // dealTiYanResult can show a specific message for each. Every other
                            // code becomes a failure carrying the server's own code and message.
                            if (baseResponse.getErrCode() == 0) {

                                return new TinaFilterResult(FilterCode.SUCCESS, baseResponse);
                            } else {
                                //5102~5104 交给结果处理时提示
                                if(baseResponse.getErrCode()==5102){
                                    return new TinaFilterResult(FilterCode.SUCCESS, baseResponse);
                                }else if(baseResponse.getErrCode()==5103){
                                    return new TinaFilterResult(FilterCode.SUCCESS, baseResponse);
                                }else if(baseResponse.getErrCode()==5104){
                                    return new TinaFilterResult(FilterCode.SUCCESS, baseResponse);
                                }else {
                                    return new TinaFilterResult(FilterCode.FAIL, baseResponse.getErrCode(), baseResponse.getErrMsg(), null);
                                }
                            }
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<BuyServiceResponse>() {
                    @Override
                    public void onSuccess(BuyServiceResponse buyServiceResponse) {
                        dealTiYanResult(buyServiceResponse, "");
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        dealTiYanResult(null, tinaException.getErrorMsg());
                    }
                })
                .request();
    }

    /**
     * 处理体验服务购买结果
     *
     * @param buyServiceResponse
     * @param errorMsg
     */
    private void dealTiYanResult(BuyServiceResponse buyServiceResponse, String errorMsg) {
        if (buyServiceResponse != null) {
            if (buyServiceResponse.getErrCode() == 0) {
                mBuyServiceView.showToast(Settings.resources.getString(R.string.service_buying_success));
                createPayOrder(buyServiceResponse.data.taskId);
            } else if (buyServiceResponse.getErrCode() == 5102) {
                mBuyServiceView.showToast(Settings.resources.getString(R.string.im_sorry_this_period_of_the_experience_of));
            } else if (buyServiceResponse.getErrCode() == 5103) {
                mBuyServiceView.showToast(Settings.resources.getString(R.string.this_period_you_have_reached_the_maximum_number));
            }else if (buyServiceResponse.getErrCode() == 5104) {
                mBuyServiceView.showToast(Settings.resources.getString(R.string.snapped_up_the_service_activity_time_expired));
            }else {
                mBuyServiceView.showToast(buyServiceResponse.getErrMsg());
            }
        } else {
            mBuyServiceView.showToast(errorMsg);
        }
    }

    /**
     * Code 0 goes straight to payment with no toast. 704 and 705 open shop-specific dialogs only
     * when shopInfo exists, and 703 opens the quantity-lack dialog. A null response shows the
     * failure message. buyServiceResponse.data is read with no null check on code 0.
     */
    private void dealResult(BuyServiceResponse buyServiceResponse, String errorMsg) {
        if (buyServiceResponse != null) {
            if (buyServiceResponse.getErrCode() == 0) {
                createPayOrder(buyServiceResponse.data.taskId);
            } else if (buyServiceResponse.getErrCode() == 704) {
                if (serviceInfo.shopInfo != null) {
                    mBuyServiceView.showStockZeroDialog(serviceInfo.shopInfo.shopId);
                }
            } else if (buyServiceResponse.getErrCode() == 703) {
                mBuyServiceView.showCanBuyNumLackDialog();
            } else if (buyServiceResponse.getErrCode() == 705) {
                if (serviceInfo.shopInfo != null) {
                    mBuyServiceView.showCanBuyNumZeroDialog(serviceInfo.shopInfo.shopId);
                }
            }
        } else {
            mBuyServiceView.showToast(errorMsg);
        }
    }

    /**
     * The whole pay step is handing the task id to the view.
     */
    private void createPayOrder(String taskId) {
        mBuyServiceView.goToPay(taskId);
    }

    @Override
    public ServiceIntroducePageVo getServiceInfo() {
        return serviceInfo;
    }

    @Override
    public void setServiceInfo(ServiceIntroducePageVo ServiceInfo) {
        this.serviceInfo = ServiceInfo;
        mBuyServiceView.inflateServiceShopInfo(ServiceInfo);
        getDepositInfo();
        mBuyServiceView.hideBlockLoading();
    }

    @Override
    public void setCommunitySharerId(String communitySharerId) {
        this.communitySharerId = communitySharerId;
    }

    @Override
    public void setCategory3Id(String category3Id) {
        this.category3Id = category3Id;
    }

    @Override
    public void setFree88EventResponse(Free88EventResponse free88EventResponse) {
        this.free88EventResponse = free88EventResponse;
    }

    @Override
    public Free88EventResponse getFree88EventResponse() {
        return free88EventResponse;
    }

    /**
     * True only when both the event response and its data are present, which the 88 coupon and
     * order paths need before reading ids from it.
     */
    private boolean has88Data() {
        return this.free88EventResponse != null && this.free88EventResponse.getData() != null;
    }
}
