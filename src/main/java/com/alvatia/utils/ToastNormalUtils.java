/*
 * Shows short-duration toasts through a static helper; the private constructor prevents instances.
 */
package com.alvatia.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastNormalUtils {
    private ToastNormalUtils () {

    }
    public static void show(Context context, CharSequence str) {
        Toast.makeText(context,str, Toast.LENGTH_SHORT).show();
    }
}
