package com.alvatia.bundle_server_new.Interactor;

import android.util.SparseArray;

import com.alvatia.bundle_server_new.model.EvaluateListRequest;
import com.alvatia.bundle_server_new.model.EvaluateListResponse;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.ServiceShopInfoRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.base.BaseController;
import com.telnoren.toolkit.ZbjStringUtils;

/**
 * Loads the evaluations of one service for the evaluation tabs (all, good, medium, bad). The tabs
 * of one evaluation screen share an interactor, found by the id that register gave.
 */
public class EvaluateInteracter {

    private static final SparseArray<EvaluateInteracter> interactors = new SparseArray<>();
    private static int nextId = 1;

    public String serviceId;

    private EvaluateInteracter(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Makes the interactor of a service and returns its id.
     */
    public static synchronized int register(String serviceId) {
        int id = nextId++;
        interactors.put(id, new EvaluateInteracter(serviceId));
        return id;
    }

    /**
     * The interactor of this id; an unknown id gets one with no service.
     */
    public static synchronized EvaluateInteracter getInteractor(int id) {
        EvaluateInteracter interactor = interactors.get(id);
        if (interactor == null) {
            interactor = new EvaluateInteracter(null);
            interactors.put(id, interactor);
        }
        return interactor;
    }

    public static synchronized void unregister(int id) {
        interactors.remove(id);
    }

    /**
     * One page (from 1) of the service's evaluations of this type (EvaluateListRequest.sAll,
     * sTGoodComment, ...).
     */
    public void doGetEvaluateList(String serviceId, int type, int page, int size,
                                  ZbjDataCallBack<EvaluateListResponse> back) {
        EvaluateListRequest request = new EvaluateListRequest();
        request.serviceId = serviceId;
        request.page = page;
        request.size = size;
        request.evaluationType = String.valueOf(type);
        Controller.get().post(new ZbjRequestEvent(null, request, back, false), "service/getEvaluateList");
    }

    /**
     * One page (from 1) of the service's evaluations, all (isRecommended 0) or recommended (1),
     * with the default-evaluation flag isAuto.
     */
    public void doGetEvaluateList(String serviceId, int isRecommended, int isAuto, int page, int size,
                                  ZbjDataCallBack<EvaluateListResponse> back) {
        EvaluateListRequest request = new EvaluateListRequest();
        request.serviceId = serviceId;
        request.page = page;
        request.size = size;
        request.isRecommended = isRecommended;
        request.isAuto = isAuto;
        Controller.get().post(new ZbjRequestEvent(null, request, back, false), "service/getEvaluateList");
    }

    /**
     * The score and impression tags of the service in the shop.
     */
    public void doGetServiceImpression(String serviceId, String shopId, ZbjDataCallBack<ImpressionResponse> back) {
        ServiceShopInfoRequest request = new ServiceShopInfoRequest();
        request.setServiceId(ZbjStringUtils.parseLong(serviceId));
        request.setShopId(ZbjStringUtils.parseLong(shopId));
        Controller.get().post(new ZbjRequestEvent(null, request, back, false), "service/getServiceImpress");
    }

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
