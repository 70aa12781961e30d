/*
 * The screen side of the order-detail flow: each method receives the result of one request. Some
 * methods take no arguments and report an outcome by being called. Others hand over the parsed
 * response object, a list such as close causes or recommended services, or a map of the chosen
 * provider's data.
 */
package com.alvatia.bundle_order_orient.interface_view;

import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.bundle_order.model.response.ServerFeedbackResponse;
import com.alvatia.bundle_order_orient.model.HuaWeiCloudResponse;
import com.alvatia.bundle_order_orient.model.JionServiceProviderWorkBenchResponse;
import com.alvatia.bundle_order_orient.model.OrderOrientBaseInfoResponse;
import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleResponse;
import com.alvatia.bundle_order_orient.model.OrderWorkBenchResponse;
import com.alvatia.bundle_order_orient.model.RefusePayResponse;
import com.alvatia.bundle_order_orient.model.ServiceProviderInfosResponse;
import com.alvatia.bundle_search.model.ServiceRecommendByIdItem;

import java.util.List;
import java.util.Map;

public interface IOrderOrientView {

    /**
     * Takes no payload; the call itself reports that the refusal finished.
     */
    void onRefuseTradeResult();

    /**
     * 接受服务通过
     */
    void onServiceProviderPassResult();

    /**
     * Takes no payload; the call itself signals that the task was closed.
     */
    void onTaskClosed();

    /**
     * Receives the whole parsed response rather than selected fields.
     */
    void onHuaWeiCloudResult(HuaWeiCloudResponse huaWeiCloudBabs);


    /**
     * 开启或关闭结单功能
     */
    void onOpenOrCloseAgreementResult();

    /**
     * 拒绝检票
     */
    void onRefusePayResult(RefusePayResponse refusePayBabs);

    /**
     * 获取结束原因列表
     */
    void onCloseCauseResult(List<CloseCause> closeCauses);

    /**
     * 服务商通过选标
     */
    void onSelectAgoPassResult();

    /**
     * 刷新订单状态
     */
    void onRefreshOrderData();

    /**
     * 获取服务商反馈
     */
    void onServerProviderFeedbackResult(ServerFeedbackResponse.Data data);

    /**
     * 基础信息加载
     */
    void onBaseInfoLoaded(OrderOrientBaseInfoResponse model);

    /**
     * 通用工作台
     */
    void onNormalWorkBenchResult(OrderWorkBenchResponse orderWorkBenchResponse);


    /**
     * JionServiceProvider_工作台
     */
    void onJionServiceProviderWorkBenchResult(JionServiceProviderWorkBenchResponse jionServiceProviderWorkBenchResponse);

    /**
     * 金额变更
     */
    void onAdditionalAmountResult();

    /**
     * 增补雇佣
     */
    void onAgainAmountResult();

    /**
     * 选稿
     */
    void onExtendSelectOrderResult();

    /**
     * 返回推荐服务列表
     */
    void onGuessLikeResult(List<ServiceRecommendByIdItem> guessLikeBabs);

    /**
     * 选择服务商
     */
    void onServiceProviderSelectedResult(Map<String, Object> hashMap);

    /**
     * 返回企业接入工作台
     */
    void onServiceProviderInfosResult(ServiceProviderInfosResponse companyWorkbenchResponse);

    /**
     * 返回兼容订单接口
     */
    void onCompatibleResult(OrderOrientCompatibleResponse compatibleOrderResponse);
}
