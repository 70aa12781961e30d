package com.telnoren.sdk.login.callbacks;

/**
 * The end of the avatar change started from ModifyAvatarDialog: the new avatar, or none.
 */
public interface IModifyCallBack {

    void onModifySuccess(String avatarUrl);

    void onUnModifyExit();
}
