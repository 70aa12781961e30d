package com.alvatia.bundle_basic.user.presenter;

/**
 * The enterprise-information page as UserCenterPersonInfoProxy answers it: the same answers as the
 * personal-data page (company scales, industry and company, company city regions, real-name status).
 */
public interface UserCenterEnterPresenter extends UserCenterPersonInfoPresenter {
}
