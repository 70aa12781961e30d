/*
 * Callback contract for a registration screen: registration, login with the user id, identity
 * marking, loading indicators, toasts and a timer.
 */
package com.alvatia.bundle_basic.user.proxy;

public interface RegisterActivityView {
    public void onRegisterSuccess();

    public void onLoginSuccess(int uid);

    public void onIdentityMarkDone();

    public void hideNonBlockLoading();

    public void showNonBlockLoading();

    public void showToast(String msg);

    public void startTimer();
}
