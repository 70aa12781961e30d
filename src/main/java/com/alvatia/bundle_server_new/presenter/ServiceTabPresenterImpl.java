/*
 * Fills the service detail tab's view from service data cached on an interactor and from several
 * network calls. The constructor looks up the interactor by key with
 * ServiceInteractor.getInteractor rather than creating one, so every read of serviceInfoResponse
 * sees what that interactor already holds. p_getServiceExtraInfo starts up to five independent
 * asynchronous requests: file list, impression, deposit, recommended evaluations and the
 * evaluation bubble. Each callback pushes its own result into the view, so results can arrive in
 * any order. The deposit, recommended-evaluation and bubble requests return without requesting
 * anything when the needed info is not loaded yet, so service info must be in place before
 * p_getServiceExtraInfo is called.
 */
package com.alvatia.bundle_server_new.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_server_new.Interactor.ServiceInteractor;
import com.alvatia.bundle_server_new.model.EvaluateListTinaRequest;
import com.alvatia.bundle_server_new.model.EvaluateListTinaResponse;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.RecomEvaluateRequest;
import com.alvatia.bundle_server_new.model.RecomEvaluateResponse;
import com.alvatia.bundle_server_new.model.ServiceFileResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataListVo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.ui.fragment.ServiceTabView;
import com.alvatia.bundle_shop.model.ShopDepositInfoRequest;
import com.alvatia.bundle_shop.model.ShopDepositInfoResponse;
import com.alvatia.net.ZbjDataCallBack;

public class ServiceTabPresenterImpl implements ServiceTabPresenter{

    ServiceTabView mView;
    ServiceInteractor mInteractor;

    public ServiceTabPresenterImpl(ServiceTabView serviceTabView,int interactorKey) {
        this.mView = serviceTabView;
        mInteractor = ServiceInteractor.getInteractor(interactorKey);
    }

    @Override
    public void p_shareService() {
        // Only the response itself is checked, so a null data field is still passed on to the
        // view.
        if( mInteractor.serviceInfoResponse != null ){
            mView.shareService(mInteractor.serviceInfoResponse.data);
        }
    }

    @Override
    public void p_toShop() {
        if( mInteractor.serviceInfoResponse != null && mInteractor.serviceInfoResponse.data != null ){
            // Without shop info there is no shop id, so navigation is silently skipped.
            if(mInteractor.serviceInfoResponse.data.shopInfo==null){
                return;
            }
            mView.toShop(mInteractor.serviceInfoResponse.data.shopInfo.shopId);
        }
    }

    /**
     * 获取服务额外的信息
     */
    @Override
    public void p_getServiceExtraInfo() {
        //获取服务品质保障文件列表
        getServiceFileList();
        //获取服务印象
        getImpression();
        //获取服务内的保证金列表
        getDepositInfo();
        //获取服务内的推荐评价列表
        getRecommendEvaluate();

        // The bubble request is also public, so callers can refresh it alone; it checks
        // hasShopInfo rather than hasServiceInfo.
        p_getEvaluateBubble();
    }

    /**
     * 获取品质
     */
    private void getServiceFileList() {
        mInteractor.doGetServiceFileList(new ZbjDataCallBack<ServiceFileResponse>(){

            @Override
            public void onComplete(int status, ServiceFileResponse result, String message) {
                // The view is updated only for status 0 with non-null data; any other outcome is
                // dropped without telling the view.
                if (status == 0 && result != null && result.getData() != null) {
                    mView.iniServiceFileList(result);
                }
            }
        });
    }

    /**
     * 获取印象
     */
    private void getImpression() {
        mInteractor.doGetServiceImpression(new ZbjDataCallBack<ImpressionResponse>() {
            @Override
            public void onComplete(int status, ImpressionResponse result,
                                   String message) {
                if (status == 0 && result != null
                        && result.getData() != null) {
                    mView.initImpression(result);

                }
            }
        });
    }

    /**
     * 获取保证金列表
     */
    private void getDepositInfo() {
        // The next line reads serviceInfoResponse.data directly and relies on this guard.
        if( ! mInteractor.hasServiceInfo() ) return;
        final ServiceIntroducePageVo serviceIntroducePageVo = mInteractor.serviceInfoResponse.data;
        // The deposit request needs a shop id, so without shopInfo nothing is requested and the
        // deposit list is never initialised.
        if( serviceIntroducePageVo.shopInfo != null ) {
            String shopId = String.valueOf(serviceIntroducePageVo.shopInfo.shopId);
            ShopDepositInfoRequest tinaRequest = new ShopDepositInfoRequest();
            tinaRequest.setShopId(shopId);
            tinaRequest.setServiceId(serviceIntroducePageVo.serviceId);
            tinaRequest.setType(2);
            Tina.build(10009)
                    .filter(new TinaFilter() {
                        @Override
                        public TinaFilterResult filter(TinaBaseRequest tinaBaseRequest, byte[] bytes, Class aClass) {
                            // The raw body is parsed as JSON into the expected response class.
                            // Error code 0 and 5005 both count as success and reach onSuccess. Any
                            // other parsed code fails with the server's code and message. A body
                            // that cannot be parsed fails with -259 and an empty message. For
                            // example, errCode 5005 still fills the deposit list.
                            ZbjTinaBaseResponse zbjTinaBaseResponse = (ZbjTinaBaseResponse) JSONHelper.jsonToObject(new String(bytes), aClass);
                            if (zbjTinaBaseResponse != null && zbjTinaBaseResponse.getErrCode() == 0) {
                                return new TinaFilterResult(FilterCode.SUCCESS, zbjTinaBaseResponse);
                            } else if (zbjTinaBaseResponse != null && zbjTinaBaseResponse.getErrCode() == 5005) {
                                return new TinaFilterResult(FilterCode.SUCCESS, zbjTinaBaseResponse);
                            } else if (zbjTinaBaseResponse != null) {
                                return new TinaFilterResult(FilterCode.FAIL, zbjTinaBaseResponse.getErrCode(), zbjTinaBaseResponse.getErrMsg(), null);
                            } else {
                                return new TinaFilterResult(FilterCode.FAIL, -259, "", null);
                            }
                        }
                    })
                    .call(tinaRequest)
                    .callBack(new TinaSingleCallBack<ShopDepositInfoResponse>() {

                        @Override
                        public void onSuccess(ShopDepositInfoResponse response) {
                            // The response is kept on the interactor before the view is updated,
                            // so other code sharing that interactor can read it.
                            mInteractor.shopDepositInfoResponse = response;
                            mView.initDepositList(response);
                        }

                        @Override
                        public void onFail(TinaException e) {
                        }
                    })
                    .request();
        }
    }

    /**
     * 获取服务内的推荐评价列表
     */
    private void getRecommendEvaluate() {
        if( ! mInteractor.hasServiceInfo() ) return;
        final ServiceIntroducePageVo serviceIntroducePageVo = mInteractor.serviceInfoResponse.data;
        RecomEvaluateRequest requset = new RecomEvaluateRequest();
        requset.setServiceId(serviceIntroducePageVo.serviceId);
        //请求类型
        requset.setType(2);

        // No custom filter is set here, unlike the deposit request, so the builder's default
        // response handling applies.
        Tina.build()
                .call(requset)
                .callBack(new TinaSingleCallBack<RecomEvaluateResponse>() {
                    @Override
                    public void onSuccess(RecomEvaluateResponse response) {
                        mView.initRecommendEvaluateList(response);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        //错误时返回null,容错处理--返回空数据，内部处理，不影响整体布局
                        mView.initRecommendEvaluateList(null);
                    }
                })
                .request();
    }
    @Override
    public void p_getEvaluateBubble() {
        // The request goes ahead only when the interactor reports shop info; the next line then
        // reads serviceInfoResponse.data without a further check.
        if(!mInteractor.hasShopInfo())return;
        ServiceIntroducePageVo data =  mInteractor.serviceInfoResponse.data;
        EvaluateListTinaRequest evaluateListRequest = new EvaluateListTinaRequest();
        evaluateListRequest.serviceId = data.serviceId;
        // Page 1 with size 1 fetches only the first evaluation of type 3, which is all the bubble
        // needs.
        evaluateListRequest.evaluationType= 3;
        evaluateListRequest.page=1;
        evaluateListRequest.size = 1;
        Tina.build()
                .call(evaluateListRequest)
                .callBack(new TinaSingleCallBack<EvaluateListTinaResponse>() {
                    @Override
                    public void onSuccess(EvaluateListTinaResponse evaluateListResponse) {
                        if(evaluateListResponse.data.serviceEvaluateList.size()>0) {
                            EvaluateListDataListVo evaluateListDataListVo = evaluateListResponse.data.serviceEvaluateList.get(0);
                            // The bubble is shown only when dealTime is at most 2592000 and score
                            // is exactly 2. For example, dealTime 1000 with score 2 is shown,
                            // while score 3 or dealTime 3000000 returns without showing it.
                            if ((evaluateListDataListVo.dealTime > 2592000L) || evaluateListDataListVo.score != 2)
                                return;
                            mView.initEvaluateBubble(evaluateListDataListVo);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {

                    }
                })
                .request();
    }

}
