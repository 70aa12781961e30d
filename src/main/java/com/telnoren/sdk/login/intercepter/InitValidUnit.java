package com.telnoren.sdk.login.intercepter;

import android.content.Context;
import android.util.Log;

import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ValidUnit;

/**
 * Passes when the login SDK has been set up (its device id is known).
 */
public class InitValidUnit implements ValidUnit {

    private final Context context;

    public InitValidUnit(Context context) {
        this.context = context;
    }

    @Override
    public boolean check() {
        return LoginSDKCore.getInstance().isInit(context);
    }

    @Override
    public void doValid() {
        Log.w("LoginSDK", "login SDK used before it was set up");
    }
}
