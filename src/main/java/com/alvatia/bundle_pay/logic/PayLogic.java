/*
 * Sends the pay screens' order, trusteeship, completion and verification-code requests through one
 * shared controller. Each public method hands its request, typed callback and progress flag to
 * post, which builds a ZbjRequestEvent with the ui from the constructor and passes it, with a
 * fixed path string, to BaseController.doSampleJsonRequest. A PayLogic holds no state besides ui,
 * so a new instance can be made per call, as PayProxy does.
 */
package com.alvatia.bundle_pay.logic;

import com.alvatia.bundle_pay.model.AllTrusteeshioRequest;
import com.alvatia.bundle_pay.model.AllTrusteeshipResponse;
import com.alvatia.bundle_pay.model.CompletePlayAgreeRequest;
import com.alvatia.bundle_pay.model.CompletePlayServiceRequest;
import com.alvatia.bundle_pay.model.PayOrderOutQueryRequest;
import com.alvatia.bundle_pay.model.PayOrderOutQueryResponse;
import com.alvatia.bundle_pay.model.PayOrderQueryRequest;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.bundle_pay.model.TrusteeshioRequest;
import com.alvatia.bundle_pay.model.VerificationCodeResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.base.BaseController;

/**
 * Order pay and trusteeship requests of the pay screens. Each call wraps its request and typed
 * callback in a ZbjRequestEvent carrying the ui given to the constructor, and posts it as JSON.
 */
public class PayLogic {

    /**
     * Goes into every ZbjRequestEvent this instance builds; it is set once in the constructor.
     */
    private ZbjRequestCallBack ui;

    public PayLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Single funnel for all calls: the callback's generic type is dropped here, so each public
     * method's signature is what ties a response type to its path.
     */
    private void post(Object request, ZbjDataCallBack back, boolean showProgress, String path) {
        Controller.get().post(new ZbjRequestEvent(ui, request, back, showProgress), path);
    }

    /**
     * The amounts and state of the order of taskId before it is paid.
     */
    public void doPayOrderQuery(String taskId, ZbjDataCallBack<PayOrderQueryResponse> back, boolean showProgress) {
        // Only taskId is filled before the request goes to pay/orderQuery.
        PayOrderQueryRequest request = new PayOrderQueryRequest();
        request.taskId = taskId;
        post(request, back, showProgress, "pay/orderQuery");
    }

    /**
     * The order that an outside trade number (a scanned or web order) stands for.
     */
    public void doGetOutQueryOrderInfo(String outTradeNo, ZbjDataCallBack<PayOrderOutQueryResponse> back, boolean showProgress) {
        PayOrderOutQueryRequest request = new PayOrderOutQueryRequest();
        request.setOutTradeNo(outTradeNo);
        post(request, back, showProgress, "pay/outOrderQuery");
    }

    /**
     * The caller builds and fills the request; this method adds only the path.
     */
    public void doPayGetAllTrusteeshipOrder(AllTrusteeshioRequest request, ZbjDataCallBack<AllTrusteeshipResponse> back, boolean showProgress) {
        post(request, back, showProgress, "pay/allTrusteeship");
    }

    /**
     * Replies are read as AllTrusteeshipResponse, the same type as doPayGetAllTrusteeshipOrder
     * uses.
     */
    public void doPayGetTrusteeshipOrder(TrusteeshioRequest request, ZbjDataCallBack<AllTrusteeshipResponse> back, boolean showProgress) {
        post(request, back, showProgress, "pay/trusteeship");
    }

    public void doCompletePlayService(CompletePlayServiceRequest request, ZbjDataCallBack<JavaBaseResponse> back, boolean showProgress) {
        post(request, back, showProgress, "pay/completePlayService");
    }

    public void doCompletePlaySure(CompletePlayAgreeRequest request, ZbjDataCallBack<JavaBaseResponse> back, boolean showProgress) {
        post(request, back, showProgress, "pay/completePlayAgree");
    }

    /**
     * Accepts any BaseRequest, so the caller decides which fields are sent.
     */
    public void doVerificationCodePlay(BaseRequest request, ZbjDataCallBack<VerificationCodeResponse> back, boolean showProgress) {
        post(request, back, showProgress, "pay/verificationCode");
    }

    /**
     * get() creates the instance on its first call and returns that same instance afterwards.
     */
    private static class Controller extends BaseController {
        private static Controller instance;

        static Controller get() {
            if (instance == null) {
                instance = new Controller();
            }
            return instance;
        }

        void post(ZbjRequestEvent event, String path) {
            doSampleJsonRequest(event, path);
        }
    }
}
