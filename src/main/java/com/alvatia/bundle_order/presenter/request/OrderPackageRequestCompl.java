/*
 * Sends the order-package screen's requests through TaskLogic and WorkLogic and hands each result
 * to IOrderPackageView. The two read requests, order process and service-provider list, always
 * call the view and pass null when the response or its data is missing. The two edit requests, add
 * count and change count, call the view only when the status is 0. Adding a count also stores the
 * returned outTradeNo in BaseApplication.mOutTradeNo before the view hears of it.
 */
package com.alvatia.bundle_order.presenter.request;

import android.content.Context;

import com.alvatia.container.ZbjContainer;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_order.interface_view.IOrderPackageView;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.logic.WorkLogic;
import com.alvatia.bundle_order.model.bean.OrderPackageProcessInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.model.request.EditPackageAddNumRequest;
import com.alvatia.bundle_order.model.request.EditPackageTaskRequest;
import com.alvatia.bundle_order.model.response.EditPackageTaskResponse;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;
import com.alvatia.bundle_order.model.response.OrderPackageProcessResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Has no state of its own beyond the two logic objects and the view, so every request is
 * independent and results arrive only through the view's callbacks.
 */
public class OrderPackageRequestCompl {
    private TaskLogic taskLogic;
    private WorkLogic workLogic;
    private IOrderPackageView iView;


    /**
     * Both logic objects are bound to whichever activity is on top when this object is built, not
     * to the given context. If that activity is not a BaseActivity, the cast throws
     * ClassCastException here.
     */
    public OrderPackageRequestCompl(Context context, IOrderPackageView iView) {
        this.iView = iView;
        taskLogic = new TaskLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        workLogic = new WorkLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
    }

    /**
     * 获取订单进程
     *
     * @param taskId 订单id
     */
    public void requestOrderProcess(String taskId) {
        taskLogic.doOrderPackageProcess(taskId, new ZbjDataCallBack<OrderPackageProcessResponse>() {
            @Override
            public void onComplete(int status, OrderPackageProcessResponse orderPackageProcessResponse, String errMsg) {
                OrderPackageProcessInfo orderPackageProcessInfo = null;
                // The status is not checked, so a non-zero status that still carries data delivers
                // that data. A null response or null data reaches the view as null, which the view
                // must treat as "no result".
                if (!(orderPackageProcessResponse == null || orderPackageProcessResponse.getData() == null)) {
                    orderPackageProcessInfo = orderPackageProcessResponse.getData();
                }
                iView.onOrderProcessResult(orderPackageProcessInfo);
            }
        }, false);
    }

    /**
     * 获取服务商列表信息
     *
     * @param taskId 订单id
     */
    public void requestServiceProviders(String taskId, int pageNo) {
        // Page size is fixed at 10 and pageNo is passed through unchanged, so the caller keeps
        // track of paging.
        workLogic.doManuscriptList(pageNo, 10, taskId, new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int status, ManuscriptListResponse manuscriptListResponse, String errMsg) {
                ManuscriptListResponse.DataBean data = null;
                if (manuscriptListResponse != null && manuscriptListResponse.getData() != null) {
                    data = manuscriptListResponse.getData();
                }
                iView.onServiceProviderResult(data);
            }
        }, false);
    }

    /**
     * 添加订单数量
     *
     * @param orderPackageGood 选中的商品
     * @param addNum           端口传入的增加数量
     * @param frms_oper_dfp    风控设备
     */
    public void requestAddOrderCount(TaskDoVo orderPackageGood, String addNum, String frms_oper_dfp) {
        // Concatenating with "" turns the task id into text; a null object id would become the
        // text "null". A null orderPackageGood throws here before any request is made.
        final String taskId = orderPackageGood.getTaskId() + "";
        EditPackageAddNumRequest editPackageAddNumRequest = new EditPackageAddNumRequest();
        editPackageAddNumRequest.setGoodsNum(addNum);
        editPackageAddNumRequest.setTaskId(taskId);
        editPackageAddNumRequest.setFrmsOperDfp(frms_oper_dfp);
        taskLogic.doEditPgAddNum(editPackageAddNumRequest, new ZbjDataCallBack<EditPackageTaskResponse>() {
            @Override
            public void onComplete(int status, EditPackageTaskResponse editPackageTaskResponse, String errMsg) {
                // Failure or missing data produces no view callback at all. The trade number is
                // stored globally before the view is told, so code the view triggers can already
                // read BaseApplication.mOutTradeNo.
                if (status == 0 && editPackageTaskResponse != null && editPackageTaskResponse.data != null) {
                    String outTradeNo = editPackageTaskResponse.data.outTradeNo;
                    BaseApplication.mOutTradeNo = outTradeNo;
                    iView.onAddOrderCountResult(outTradeNo);
                }
            }
        }, true);
    }

    /**
     * 修改订单数量
     *
     * @param orderPackageGood 选中的商品
     * @param chageNum         端口传入的更改数量
     */
    public void requestChangeOrderCount(TaskDoVo orderPackageGood, String chageNum) {
        final String taskId = orderPackageGood.getTaskId() + "";
        String goodId = orderPackageGood.getGoodId();
        EditPackageTaskRequest editPackageTaskRequest = new EditPackageTaskRequest();
        editPackageTaskRequest.setNum(chageNum);
        editPackageTaskRequest.setGoodsId(goodId);
        editPackageTaskRequest.setTaskId(taskId);
        taskLogic.doPackageEditTask(editPackageTaskRequest, new ZbjDataCallBack<EditTaskResponse>() {
            @Override
            public void onComplete(int status, EditTaskResponse editTaskResponse, String errMsg) {
                // Only status 0 reaches the view, and the message passed on may be null if the
                // response has none.
                if (status == 0 && editTaskResponse != null) {
                    String msg = editTaskResponse.getMsg();
                    iView.onChangeOrderCountResult(msg);
                }
            }
        }, true);
    }
}
