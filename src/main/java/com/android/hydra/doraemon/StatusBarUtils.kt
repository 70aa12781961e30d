package com.android.hydra.doraemon

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/**
 * Light status bar: a white bar with dark icons and text (from Android 6; older systems keep theirs).
 */
fun setStatusBarLightMode(activity: Activity) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    }
    val window = activity.window
    window.statusBarColor = Color.WHITE
    val decor = window.decorView
    decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}
