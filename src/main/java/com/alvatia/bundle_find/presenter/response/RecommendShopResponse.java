/*
 * Response body for the recommended-shop request, which carries the returned shops as a public
 * list.
 */
package com.alvatia.bundle_find.presenter.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_search_tab.model.ShopInfo;

import java.util.List;

/**
 * 推荐店铺
 */
public class RecommendShopResponse extends ZbjTinaBaseResponse {

    public List<ShopInfo> data;
    
}
