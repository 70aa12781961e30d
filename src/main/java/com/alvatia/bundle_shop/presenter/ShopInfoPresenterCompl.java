/*
 * Loads the data for a shop detail screen and hands each result to two view interfaces: one for
 * shop info and one for following. Each public method starts one asynchronous request, through
 * ServerLogic or UserLogic with a ZbjDataCallBack or through a Tina request chain. Its callback
 * turns a failed, empty or missing response into a null, false or true result for the view. The
 * constructor shows a loading indicator, and the shop-base, header-index and shop-config failure
 * callbacks dismiss it. The only shared state is the paged service request, which doShopService
 * reuses across calls and moves forward after each non-empty page. getAugustServiceData chains
 * into getShopHomeData and picks its isAugust flag from the first response.
 */
package com.alvatia.bundle_shop.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server_new.model.RecommendService88Request;
import com.alvatia.bundle_server_new.model.RecommendService88Response;
import com.alvatia.bundle_shop.model.ServiceCategory;
import com.alvatia.bundle_shop.model.ShopConfigRequest;
import com.alvatia.bundle_shop.model.ShopConfigResponse;
import com.alvatia.bundle_shop.model.ShopDepositInfoRequest;
import com.alvatia.bundle_shop.model.ShopDepositInfoResponse;
import com.alvatia.bundle_shop.model.ShopDetailCreditRequest;
import com.alvatia.bundle_shop.model.ShopDetailCreditResponse;
import com.alvatia.bundle_shop.model.ShopDetailExampleResponse;
import com.alvatia.bundle_shop.model.ShopDetailInfoIndexRequest;
import com.alvatia.bundle_shop.model.ShopDetailInfoIndexResponse;
import com.alvatia.bundle_shop.model.ShopDetailService;
import com.alvatia.bundle_shop.model.ShopDetailServiceCategoryRequest;
import com.alvatia.bundle_shop.model.ShopDetailServiceCategoryResponse;
import com.alvatia.bundle_shop.model.ShopDetailServiceRequest;
import com.alvatia.bundle_shop.model.ShopDetailServiceResponse;
import com.alvatia.bundle_shop.model.ShopEvaluationHeadInfoResponse;
import com.alvatia.bundle_shop.model.ShopFollowRequest;
import com.alvatia.bundle_shop.model.ShopFollowResponse;
import com.alvatia.bundle_shop.model.ShopHomeInfo;
import com.alvatia.bundle_shop.model.ShopHomeInfoResponse;
import com.alvatia.bundle_shop.model.ShopHtyServiceDetailResponse;
import com.alvatia.bundle_shop.model.ShopInfoBannerResponse;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopShowTypeRequest;
import com.alvatia.bundle_shop.model.ShopShowTypeResponse;
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo;
import com.alvatia.bundle_shop.model.request.ConsultInfoRequest;
import com.alvatia.bundle_shop.model.request.ConsultLimitRequest;
import com.alvatia.bundle_shop.model.request.GetShopLimitRequest;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.bundle_shop.model.response.ConsultLimitResponse;
import com.alvatia.bundle_shop.model.response.GetShopLimitResponse;
import com.alvatia.bundle_shop.model.response.ShopRecommendResponse;
import com.alvatia.bundle_shop.model.shop.CaseVoList;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.alvatia.bundle_shop.view.IShopDetailFollowView;
import com.alvatia.bundle_shop.view.IShopDetailInfoView;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserFootPrintRequest;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.bundle_basic.user.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter holding the view callbacks, the two logic helpers, the loading indicator and the
 * reusable service-list request.
 */
public class ShopInfoPresenterCompl
	
	 {

    /**
     * Several callbacks cast this to BaseActivity to call showTip, so it must be a BaseActivity
     * whenever a tip can be shown.
     */
    private Context mContext;
    private IShopDetailInfoView iShopDetailInfoView;
    /**
     * Only the follow and unfollow callbacks check this for null; doShopFollowInfo calls it
     * directly.
     */
    private IShopDetailFollowView iShopDetailFollowView;

    /**
     * Stays null until the first doShopService call builds it, then it is reused so its page and
     * filters carry over to later calls.
     */
    private ShopDetailServiceRequest serviceRequest;

    /**
     * Created and shown in the constructor; callbacks call success() on it to end the loading
     * state.
     */
    private EasyLoad mEasyLoad;

    /**
     * Both logic helpers are public and built from the container's top activity at construction
     * time, not from mContext.
     */
    public ServerLogic mServerLogic;
    public UserLogic mUserLogic;

    /**
     * Dereferences serviceRequest without a null check, so call it only after doShopService has
     * created the request.
     */
    public void setServiceRequestPage(int page){
        serviceRequest.setPage(page);
    }

    public ShopInfoPresenterCompl(Context context, IShopDetailInfoView iShopDetailInfoView,IShopDetailFollowView iShopDetailFollowView) {
        this.mContext = context;
        this.iShopDetailInfoView = iShopDetailInfoView;
        this.iShopDetailFollowView = iShopDetailFollowView;
        // The top activity is cast to BaseActivity, so the activity on top when the presenter is
        // built must be a BaseActivity.
        mServerLogic = new ServerLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        mUserLogic = new UserLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        mEasyLoad = new EasyLoad(mContext, 0);
        // The indicator is shown as soon as the presenter exists, before any request is made.
        mEasyLoad.show();
    }


    /**
     * 获取店铺基本信息
     * @param shopId
     */
    public void getShopInfoBase(String shopId){
        mServerLogic.doGetShopInfoBase(shopId, new ZbjDataCallBack<ShopInfoBaseResponse>() {
            @Override
            public void onComplete(int status, ShopInfoBaseResponse o, String msg) {
                // Dismisses the indicator before looking at the status, so it closes whether the
                // call succeeded, failed or reported a closed shop.
                mEasyLoad.success();
                // Any response object with status 0 is passed on, even if its data is null.
                if (status == 0 && o != null ) {
                    iShopDetailInfoView.onShopInfoBaseResult(o.getData());
                }else if(o != null && o.getResult() == CLOSE_SHOP_ERROR_CODE){
                    iShopDetailInfoView.emptyShopShow(R.drawable.empty_pig_cry, mContext.getString(R.string.no_shop));
                }else{
                    // Every other failure, including a null response, reports null so the view can
                    // show its error state.
                    iShopDetailInfoView.onShopInfoBaseResult(null);
                }
            }
        } , false);
    }

    @Deprecated
    public void getShopInfoBanner(String shopId) {
        mServerLogic.doGetShopInfoBanner(shopId, new ZbjDataCallBack<ShopInfoBannerResponse>() {
            @Override
            public void onComplete(int status, ShopInfoBannerResponse o, String msg) {
                if (status == 0 && o != null) {
                    iShopDetailInfoView.onShopInfoBannerResult(o.getData());
                }else{
                    iShopDetailInfoView.onShopInfoBannerResult(null);
                }
            }
        }, false);
    }

    /**
     * 获取店铺评价信息
     * @param shopId
     */
    public void getShopEvaluationHeadInfo(String shopId){
        mServerLogic.doGetShopEvaluationHeadInfo(shopId, new ZbjDataCallBack<ShopEvaluationHeadInfoResponse>() {
            @Override
            public void onComplete(int status, ShopEvaluationHeadInfoResponse o, String msg) {
                // Starts as null, so a bad status, a null response or null data all reach the view
                // as null.
                ShopEvaluationHeadInfo result = null;
                if (status == 0 && o != null && o.getData() != null) {
                    result = o.getData();
                }
                iShopDetailInfoView.shopEvaluationHeadInfoResult(result);
            }
        }, false);
    }



    /**
     * 获取店铺信息
     * @param shopId
     */
    public void getShopHomeData(String userId, String shopId, String shopType ,boolean isAugust){
        mServerLogic.doGetShopHomeInfo(userId, shopId, shopType, isAugust, new ZbjDataCallBack<ShopHomeInfoResponse>() {
            @Override
            public void onComplete(int status, ShopHomeInfoResponse o, String msg) {
                if (status == 0 && o != null && o.getData() != null) {
                    ShopHomeInfo shopHomeInfo = o.getData();
                    iShopDetailInfoView.onShopHomeDataResult(shopHomeInfo);
                }else{
                    iShopDetailInfoView.onShopHomeDataResult(null);
                }
            }
        },false);
    }

    /**
     * 获取店铺所有案例数据
     */
    public void getShopExampleData(String shopId) {
        // Falls back to 0 when shopId is not numeric. For example, "12a" is logged and the request
        // is sent with shop id 0.
        int shop_Id = 0;
        try {
            shop_Id = Integer.parseInt(shopId);
        } catch (NumberFormatException e) {
            ZbjLog.e("ShopInfoPresenterCompl", "shopId is NumberFormatException");
        }
        mServerLogic.doGetShopDetailExample(shop_Id, new ZbjDataCallBack<ShopDetailExampleResponse>() {
            @Override
            public void onComplete(int status, ShopDetailExampleResponse o, String msg) {
                // Only the case list inside the data is passed on; a missing data block reports
                // null.
                if (status == 0 && o != null && o.data != null) {
                    List<CaseVoList> shopExampleList = o.data.caseVoList;
                    iShopDetailInfoView.onShopAllExampleDataResult(shopExampleList);
                }else{
                    iShopDetailInfoView.onShopAllExampleDataResult(null);
                }
            }
        },false);
    }



    /**
     * 获取店铺相似店铺
     * @param shopId
     */
    public void doShopRecommendEvaluation(String shopId) {
        mServerLogic.doRecommendEvaluation(shopId,"","1", new ZbjDataCallBack<ShopRecommendResponse>() {

            @Override
            public void onComplete(int status, ShopRecommendResponse t, String msg) {
                List result = null;
                // An empty list is treated like a failure and reported as null, so the view never
                // gets an empty recommendation list.
                if (status == 0 && t != null && t.getData() != null && t.getData().size() > 0) {
                    result = t.getData();
                    iShopDetailInfoView.onShopRecommendEvaluationResult(result);
                }else{
                    iShopDetailInfoView.onShopRecommendEvaluationResult(null);
                }
            }
        }, false);
    }

    /**
     * 获取惠天下服务提供信息
     * @param shopId
     */

    public void getHtyServiceData(String shopId) {
        mServerLogic.doGetShopCheapService(shopId, new ZbjDataCallBack<ShopHtyServiceDetailResponse>() {

            @Override
            public void onComplete(int status, ShopHtyServiceDetailResponse o, String msg) {
                // The service detail object is passed on as is; any failure or missing data
                // reports null.
                if (status == 0 && o != null && o.data != null) {
                    ShopDetailService shopDetailService = o.data;
                    iShopDetailInfoView.onShopHtyServiceDataResult(shopDetailService);
                }else{
                    iShopDetailInfoView.onShopHtyServiceDataResult(null);
                }
            }
        }, true);
    }

    //获取店铺保证金信息
    public void getShopDepositInfo(String shopId ){
        // Builds a deposit request for the shop, with type fixed at 1.
        ShopDepositInfoRequest shopDepositInfoRequest = new ShopDepositInfoRequest();
        shopDepositInfoRequest.setShopId(shopId);
        shopDepositInfoRequest.setType(1);
        // A custom filter decodes the raw response bytes as JSON into the response class and
        // decides success or failure from its error code before the callback runs.
        Tina.build(10009).filter(new TinaFilter() {
            @Override
            public TinaFilterResult filter(TinaBaseRequest request, byte[] response, Class responseCls) {
                ZbjTinaBaseResponse baseResponse = (ZbjTinaBaseResponse) JSONHelper.jsonToObject(new String(response), responseCls);
                // If the JSON cannot be parsed, the request fails with a fixed code and message,
                // and onFail is called.
                if (baseResponse == null) {
                    return new TinaFilterResult(FilterCode.FAIL, 1323534634, "网络请求异常,请稍后再试", null);
                }
                // Error code 0 is a normal success.
                if (baseResponse.getErrCode() == 0) {
                    return new TinaFilterResult(FilterCode.SUCCESS, baseResponse);
                } else {
                    // 店铺关闭时也按成功返回
                    if(baseResponse.getErrCode() == CLOSE_SHOP_ERROR_CODE){
                        return new TinaFilterResult(FilterCode.SUCCESS, baseResponse);
                    }
                    // Any other code fails with the server's own code and message.
                    return new TinaFilterResult(FilterCode.FAIL, baseResponse.getErrCode(), baseResponse.getErrMsg(), null);
                }
            }
        }).call(shopDepositInfoRequest).callBack(new TinaSingleCallBack<ShopDepositInfoResponse>() {

            // Holds the parsed deposit info inside this anonymous callback object only.
            private ShopDepositInfoResponse.ShopDepositInfo shopDepositInfo = null;
            @Override
            public void onSuccess(ShopDepositInfoResponse data) {
                // Skips the closed-shop responses that the filter let through, and keeps the data
                // only when it is present.
                if(data != null && data.getErrCode() != CLOSE_SHOP_ERROR_CODE && data.getData() != null){
                    shopDepositInfo = data.getData();
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }

        }).request();
    }

    /**
     * 获取8.8专享服务信息
     * @param shopId
     */

    public void getAugustServiceData(final String shopId) {
        // An empty shopId returns without sending any request, so getShopHomeData is not called on
        // this path either.
        if (TextUtils.isEmpty(shopId)) {
            return;
        }

        RecommendService88Request request88 = new RecommendService88Request();
        // The 8.8 request takes the shop id as a long, parsed from the string id.
        request88.setShopId(ZbjStringUtils.parseLong(shopId));
        Tina.build().call(request88).callBack(new TinaSingleCallBack<RecommendService88Response>() {
            @Override
            public void onSuccess(RecommendService88Response data) {
                // Passes only the inner data block on; parseAugustData decides which home data
                // request to make.
                parseAugustData(shopId, data.getData());
            }

            @Override
            public void onFail(TinaException e) {
                // When the 8.8 request fails, the page still loads, because it falls back to
                // normal home data with isAugust false.
                getShopHomeData(null, shopId, "1",false);
            }
        }).request();

    }

    /**
     * 解析8*8服务
     * */
    private void parseAugustData(String shopId, RecommendService88Response.DataBean data) {
        // Whatever branch runs, exactly one getShopHomeData call follows, with shop type "1" and
        // no user id.
        if (data == null) {
            // 无8*8数据 请求正常服务
            getShopHomeData(null, shopId, "1",false);
            return;
        }
        // The view gets the 8.8 data whenever it exists, before the home data request is made.
        iShopDetailInfoView.onAugustServiceLoad(data);
        // For example, inPeriod true with a two-item service list requests 8.8 home data, while
        // inPeriod true with an empty or null list falls back to normal data.
        if (data.isInPeriod() && data.getService() != null && data.getService().size() > 0) {
            // 如果在8*8期间 请求8*8专享服务
            getShopHomeData(null, shopId, "1",true);
        } else {
            // 如果不在8*8期间或者服务不存在 请求正常服务
            getShopHomeData(null, shopId, "1",false);
        }
    }

    /**
     * Server result code meaning a closed shop. The base-info callback compares it with
     * getResult(), and the deposit filter and callback compare it with getErrCode().
     */
    private static  int CLOSE_SHOP_ERROR_CODE = 5005;


    /**
     * 取消关注店铺
     * @param shopId
     */
    public void cancelFollowShop(String shopId) {
        // A non-numeric shopId throws before any request is sent, and the catch shows a tip
        // instead.
        try {
            int shop_id = Integer.parseInt(shopId);
            mUserLogic.doFavoriteDelShop(shop_id, 0, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int status, JavaBaseResponse o, String msg) {
                    // Only status 0 notifies the view; failures are silent. Add and cancel both
                    // report through the same onShopFollowSureResult.
                    if (status == 0) {
                        if(iShopDetailFollowView == null){
                            return;
                        }
                        iShopDetailFollowView.onShopFollowSureResult();
                    }
                }
            }, false);
        } catch (NumberFormatException e) {
            ((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.store_number_is_empty));
        }
    }

    /**
     * 关注店铺
     * @param shopId
     */
    public void addFollowShop(String shopId) {
        try {
            // Parsed the same way as in cancelFollowShop, so a non-numeric id shows the same tip
            // and sends no request.
            int shop_id = Integer.parseInt(shopId);
            mUserLogic.doFavoriteAddShop(shop_id, 0, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int status, JavaBaseResponse o, String msg) {
                    // As with unfollowing, only a successful status reaches the follow view, and a
                    // null follow view makes this a no-op.
                    if (status == 0) {
                        if(iShopDetailFollowView == null){
                            return;
                        }
                        iShopDetailFollowView.onShopFollowSureResult();
                    }
                }
            }, false);
        } catch (NumberFormatException e) {
            ((BaseActivity) mContext).showTip(Settings.resources.getString(R.string.store_number_is_empty));
        }
    }



    /**
     * 开启会话入口
     */

    public void doConsultInfo(String shopId, final int contactType) {
        ConsultInfoRequest consultInfoRequest = new ConsultInfoRequest();
        // Uses ZbjStringUtils.parseInt rather than Integer.parseInt, so there is no catch here as
        // there is in the follow methods.
        consultInfoRequest.shopId = ZbjStringUtils.parseInt(shopId);
        Tina.build().call(consultInfoRequest).callBack(new TinaSingleCallBack<ConsultInfoReponse>() {
                    @Override
                    public void onSuccess(ConsultInfoReponse responses) {
                        if (responses != null && responses.getData() != null) {
                            ConsultInfoReponse.ConsultInfo consultInfo = responses.getData();
                            // contactType is not sent with the request; it is captured and passed
                            // back unchanged, so the view knows which contact entry asked.
                            iShopDetailInfoView.consultInfoResult(consultInfo, contactType);
                        }else{
                            iShopDetailInfoView.consultInfoResult(null, contactType);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // A failed request reports null with the same contactType, just as a
                        // response with no data does.
                        iShopDetailInfoView.consultInfoResult(null, contactType);
                    }

                }
        ).request();
    }

    /**
     * 洽谈限制设置
     * @param userId
     */
    public void limitChack(String userId){
        ConsultLimitRequest request = new ConsultLimitRequest();
        request.consultUserId = ZbjStringUtils.parseInt(userId);
        Tina.build().call(request).callBack(new TinaSingleCallBack<ConsultLimitResponse>() {
            @Override
            public void onSuccess(ConsultLimitResponse response) {
                // Stays false unless the response data is true, so a successful call with a null
                // response reports no limit.
                boolean isLimit = false;
                if(response != null && response.data){
                    isLimit = response.data;
                }
                iShopDetailInfoView.limitChackResult(isLimit);
            }

            @Override
            public void onFail(TinaException e) {
                // A failed request reports true, treating the user as limited when the check
                // cannot be made.
                iShopDetailInfoView.limitChackResult(true);
            }
        }).request();
    }

    /**
     * 获取店铺项目展示位置信息
     * @param shopId
     */
    public void doShopShowType(final String shopId) {
        ShopShowTypeRequest shopShowTypeRequest = new ShopShowTypeRequest();
        shopShowTypeRequest.setShopId(shopId);
        Tina.build().call(shopShowTypeRequest).callBack(new TinaSingleCallBack<ShopShowTypeResponse>() {

                    @Override
                    public void onSuccess(ShopShowTypeResponse responses) {
                        // Missing data shows a fixed tip and does not call the view, so
                        // shopShowTypeResult only ever gets non-null data.
                        if (responses != null && responses.getData() != null) {
                            ShopShowTypeResponse.ShowType showType = responses.getData();
                            iShopDetailInfoView.shopShowTypeResult(showType);
                        } else {
                            ((BaseActivity) mContext).showTip("当前访问无配置信息");
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ((BaseActivity) mContext).showTip(e.getErrorMsg());
                    }

                }
        ).request();
    }

    /**
     * 获取关注成功配置
     * @param shopId
     */

    public void doShopFollowInfo(String shopId) {
        ShopFollowRequest shopFollowRequest = new ShopFollowRequest();
        shopFollowRequest.setShopId(shopId);

        Tina.build().call(shopFollowRequest).callBack(new TinaSingleCallBack<ShopFollowResponse>() {

                    @Override
                    public void onSuccess(ShopFollowResponse responses) {
                        // As with the show-type request, the follow view is called only with
                        // non-null data; missing data or failure only shows a tip.
                        if (responses != null && responses.getData() != null) {
                            ShopFollowResponse.Follow follow = responses.getData();
                            iShopDetailFollowView.onShopFollowInfoResult(follow);
                        } else {
                            ((BaseActivity) mContext).showTip("当前访问无配置信息");
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ((BaseActivity) mContext).showTip(e.getErrorMsg());
                    }

                }
        ).request();
    }


    /**
     * 获取店铺页面配置
     */

    public void doShopConfig() {
        // The config request takes no shop id; it is sent with an empty request object.
        Tina.build().call(new ShopConfigRequest()).callBack(new TinaSingleCallBack<ShopConfigResponse>() {

                    @Override
                    public void onSuccess(ShopConfigResponse responses) {
                        if (responses != null && responses.getData() != null) {
                            ShopConfigResponse.Data shopConfig = responses.getData();
                            // The view is called only with non-null config; an empty response
                            // shows a tip instead.
                            iShopDetailInfoView.shopConfigResult(shopConfig);
                        } else {
                            ((BaseActivity) mContext).showTip("当前访问无配置信息");
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // Only the failure path dismisses the loading indicator in this method.
                        mEasyLoad.success();
                        ((BaseActivity) mContext).showTip(e.getErrorMsg());
                    }

                }
        ).request();
    }


    /**
     * 初始化头部数据
     * @param shop_id
     */

    public void doShopDetailInfoIndex(String shop_id) {
        // The cached location is added to the header request together with the shop id.
        String lat = UserCache.getInstance().getLatitude();
        String lng = UserCache.getInstance().getLongitude();
        ShopDetailInfoIndexRequest shopDetailInfoIndexRequest = new ShopDetailInfoIndexRequest();
        shopDetailInfoIndexRequest.setShopId(shop_id);
        shopDetailInfoIndexRequest.setLongitude(lng);
        shopDetailInfoIndexRequest.setLatitude(lat);

        Tina.build().call(shopDetailInfoIndexRequest).callBack(new TinaSingleCallBack<ShopDetailInfoIndexResponse>() {

                    @Override
                    public void onSuccess(ShopDetailInfoIndexResponse responses) {
                        // Dismisses the indicator first, so it closes on both success and failure
                        // paths of this request.
                        mEasyLoad.success();

                        ShopDetailIndexInfo shopDetailIndexInfo = null;
                        if (responses != null && responses.getData() != null) {
                            shopDetailIndexInfo = responses.getData();
                        }else{
                            ((BaseActivity) mContext).showTip("当前访问无店铺信息");
                        }
                        // The view is always called: with the header info, or with null after a
                        // tip when the data is missing.
                        iShopDetailInfoView.shopDetailIndexResult(shopDetailIndexInfo);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        mEasyLoad.success();
                        ((BaseActivity) mContext).showTip(e.getErrorMsg());
                        // On failure the view still gets null after the error tip, so it can leave
                        // its loading state.
                        iShopDetailInfoView.shopDetailIndexResult(null);
                    }

                }
        ).request();
    }


    /**
     * 获取店铺信誉信息
     * @param shopId
     */
    public void doShopDetailCredit(String shopId) {
        ShopDetailCreditRequest shopDetailCreditRequest = new ShopDetailCreditRequest();
        shopDetailCreditRequest.setShopId(shopId);

        Tina.build().call(shopDetailCreditRequest).callBack(new TinaSingleCallBack<ShopDetailCreditResponse>() {
                    @Override
                    public void onSuccess(ShopDetailCreditResponse responses) {
                        // Starts as null, so missing data reaches the view as null after a tip,
                        // the same as the failure path.
                        ShopDetailCreditResponse.ShopDetailCredit shopDetailCredit = null;
                        if (responses != null && responses.getData() != null) {
                            shopDetailCredit = responses.getData();
                        }else{
                            ((BaseActivity) mContext).showTip("当前访问无店铺信息");
                        }
                        iShopDetailInfoView.shopDetailCreditResult(shopDetailCredit);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ((BaseActivity) mContext).showTip(e.getErrorMsg());
                        // Failure shows the error message and then reports null, so the view is
                        // called on every outcome.
                        iShopDetailInfoView.shopDetailCreditResult(null);
                    }

                }
        ).request();
    }

    public void doUserHistory(String shopId) {
        // Nothing is recorded when no user is cached.
        if(UserCache.getInstance().getUser() == null){
            return;
        }

        UserFootPrintRequest userFootPrintRequest = UserUtils.getUserFootPrintRequest(shopId,1,1,8);
        // The footprint result is ignored; the callback does nothing on any status.
        mUserLogic.doAddUserFootPrint(userFootPrintRequest, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse o, String msg) {

            }
        }, false);

    }

    //分类
    public void doShopServiceCategory(String userId){
        ShopDetailServiceCategoryRequest shopDetailServiceCategoryRequest = new ShopDetailServiceCategoryRequest();
        // Categories are requested by user id, not shop id.
        shopDetailServiceCategoryRequest.setUserId(userId);

        Tina.build().call(shopDetailServiceCategoryRequest).callBack(new TinaSingleCallBack<ShopDetailServiceCategoryResponse>() {
                    @Override
                    public void onSuccess(ShopDetailServiceCategoryResponse responses) {
                        // A null or empty category list reports null, so the view never gets an
                        // empty list.
                        if (responses != null && responses.getData() != null&&responses.getData().getServiceCategoryList()!=null
                                && responses.getData().getServiceCategoryList().size()>0) {
                            List<ServiceCategory> serviceCategories = responses.getData().getServiceCategoryList();
                            iShopDetailInfoView.shopDetailServiceCategoryResult(serviceCategories);
                        }else{
                            iShopDetailInfoView.shopDetailServiceCategoryResult(null);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        iShopDetailInfoView.shopDetailServiceCategoryResult(null);
                    }

                }
        ).request();
    }


    // 服务
    public void doShopService(String userId, String categoryId){
        // Built once, on the first call. Later calls keep the first userId even if a different one
        // is passed, and start from page size 10 and page 0.
        if (serviceRequest == null) {
            serviceRequest = new ShopDetailServiceRequest();
            serviceRequest.setUser_id(userId);
            serviceRequest.setUserFilterId(userId);
            serviceRequest.setSize(10);
            serviceRequest.setPage(0);
        }
        // A null or blank categoryId leaves any earlier category filter in place. For example,
        // calling with "12" and then with "" still filters on ["12"].
        if (! (categoryId == null || "".equals(categoryId.trim()))) {
            List<String> mGuidCategoryIds = new ArrayList<>();
            mGuidCategoryIds.add(categoryId);
            serviceRequest.setGuidCategoryIds(mGuidCategoryIds);
        }
        Tina.build().call(serviceRequest).callBack(new TinaSingleCallBack<ShopDetailServiceResponse>() {

            @Override
            public void onSuccess(ShopDetailServiceResponse responses) {
                ShopDetailServiceResponse.ShopDetailServiceVo shopDetailServiceVo = null;
                List<ShopDetailService> tempList = null;
                int totalPage = 0;
                int pageIndex = 0;
                if (responses != null && responses.getData() != null){
                    totalPage = responses.getData().getTotalPage();
                    pageIndex = responses.getData().getPage();
                    shopDetailServiceVo = responses.getData();
                    tempList = responses.getData().getList();
                }
                // Moves the shared request to the next page only when this page had items and is
                // below the total. For example, page 0 of 3 with items sets page 1, while page 3
                // of 3 stays on 3.
                if (tempList != null && tempList.size() > 0 && pageIndex < totalPage) {
                    pageIndex = pageIndex + 1;
                    serviceRequest.setPage(pageIndex);
                }
                // The whole response data, or null, is passed to the view whether or not the page
                // moved forward.
                iShopDetailInfoView.onShopAllServiceDataResult(shopDetailServiceVo);
            }

            @Override
            public void onFail(TinaException e) {
                // Failure reports null and leaves the stored page unchanged, so the next call asks
                // for the same page again.
                iShopDetailInfoView.onShopAllServiceDataResult(null);
            }

        }).request();
    }

    /**
     * 限制验证
     * @param shopId
     */
    public void checkShopLimit(long shopId) {
        GetShopLimitRequest request = new GetShopLimitRequest();
        request.setShopId(shopId);
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<GetShopLimitResponse>() {
                    @Override
                    public void onSuccess(GetShopLimitResponse response) {
                        boolean isLimit = false;
                        // Missing data reports no limit. onFail below also reports false, so a
                        // failed check does not block the shop.
                        if (response.data != null) {
                            isLimit = response.data.isLimit;
                        }
                        iShopDetailInfoView.onShopLimitResult(isLimit);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        iShopDetailInfoView.onShopLimitResult(false);
                    }
                }).request();
    }

}
