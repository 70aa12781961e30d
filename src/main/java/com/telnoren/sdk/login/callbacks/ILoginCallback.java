package com.telnoren.sdk.login.callbacks;

/**
 * The end of a login page: signed in (with the session and the user's facts) or left unsigned.
 */
public interface ILoginCallback {

    void onLoginSuccess(String sessionId, String userId, int from, String identity, boolean isNewUser,
                        boolean isSubUser, String subUserid);

    void onUnLoginExit();
}
