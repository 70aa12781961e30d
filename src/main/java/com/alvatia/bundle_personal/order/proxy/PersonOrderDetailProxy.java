/*
 * Turns the order-detail screen's loads and actions into requests on a PersonalLogic, and routes
 * every reply back through one IPersonalOrderDetailListener. The three loaders (service area,
 * record list, task info) pass data on only when the code is 0 and both the response and its data
 * are non-null. Otherwise they all report the same onOrderLoadFail, so the listener cannot tell
 * which load failed. The six action methods ignore the result code: they show the response's
 * message when a response arrives, then always call refreshData, whether the action succeeded or
 * not.
 */
package com.alvatia.bundle_personal.order.proxy;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_personal.order.listener.IPersonalOrderDetailListener;
import com.alvatia.bundle_personal.order.logic.PersonalLogic;
import com.alvatia.bundle_personal.order.model.PersonalAgreePayRequest;
import com.alvatia.bundle_personal.order.model.PersonalAskForRefundRequest;
import com.alvatia.bundle_personal.order.model.PersonalCancleRefundPayRequest;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailRecordRequest;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailRecordResponse;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailServiceRequest;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailServiceResponse;
import com.alvatia.bundle_personal.order.model.PersonalSeekHelpCustomerRequest;
import com.alvatia.net.ZbjDataCallBack;

public class PersonOrderDetailProxy {

    /**
     * Built once in the constructor from the activity on top of the container; every request in
     * this class runs through it.
     */
    private PersonalLogic personalLogic;
    /**
     * Receives every result and is used without a null check, so it must be non-null before any
     * request completes.
     */
    private IPersonalOrderDetailListener listener;

    public PersonOrderDetailProxy(IPersonalOrderDetailListener listener) {
        this.listener = listener;
        // The top activity must be a ZbjBaseActivity when the proxy is created, or the cast throws
        // ClassCastException; the proxy never rebuilds personalLogic, so later requests keep the
        // activity captured here.
        personalLogic = new PersonalLogic((ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity());
    }

    /**
     * On success the listener gets only the response's data object, not the whole response.
     */
    public void getServiceInfo(long taskId) {
        PersonalOrderDetailServiceRequest request = new PersonalOrderDetailServiceRequest();
        request.setTaskId(taskId);
        personalLogic.doGetOrderServiceArea(request, new ZbjDataCallBack<PersonalOrderDetailServiceResponse>() {
            @Override
            public void onComplete(int code, PersonalOrderDetailServiceResponse personalOrderDetailServiceResponse, String msg) {
                // A zero code with a null body, or a body without data, counts as a failure just
                // like a non-zero code.
                if (code == 0 && personalOrderDetailServiceResponse != null && personalOrderDetailServiceResponse.data != null) {
                    listener.onOrderServiceLoad(personalOrderDetailServiceResponse.data);
                } else {
                    listener.onOrderLoadFail();
                }
            }
        }, false);
    }

    public void getOrderRecord(long taskId) {
        PersonalOrderDetailRecordRequest request = new PersonalOrderDetailRecordRequest();
        request.taskId = taskId;
        personalLogic.doGetOrderRecordList(request, new ZbjDataCallBack<PersonalOrderDetailRecordResponse>() {
            @Override
            public void onComplete(int code, PersonalOrderDetailRecordResponse personalOrderDetailRecordResponse, String msg) {
                if (code == 0 && personalOrderDetailRecordResponse != null && personalOrderDetailRecordResponse.data != null) {
                    listener.onOrderRecordLoad(personalOrderDetailRecordResponse.data);
                } else {
                    listener.onOrderLoadFail();
                }
            }
        }, false);
    }

    public void doGetTaskInfo(long taskId) {
        // This call takes the task id as a string; for example taskId 42 is sent as "42".
        personalLogic.doTaskInfo(String.valueOf(taskId), new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int code, BaseTaskInfoResponse msg1, String msg) {
                if (code==0&&msg1!=null&&msg1.getData()!=null){
                    // Unlike the other two loaders, the listener gets the whole
                    // BaseTaskInfoResponse, once getData() has been checked as non-null.
                    listener.onOrderInfoLoad(msg1);
                }else{
                    listener.onOrderLoadFail();
                }
            }
        },false);
    }

    /**
     * The final true flag passed to PersonalLogic here and in every other action differs from the
     * false passed by the three loaders.
     */
    public void doAskForRefund(long taskId,long workId,String description){
        PersonalAskForRefundRequest request = new PersonalAskForRefundRequest();
        request.taskId = taskId;
        request.workId = workId;
        request.description = description;
        personalLogic.doAskForRefund(request, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int code, JavaBaseResponse msg1, String msg) {
                // The message is shown whenever a response object exists, whether it reports
                // success or an error, since the code is not inspected.
                if(msg1!=null){
                    listener.showTip(msg1.getMsg());
                }
                // Runs even when the response is null, so the screen reloads after every attempt.
                listener.refreshData();
            }
        },true);
    }

    public void doCancelRefund(long taskId,long workId){
        PersonalCancleRefundPayRequest request = new PersonalCancleRefundPayRequest();
        request.taskId = taskId;
        request.workId = workId;
        personalLogic.doCancelRefund(request, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int i, JavaBaseResponse javaBaseResponse, String s) {
                if(javaBaseResponse!=null){
                    listener.showTip(javaBaseResponse.getMsg());
                }
                listener.refreshData();
            }
        },true);
    }

    /**
     * type selects the kind of help; the order view passes 1 for its type-8 button and 2 for its
     * contact-customer-service button.
     */
    public void doSeekHelpCustomerService(long taskId,int type){
        PersonalSeekHelpCustomerRequest request = new PersonalSeekHelpCustomerRequest();
        request.taskId = taskId;
        request.type = type;
        personalLogic.doSeekHelpCustomerService(request, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int i, JavaBaseResponse msg1, String s) {
                if(msg1!=null){
                    listener.showTip(msg1.getMsg());
                }
                listener.refreshData();
            }
        },true);
    }

    public void doCancelOrder(long taskId,final String reason){
        // Cancelling is sent through doRefuseTrade, with the task id converted to a string.
        personalLogic.doRefuseTrade(String.valueOf(taskId), reason, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int i, JavaBaseResponse msg1, String s) {
                if(msg1!=null){
                    listener.showTip(msg1.getMsg());
                }
                listener.refreshData();
            }
        },true);
    }

    public void doRejectPay(long taskId,long workId,String reason){
        // Both ids are sent as strings; the order view always passes workId 0, which becomes "0".
        personalLogic.doWorkRejectPlay(String.valueOf(taskId), String.valueOf(workId), reason, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int i, JavaBaseResponse msg1, String s) {
                if (msg1 != null) {
                    listener.showTip(msg1.getMsg());
                }
                listener.refreshData();
            }
        },true);
    }

    /**
     * taskId, workId and amount are set directly on the request fields, and the reply is handled
     * like every other action.
     */
    public void doAgreePay(long taskId,long workId,double amount){
        PersonalAgreePayRequest request = new PersonalAgreePayRequest();
        request.taskId = taskId;
        request.workId = workId;
        request.amount = amount;
        personalLogic.doAgreePay(request, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int i, JavaBaseResponse msg1, String s) {
                if(msg1!=null){
                    listener.showTip(msg1.getMsg());
                }
                listener.refreshData();
            }
        },true);
    }

}
