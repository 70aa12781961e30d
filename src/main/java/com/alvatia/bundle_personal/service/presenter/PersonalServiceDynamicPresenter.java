/*
 * Declares the dynamic tab's presenter calls: first and next page loads, plus service id and shop
 * info reads.
 */
package com.alvatia.bundle_personal.service.presenter;

import com.alvatia.bundle_personal.service.model.bean.DetailShopInfoBean;

public interface PersonalServiceDynamicPresenter {
    void p_getDynamicList(long serviceId);

    void p_getMoreDynamicList(long serviceId, int page);

    long p_getServiceId();

    DetailShopInfoBean p_getShopInfo();
}
