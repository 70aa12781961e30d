/*
 * Drives the service-hire order screen: each public method issues one request and reports the
 * outcome to IOrderServiceHireView. Most requests go through TaskLogic, WorkLogic, ServerLogic or
 * UserLogic callbacks; free-buy payment and deposit info use the Tina client directly. Outcomes
 * are handled in several ways: some failures reach the view as null or as a status code, some show
 * a toast through the stored context, and some are only logged or dropped. Free-buy payment chains
 * two calls, a PayRequest and then a ZeroPayRequest carrying the order id returned by the first.
 */
package com.alvatia.bundle_order.presenter.request;

import android.content.Context;
import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.interface_view.IOrderServiceHireView;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.logic.WorkLogic;
import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.bundle_order.model.bean.OrderServiceHireWorkbench;
import com.alvatia.bundle_order.model.bean.OrderServiceInfo;
import com.alvatia.bundle_search.model.ServiceRecommendByIdItem;
import com.alvatia.bundle_order.model.bean.OrderShopInfo;
import com.alvatia.bundle_order.model.bean.ServiceHireInfo;
import com.alvatia.bundle_order.model.bean.WorkbenchNode;
import com.alvatia.bundle_order.model.request.PayRequest;
import com.alvatia.bundle_order.model.request.ShopBatchDepositInfoRequest;
import com.alvatia.bundle_order.model.response.CloseCauseResponse;
import com.alvatia.bundle_order.model.response.GetEvaluteResponse;
import com.alvatia.bundle_order.model.response.OrderServiceHireWorkbenchResponse;
import com.alvatia.bundle_order.model.response.OrderServiceInfoResponse;
import com.alvatia.bundle_order.model.response.OrderShopInfoResponse;
import com.alvatia.bundle_order.model.response.PayResponse;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse;
import com.alvatia.bundle_order.model.response.WorkbenchNodeResponse;
import com.alvatia.bundle_server.buy_service.model.ZeroPayRequest;
import com.alvatia.bundle_server.buy_service.model.ZeroPayResponse;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopInfoMobileResponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.GetUserFaceResponse;
import com.alvatia.client.model.user.UserFace;
import com.alvatia.client.R;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderServiceHireRequestCompl {

    /**
     * Built from the runtime class's simple name and used as the log tag when the close-cause
     * request fails.
     */
    private String TAG = getClass().getSimpleName();
    private IOrderServiceHireView iView;
    /**
     * Used only for toasts and string resources in callbacks, so it must still be valid when a
     * response arrives.
     */
    private Context context;
    private TaskLogic orderlogic;
    private WorkLogic workLogic;
    private ServerLogic serverLogic;
    private UserLogic userLogic;
    private TaskLogic taskLogic;

    /**
     * All four logic objects are bound to the activity on top at construction time. orderlogic and
     * taskLogic are separate TaskLogic instances, each used by a different set of methods below.
     */
    public OrderServiceHireRequestCompl(Context context, IOrderServiceHireView iView) {
        this.context = context;
        this.iView = iView;
        taskLogic = new TaskLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        workLogic = new WorkLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        orderlogic = new TaskLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        serverLogic = new ServerLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        userLogic = new UserLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
    }

    /**
     * 请求关闭订单理由列表数据
     *
     * @param taskId
     */
    public void requestOrderCloseCause(String taskId) {
        orderlogic.doCloseCause(taskId, new ZbjDataCallBack<CloseCauseResponse>() {
            @Override
            public void onComplete(int status, CloseCauseResponse closeCauseResponse, String errMsg) {
                // A success without data does nothing, and a failure is only logged, so in both
                // cases the view gets no callback.
                if (status == 0) {
                    if (null != closeCauseResponse && null != closeCauseResponse.getData()) {
                        List<CloseCause> closeCaues = closeCauseResponse.getData();
                        iView.onOrderCloseCauseResult(closeCaues);
                    }
                } else {
                    ZbjLog.i(TAG, errMsg);
                }
            }
        }, false);
    }

    /**
     * 请求店铺信息
     *
     * @param shopId
     */
    public void requestShopInfo(final String shopId) {
        orderlogic.doShopInfo(shopId, new ZbjDataCallBack<OrderShopInfoResponse>() {

            @Override
            public void onComplete(int status, OrderShopInfoResponse orderShopInfoResponse, String errMsg) {
                // The result object is built before the status is checked, so the view always
                // receives a non-null ServiceHireInfo with at least shopId set. For example, a
                // failed call for shop "42" yields an object with only shopId "42" and every other
                // field unset.
                ServiceHireInfo serviceHireInfo = new ServiceHireInfo();
                serviceHireInfo.setShopId(shopId);
                if (status == 0) {
                    if (orderShopInfoResponse != null && orderShopInfoResponse.getData() != null
                            && orderShopInfoResponse.getData().getShopUserList() != null
                            && orderShopInfoResponse.getData().getShopUserList().size() > 0) {
                        // Only the first entry of the shop user list is used, and the list must be
                        // non-empty to reach this line.
                        OrderShopInfo orderShopInfo = orderShopInfoResponse.getData().getShopUserList().get(0);
                        if (orderShopInfo != null) {
                            serviceHireInfo.setAbilityColor(orderShopInfo.getAbilityColor());
                            serviceHireInfo.setAbility(orderShopInfo.getAbility_name());
                            serviceHireInfo.setPlatform(orderShopInfo.getPlatform());
                            serviceHireInfo.setBrandname(orderShopInfo.getBrandname());
                            serviceHireInfo.setServiceFace(orderShopInfo.getFace_url());
                            serviceHireInfo.setGoldstatus(orderShopInfo.getGoldstatus());
                        }
                    }
                }
                iView.onShopInfoResult(serviceHireInfo);
            }
        }, false);
    }

    /**
     * 请求服务信息
     *
     * @param serviceId
     */
    public void requestServiceInfo(String serviceId) {
        orderlogic.doServiceInfo(serviceId, new ZbjDataCallBack<OrderServiceInfoResponse>() {

            @Override
            public void onComplete(int status, OrderServiceInfoResponse orderServiceInfoResponse, String errMsg) {
                // Unlike requestShopInfo, any failure here reaches the view as null. When it
                // succeeds, the shop id is taken from the service's userId.
                ServiceHireInfo serviceHireInfo = null;
                if (status == 0 && orderServiceInfoResponse != null && orderServiceInfoResponse.getData() != null) {
                    OrderServiceInfo orderServiceInfo = orderServiceInfoResponse.getData();
                    if (orderServiceInfo != null) {
                        serviceHireInfo = new ServiceHireInfo();
                        serviceHireInfo.setServiceFace(orderServiceInfo.getImgurl());
                        serviceHireInfo.setServiceId(orderServiceInfo.getServiceId());
                        serviceHireInfo.setPlatform(orderServiceInfo.getSource());
                        serviceHireInfo.setServiceBrandname(orderServiceInfo.getSubject());
                        serviceHireInfo.setShopId(orderServiceInfo.getUserId());
                    }
                }
                iView.onServiceInfoResult(serviceHireInfo);
            }
        }, false);
    }

    /**
     * 获取店铺手机信息列表
     *
     * @param shopId
     */
    public void requestShopMobile(String shopId) {
        serverLogic.doGetShopInfoMobile(shopId, new ZbjDataCallBack<ShopInfoMobileResponse>() {

            @Override
            public void onComplete(int status, ShopInfoMobileResponse shopInfoMobileResponse, String errMsg) {
                List<String> shopInfoMobile = null;
                // Even on success the list passed to the view can be null if the data holds no
                // mobiles.
                if (status == 0 && shopInfoMobileResponse != null && shopInfoMobileResponse.getData() != null) {
                    shopInfoMobile = shopInfoMobileResponse.getData().getUserMobile();
                }
                iView.onShopMobileResult(shopInfoMobile);
            }
        }, false);
    }

    /**
     * 订单工作台
     */
    public void requestServiceHireWorkbench(String taskId) {
        orderlogic.doServiceHireWorkbench(taskId, new ZbjDataCallBack<OrderServiceHireWorkbenchResponse>() {

            @Override
            public void onComplete(int status, OrderServiceHireWorkbenchResponse orderServiceHireWorkbenchResponse, String errMsg) {
                OrderServiceHireWorkbench workbench = null;
                if (status == 0 && orderServiceHireWorkbenchResponse != null && orderServiceHireWorkbenchResponse.getData() != null) {
                    workbench = orderServiceHireWorkbenchResponse.getData();
                }
                iView.onServiceHireWorkbenchResult(workbench);
            }
        }, false);
    }

    /**
     * 工作台信息设置
     */
    public void requestWorkbenchNode(String taskId, String opflag, List<WorkbenchNode> virtualDatas) {
        // The first argument is fixed at "0". virtualDatas is not sent with the request; it is
        // handed back unchanged to the view together with the server's nodes.
        workLogic.doWorkbenchNode("0", taskId, opflag, new ZbjDataCallBack<WorkbenchNodeResponse>() {

            @Override
            public void onComplete(int status, WorkbenchNodeResponse workbenchNodeResponse, String errMsg) {
                List<WorkbenchNode> workbenchNodes = null;
                // An empty node list is reported the same way as a failure, as null.
                if (status == 0 && workbenchNodeResponse != null && workbenchNodeResponse.getData() != null && workbenchNodeResponse.getData().size() > 0) {
                    workbenchNodes = workbenchNodeResponse.getData();
                }
                iView.onWorkbenchNodeResult(workbenchNodes, virtualDatas);
            }
        }, false);

    }

    /**
     * 猜你喜欢
     */
    public void requestGuessLike(String taskId) {
        List<ServiceRecommendByIdItem> strLike = null;

        iView.onGuessLikeResult(strLike);
    }

    /**
     * 评价
     */
    public void requestEval(String shopId) {
        taskLogic.doGetEvaluteList(shopId, null, new ZbjDataCallBack<GetEvaluteResponse>() {
            @Override
            public void onComplete(int status, GetEvaluteResponse getEvaluteResponse, String errMsg) {
                List evaleList = null;
                // An empty detail list is reported as null, the same as a failure.
                if (status == 0 && getEvaluteResponse.getData() != null && getEvaluteResponse.getData().getDetails() != null && getEvaluteResponse.getData().getDetails().size() > 0) {
                    evaleList = getEvaluteResponse.getData().getDetails();
                }
                iView.onEvalResult(evaleList);
            }
        }, false);
    }

    /**
     * 免费托管支付
     */
    public void requestFreeBuyPay(String taskId) {
        // Created before the chain and declared final so the first step's success callback can
        // fill in the order id before this request is sent as the second call.
        final ZeroPayRequest zeroPayRequest = new ZeroPayRequest();
        zeroPayRequest.setTaskId(taskId);
        // The steps run in order: the start callback, then PayRequest, then zeroPayRequest. The
        // second call depends on the order id written by the first step's success.
        Tina.build()
                .startCallBack(new TinaStartCallBack() {

                    @Override
                    public void start() {
                        // These status codes go to the view: 1 when the chain starts, 2 when the
                        // zero-pay call succeeds and 3 when either call fails.
                        iView.onFreeBuyPayResult(1);
                    }

                })
                .call(new PayRequest(taskId))
                .callBack(new TinaChainCallBack<PayResponse>() {

                    // A failed PayRequest is reported to the view as status 3.
                    @Override
                    public void onFail(TinaException e) {
                        iView.onFreeBuyPayResult(3);
                    }

                    @Override
                    public Object onSuccess(Object last, PayResponse obj) {
                        // The order id is concatenated into text and stored on the shared
                        // zeroPayRequest. A response without data would throw here instead of
                        // reaching onFail.
                        String orderId = "" + obj.getData().getOrderId();
                        zeroPayRequest.setOrderId(orderId);
                        return null;
                    }
                })
                .call(zeroPayRequest)
                .callBack(new TinaChainCallBack<ZeroPayResponse>() {
                    @Override
                    public void onFail(TinaException arg0) {
                        // This failure also reports 3, so the view cannot tell which of the two
                        // calls failed.
                        iView.onFreeBuyPayResult(3);
                    }

                    @Override
                    public Object onSuccess(Object arg0, ZeroPayResponse response) {
                        // Status 2 is reported only after both the pay call and the zero-pay call
                        // succeed.
                        iView.onFreeBuyPayResult(2);
                        return null;
                    }
                })
                .request();
    }

    /**
     * 拒绝交易
     */
    public void requestRefuseTrade(String taskId, String opflag, String reason) {
        // Success notifies the view without any data. Failure shows a toast, and the view is not
        // called.
        taskLogic.doRefuseTrade(taskId, opflag, reason, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse refuseTradeResponse, String errMsg) {
                if (status == 0) {
                    iView.onRefuseTradeResult();
                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.order_refuse_fail));
                }
            }
        }, true);
    }

    /**
     * 请求编辑服务订单 - 获取服务商信息
     */
    public void requestEditHireOrder(final String shopId) {
        // shopId is captured as final so it can be returned to the view in the map next to the
        // fetched shop data.
        serverLogic.doGetShopInfoBase(shopId, new ZbjDataCallBack<ShopInfoBaseResponse>() {
            @Override
            public void onComplete(int status, ShopInfoBaseResponse shopInfoBaseResponse, String errMsg) {
                if (status == 0 && shopInfoBaseResponse != null && shopInfoBaseResponse.getData() != null) {
                    ShopInfoBaseResponse.ShopInfoBaseData shopInfoBase = shopInfoBaseResponse.getData();
                    // The keys "shopId" and "shopInfoBase" are what the view reads, so renaming
                    // either breaks the receiver.
                    Map<String, Object> map = new HashMap<>();
                    map.put("shopId", shopId);
                    map.put("shopInfoBase", shopInfoBase);

                    iView.onEditHireOrderResullt(map);

                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.order_edit_fail));
                }
            }
        }, true);
    }

    /**
     * 请求联系服务商 - 获取用户头像信息
     */
    public void requestContactServiceProvider(List<Long> list) {
        userLogic.doFuFace(list, new ZbjDataCallBack<GetUserFaceResponse>() {

            @Override
            public void onComplete(int status, GetUserFaceResponse getUserFaceResponse, String errMsg) {
                // An empty face list is treated as failure and shows a toast with fixed text
                // instead of calling the view.
                if (status == 0 && getUserFaceResponse != null && getUserFaceResponse.getData() != null && getUserFaceResponse.getData().size() > 0) {
                    List<UserFace> list = getUserFaceResponse.getData();
                    iView.onContactServiceProviderResult(list);
                } else {
                    ZbjToast.show(context, "获取服务商数据失败");
                }
            }
        }, false);
    }

    /**
     * 请求远程提醒服务商同意订单
     *
     * @param taskId
     */
    public void requestNotifyAgreement(String taskId) {
        // The outcome is only shown as a toast; the view is never notified either way.
        taskLogic.doNotifyAgreement(taskId, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse javaBaseResponse, String errMsg) {
                if (status == 0) {
                    ZbjToast.show(context, context.getResources().getString(R.string.have_been_sent_to_remind));
                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.order_agree_notfi_fail));
                }
            }
        }, true);
    }

    /**
     * 请求开启或关闭协议
     *
     * @param taskId
     * @param flag
     */
    public void requestOpenOrCloseAgreement(String taskId, String flag) {
        taskLogic.doOpenOrCloseAgreement(taskId, flag, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse javaBaseResponse, String errMsg) {
                // A non-zero status is silent, with no toast and no view callback.
                if (status == 0) {
                    iView.onOpenOrCloseAgreementResult();
                }
            }
        }, true);
    }

    /**
     * 请求保证金信息
     *
     * @param shopId
     */
    public void requestDepositInfo(final String shopId) {
        // The batch request is given a list holding just the one shop id, so at most the first
        // returned entry matters below.
        ShopBatchDepositInfoRequest request = new ShopBatchDepositInfoRequest();
        List<String> list = new ArrayList<>();
        list.add(shopId);
        request.setShopIds(list);
        Tina.build(10009)
                .call(request).callBack(new TinaSingleCallBack<ShopBatchDepositInfoResponse>() {
            // This field belongs to the anonymous callback and starts as null, so onFail always
            // reports null to the view.
            List<ShopBatchDepositInfoResponse.ShopDepositInfo> shopDepositInfos = null;

            @Override
            public void onFail(TinaException e) {
                iView.onDepositInfoResult(shopDepositInfos);
            }

            @Override
            public void onSuccess(ShopBatchDepositInfoResponse batchDepositInfoResponse) {
                // Only the first entry's amount is checked, but the whole list is passed on when
                // that amount parses to more than zero. For example, "500" passes the list, while
                // "0" or an empty amount leaves null. Non-numeric text makes Double.parseDouble
                // throw NumberFormatException.
                if (batchDepositInfoResponse.getData() != null && batchDepositInfoResponse.getData().size() > 0) {
                    ShopBatchDepositInfoResponse.ShopDepositInfo depositInfo = batchDepositInfoResponse.getData().get(0);
                    if (!TextUtils.isEmpty(depositInfo.getAmount()) && Double.parseDouble(depositInfo.getAmount()) > 0) {
                        shopDepositInfos = batchDepositInfoResponse.getData();
                    }
                }
                iView.onDepositInfoResult(shopDepositInfos);
            }
        })
                .request();
    }

}
