package com.alvatia.bundle_server_new.ui;

import com.alvatia.bundle_server_new.model.BuyServiceSpecNumModel;
import com.alvatia.bundle_server_new.model.RecommendServiceResponse;
import com.alvatia.bundle_server_new.model.ServiceConfigResponse;
import com.alvatia.bundle_server_new.model.ServiceInfoResponse;
import com.alvatia.bundle_server_new.model.SpecResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroduceShopItemVo;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;

import java.util.List;

/**
 * The service detail screen as its presenter and its views (RemindMeView) see it: loading states,
 * tips, the loaded service, spec and favourite state, and the pages it opens.
 */
public interface ServiceDetailInfoView {

    void showBlockLoading();

    void hideBlockLoading();

    void showNonBlockLoading();

    void hideNonBlockLoading();

    void showToast(String msg);

    void showErrorView();

    void serviceConfig(ServiceConfigResponse.Data data);

    void serviceBasicLoadedComplete(ServiceInfoResponse response);

    void specificationLoadedComplete(SpecResponse specResponse, ServiceInfoResponse serviceInfoResponse);

    void showSpecificationDialog();

    void setFavoriteState(boolean isFavorite, boolean fromClick);

    /** fromBuy is true when a purchase asked for the login. */
    void jumpLoginPage(boolean fromBuy);

    void jumpBindPhonePage();

    void showDepositTipsDialog();

    void goNewBuyServiceAct(ServiceIntroducePageVo data, BuyServiceSpecNumModel specNumModel, String remark);

    void shareService(ServiceIntroducePageVo data);

    void showMorePopwindow(String title, ServiceIntroduceShopItemVo shopInfo);

    void toShop(long shopId);

    void initRecommendList(RecommendServiceResponse response);

    void showLimitDialog();

    void openHuhu(ServiceIntroducePageVo data, String shopId, List<String> phoneList, String shopName,
                  String headImage, String taskId, ConsultInfoReponse.ConsultInfo consultInfo);
}
