/*
 * Single-method callback that receives a byte state and a UserInfo through onComplete.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import com.telnoren.platform.provider.usercache.UserInfo;

public interface UserInfoCallback {
    public void onComplete(byte pState, UserInfo pUserInfo);
}
