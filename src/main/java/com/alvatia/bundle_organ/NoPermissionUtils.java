package com.alvatia.bundle_organ;

import android.content.Context;

import com.alvatia.config.Settings;
import com.telnoren.toolkit.ZbjToast;

/**
 * Checks a permission code before a sub-account opens a part of the business workspace. An owner
 * (not a sub-account) has every permission. chooseCode keeps the code last refused, until the
 * user switched organisation.
 */
public class NoPermissionUtils {

    public static String chooseCode = "";

    private NoPermissionUtils() {
    }

    public static boolean isHasPermission(String code, Context context) {
        if (!Settings.isSubAccount() || OrganManager.getInstance().hasPermission(code)) {
            return true;
        }
        chooseCode = code;
        if (context != null) {
            ZbjToast.show(context, "当前账号没有此权限");
        }
        return false;
    }
}
