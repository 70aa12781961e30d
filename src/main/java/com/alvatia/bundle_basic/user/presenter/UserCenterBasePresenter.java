package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_basic.user.model.UserCenterEcrmInfoResponse;
import com.alvatia.bundle_basic.user.model.UserCenterGradeResponse;

/**
 * The user-center blocks UserCenterBaseViewProxy fetches: the user's grade, the service
 * (emc) info text, and the user-center data.
 */
public interface UserCenterBasePresenter {

    void bindUserCenterGrade(UserCenterGradeResponse.UserCenterGrade grade);

    /** info is null when the request failed. */
    void bindUserCenterEmcInfo(String info);

    void bindUserCenterData(UserCenterEcrmInfoResponse.Data data);
}
