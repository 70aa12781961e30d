package com.alvatia.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.telnoren.platform.af.ZbjBaseActivity;

/**
 * Runtime permission checks before a feature that needs them.
 */
public class PermissionCheck {

    /** Called back once recording audio is allowed. */
    public interface RecordVoicePermissionListener {
        void recordVoicePermissionResult();
    }

    /**
     * Calls back at once when recording audio is allowed; else, from an app screen, asks the user
     * and calls back when the user allows it.
     */
    public static void openRecordVoicePermissionCheck(Context context, final RecordVoicePermissionListener listener) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            listener.recordVoicePermissionResult();
            return;
        }
        if (context instanceof ZbjBaseActivity) {
            ((ZbjBaseActivity) context).checkPermission(Manifest.permission.RECORD_AUDIO, new ZbjBaseActivity.OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    listener.recordVoicePermissionResult();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }
}
