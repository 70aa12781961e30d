package com.telnoren.sdk.login;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.alvatia.af.BaseApplication;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.container.ZbjBundleConfig;
import com.telnoren.platform.provider.usercache.UserCache;

import java.net.URLDecoder;

import kotlin.Unit;

import com.telnoren.sdk.login.activity.ModifyBrandNameActivity;
import com.telnoren.sdk.login.activity.SetBindPhoneActivity;
import com.telnoren.sdk.login.callback.INetCallback;
import com.telnoren.sdk.login.callbacks.ILoginCallback;
import com.telnoren.sdk.login.callbacks.IModifyNameCallBack;
import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback;

/**
 * Entry of the login SDK: holds the signed-in session (sessionId, userId), the device id and the
 * theme of its pages, and opens its pages. The login page is the app's login screen (route "login"),
 * which tells onLoginPageClosed when it closes (also when opened by its route: a sign-in there takes
 * LoginMgr's after-sign-in steps too). The name page (ModifyBrandNameActivity) is the plainest form: a field
 * and 确定.
 */
public class LoginSDK {

    private static final LoginSDK INSTANCE = new LoginSDK();

    private String sessionId;
    private String userId;
    private String deviceId;
    private int themeRes;
    private ILoginCallback iLoginCallback;

    public static LoginSDK getInstance() {
        return INSTANCE;
    }

    /** The device id sent with the SDK's requests; empty means the device's ANDROID_ID, read on first use. */
    public void initDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId(Context context) {
        if (TextUtils.isEmpty(deviceId) && context != null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /** The theme of the pages opened next. */
    public LoginSDK theme(int themeRes) {
        this.themeRes = themeRes;
        return this;
    }

    public int getTheme() {
        return themeRes;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ILoginCallback getILoginCallback() {
        return iLoginCallback;
    }

    public void setILoginCallback(ILoginCallback callback) {
        this.iLoginCallback = callback;
    }

    /** Opens the app's login screen; as it closes, callback hears whether the user signed in. */
    public void openLoginPage(Context context, int loginMode, ILoginCallback callback) {
        this.iLoginCallback = callback;
        Intent intent = new Intent(context, ZbjBundleConfig.bundleMap.get("login"));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The login screen closed: the waiting callback hears the signed-in session, or that the user left unsigned. */
    public void onLoginPageClosed() {
        ILoginCallback callback = iLoginCallback;
        iLoginCallback = null;
        UserCache cache = UserCache.getInstance();
        if (callback == null) {
            // Opened by its route, with no caller waiting: a sign-in still takes LoginMgr's after-sign-in steps.
            if (cache.getUser() != null && !TextUtils.isEmpty(cache.getUserkey())) {
                new LoginMgr().onLoginSuccess(BaseApplication.getInstance(), URLDecoder.decode(cache.getUserkey()),
                        cache.getUserId(), false, () -> Unit.INSTANCE);
            }
            return;
        }
        if (cache.getUser() == null || TextUtils.isEmpty(cache.getUserkey())) {
            callback.onUnLoginExit();
        } else {
            callback.onLoginSuccess(URLDecoder.decode(cache.getUserkey()), cache.getUserId(), 0, "", false, false, "");
        }
    }

    /** Opens the bind-phone page; the callback hears whether a phone was bound. */
    public void openSetBindPhonePage(Context context, ISetBindPhoneCallback callback) {
        SetBindPhoneActivity.iBindPhoneCallback = callback;
        Intent intent = new Intent(context, SetBindPhoneActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the page that changes the user's name; the callback hears the new name, or that the user left. */
    public void openModifyBrandNamePage(Context context, IModifyNameCallBack callback) {
        ModifyBrandNameActivity.callback = callback;
        Intent intent = new Intent(context, ModifyBrandNameActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Ends the SDK's session (sessionId and userId are forgotten). */
    public void doLoginOut(Context context, INetCallback callback) {
        sessionId = null;
        userId = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
