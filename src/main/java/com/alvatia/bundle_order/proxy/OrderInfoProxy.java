package com.alvatia.bundle_order.proxy;

import android.content.Intent;
import android.os.Bundle;

import com.alvatia.bundle_order.activity.OrderBridgeWebActivity;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.TaskInfoMode;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.bundle_order_orient.config.OrderConfig;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.OrderRefreshEvent;
import com.alvatia.net.ZbjDataCallBack;
import com.telnoren.platform.af.ZbjBaseActivity;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Routes an order id to the detail screen of its kind (an order of the new kind to its work bench,
 * else bid, service, package or plain order), after loading its TaskInfoMode, from the activity on
 * top when the proxy is made.
 */
public class OrderInfoProxy {

    private ZbjBaseActivity activity;
    private final TaskLogic mTaskLogic;

    /**
     * Set by a screen that hands over to the order detail (the pay screen): that screen closes once
     * the detail screen opens.
     */
    public boolean reOpenOrder;

    public OrderInfoProxy() {
        activity = (ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity();
        mTaskLogic = new TaskLogic(activity);
    }

    /**
     * 进入订单详情
     */
    public void goOrderDetail(String taskId) {
        goOrderDetail(taskId, null);
    }

    /**
     * Opens the detail screen when the order's mode loads; callBack then fires. A failed load
     * opens nothing.
     */
    public void goOrderDetail(final String taskId, final IOrderCallBack callBack) {
        mTaskLogic.doTaskInfoMode(taskId, new ZbjDataCallBack<TaskInfoMode>() {
            @Override
            public void onComplete(int flag, TaskInfoMode entity, String message) {
                if (flag == 0 && entity != null && entity.getData() != null) {
                    goOrderInfo(taskId, entity.getData());
                    if (reOpenOrder && activity != null) {
                        activity.finish();
                    }
                    if (callBack != null) {
                        callBack.onFinish();
                    }
                }
            }
        }, false);
    }

    /**
     * 进入订单详情
     */
    public void goOrderInfo(String taskId, TaskInfoMode.Data data) {
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (data.getProductType() == 10) {
            //个人点订单
            HermesEventBus.getDefault().post(new OrderRefreshEvent());
            bundle.putString("taskId", taskId);
            ZbjContainer.getInstance().goBundle(activity, "personal_order_detail", bundle);
            return;
        }
        if (data.getNewOrder() == OrderConfig.NEW_ORDER) {
            //新版订单：工作台
            activity.startActivity(new Intent(activity, OrderDetailOrientActivity.class).putExtra("taskId", taskId)
                    .putExtra("nowDirection", (int) data.getNowDirection()).putExtra("pubDirection", (int) data.getPubDirection()));
            return;
        }
        bundle.putString("orderId", taskId);
        if (data.getMode() == 13) {
            //竞标
            ZbjContainer.getInstance().goBundle(activity, "bid_order_info", bundle);
        } else if (data.getMode() == 11 || data.getMode() == 12) {
            //服务
            bundle.putString("mode", data.getMode() + "");
            ZbjContainer.getInstance().goBundle(activity, "service_order_info", bundle);
        } else if (data.getMode() == 16) {
            //套餐
            ZbjContainer.getInstance().goBundle(activity, "package_order_info", bundle);
        } else {
            ZbjContainer.getInstance().goBundle(activity, "order_info", bundle);
        }
    }

    /**
     * Opens a web order page (the "createNewWebView" call of an order web page) in the order web
     * screen; requestCode comes back to the opener when it closes.
     */
    public void skipWebOrder(String url, int requestCode) {
        Intent intent = new Intent(activity, OrderBridgeWebActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the pay screen of the order of taskId.
     */
    public void goToPay(String taskId) {
        new PayProxy(activity).goToHeposit(taskId, null, null, 0, "0", null);
    }

    /**
     * Opens the shop of the order's winning provider (shopUserId); taskId is the order it was
     * chosen for.
     */
    public void goOrderShopDetail(String taskId, String shopUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopUserId);
        bundle.putString("taskId", taskId);
        ZbjContainer.getInstance().goBundle(activity, "shop_detail", bundle);
    }

    /**
     * Saves the new amount of the order (with its title and description unchanged), then tells the
     * order screens to refresh.
     */
    public void requestOrderAmountRefresh(String taskId, String title, String content, String amount) {
        EditTaskRequest request = new EditTaskRequest();
        request.setTaskId(taskId);
        request.setTitle(title);
        request.setContent(content);
        request.setReward(amount);
        mTaskLogic.doEditTask(request, new ZbjDataCallBack<EditTaskResponse>() {
            @Override
            public void onComplete(int flag, EditTaskResponse entity, String message) {
                if (flag == 0) {
                    HermesEventBus.getDefault().post(new OrderRefreshEvent());
                }
            }
        }, true);
    }

    public interface IOrderCallBack {
        void onFinish();
    }
}
