/*
 * Sends the publish, service-detail and tag-list requests through Tina and reports results to the
 * IndustryCirclePubListener given at construction. Each method builds its request, registers one
 * callback and fires it, and results reach the listener only on success with usable data. Only a
 * failed publish reaches the user, as a toast built from the stored Context; failures of the other
 * two requests are dropped.
 */
package com.alvatia.bundle_circle.proxy;

import android.content.Context;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_circle.listener.IndustryCirclePubListener;
import com.alvatia.bundle_circle.model.IndustryCircleContentModel;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.bundle_circle.model.IndustryCirclePubRequest;
import com.alvatia.bundle_circle.model.IndustryCirclePubResponse;
import com.alvatia.bundle_circle.model.IndustryCircleServiceRequest;
import com.alvatia.bundle_circle.model.IndustryCircleServiceResponse;
import com.alvatia.bundle_circle.model.IndustryCircleTagReponse;
import com.alvatia.bundle_circle.model.IndustryCircleTagRequest;

import java.util.List;

/**
 * 发布行业圈proxy
 */
public class IndustryCirclePubProxy {

    private Context context;
    /**
     * Must be non-null, because every success path calls it without a check.
     */
    private IndustryCirclePubListener listener;

    public IndustryCirclePubProxy(Context context,IndustryCirclePubListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Maps the arguments onto the request, e.g. proVinceCode to provincecode, minCityCode to code
     * and fromMobile to source, and fixes gambitType and identityType at 1.
     */
    public void doGetSaveTopic(List<IndustryCircleContentModel> content, String proVince,
                               int proVinceCode, String city, int minCityCode, int fromMobile, long servicedId,final List<IndustryCirclePubRequest.PublishGambitTagItem> listPubTag, IndustryCircleListIdentifyBean identity) {
        IndustryCirclePubRequest proxyRequest = new IndustryCirclePubRequest();
        proxyRequest.content = content;
        proxyRequest.city = city;
        proxyRequest.code = minCityCode;
        proxyRequest.province = proVince;
        proxyRequest.provincecode = proVinceCode;
        proxyRequest.source = fromMobile;
        proxyRequest.serviceId = servicedId;
        proxyRequest.gambitType = 1;
        proxyRequest.tagIds = listPubTag;
        proxyRequest.identityType = 1;
        // With a null identity, identityId keeps the int default 0.
        if (null != identity) {
            proxyRequest.identityId = identity.getIndustryId();
        }

        Tina.build().call(proxyRequest).callBack(new TinaSingleCallBack<IndustryCirclePubResponse>() {
            @Override
            public void onSuccess(IndustryCirclePubResponse reponse) {
                // The response body is not read; success only triggers pubSuccess.
                listener.pubSuccess();
            }

            @Override
            public void onFail(TinaException e) {
                // Shows the error text to the user; the listener gets no failure call.
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }

    /**
     * The service id travels as a string, and the listener hears back only when both the response
     * and its data are non-null.
     */
    public void getServiceInfo(String serviceId){
        IndustryCircleServiceRequest request = new IndustryCircleServiceRequest();
        request.setServiceId(serviceId);
        Tina.build().call(request).callBack(new TinaSingleCallBack<IndustryCircleServiceResponse>(){

            @Override
            public void onSuccess(IndustryCircleServiceResponse data) {
                if (data !=null && data.getData() != null) {
                    IndustryCircleServiceResponse.ServiceInfo serviceInfo = data.getData();
                    listener.refreshServiceInfo(serviceInfo);
                }
            }

            // Failure is ignored: no toast and no listener call.
            @Override
            public void onFail(TinaException tinaException) {

            }
        }).request();
    }

    public void getFlagsData(int identify){
        IndustryCircleTagRequest request = new IndustryCircleTagRequest();
        // The identify argument is sent as the request's identityId.
        request.setIdentityId(identify);

        Tina.build().call(request).callBack(new TinaSingleCallBack<IndustryCircleTagReponse>() {

            @Override
            public void onSuccess(IndustryCircleTagReponse reponse) {
                // Skips the listener when data or its tag list is null or the list is empty, so
                // refreshFlagsData always receives at least one tag.
                if (reponse.data != null && reponse.getData().getTags() != null && reponse.getData().getTags().size() > 0) {
                    listener.refreshFlagsData(reponse.getData().getTags());
                }
            }

            @Override
            public void onFail(TinaException tinaException) {

            }
        }).request();
    }
}
