package com.alvatia.bundle_find.presenter.response;

import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * One page of a shop ranking. data and its list may be null.
 */
public class RankShopInfoResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public List<ShopInfo> list;
    }
}
