/*
 * Declares the evaluation tab's presenter calls: list loads, tag-filtered loads, next-page loads
 * and the service id.
 */
package com.alvatia.bundle_personal.service.presenter;

public interface PersonalServiceEvaluatePresenter {
    void p_getEvaluateList(long serviceId);

    void p_getEvaluateListByTag(long serviceId, long tagId);

    void p_getMoreEvaluateList(long serviceId);

    long p_getServiceId();
}
