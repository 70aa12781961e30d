package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_basic.user.model.CompanyCityResponse;
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse;
import com.alvatia.bundle_basic.user.model.GetUserCompanyScaleReponse;
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse;

import java.util.List;

/**
 * The personal-data page as UserCenterPersonInfoProxy answers it: the company scales to pick from,
 * the user's industry and company, the regions for the company city, and the real-name status.
 */
public interface UserCenterPersonInfoPresenter {

    void getCompanyScale(List<GetUserCompanyScaleReponse.CompanyScaleList> lists);

    void getUserSettingInfo(IndustryInfoResponse.IndustryInfoData industryInfoData);

    void getCompanyCityInfo(CompanyCityResponse response);

    void onVerifyStatusSuccess(GetRealNameStatusResponse response);
}
