/*
 * Runs the order-detail screen's network requests and hands each result to the IOrderBaseView
 * given at construction. Most calls go through TaskLogic or WorkLogic with a ZbjDataCallBack that
 * reports a return code, a body and a message. The compatibility call instead goes straight
 * through Tina with separate success and failure callbacks. The class keeps no state between calls
 * beyond its collaborators, so the methods can be called in any order. Failures are shown as
 * toasts, and the order-info failures also close the screen.
 */
package com.alvatia.bundle_order.presenter.request;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.interface_view.IOrderBaseView;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.logic.WorkLogic;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.OrderDetailMarketModel;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.model.request.AdditionalAmountRequest;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.model.response.NotInvoiceResponse;
import com.alvatia.bundle_order.model.response.OrderDetailMarketResponse;
import com.alvatia.bundle_order.model.response.OrderProcessResponse;
import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleRequest;
import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleResponse;
import com.alvatia.client.R;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class OrderBaseRequestCompl {

    private TaskLogic logic;
    /**
     * Holds the WorkLogic used by the invoice request; unlike the other fields it is public.
     */
    public WorkLogic workLogic;
    private Context context;
    private IOrderBaseView iView;
    /**
     * Holds the runtime simple class name and is used only as the log tag when the market request
     * fails.
     */
    private String TAG = getClass().getSimpleName();

    public OrderBaseRequestCompl(Context context, IOrderBaseView iView) {
        this.context = context;
        this.iView = iView;
        // Both logic objects are bound to whichever activity the container reports on top at
        // construction time, not to the passed context. Both casts require that activity to be a
        // BaseActivity.
        logic = new TaskLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        workLogic = new WorkLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
    }

    /**
     * 获取订单详情
     */
    public void requestOrderInfo(String taskId) {
        logic.doTaskInfo(taskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int rc, BaseTaskInfoResponse data, String msg) {
                // Success needs rc 0 and a non-null task inside the body. A reply with data but no
                // task falls to the generic failure branch below and closes the screen.
                if (rc == 0 && data != null && data.getData() != null && data.getData().getTask() != null) {
                    // A non-empty skip URL means the detail is shown as a web page, so the view
                    // gets only the URL and never the native info.
                    if (TextUtils.isEmpty(data.getData().getSkipUrl())) {
                        BaseTaskInfo baseTaskInfo = data.getData();
                        iView.onOrderInfoResult(baseTaskInfo);
                    } else {
                        iView.jumpWebOrderDetail(data.getData().getSkipUrl());
                    }
                } else if (rc == 4 && data != null) {
                    // After the server's message the screen is finished, so the context must be an
                    // Activity or the cast below throws ClassCastException.
                    ZbjToast.show(context, data.getMsg());
                    ((Activity) context).finish();
                } else {// 获取任务详情失败
                    ZbjToast.show(context, context.getResources().getString(R.string.order_data_acquisition_failed_unable_to_load));
                    ((Activity) context).finish();
                }
            }
        }, false);
    }

    /**
     * 请求兼容信息
     */
    public void requestCompatible() {
        OrderOrientCompatibleRequest compatibleRequest = new OrderOrientCompatibleRequest();
        Tina.build().call(compatibleRequest).callBack(new TinaSingleCallBack<OrderOrientCompatibleResponse>() {
            @Override
            public void onSuccess(OrderOrientCompatibleResponse response) {
                iView.onCompatibleResult(response);
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(context, e.getErrorMsg());
                // The view is called on failure too, with null, so it always receives exactly one
                // compatibility result.
                iView.onCompatibleResult(null);
            }
        }).request();
    }

    /**
     * 获取市场数据
     */
    public void requestMarketDatas(String taskId) {
        logic.doGetBidMarketDatas(taskId, new ZbjDataCallBack<OrderDetailMarketResponse>() {
            @Override
            public void onComplete(int rc, OrderDetailMarketResponse data, String msg) {
                // A failed request is only logged, and a success without a tag list is dropped. In
                // both cases the view is never called, so it must not wait on this callback.
                if (rc == 0) {
                    if (data != null && data.data != null && data.data.activityTagList != null) {
                        List<OrderDetailMarketModel> orderDetailMarketModels = data.data.activityTagList;
                        iView.onMarketDatasResult(orderDetailMarketModels);
                    }
                } else {
                    // 获取数据失败不影响页面
                    ZbjLog.w(TAG, msg);
                }

            }
        }, false);
    }

    /**
     * 获取订单流程
     */
    public void requestOrderProcess(String taskId) {
        logic.doOrderProcess(taskId, new ZbjDataCallBack<OrderProcessResponse>() {
            @Override
            public void onComplete(int rc, OrderProcessResponse data, String msg) {
                // The view is always notified. It gets null after the failure toast, or the
                // process info on success.
                OrderProcessInfo orderProcessInfo = null;
                if (rc == 0 && data != null && data.getData() != null) {
                    orderProcessInfo = data.getData();
                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.order_process_failed));
                }
                iView.onOrderProcessResult(orderProcessInfo);
            }
        }, false);
    }

    /**
     * 加价
     */
    public void requestAdditionalAmount(TaskDoVo task, String reward) {

        // String concatenation turns the id into the string form the request carries.
        String taskId = task.getTaskId() + "";
        // The mode is captured in a final local so the callback can read it after the request
        // returns.
        final int orderType = task.getMode();
        AdditionalAmountRequest additionalAmountRequest = new AdditionalAmountRequest();
        additionalAmountRequest.setTaskId(taskId);
        additionalAmountRequest.setAmount(reward);
        logic.doAdditionalAmount(additionalAmountRequest, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int rc, JavaBaseResponse data, String msg) {
                // 仅订单类型 2、3 回调页面
                if (orderType == 2 ||
                        orderType == 3)
                    iView.onAdditionalAmountResult();
                // The toast is shown whatever rc is. It prefers the body's message and falls back
                // to the callback's msg when the body is null.
                ZbjToast.show(context, data != null ? data.getMsg() : msg);
            }
        }, true);
    }

    /**
     * 取消订单
     */
    public void requestCancelOrder(String taskId) {
        logic.doCancelOrder(taskId, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int rc, JavaBaseResponse data, String msg) {
                // Only the message is shown; the view is not notified, so nothing here refreshes
                // the screen after cancelling.
                ZbjToast.show(context, msg);
            }
        }, true);
    }

    /**
     * 申请开票
     */
    public void requestNotInvoice(BaseTaskInfo taskInfo) {
        // taskInfo.getTask() must be non-null here. Info delivered by onOrderInfoResult already
        // meets this, because that path checks the task first.
        String taskId = "" + taskInfo.getTask().getTaskId();
        String taskTitle = taskInfo.getTask().getTitle();
        String amount = taskInfo.getTask().getAmount();

        workLogic.doNotInvoiceRequest(taskId, amount, taskTitle, new ZbjDataCallBack<NotInvoiceResponse>() {
            @Override
            public void onComplete(int rc, NotInvoiceResponse data, String msg) {
                // Only success reaches the view; a failure is silent, with no toast.
                if (rc == 0)
                    iView.onNotInvoiceResult();
            }
        }, false);
    }
}
