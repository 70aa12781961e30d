package com.alvatia.bundle_server.buy_service.activity;

import com.alvatia.bundle_basic.category.model.StaticConfigVo;
import com.alvatia.bundle_server.buy_service.model.TrademarkResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;

/**
 * The view of the new buy-service page, as NewBuyServicePresenterImpl drives it: the buy-service
 * page's calls (see BuyServiceView) plus the quick login and phone change of the buyer.
 */
public interface NewBuyServiceView {

    void showToast(String message);

    void inflateServiceShopInfo(ServiceIntroducePageVo serviceIntroducePageVo);

    void inflateGuideInfos(StaticConfigVo staticConfigVo);

    //更新限购数量
    void updateCanBuyNum(int currentCanBuyNum, int serviceCostNum);

    //更新限购数量超出dialog
    void showCanBuyNumLackDialog();

    //限购0dialog
    void showCanBuyNumZeroDialog(long sucUserId);

    //库存为0dialog
    void showStockZeroDialog(long sucUserId);

    void showBlockLoading();

    void hideBlockLoading();

    void showNonBlockLoading();

    void hideNonBlockLoading();

    void inflateTrademarkInfo(TrademarkResponse trademarkResponse);

    /** Starts the countdown of the verification code just sent. */
    void startTimer();

    void onQuickLoginSuccess();

    void onQuickLoginFailed();

    void onChangePhoneSuccess();

    void onChangePhoneFailed();
}
