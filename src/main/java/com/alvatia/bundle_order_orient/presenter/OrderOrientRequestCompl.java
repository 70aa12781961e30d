/*
 * Sends the order page's network requests and hands each result to an IOrderOrientView. Some
 * methods build a request object and send it through Tina with a single success/fail callback. The
 * others delegate to TaskLogic, whose ZbjDataCallBack reports a status code that the code treats
 * as success only when it is 0. Failures are handled per method: some show a toast, some pass null
 * to the view, some do nothing. All callbacks share the stored context for toasts and iView for
 * results, and each request completes on its own, since no call here waits for another.
 */
package com.alvatia.bundle_order_orient.presenter;

import android.content.Context;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.bundle_order.model.request.AdditionalAmountRequest;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.CloseCauseResponse;
import com.alvatia.bundle_order.model.response.CloseOrderResponse;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_order.model.response.ExtendSelectOrderResponse;
import com.alvatia.bundle_order.model.response.SelectBidResponse;
import com.alvatia.bundle_order.model.response.ServerFeedbackResponse;
import com.alvatia.bundle_order_orient.interface_view.IOrderOrientView;
import com.alvatia.bundle_order_orient.model.HuaWeiCloudResponse;
import com.alvatia.bundle_order_orient.model.HuaWeiCloudeRequest;
import com.alvatia.bundle_order_orient.model.JionServiceProviderWorkBenchRequest;
import com.alvatia.bundle_order_orient.model.JionServiceProviderWorkBenchResponse;
import com.alvatia.bundle_order_orient.model.OrderOrientBaseInfoRequest;
import com.alvatia.bundle_order_orient.model.OrderOrientBaseInfoResponse;
import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleRequest;
import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleResponse;
import com.alvatia.bundle_order_orient.model.OrderOrientWorkBenchRequest;
import com.alvatia.bundle_order_orient.model.OrderWorkBenchResponse;
import com.alvatia.bundle_order_orient.model.RefusePayRequest;
import com.alvatia.bundle_order_orient.model.RefusePayResponse;
import com.alvatia.bundle_order_orient.model.SelectAgoPassRequest;
import com.alvatia.bundle_order_orient.model.SelectAgoPassResponse;
import com.alvatia.bundle_order_orient.model.ServiceProviderInfoRequest;
import com.alvatia.bundle_order_orient.model.ServiceProviderInfosResponse;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OrderOrientRequestCompl {
    private Context context;
    private IOrderOrientView iView;
    /**
     * Bound to whichever activity is on top when this object is built, so every TaskLogic-based
     * request below runs against that activity.
     */
    private TaskLogic taskLogic;
    /**
     * With matches() the whole string must consist of digits, and the empty string also matches
     * because of the star.
     */
    private static final String PATTERN = "[0-9]*";

    public OrderOrientRequestCompl(Context context, IOrderOrientView iView) {
        this.context = context;
        this.iView = iView;
        // The top activity must be a BaseActivity when this constructor runs, otherwise the cast
        // throws ClassCastException.
        this.taskLogic = new TaskLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
    }

    /**
     * 获取基础数据
     */
    public void requestBaseInfo(String taskId) {
        OrderOrientBaseInfoRequest request = new OrderOrientBaseInfoRequest();
        request.setTaskId(taskId);
        Tina.build().call(request).callBack(new TinaSingleCallBack<OrderOrientBaseInfoResponse>() {
            @Override
            public void onSuccess(OrderOrientBaseInfoResponse orderOrientBaseInfoResponse) {
                // The response goes to the view unchanged, with no null or field checks here.
                iView.onBaseInfoLoaded(orderOrientBaseInfoResponse);
            }

            @Override
            public void onFail(TinaException e) {
                // On failure only a toast is shown and the view gets no base-info callback.
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }

    /**
     * 请求兼容信息，失败时回调null
     */
    public void requestCompatible() {
        OrderOrientCompatibleRequest request = new OrderOrientCompatibleRequest();
        Tina.build().call(request).callBack(new TinaSingleCallBack<OrderOrientCompatibleResponse>() {
            @Override
            public void onSuccess(OrderOrientCompatibleResponse orderOrientCompatibleResponse) {
                iView.onCompatibleResult(orderOrientCompatibleResponse);
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(context, e.getErrorMsg());
                // Passing null after the toast lets the view tell a failed load from a successful
                // one and still continue.
                iView.onCompatibleResult(null);
            }
        }).request();
    }

    /**
     * 获取参与服务商的工作台信息
     * @param taskId 任务Id
     * @param nowDirection 当前上下架状态
     * @param pubDirection 发布状态
     */
    public void requestJionServiceProviderWorkBench(String taskId, int nowDirection, int pubDirection) {
        JionServiceProviderWorkBenchRequest request = new JionServiceProviderWorkBenchRequest();
        request.setTaskId(taskId);
        request.setNowDirection(nowDirection);
        request.setPubDirection(pubDirection);
        Tina.build().call(request).callBack(new TinaSingleCallBack<JionServiceProviderWorkBenchResponse>() {
            @Override
            public void onSuccess(JionServiceProviderWorkBenchResponse serviceProviderWorkBenchResponse) {
                iView.onJionServiceProviderWorkBenchResult(serviceProviderWorkBenchResponse);
            }

            @Override
            public void onFail(TinaException e) {
                // Failure is silent apart from the null result, so the view decides what an empty
                // workbench looks like.
                iView.onJionServiceProviderWorkBenchResult(null);
            }
        }).request();
    }

    /**
     * 获取工作台信息
     */
    public void requestWorkBenchInfo(String taskId, int nowDirection) {
        OrderOrientWorkBenchRequest request = new OrderOrientWorkBenchRequest();
        request.setTaskId(taskId);
        request.setNowDirection(nowDirection);
        Tina.build().call(request).callBack(new TinaSingleCallBack<OrderWorkBenchResponse>() {
            @Override
            public void onSuccess(OrderWorkBenchResponse orderWorkBenchResponse) {
                iView.onNormalWorkBenchResult(orderWorkBenchResponse);
            }

            @Override
            public void onFail(TinaException e) {
                // Same silent null-on-failure contract as the joined-provider workbench request.
                iView.onNormalWorkBenchResult(null);
            }
        }).request();
    }

    /**
     * 获取服务商信息
     * @param shopIds
     */
    public void requestServiceProviderInfo(List<String> shopIds) {
        // An empty list returns at once without sending a request or calling the view; the list
        // itself must not be null because size() is called directly.
        if(shopIds.size() == 0) return;
        ServiceProviderInfoRequest request = new ServiceProviderInfoRequest();
        List<Integer> ids = new ArrayList<>();
        try {
            Pattern pattern = Pattern.compile(PATTERN);
            for (String s : shopIds) {
                // Trace for ["123", "abc", "", "99999999999"]: "123" is kept, "abc" fails the
                // match, "" matches but parseInt throws, and the last one matches but overflows
                // int and is skipped, leaving ids = [123].
                Matcher m = pattern.matcher(s);//只保留纯数字的店铺Id
                if (!m.matches()) continue;
                try {
                    // A string that passes the digit pattern can still fail here when it is empty
                    // or too large for an int, which is why this inner catch exists.
                    ids.add(Integer.parseInt(s));
                } catch (NumberFormatException e) {
                    // 跳过无法转换为int的店铺Id
                }
            }
        } catch (NumberFormatException e) {
            return;
        }
        // If every id was filtered out, the request is still sent, with an empty list.
        request.setShopIds(ids);
        Tina.build().call(request).callBack(new TinaSingleCallBack<ServiceProviderInfosResponse>() {
            @Override
            public void onSuccess(ServiceProviderInfosResponse serviceProviderInfosResponse) {
                iView.onServiceProviderInfosResult(serviceProviderInfosResponse);
            }

            @Override
            public void onFail(TinaException e) {
                // Failure reaches the view as null, with no toast.
                iView.onServiceProviderInfosResult(null);
            }
        }).request();
    }

    /**
     * 请求华为云接口
     */
    public void requestHuaweiCloud(String taskId) {
        HuaWeiCloudeRequest request = new HuaWeiCloudeRequest();
        request.setTaskId(taskId);
        Tina.build().call(request).callBack(new TinaSingleCallBack<HuaWeiCloudResponse>() {
            @Override
            public void onSuccess(HuaWeiCloudResponse huaWeiCloudResponse) {
                iView.onHuaWeiCloudResult(huaWeiCloudResponse);
            }

            @Override
            public void onFail(TinaException e) {
                // Silent on failure; the view only receives null.
                iView.onHuaWeiCloudResult(null);
            }
        }).request();
    }

    /**
     * 拒绝付款接口
     */
    public void requestRefusePay(String taskId, String workId, String itemId, String reason) {
        RefusePayRequest request = new RefusePayRequest();
        request.setTaskId(taskId);
        request.setWorkId(workId);
        // itemId is set only when it is non-null, non-empty and not "0"; for "", null or "0" the
        // request's item id field is left untouched.
        if(itemId != null && !"".equals(itemId) && !"0".equals(itemId)) {
            request.setItemId(itemId);
        }
        request.setReason(reason);
        Tina.build().call(request).callBack(new TinaSingleCallBack<RefusePayResponse>() {
            @Override
            public void onSuccess(RefusePayResponse refusePayResponse) {
                iView.onRefusePayResult(refusePayResponse);
            }

            @Override
            public void onFail(TinaException e) {
                // A failed refusal shows the server error and never calls the view.
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }

    /**
     * 淘汰服务商
     * @param taskId
     * @param workId
     */
    public void requestServiceProviderPass(String taskId, String workId) {
        taskLogic.doOutBid(taskId, workId, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse javaBaseResponse, String message) {
                // Success notifies the view with no payload; the view has to refresh on its own.
                if(status == 0) {
                    iView.onServiceProviderPassResult();
                } else {
                    // A failure without a non-empty server message is swallowed entirely: no toast
                    // and no view callback.
                    if(javaBaseResponse == null || javaBaseResponse.getMsg() == null || "".equals(javaBaseResponse.getMsg())) {
                        return;
                    }
                    ZbjToast.show(context, javaBaseResponse.getMsg());
                }
            }
        }, false);
    }

    /**
     * 服务商选择前淘汰
     * @param taskId
     */
    public void requestServiceProviderSelectAgoPass(String taskId) {
        SelectAgoPassRequest request = new SelectAgoPassRequest();
        request.setTaskId(taskId);
        Tina.build().call(request).callBack(new TinaSingleCallBack<SelectAgoPassResponse>() {
            @Override
            public void onSuccess(SelectAgoPassResponse selectAgoPassResponse) {
                iView.onSelectAgoPassResult();
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }

    /**
     * ServerProviderFeedback
     * @param taskId
     */
    public void requestServerProviderFeedback(String taskId) {
        taskLogic.doServerFeedback(taskId, new ZbjDataCallBack<ServerFeedbackResponse>() {
            @Override
            public void onComplete(int status, ServerFeedbackResponse serverFeedbackResponse, String message) {
                // Result 3001 is checked before the status code, so it routes to onTaskClosed
                // whatever the status is, and the feedback callback is then skipped.
                if(serverFeedbackResponse != null && serverFeedbackResponse.getResult() == 3001) {
                    iView.onTaskClosed();
                    return;
                }
                //没有返回数据时回调null
                ServerFeedbackResponse.Data data = (status == 0 && serverFeedbackResponse != null && serverFeedbackResponse.getData() != null) ? serverFeedbackResponse.getData() : null;
                iView.onServerProviderFeedbackResult(data);
            }
        }, false);
    }

    /**
     * 猜你喜欢，直接回调null
     * @param taskId
     */
    public void requestGuessLike(String taskId) {
        // No request is made; the view receives null synchronously, inside this call.
        iView.onGuessLikeResult(null);
    }

    /**
     * 改价接口
     * @param taskId
     * @param title
     * @param content
     * @param amount
     */
    public void requestAgainAmount(String taskId, String title, String content, String amount) {
        EditTaskRequest request = new EditTaskRequest();
        request.setTitle(title);
        // The content argument travels as the request's memo and the amount as its reward, so the
        // price change is sent as an edit of the task.
        request.setMemo(content);
        request.setTaskId(taskId);
        request.setReward(amount);
        taskLogic.doEditTask(request, new ZbjDataCallBack<EditTaskResponse>() {
            @Override
            public void onComplete(int status, EditTaskResponse editTaskResponse, String message) {
                if(status == 0) {
                    iView.onAgainAmountResult();
                } else {
                    // Failure follows the same rule as the other TaskLogic calls: toast only a
                    // non-empty server message, otherwise stay silent.
                    if(editTaskResponse == null || editTaskResponse.getMsg() == null || "".equals(editTaskResponse.getMsg())) {
                        return;
                    }
                    ZbjToast.show(context, editTaskResponse.getMsg());
                }
            }
        }, true);
    }

    /**
     * 加价接口
     * @param tar
     * @param amount
     */
    public void requestAdditionalAmount(OrderOrientBaseInfoResponse.TaskInfoVO tar, String amount) {
        // The id is turned into a String by concatenation, so a numeric id such as 42 is sent as
        // "42".
        String taskId = tar.getTaskId() + "";
        tar.getMode();
        AdditionalAmountRequest request = new AdditionalAmountRequest();
        request.setTaskId(taskId);
        request.setAmount(amount);
        taskLogic.doAdditionalAmount(request, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse javaBaseResponse, String message) {
                if(status == 0) {
                    // Success only notifies the view; the new amount is not passed back.
                    iView.onAdditionalAmountResult();
                } else {
                    if(javaBaseResponse == null || javaBaseResponse.getMsg() == null || "".equals(javaBaseResponse.getMsg())) {
                        return;
                    }
                    ZbjToast.show(context, javaBaseResponse.getMsg());
                }
            }
        }, true);
    }

    /**
     * 取消订单接口
     * @param taskId
     */
    public void requestCancelOrder(String taskId) {
        taskLogic.doCancelOrder(taskId, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse javaBaseResponse, String message) {
                if(status == 0) {
                    // A successful cancel triggers a full order refresh rather than a
                    // cancel-specific callback.
                    iView.onRefreshOrderData();
                } else {
                    if(javaBaseResponse == null || javaBaseResponse.getMsg() == null || "".equals(javaBaseResponse.getMsg())) {
                        return;
                    }
                    ZbjToast.show(context, javaBaseResponse.getMsg());
                }
            }
        }, true);
    }

    /**
     * 关闭订单接口
     * @param taskId
     */
    public void requestCloseOrder(String taskId, int causeId, String content) {
        // TaskLogic takes content before causeId, the reverse of this method's parameter order.
        taskLogic.doCloseOrder(taskId, content, causeId, new ZbjDataCallBack<CloseOrderResponse>() {
            @Override
            public void onComplete(int status, CloseOrderResponse closeOrderResponse, String message) {
                if(status == 0) {
                    // A successful close reuses onTaskClosed, the same callback the feedback
                    // request uses for result 3001.
                    iView.onTaskClosed();
                } else {
                    if(closeOrderResponse == null || closeOrderResponse == null || closeOrderResponse.getMsg() == null || "".equals(closeOrderResponse.getMsg())) {
                        return;
                    }
                    ZbjToast.show(context, closeOrderResponse.getMsg());
                }
            }
        }, true);
    }

    /**
     * 延长选标时间
     * @param taskId
     */
    public void requestExtendSelectOrder(String taskId, String workId) {
        taskLogic.doExtendSelectOrder(taskId, workId, new ZbjDataCallBack<ExtendSelectOrderResponse>() {
            @Override
            public void onComplete(int status, ExtendSelectOrderResponse extendSelectOrderResponse, String message) {
                if(status == 0) {
                    iView.onExtendSelectOrderResult();
                } else {
                    // Here only a missing response suppresses the toast; the message is shown as
                    // returned even when it is null or empty.
                    if(extendSelectOrderResponse == null) {
                        return;
                    }
                    ZbjToast.show(context, extendSelectOrderResponse.getMsg());
                }
            }
        }, true);
    }

    /**
     * 拒绝交易
     * @param taskId
     */
    public void requestRefuseTrade(String taskId, String workId, String content) {
        taskLogic.doRefuseTrade(taskId, workId, content, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse javaBaseResponse, String message) {
                if(status == 0) {
                    iView.onRefuseTradeResult();
                } else {
                    // Same check as the extend request: only a null response skips the toast, and
                    // the view is never told about a failure.
                    if(javaBaseResponse == null) {
                        return;
                    }
                    ZbjToast.show(context, javaBaseResponse.getMsg());
                }
            }
        }, true);
    }

    /**
     * 提醒悬赏
     * @param taskId
     */
    public void requestNotifyAgreement(String taskId) {
        taskLogic.doNotifyAgreement(taskId, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int code, JavaBaseResponse javaBaseResponse, String message) {
                if(code == 0) {
                    // Success needs no view update, only a fixed localized confirmation toast.
                    ZbjToast.show(context, context.getResources().getString(R.string.have_been_sent_to_remind));
                } else {
                    // Failure shows the callback's message argument rather than a field of the
                    // response.
                    ZbjToast.show(context, message);
                }
            }
        }, true);
    }

    /**
     * 服务商选择
     * @param taskId
     * @param workId
     */
    public void requestServiceProviderSelected(String taskId, final String workId) {
        // workId is final so the anonymous callback can capture it and return it to the view in
        // the result map.
        taskLogic.doSelectBid(taskId, workId, new ZbjDataCallBack<SelectBidResponse>() {
            @Override
            public void onComplete(int code, SelectBidResponse selectBidResponse, String message) {
                // On success the view gets a map with the keys "isNeedHost" (Boolean) and "workId"
                // (String); on failure the view is not called.
                Map<String, Object> map = new HashMap<>();
                String errMsg = "";
                boolean isNeedHost = false;
                if(code == 0) {
                    if(selectBidResponse != null) {
                        // errMsg stays "" when the response is null, so a success with no body
                        // still shows a toast, just an empty one.
                        errMsg = selectBidResponse.getErrMsg();
                    }
                    // isNeedHost is true only when the response, its data and the data's flag are
                    // all present and true; any missing piece counts as false.
                    if(selectBidResponse != null && selectBidResponse.getData() != null && selectBidResponse.getData().isNeedHost()) {
                        isNeedHost = true;
                    }
                    map.put("isNeedHost", isNeedHost);
                    map.put("workId", workId);
                    iView.onServiceProviderSelectedResult(map);
                } else {
                    // Any non-zero code replaces the server message with a fixed localized retry
                    // prompt.
                    errMsg = context.getResources().getString(R.string.order_select_fail_retry);
                }
                // Trace: code 0 with isNeedHost true gives the view {isNeedHost=true, workId} and
                // no toast; code 0 with the flag false gives the map plus a toast of errMsg; a
                // non-zero code gives only the retry toast.
                if(!isNeedHost) {
                    ZbjToast.show(context, errMsg);
                }
            }
        }, true);
    }

    /**
     * 开启或取消悬赏
     * @param taskId
     */
    public void requestOpenOrCloseAgreement(String taskId, String percent) {
        taskLogic.doOpenOrCloseAgreement(taskId, percent, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int code, JavaBaseResponse javaBaseResponse, String message) {
                // Only success is acted on; a failure produces neither a toast nor a view
                // callback.
                if(code == 0) {
                    iView.onOpenOrCloseAgreementResult();
                }
            }
        }, true);
    }

    /**
     * 关闭订单原因
     * @param taskId
     */
    public void requestCloseCause(String taskId) {
        taskLogic.doCloseCause(taskId, new ZbjDataCallBack<CloseCauseResponse>() {
            @Override
            public void onComplete(int code, CloseCauseResponse closeCauseResponse, String message) {
                // The cause list reaches the view only when the code is 0 and both the response
                // and its data are non-null; otherwise nothing happens and the view gets no
                // callback.
                if(code == 0 && closeCauseResponse != null && closeCauseResponse.getData() != null) {
                    List<CloseCause> dataCloseCause = closeCauseResponse.getData();
                    iView.onCloseCauseResult(dataCloseCause);
                }
            }
        }, false);
    }
}
