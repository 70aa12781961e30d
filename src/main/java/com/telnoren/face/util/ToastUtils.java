/*
 * Shows msg as a short toast through the application context, and does nothing when context is
 * null.
 */
package com.telnoren.face.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short tips of the face-check SDK.
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
