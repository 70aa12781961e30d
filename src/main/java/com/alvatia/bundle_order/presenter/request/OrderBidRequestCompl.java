/*
 * Runs the network requests behind the bid-selection screen and reports each result to the
 * IOrderBidView given at construction. Query methods fetch bidders, provider info, workflow nodes,
 * deposits, provider feedback and close causes. They usually hand the view a non-empty list or
 * model, or null otherwise. Action methods select a bid, edit the amount, extend selection, close
 * the order or eliminate a bidder. They call the view on rc 0 and show a retry toast otherwise.
 * The logic objects come from the container's top activity at construction, and no state is shared
 * between calls.
 */
package com.alvatia.bundle_order.presenter.request;

import android.content.Context;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.interface_view.IOrderBidView;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.logic.WorkLogic;
import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.bundle_order.model.bean.ServiceProviderBaseInfo;
import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.request.ShopBatchDepositInfoRequest;
import com.alvatia.bundle_order.model.response.CloseCauseResponse;
import com.alvatia.bundle_order.model.response.CloseOrderResponse;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_order.model.response.ExtendSelectOrderResponse;
import com.alvatia.bundle_order.model.response.SelectBidResponse;
import com.alvatia.bundle_order.model.response.ServerFeedbackResponse;
import com.alvatia.bundle_order.model.response.ServiceProviderInfosResponse;
import com.alvatia.bundle_order.model.response.ServiceProvidersResponse;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse;
import com.alvatia.bundle_order.model.response.WorkbenchNodeResponse;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderBidRequestCompl {

    private TaskLogic taskLogic;
    private WorkLogic workLogic;
    private Context context;
    private IOrderBidView iView;

    public OrderBidRequestCompl(Context context, IOrderBidView iView) {
        this.context = context;
        this.iView = iView;
        taskLogic = new TaskLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        // Both logic objects are bound to the container's top activity at construction, which must
        // be a BaseActivity.
        workLogic = new WorkLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
    }

    /**
     * 获取工作人员
     */
    public void requestServiceProviders(String taskId) {
        taskLogic.doServiceProviders(taskId, 1, new ZbjDataCallBack<ServiceProvidersResponse>() {

            @Override
            public void onComplete(int rc, ServiceProvidersResponse data, String msg) {
                // models is set only for rc 0 with a non-empty list, so an empty list reaches the
                // view as null. The view is called in every case.
                List<ServiceProviderBaseInfo> models = null;
                if (rc == 0 && data != null && data.getData() != null) {
                    if (data.getData().getBidWorkList() != null
                            && data.getData().getBidWorkList().size() > 0) {
                        models = data.getData().getBidWorkList();
                    }
                } else if (rc == 4) {
                    if (data != null && data.getMsg() != null) {
                        ZbjToast.show(context, data.getMsg());
                    }
                }
                iView.onServiceProvidersResult(models);
            }
        }, false);
    }

    /**
     * 获取服务商相关信息
     */
    public void requestServiceProviderWorkbenchs(List<String> userIds) {
        taskLogic.doServiceProviderInfos(userIds, new ZbjDataCallBack<ServiceProviderInfosResponse>() {

            @Override
            public void onComplete(int rc, ServiceProviderInfosResponse data, String msg) {
                List<ServiceProviderInfo> models = null;
                if (rc == 0 && data != null && data.getData() != null) {
                    // An empty shop user list is reported as null, just as a failed request is,
                    // but only the failure shows a toast.
                    if (data.getData().getShopUserList() != null && data.getData().getShopUserList().size() > 0) {
                        models = data.getData().getShopUserList();
                    }
                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.failed_to_grab_the_standard_data_unable_to));
                }
                iView.onServiceProviderWorkbenchsResult(models);
            }
        }, false);
    }

    /**
     * 获取服务商工作流程
     *
     * @param bidId 工作流ID
     */
    public void requestServiceProviderWorkbenchNode(String shopId, final String bidId) {
        // bidId is final so the callback can return it to the view, which can then match each node
        // list to the bid it was requested for.
        workLogic.doWorkbenchNode("0", shopId, bidId, new ZbjDataCallBack<WorkbenchNodeResponse>() {
            @Override
            public void onComplete(int rc, WorkbenchNodeResponse data, String msg) {
                List nodes = null;
                // rc is not checked here. A non-empty list in the body is used whatever the return
                // code, and anything else gives null without a toast.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    nodes = data.getData();
                }
                iView.onServiceProviderWorkbenchNodeResult(nodes, bidId);
            }
        }, false);
    }

    /**
     * 获取店铺保证金信息
     */
    public void requestDepositInfos(List<String> shopIds) {
        ShopBatchDepositInfoRequest request = new ShopBatchDepositInfoRequest();
        request.setShopIds(shopIds);

        Tina.build(10009).call(request).callBack(new TinaSingleCallBack<ShopBatchDepositInfoResponse>() {
            // This field belongs to the anonymous callback and stays null until a non-empty reply
            // arrives, so onFail always passes null.
            List<ShopBatchDepositInfoResponse.ShopDepositInfo> shopDepositInfos = null;

            @Override
            public void onSuccess(ShopBatchDepositInfoResponse data) {
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    shopDepositInfos = data.getData();

                }
                iView.onDepositInfosResult(shopDepositInfos);
            }

            @Override
            public void onFail(TinaException e) {
                // The failure shows no toast and gives the view null.
                iView.onDepositInfosResult(shopDepositInfos);
            }
        }).request();
    }

    /**
     * 获取服务商反馈
     */
    public void requestServerProviderFeedback(String taskId) {
        taskLogic.doServerFeedback(taskId, new ZbjDataCallBack<ServerFeedbackResponse>() {
            @Override
            public void onComplete(int rc, ServerFeedbackResponse data, String msg) {
                ServerFeedbackResponse.Data model = null;
                // The view always gets a callback, with null on any failure and no toast.
                if (rc == 0 && data != null && data.getData() != null) {
                    model = data.getData();
                }
                iView.onServerProviderFeedbackResult(model);
            }
        }, false);
    }

    /**
     * 选择应标
     */
    public void requestServiceProviderSelected(String taskId, final String bidId) {
        taskLogic.doSelectBid(taskId, bidId, new ZbjDataCallBack<SelectBidResponse>() {

            @Override
            public void onComplete(int rc, SelectBidResponse data, String msg) {
                Map<String, Object> result = new HashMap<String, Object>();
                // rc 0 is a successful selection: the view gets whether the reply asks for
                // hosting. Any other rc shows the failure toast and the view is not called.
                if (rc == 0) {
                    // With rc 0 but no body or no data, isNeedHost is false rather than the call
                    // failing.
                    result.put("isNeedHost", data != null && data.getData() != null && data.getData().isNeedHost());
                    // workId carries the bidId the caller passed in, not a value read from the
                    // reply.
                    result.put("workId", bidId);
                    iView.onServiceProviderSelectedResult(result);
                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.order_select_fail_retry));
                }
            }
        }, true);
    }

    /**
     * 修改金额
     */
    public void requestAgainAmount(final String taskId, final String title, String memo, String amount) {
        // The new amount is sent as the reward of a task edit, together with the title and memo
        // given here.
        EditTaskRequest editTaskRequest = new EditTaskRequest();
        editTaskRequest.setTitle(title);
        editTaskRequest.setMemo(memo);
        editTaskRequest.setTaskId(taskId);
        editTaskRequest.setReward(amount);
        taskLogic.doEditTask(editTaskRequest, new ZbjDataCallBack<EditTaskResponse>() {

            @Override
            public void onComplete(int rc, EditTaskResponse data, String msg) {
                // Only rc is read; the response body is ignored on both paths.
                if (rc == 0) {
                    iView.onAgainAmountResult();
                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.order_change_fail_retry));
                }
            }
        }, true);
    }

    /**
     * 延长选标
     */
    public void requestExtendSelectOrder(String taskId, String type) {
        // type is passed through unchanged to the extend request.
        taskLogic.doExtendSelectOrder(taskId, type, new ZbjDataCallBack<ExtendSelectOrderResponse>() {

            @Override
            public void onComplete(int rc, ExtendSelectOrderResponse data, String msg) {
                if (rc == 0) {

                    iView.onExtendSelectOrderResult();
                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.order_extend_fail_retry));
                }
            }
        }, true);
    }

    /**
     * 关闭订单
     */
    public void requestCloseOrder(String taskId, int type, String closeCause) {
        // doCloseOrder takes the cause before the type, which is the reverse of this method's
        // parameter order.
        taskLogic.doCloseOrder(taskId, closeCause, type, new ZbjDataCallBack<CloseOrderResponse>() {

            @Override
            public void onComplete(int rc, CloseOrderResponse data, String msg) {
                if (rc == 0) {
                    iView.onCloseOrderResult();
                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.order_close_fail_retry));
                }
            }
        }, true);
    }

    /**
     * 获取关闭理由
     */
    public void requestCloseCause(String taskId) {
        taskLogic.doCloseCause(taskId, new ZbjDataCallBack<CloseCauseResponse>() {

            @Override
            public void onComplete(int rc, CloseCauseResponse data, String msg) {
                List<CloseCause> closeCauses = null;
                // The view is called only on success with a non-null list. On failure nothing
                // happens, not even a toast.
                if (rc == 0 && data != null && data.getData() != null) {
                    closeCauses = data.getData();
                    iView.onCloseCauseResult(closeCauses);
                }
            }
        }, false);
    }

    /**
     * 猜你喜欢，直接回调空结果
     */
    public void requestGuessLike(String taskId) {
        // No request is made: the view receives null at once, inside this call.
        iView.onGuessLikeResult(null);
    }

    /**
     * 淘汰服务商
     */
    public void requestServiceProviderPass(String taskId, String userId) {
        taskLogic.doOutBid(taskId, userId, new ZbjDataCallBack<JavaBaseResponse>() {

            @Override
            public void onComplete(int rc, JavaBaseResponse data, String msg) {
                // Success tells the view to refresh; failure shows the elimination-failed toast
                // and leaves the view alone.
                if (rc == 0) {
                    iView.onServiceProviderPassResult();
                }else {
                    ZbjToast.show(context,
                            context.getResources().getString(R.string.failure_to_eliminate_the_bid_invitation));
                }
            }
        }, false);
    }


}
