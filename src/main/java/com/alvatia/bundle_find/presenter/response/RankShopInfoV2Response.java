package com.alvatia.bundle_find.presenter.response;

import com.alvatia.bundle_search_tab.model.PredictionInfoBuyer;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * The answer to RankShopInfoV2Request (leaderboard/shops): one page of recommended shops and,
 * for a self-operated category, the prediction entries shown instead. data and its lists may be null.
 */
public class RankShopInfoV2Response extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public List<ShopInfo> list;
        public List<PredictionInfoBuyer> predictionInfos;
    }
}
