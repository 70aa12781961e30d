package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_basic.user.model.UserInfoResponse;

/**
 * A user-centre page that is told the user info once it is loaded: the answer (null when the
 * load failed) and the load's result code.
 */
public interface UserCenterPresenter {

    void bindUserCenterBaseInfo(UserInfoResponse data, int type);
}
