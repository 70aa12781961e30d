/*
 * Receives CategorySearchProxy's service and shop pages; a null list means the request failed, and
 * shop failures for later pages arrive through onShopItemLoad.
 */
package com.alvatia.bundle_category.proxy;

import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.JavaShop;

import java.util.List;

public interface ICategorySearchListener {
    void onServerItemLoad(List<JavaServer> dataList);
    void onShopItemLoad(List<JavaShop> dataList);


    void onMoreServerItemLoad(List<JavaServer> dataList);
    void onShopMoreItemLoad(List<JavaShop> dataList);

}
