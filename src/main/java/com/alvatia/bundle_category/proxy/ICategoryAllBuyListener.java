/*
 * Callbacks for an all-buy list: the first page of items, each later page, and the ad list.
 */
package com.alvatia.bundle_category.proxy;

import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.bundle_category.model.AllBuyListResponse;

import java.util.List;

public interface ICategoryAllBuyListener {
    void onItemLoad(List<AllBuyListResponse.AllBuyVo> dataList);
    void onMoreItemLoad(List<AllBuyListResponse.AllBuyVo> dataList);
    void onAdLoad(List<NewAdver> adverList);
}
