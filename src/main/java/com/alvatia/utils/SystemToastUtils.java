/*
 * Shows a short toast from the application context, and does nothing when the context or the
 * message is null.
 */
package com.alvatia.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short system toast.
 */
public class SystemToastUtils {

    private SystemToastUtils() {
    }

    public static void show(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
