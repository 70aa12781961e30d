/*
 * Callbacks through which UserPresenterImpl hands a screen the cached user, the outcome of loading
 * the balance and the real-name check result.
 */
package com.telnoren.finance.wallet.view;

import com.telnoren.finance.wallet.model.UserInfo;

/**
 * A screen that shows the wallet's user.
 */
public interface UserView {
    void updateUserInfo(UserInfo user);

    void loadUserInfoSuccess(String userId, String token);

    void loadUserInfoFail(String message);

    void checkVerifyRealNameSuccess();

    void checkVerifyRealNameFail();
}
