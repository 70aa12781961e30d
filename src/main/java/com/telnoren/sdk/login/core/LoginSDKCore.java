/*
 * Sends the login SDK's server requests and reports on whether the SDK is set up. Every request
 * method builds a Tina chain in the same order: a start hook that forwards to onStart, an end hook
 * that forwards to onEnd, the request object, an answer handler, and finally request() to send it.
 * The callback may be null, and each forward checks for that first. A failed request is turned
 * into onFailure with the exception's code and message, or -1 and null when there is no exception.
 * modifyBrandName also sends answers that carry a non-zero error code to onHelp instead of
 * onSuccess.
 */
package com.telnoren.sdk.login.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.ModifyAvatarRequest;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.sdk.login.core.model.ModifyNameRequest;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.FindUserAgreementRequest;
import com.telnoren.sdk.login.core.model.FindUserAgreementResponse;
import com.telnoren.sdk.login.core.model.SignAgreementRequest;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;

/**
 * The login SDK's requests and its usage log.
 */
public class LoginSDKCore {

    /**
     * Log tag used by updateSDKLog.
     */
    private static final String TAG = "LoginSDKCore";
    /**
     * Created eagerly, and the class holds no state, so the shared instance can be used from any
     * caller.
     */
    private static final LoginSDKCore INSTANCE = new LoginSDKCore();

    public static LoginSDKCore getInstance() {
        return INSTANCE;
    }

    /** Whether the SDK can work: it knows (or can read) the device id. */
    public boolean isInit(Context context) {
        // getDeviceId fills in ANDROID_ID when no id was given and context is non-null. With a
        // null context and no id set, this returns false.
        return !TextUtils.isEmpty(LoginSDK.getInstance().getDeviceId(context));
    }

    /** Records that an SDK page was used; type names the page (7 the bind-phone page). */
    public void updateSDKLog(int type) {
        // Only writes the type to logcat; nothing is sent to the server.
        Log.i(TAG, "sdk log " + type);
    }

    /** Asks the server to check and apply the avatar just uploaded. */
    public void modifyAvatar(final SimpleBaseCallBack<ModifyAvatarResponse> callBack) {
        // request() at the end of the chain is what sends the call; without it none of the hooks
        // run.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                // Forwarded only when a callback was given, as in every hook below.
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
                    // The answer is passed on without checking its error code, unlike
                    // modifyBrandName.
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                if (callBack != null) {
                    // An exception with code 500 becomes onFailure(500, its message); a null
                    // exception becomes onFailure(-1, null).
                    callBack.onFailure(exception == null ? -1 : exception.getCode(),
                            exception == null ? null : exception.getErrorMsg());
                }
            }
        }).request();
    }

    /** Asks whether the user has signed the agreement agreementId. */
    public void findUserAgreement(String agreementId, final SimpleBaseCallBack<FindUserAgreementResponse> callBack) {
        FindUserAgreementRequest request = new FindUserAgreementRequest();
        // The id is sent as given, with no check that it is empty.
        request.agreementId = agreementId;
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
        }).call(request).callBack(new TinaSingleCallBack<FindUserAgreementResponse>() {
            @Override
            public void onSuccess(FindUserAgreementResponse response) {
                if (callBack != null) {
                    // The answer's data.type tells the agreement state; FindUserAgreementResponse
                    // treats 3 as signed.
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

    /** Signs the agreement agreementId for the user. */
    public void signAgreement(String agreementId, final SimpleBaseCallBack<BaseResponse> callBack) {
        SignAgreementRequest request = new SignAgreementRequest();
        // Same chain as findUserAgreement, but the answer is a plain BaseResponse with no data.
        request.agreementId = agreementId;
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
        }).call(request).callBack(new TinaSingleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Success here means only that the request completed; any error code in the answer
                // is left for the caller to read.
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

    /**
     * Changes the user's brand name. An answer with a non-zero code goes to onHelp with its
     * message; a failed request goes to onFailure.
     */
    public void modifyBrandName(String brandName, final SimpleHelpCallBack<ModifyNameResponse> callBack) {
        ModifyNameRequest request = new ModifyNameRequest();
        // The name is sent as given; trimming or checking for an empty name is left to the caller.
        request.brandName = brandName;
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
        }).call(request).callBack(new TinaSingleCallBack<ModifyNameResponse>() {
            @Override
            public void onSuccess(ModifyNameResponse response) {
                // With no callback there is nobody to tell, so the answer is dropped.
                if (callBack == null) {
                    return;
                }
                // An answer with error code 0 goes to onSuccess. An answer with code 2 and a
                // message goes to onHelp(2, message, answer). A null answer also ends up in
                // onSuccess, as null.
                if (response != null && response.getErrCode() != 0) {
                    callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                } else {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                if (callBack != null) {
                    // Transport failures come here, separate from the server's own refusals above.
                    callBack.onFailure(exception == null ? -1 : exception.getCode(),
                            exception == null ? null : exception.getErrorMsg());
                }
            }
        }).request();
    }
}
