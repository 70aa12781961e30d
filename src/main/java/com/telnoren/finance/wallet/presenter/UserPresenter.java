package com.telnoren.finance.wallet.presenter;

/**
 * Loads and keeps the wallet's user for a UserView.
 */
public interface UserPresenter {
    /** Shows the cached user. */
    void getUserInfo();

    /** Reads the user's balance from the wallet server; the view hears loadUserInfoSuccess when it is kept. */
    void loadUserInfo(String token, String userId);

    void setStrongVerifyFace(int strongVerifyFace);

    /** Tells the view whether the user's real name is verified. */
    void doCheckVerifyRealName();
}
