/*
 * Callbacks the buy-service order screen implements so that data, purchase-limit and stock
 * dialogs, loading states and toasts can be pushed into its UI, and payment can start for a
 * created order.
 */
package com.alvatia.bundle_server.buy_service.activity;

import com.alvatia.bundle_basic.category.model.StaticConfigVo;
import com.alvatia.bundle_server.buy_service.model.RedPacketModel;
import com.alvatia.bundle_server.buy_service.model.TrademarkResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;

import java.util.List;

/**
 * 购买订单界面操作接口
 */

public interface BuyServiceView {

    void showToast(String message);

    /**
     * Takes the id of the order to pay for.
     */
    void goToPay(String orderId);

    /**
     * 获取模块数据成功后的数据填充
     *
     * @param serviceIntroducePageVo 服务内容
     */
    void inflateServiceShopInfo(ServiceIntroducePageVo serviceIntroducePageVo);

    /**
     * Takes no data; the implementer decides what deposit notice to show.
     */
    void inflateDepositInfo();

    void inflateGuideInfos(StaticConfigVo staticConfigVo);

    //更新限购数量
    void updateCanBuyNum(int currentCanBuyNum, int serviceCostNum);

    //更新限购数量超出dialog
    void showCanBuyNumLackDialog();

    //限购0dialog
    void showCanBuyNumZeroDialog(long sucUserId);

    //库存为0dialog
    void showStockZeroDialog(long sucUserId);

    /**
     * The two loading styles each come as a show and hide pair: blocking here and non-blocking
     * below.
     */
    void showBlockLoading();

    void hideBlockLoading();

    void showNonBlockLoading();

    void hideNonBlockLoading();

    /**
     * 设置名牌服务的数据
     * @param trademarkResponse 服务信息
     */
    void inflateTrademarkInfo(TrademarkResponse trademarkResponse);

    /**
     * 红包（店铺优惠）数据填充
     * @param datas        可用红包
     * @param isShowDialog 是否弹出选择框
     */
    void inflateRedPacketInfo(List<RedPacketModel> datas, boolean isShowDialog);
}
