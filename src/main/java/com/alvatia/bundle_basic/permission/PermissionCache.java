/*
 * Stores a sub-account's permission codes in a Tray preference file named after the package plus
 * "_permissionCache" and answers whether an action is forbidden. setUserPermission pulls each
 * rule's auth code into an in-memory list and persists it as JSON under USER_PERMISSION.
 * getUserPermission returns that list, or parses the stored JSON when it is not yet loaded. The
 * no* checks combine the isSubAccount flag, which starts false and is set only in
 * setUserPermission from UserCache.isThreeLogin, with list membership; noAuth depends on the list
 * alone. One shared instance comes from getInstance.
 */
package com.alvatia.bundle_basic.permission;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.bundle_basic.user.model.shopCenter.GetRuleResponse;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.tray.TrayPreferences;

import org.jetbrains.annotations.Nullable;

public class PermissionCache extends TrayPreferences {

    private static final int VERSION = 1;

    private static PermissionCache permissionCache;

    public static final String USER_PERMISSION = "USER_PERMISSION";

    // 子账号权限编码
    public static final String JN2 = "gf1-zhu-dp1-jn1";
    public static final String TSK = "gf1-zhu-dp1-tsk";
    public static final String DP2 = "gf1-zhu-dp1-dp2";
    public static final String ZQQ = "gf1-zhu-dp1-zqq";
    public static final String STL = "gf1-zhu-dp1-stl";
    public static final String BZJ = "gf1-zhu-dp1-bzj";

    public static final String FDT = "gf1-zhu-dp1-sdc";
    public static final String FW1 = "gf1-zhu-dp1-fw1";

    private PermissionCache(Context context) {
        super(context, context.getPackageName() + "_permissionCache", VERSION);
    }

    /**
     * Lazily creates the single instance under a class lock; only the first caller's context is
     * used, and contexts passed later are ignored.
     */
    public static PermissionCache getInstance(Context context) {
        if (permissionCache == null) {
            synchronized (PermissionCache.class) {
                if (permissionCache == null) {
                    permissionCache = new PermissionCache(context);
                }
            }
        }
        return permissionCache;
    }

    private List<String> userPermission;
    private boolean isSubAccount = false;

    public List<String> getUserPermission() {
        try {
            if (userPermission != null) {
                return userPermission;
            }
            // A null parse result or any exception returns a fresh empty list without caching it,
            // so the next call reads storage again.
            userPermission = JSON.parseObject(getString(USER_PERMISSION), List.class);
            if (userPermission == null) {
                return new ArrayList<>(0);
            }
            return userPermission;
        } catch (Exception e) {
            return new ArrayList<>(0);
        }
    }

    /**
     * Replaces the cached list, so later reads return these codes without touching storage.
     * Example: rules with codes "gf1-zhu-dp1-tsk" and "gf1-zhu-dp1-bzj" on a sub-account make
     * noManagerTask and noManagerBond false while noManagerShop is true.
     */
    public void setUserPermission(List<GetRuleResponse.Rule> userPermission) {
        isSubAccount = UserCache.getInstance().isThreeLogin();
        this.userPermission = new ArrayList<>();
        for (GetRuleResponse.Rule rule : userPermission) {
            this.userPermission.add(rule.getAuthCode());
        }
        final String permissionJson = ZbjJSONHelper.objToJson(this.userPermission);
        put(USER_PERMISSION, permissionJson);
    }

    public boolean noManagerBond() {
        return isSubAccount && !getUserPermission().contains(BZJ);
    }

    public boolean noManagerShop() {
        return isSubAccount && !getUserPermission().contains(DP2);
    }

    public boolean noManagerService() {
        return isSubAccount && !getUserPermission().contains(FW1);
    }

    public boolean noManagerSkill() {
        return isSubAccount && !getUserPermission().contains(JN2);
    }

    public boolean noManagerTask() {
        return isSubAccount && !getUserPermission().contains(TSK);
    }

    /**
     * noSubscribe, noManagerBudget, noManagerContract and noPubDemand ignore the list and are true
     * for every sub-account.
     */
    public boolean noSubscribe() {
        return isSubAccount;
    }

    public boolean noManagerBudget() {
        return isSubAccount;
    }

    public boolean noManagerContract() {
        return isSubAccount;
    }

    public boolean noPubDynamic() {
        return isSubAccount && !getUserPermission().contains(FDT);
    }

    public boolean noPubDemand() {
        return isSubAccount;
    }

    public boolean noZQQ() {
        return isSubAccount && !getUserPermission().contains(ZQQ);
    }

    public boolean noSTL() {
        return isSubAccount && !getUserPermission().contains(STL);
    }

    @Override
    public boolean put(@NonNull String key, String value) {
        return super.put(key, value);
    }

    /**
     * A failed read becomes null, which getUserPermission turns into an empty list.
     */
    @Override
    public String getString(@NonNull String key) {
        try {
            return super.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Changing VERSION wipes every stored entry on both upgrade and downgrade, so the permissions
     * must be set again afterwards.
     */
    @Override
    protected void onUpgrade(int oldVersion, int newVersion) {
        clear();
    }

    @Override
    protected void onDowngrade(int oldVersion, int newVersion) {
        clear();
    }

    /**
     * Ignores isSubAccount, and an empty list means no restriction. With the list ["a"],
     * noAuth("b") is true and noAuth("a") is false; with an empty list it is false for any code,
     * null included.
     */
    public boolean noAuth(@Nullable String authCode) {
        return !getUserPermission().isEmpty() && !getUserPermission().contains(authCode);
    }
}
