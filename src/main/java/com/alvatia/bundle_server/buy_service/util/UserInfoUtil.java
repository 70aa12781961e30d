/*
 * Static checks on the user held in UserCache: whether nobody is logged in, and whether the
 * logged-in user has an empty mobile or usermobile value. Both phone checks answer false when no
 * user is cached, so test login first.
 */
package com.alvatia.bundle_server.buy_service.util;

import android.text.TextUtils;

import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

public class UserInfoUtil {

    public static boolean isUserNotLogin() {
        return UserCache.getInstance().getUser() == null;
    }

    public static boolean isUserNoPhone() {
        UserInfo userInfo = UserCache.getInstance().getUser();
        if (userInfo == null) {
            return false;
        }
        return TextUtils.isEmpty(userInfo.getMobile());
    }

    public static boolean isUserNoBindPhone() {
        UserInfo userInfo = UserCache.getInstance().getUser();
        if (userInfo == null) {
            return false;
        }
        return TextUtils.isEmpty(userInfo.getUsermobile());
    }



}
