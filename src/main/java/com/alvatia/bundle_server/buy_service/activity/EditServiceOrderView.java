/*
 * Lists the UI operations the order-editing screen offers: toasts, blocking and non-blocking
 * loading, filling in task, service and deposit details, and opening payment with a money string.
 */
package com.alvatia.bundle_server.buy_service.activity;

import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;

public interface EditServiceOrderView {

    public void showToast(String message);

    public void showNonBlockLoading();

    public void hideNonBlockLoading();

    public void showBlockLoading();

    public void hideBlockLoading();


    public void inflateTaskInfo(BaseTaskInfo info);

    public void inflateOrderServiceInfo(ServiceIntroducePageVo info);

    void inflateDepositInfo();

    void goToPay(String service_money);

}
