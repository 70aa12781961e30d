package cn.com.dorrario.android.fingerprint;

import android.content.Context;

import cn.com.dorrario.android.obj.ex.FingerprintException;

/**
 * Entry of the device-fingerprint (risk management) service. A fingerprint is only produced under
 * a valid licence; the licence check stays in force and refuses here, so every request answers
 * {@link FingerCallBack#onFailed} with {@link FingerprintException#LICENSE_REFUSED}.
 */
public class FRMS {

    private static final FRMS INSTANCE = new FRMS();

    private FingerCallBack pending;

    private FRMS() {
    }

    public static FRMS getInstance() {
        return INSTANCE;
    }

    public void getFingerPrint(Context context, FingerCallBack callBack) {
        pending = callBack;
        if (!checkLicense(context)) {
            FingerCallBack target = pending;
            pending = null;
            if (target != null) {
                target.onFailed(new FingerprintException(FingerprintException.LICENSE_REFUSED,
                        "fingerprint licence refused"));
            }
        }
    }

    /** The licence check: no licence is valid in this build. */
    private boolean checkLicense(Context context) {
        return false;
    }

    /** Drops the callback of a running request. */
    public void free() {
        pending = null;
    }
}
