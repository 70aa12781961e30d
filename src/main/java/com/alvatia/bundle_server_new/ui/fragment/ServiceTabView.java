/*
 * Callbacks the service tab's presenter makes as each of its requests returns. Service files,
 * impressions, shop deposit, recommended evaluations and the evaluation bubble each fill their own
 * part of the tab, so they may arrive in any order. shareService and toShop pass the user's
 * actions on.
 */
package com.alvatia.bundle_server_new.ui.fragment;

import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.RecomEvaluateResponse;
import com.alvatia.bundle_server_new.model.ServiceFileResponse;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataListVo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_shop.model.ShopDepositInfoResponse;

/**
 * The service tab: presenter callbacks that fill its parts. initRecommendEvaluateList gets null when
 * the request failed.
 */
public interface ServiceTabView {

    void shareService(ServiceIntroducePageVo data);

    void toShop(long shopId);

    void iniServiceFileList(ServiceFileResponse response);

    void initImpression(ImpressionResponse response);

    void initDepositList(ShopDepositInfoResponse response);

    void initRecommendEvaluateList(RecomEvaluateResponse response);

    void initEvaluateBubble(EvaluateListDataListVo vo);
}
