/*
 * Starts a face check through ZBJFace for the cached wallet user. It passes the user's id, key and
 * mobile together with the app key and device info from ZbjWallet. The result reaches the caller
 * only through the given IFaceCallBack.
 */
package com.telnoren.finance.wallet.utils;

import android.app.Activity;

import com.telnoren.face.IFaceCallBack;
import com.telnoren.face.ZBJFace;
import com.telnoren.finance.wallet.ZbjWallet;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.model.UserInfo;

/**
 * Starts the stronger real-name check (a face check) of the wallet's user.
 */
public final class FaceUtils {

    private FaceUtils() {
    }

    public static void verifyFace(Activity activity, IFaceCallBack callBack) {
        UserInfo user = UserCache.getInstance().getUserInfo();
        ZBJFace.getInstance().updateVerifyStart(activity, ZbjWallet.getInstance().getAppKey(), user.getUserId(),
                user.getUserKey(), user.getMobile(), ZbjWallet.getInstance().getDeviceInfo(), true, callBack);
    }
}
