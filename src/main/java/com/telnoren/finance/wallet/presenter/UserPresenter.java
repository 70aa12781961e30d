package com.telnoren.finance.wallet.presenter;

/**
 * Loads and keeps the wallet's user for a UserView.
 */
public interface UserPresenter {
    /** Shows the cached user. */
    void getUserInfo();

    /** Marks the user as known again after a sign-in with this token. */
    void loadUserInfo(String token, String userId);

    void setStrongVerifyFace(int strongVerifyFace);

    /** Tells the view whether the user's real name is verified. */
    void doCheckVerifyRealName();
}
