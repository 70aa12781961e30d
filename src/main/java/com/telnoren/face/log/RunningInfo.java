package com.telnoren.face.log;

import android.util.Log;

/**
 * Running log of the face check.
 */
public class RunningInfo {
    private static final String TAG = "ZBJFace";

    public static void out(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
