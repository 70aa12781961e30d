/*
 * Callbacks for a hot-sale list: the first page of services, each later page, and an ad list.
 */
package com.alvatia.bundle_category.proxy;

import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.bundle_category.model.ServiceM;

import java.util.List;

public interface ICategoryHotSalesListener {
    void onItemLoad(List<ServiceM> dataList);
    void onMoreItemLoad(List<ServiceM> dataList);
    void onAdLoad(List<NewAdver> list);
}
