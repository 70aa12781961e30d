/*
 * Declares two callbacks: one takes an industry-circle identity list response, the other takes the
 * base response returned when that list is saved.
 */
package com.alvatia.bundle_basic.user.presenter;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentityResponse;

public interface UserCenterIndustryPresenter {

    void loadIndustryList(IndustryCircleListIdentityResponse response);

    void saveIndustryList(ZbjTinaBaseResponse response);

}
