/*
 * Opens the right order detail screen for a task id. The constructor takes the container's top
 * activity once and builds a TaskLogic on it, so every screen opened by one instance starts from
 * that same activity. goOrderDetail fetches the task info through TaskLogic and passes the data
 * on. goOrderInfo then picks a bundle name from the data and opens it.
 */
package com.alvatia.bundle_basic.order.proxy;

import android.os.Bundle;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.OrderRefreshEvent;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.TaskInfoMode;
import com.alvatia.net.ZbjDataCallBack;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class OrderInfoProxy {

    private ZbjBaseActivity activity;
    private final TaskLogic mTaskLogic;

    public OrderInfoProxy() {
        activity = (ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity();
        mTaskLogic = new TaskLogic(activity);
    }

    /**
     * 进入订单详情
     */
    public void goOrderDetail(final String taskId){
        goOrderDetail(taskId, null);
    }

    public void goOrderDetail(final String taskId, final IOrderCallBack callBack){
        mTaskLogic.doTaskInfoMode(taskId, new ZbjDataCallBack<TaskInfoMode>() {
            @Override
            public void onComplete(int flag, TaskInfoMode entity, String message) {
                // Navigation and the callback happen only when flag is 0 and both entity and its
                // data are present; any other result is dropped, and onFinish is not called.
                if (flag == 0 && entity != null && entity.getData() != null) {
                    goOrderInfo(taskId, entity.getData());
                    if(callBack != null)  callBack.onFinish();
                }

            }
        }, false);
    }

    /**
     * 进入订单详情
     */
    public void goOrderInfo(String taskId, TaskInfoMode.Data data) {

        if(data == null){
            return;
        }
        // Product type is checked before mode, so type 10 always opens personal_order_detail,
        // after posting an OrderRefreshEvent, and sends the id under "taskId" rather than
        // "orderId".
        if(data.getProductType() == 10){
            //个人点订单
            HermesEventBus.getDefault().post(new OrderRefreshEvent());

            Bundle bundle = new Bundle();
            bundle.putString("taskId", taskId);
            ZbjContainer.getInstance().goBundle(activity, "personal_order_detail", bundle);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("orderId", taskId);
        // For example, mode 12 opens service_order_info with "12" added under "mode"; a mode not
        // listed here falls through to order_info.
        if (data.getMode() == 13) {
            //竞标
            ZbjContainer.getInstance().goBundle(activity, "bid_order_info", bundle);

        } else if(data.getMode() == 11 || data.getMode() == 12){
            //服务
            bundle.putString("mode", data.getMode()+"");
            ZbjContainer.getInstance().goBundle(activity, "service_order_info", bundle);

        } else if (data.getMode() == 16) {
            //套餐
            ZbjContainer.getInstance().goBundle(activity, "package_order_info", bundle);
        } else{
            ZbjContainer.getInstance().goBundle(activity, "order_info", bundle);

        }
    }

    public interface IOrderCallBack{
        void onFinish();
    }

}
