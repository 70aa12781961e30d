/*
 * Callbacks through which AdvertismentListMgr hands over each loaded page of advertised shops or
 * services, or reports that the page failed.
 */
package com.alvatia.bundle_ad;

import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.JavaShop;

import java.util.List;

public interface IAdListListener {

	public void onAdShopListSuccess(List<JavaShop> list);

	public void onAdShopListFailed();

	public void onAdServiceListSuccess(List<JavaServer> serviceList);

	public void onAdServiceListFailed();
}
