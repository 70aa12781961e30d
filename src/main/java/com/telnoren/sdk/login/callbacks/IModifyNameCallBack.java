package com.telnoren.sdk.login.callbacks;

/**
 * The end of the page that changes the user's (brand) name.
 */
public interface IModifyNameCallBack {

    void onModifySuccess(String name);

    void onUnModifyExit();
}
