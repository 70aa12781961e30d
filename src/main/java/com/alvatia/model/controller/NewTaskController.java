/*
 * Maps task, bid and order operations to server endpoints through one controller instance that is
 * created on first use. Most methods only pass the event, a relative path and a flag to inherited
 * request helpers. A few first read the typed object in event.request[0] to build a query string
 * or set a field. doAddRequirement and doEditTask instead post JSON plus files on a worker thread,
 * then hop back to the handler's thread to report the parsed result through event.callBack[0].
 */
package com.alvatia.model.controller;

import android.os.Handler;

import com.lidroid.xutils.http.client.HttpRequest;
import com.alvatia.client.net.order.GetEvaluteRequest;
import com.alvatia.client.net.server.BaseCategoryeIdRequest;
import com.alvatia.bundle_basic.order.model.OrderListRequest;
import com.alvatia.config.Config;
import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.net.ZbjResponse;
import com.alvatia.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

import java.io.File;
import java.util.Map;

public class NewTaskController extends BaseController {

    /**
     * Created on the first getInstance call and reused afterwards; nothing here resets it.
     */
    private static NewTaskController controller = null;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the controller, so
     * the first getInstance call must come from a Looper thread, and the upload results below are
     * delivered on that thread.
     */
    Handler handler = new Handler();

    private NewTaskController() {

    }

    public static NewTaskController getInstance() {

        if (controller == null) {
            controller = new NewTaskController();
        }

        return controller;
    }

    public void doTaskInfo(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "task/info", false);
    }

    public void doPlayInfo(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/task/getTaskInfo", true);
    }

    public void doPlayServiceInfo(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/task/getServiceOrEmployment", true);
    }

    public void doDealSchedule(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/task/process", true);
    }

    public void doTaskPrice(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/task/getTaskPrice", true);
    }

    public void doWinBid(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/category/selectWorks", true);
    }

    public void doOutBid(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/category/getWeedOut", true);
    }

    public void doBids(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/category/getManuscriptList", true);
    }

    public void doShops(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/shop/shop_ids", true);
    }

    public void doAgreeXieyi(ZbjRequestEvent event) {
        doSampleJsonRequest(event, "api/task/agree", true);
    }

    /**
     * Precondition: event.request[0] is serialized as the JSON body, map supplies the files sent
     * with it, and event.callBack[0] receives the result; the UI hears about the start before the
     * worker thread begins.
     */
    public void doAddRequirement(final ZbjRequestEvent event, final Map<String, File> map) {
        final String jsonStr = JSONHelper.objToJson(event.request[0]);

        final String url = NetworkHelper.executeUrl("api/task/taskDetail/update", true);

        // The holder gets no params or callback of its own; it is only handed to the UI's
        // onRequestStart and onSuccess, with block copied from the event.
        final ZbjRequestHolder holder = new ZbjRequestHolder(event.ui, url, null,
                HttpRequest.HttpMethod.POST, null);

        holder.block = event.block;

        // 访问之前进行ui部分的处理
        event.ui.onRequestStart(holder);

        new Thread(new Runnable() {

            @Override
            public void run() {
                // The blocking upload runs off the calling thread, and its raw response text is
                // carried back through handler.post so every callback runs on the handler's
                // thread.
                final String json = NetworkHelper.doPostJavaForm(url, jsonStr, map);

                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // 访问完成后页面的处理
                        if (event.callBack[0] != null) {
                            // Reached only when callBack[0] is non-null; with a null callback the
                            // UI never receives onSuccess for this upload.
                            event.ui.onSuccess(holder);

                            ZbjResponse response = (ZbjResponse) JSONHelper.jsonToObject(
                                    json, event.callBack[0].getGenericType());

                            // Result codes: 2 when the text cannot be parsed into the callback's
                            // generic type, 4 when the parsed response reports a data error, 0
                            // otherwise; the raw json is passed in every case.
                            if (response == null) {
                                event.callBack[0].onComplete(2, null,
                                        json);
                            } else {
                                if (response.isDataError()) {
                                    // 数据错误
                                    event.callBack[0].onComplete(4,
                                            response, json);
                                } else {
                                    event.callBack[0].onComplete(0,
                                            response, json);
                                }
                            }
                        }
                    }
                });
            }
        }).start();

    }

    public void BaseCategoryeIdRequest(ZbjRequestEvent event) {
        BaseCategoryeIdRequest request = ((BaseCategoryeIdRequest) event.request[0]);
        // Values are concatenated without encoding, so level 2 and guide id 15 give
        // api/guide/queryBaseCategoryeId?baseCategoryLevel=2&categoryGuideId=15.
        doSampleFormRequest(event, "api/guide/queryBaseCategoryeId?baseCategoryLevel="+request.getBaseCategoryLevel()+"&categoryGuideId="+request.getCategoryGuideId(), false);
    }

    public void doDemandSubmitRequest(ZbjRequestEvent event) {
        // from=5 is appended with a leading question mark, so the configured path must not already
        // carry a query string.
        doSampleFormRequest(event, Config.OPPORTUMITY_SUBMIT+"?from=5", false);
    }

    public void doRequestList(ZbjRequestEvent event, String s) {
        // s is used as the whole path and passed unchanged to the two-argument get helper.
        doSampleGetRequest(event, s);
    }

    // 编辑需求
    public void doEditTask(final ZbjRequestEvent event, final Map<String, File> map) {
        // Same start notice, background upload and result codes as doAddRequirement, aimed at
        // api/task/edit.
        final String jsonStr = JSONHelper.objToJson(event.request[0]);

        final String url = NetworkHelper.executeUrl("api/task/edit", true);

        final ZbjRequestHolder holder = new ZbjRequestHolder(event.ui, url, null,
                HttpRequest.HttpMethod.POST, null);

        holder.block = event.block;

        // 访问之前进行ui部分的处理
        event.ui.onRequestStart(holder);

        new Thread(new Runnable() {

            @Override
            public void run() {
                final String json = NetworkHelper.doPostJavaForm(url, jsonStr, map);

                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // 访问完成后页面的处理
                        if (event.callBack[0] != null) {
                            event.ui.onSuccess(holder);

                            ZbjResponse response = (ZbjResponse) JSONHelper.jsonToObject(
                                    json, event.callBack[0].getGenericType());

                            if (response == null) {
                                event.callBack[0].onComplete(2, null,
                                        json);
                            } else {
                                if (response.isDataError()) {
                                    // 数据错误
                                    event.callBack[0].onComplete(4,
                                            response, json);
                                } else {
                                    event.callBack[0].onComplete(0,
                                            response, json);
                                }
                            }
                        }
                    }
                });
            }
        }).start();

    }

    // 获取评价列表接口
    public void doGetEvaluteList(ZbjRequestEvent event) {
        GetEvaluteRequest request = ((GetEvaluteRequest) event.request[0]);

        String url = "";
        String id = request.getWorksId();
        // event.request[0] must be a GetEvaluteRequest. worksId is optional: taskId 7 with worksId
        // 3 gives api/user/evaluation?taskId=7&worksId=3, while a null worksId leaves
        // api/user/evaluation?taskId=7.
        if (id == null) {
            id = "";
        }else{
            id = "&worksId=" + id;
        }
        url = "api/user/evaluation?taskId=" + request.getTaskId() +id;

        doSampleJsonRequest(event, url, true);
    }

    // 我的订单
    public void doGetMyOrderList(ZbjRequestEvent event) {
        OrderListRequest request = ((OrderListRequest) event.request[0]);

        //已完成和已取消
        if (request.isFinish()) {
            request.setState("5|6");
        } else {
            //履约中
            request.setState("1|2|3|4");
        }
        // The state was written onto the same object held in event.request[0], so the caller's
        // instance keeps the pipe-separated list chosen above after this call.
        doSampleFormRequest(event, "api/order/myOrderList", true);
    }
}
