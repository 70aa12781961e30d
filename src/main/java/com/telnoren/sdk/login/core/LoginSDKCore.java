package com.telnoren.sdk.login.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.ModifyAvatarRequest;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;

/**
 * The login SDK's requests and its usage log.
 */
public class LoginSDKCore {

    private static final String TAG = "LoginSDKCore";
    private static final LoginSDKCore INSTANCE = new LoginSDKCore();

    public static LoginSDKCore getInstance() {
        return INSTANCE;
    }

    /** Whether the SDK can work: it knows (or can read) the device id. */
    public boolean isInit(Context context) {
        return !TextUtils.isEmpty(LoginSDK.getInstance().getDeviceId(context));
    }

    /** Records that an SDK page was used; type names the page (7 the bind-phone page). */
    public void updateSDKLog(int type) {
        Log.i(TAG, "sdk log " + type);
    }

    /** Asks the server to check and apply the avatar just uploaded. */
    public void modifyAvatar(final SimpleBaseCallBack<ModifyAvatarResponse> callBack) {
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                if (callBack != null) {
                    callBack.onStart();
                }
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                if (callBack != null) {
                    callBack.onEnd();
                }
            }
        }).call(new ModifyAvatarRequest()).callBack(new TinaSingleCallBack<ModifyAvatarResponse>() {
            @Override
            public void onSuccess(ModifyAvatarResponse response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                if (callBack != null) {
                    callBack.onFailure(exception == null ? -1 : exception.getCode(),
                            exception == null ? null : exception.getErrorMsg());
                }
            }
        }).request();
    }
}
