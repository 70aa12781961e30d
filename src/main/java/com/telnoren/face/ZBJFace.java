package com.telnoren.face;

import android.content.Context;

import com.telnoren.face.callback.IProxyBaseCallBack;
import com.telnoren.face.proxy.LiveBeforeProxy;
import com.telnoren.face.util.ToastUtils;

/**
 * Entry of the face (liveness) verification of real-name checks. It keeps who is being verified
 * (user id, device fingerprint, whether it is an update of an earlier check) for the verification
 * requests. A start first takes the liveness licence (LiveBeforeProxy); without one it answers
 * {@link IFaceCallBack#onFailed} with {@link #ERROR_UNAVAILABLE}, showing why when showResult is set.
 */
public class ZBJFace {

    /** The face verification cannot run on this device (no liveness licence, or no liveness page). */
    public static final int ERROR_UNAVAILABLE = -1;

    private static final ZBJFace INSTANCE = new ZBJFace();

    private String appId;
    private String userID;
    private String userKey;
    private String mobile;
    private String dfpCode;
    /** 1 when the running check updates an earlier one, else 0. */
    private int updateCode;

    private ZBJFace() {
    }

    public static ZBJFace getInstance() {
        return INSTANCE;
    }

    public void verifyStart(Context context, String appId, String userKey, String mobile, String dfpCode,
                            boolean showResult, IFaceCallBack callBack) {
        verifyStart(context, appId, null, userKey, mobile, dfpCode, showResult, callBack);
    }

    public void verifyStart(Context context, String appId, String userId, String userKey, String mobile,
                            String dfpCode, boolean showResult, IFaceCallBack callBack) {
        start(context, appId, userId, userKey, mobile, dfpCode, 0, showResult, callBack);
    }

    /** Verifies again a user whose real name was checked before. */
    public void updateVerifyStart(Context context, String appId, String userKey, String mobile, String dfpCode,
                                  boolean showResult, IFaceCallBack callBack) {
        updateVerifyStart(context, appId, null, userKey, mobile, dfpCode, showResult, callBack);
    }

    public void updateVerifyStart(Context context, String appId, String userId, String userKey, String mobile,
                                  String dfpCode, boolean showResult, IFaceCallBack callBack) {
        start(context, appId, userId, userKey, mobile, dfpCode, 1, showResult, callBack);
    }

    private void start(Context context, String appId, String userId, String userKey, String mobile, String dfpCode,
                       int updateCode, boolean showResult, IFaceCallBack callBack) {
        this.appId = appId;
        this.userID = userId;
        this.userKey = userKey;
        this.mobile = mobile;
        this.dfpCode = dfpCode;
        this.updateCode = updateCode;
        new LiveBeforeProxy(context).liveAuthVerify(new IProxyBaseCallBack<Object>() {
            @Override
            public void onSuccess(int target, Object o) {
                // The liveness page is the caller's step (onSubmitLive); this build has none of its own.
                if (callBack != null && !callBack.onSubmitLive()) {
                    callBack.onFailed(ERROR_UNAVAILABLE);
                }
            }

            @Override
            public void onFail(int target, String errorMsg) {
                if (showResult) {
                    ToastUtils.show(context, errorMsg);
                }
                if (callBack != null) {
                    callBack.onFailed(ERROR_UNAVAILABLE);
                }
            }
        });
    }

    public String getAppId() {
        return appId;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDfpCode() {
        return dfpCode;
    }

    public int getUpdateCode() {
        return updateCode;
    }
}
