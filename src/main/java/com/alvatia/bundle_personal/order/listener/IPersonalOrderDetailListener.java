/*
 * Callbacks an order-detail screen implements so order logic can read the current task, pass in
 * loaded record, service and task-info data, show tips and a blocking loader, and trigger order
 * actions.
 */
package com.alvatia.bundle_personal.order.listener;

import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailRecordResponse;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailServiceResponse;

public interface IPersonalOrderDetailListener {

    TaskDoVo getCurTaskDoVo();

    void showTip(String msg);

    void onOrderRecordLoad(PersonalOrderDetailRecordResponse.RecordData recordData);

    void onOrderServiceLoad(PersonalOrderDetailServiceResponse.OrderService orderService);

    void onOrderInfoLoad(BaseTaskInfoResponse baseTaskInfoResponse);

    void refreshData();

    void showBlockLoading();

    void hideBlockLoading();

    /**
     * Signals a failed load, unlike the onOrder…Load methods, which deliver data.
     */
    void onOrderLoadFail();

    /**
     * 取消订单
     */
    void cancleOrder(String close_type);

    /**
     * 拒绝付款
     */
    void rejectPay(String remark);

    /**
     * 申请退款
     */
    void askForRefund(String remark);

    /**
     * 确认付款
     */
    void depositPay();
}
