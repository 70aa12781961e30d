package com.alvatia.bundle_im.common;

import android.app.ActivityManager;
import android.content.Context;

/** Small helpers of the IM module. */
public class ImCommonUtils {

    private ImCommonUtils() {
    }

    /** The name of the process this code runs in, or null when it cannot be found. */
    public static String getCurProcessName(Context context) {
        if (context == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
