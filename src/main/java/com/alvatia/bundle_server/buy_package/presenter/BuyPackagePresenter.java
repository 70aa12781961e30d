/*
 * Declares the two actions of the package purchase screen: loading package details for a set of
 * service ids, and submitting the order with its item lines.
 */
package com.alvatia.bundle_server.buy_package.presenter;

import com.alvatia.bundle_server.buy_package.model.ServiceAmount;
import com.alvatia.bundle_server.buy_package.model.data.ShopDetailData;

import java.util.List;

public interface BuyPackagePresenter {

    void p_getPackageInfo(int packageId, List<Integer> serviceIds);

    void p_submitData(String mobile, List<ShopDetailData> dataList, ServiceAmount serviceAmount);

}
