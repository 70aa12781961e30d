/*
 * Receives the one outcome of a fingerprint request: either the fingerprint data or a coded
 * failure.
 */
package cn.com.dorrario.android.fingerprint;

import cn.com.dorrario.android.controller.FingerPrintData;
import cn.com.dorrario.android.obj.ex.FingerprintException;

/**
 * Receives the outcome of {@link FRMS#getFingerPrint}.
 */
public interface FingerCallBack {

    void onSuccess(FingerPrintData fingerPrintData);

    void onFailed(FingerprintException e);
}
