package com.alvatia.bundle.im.utils

import android.content.res.Resources

/** dp in pixels of the screen, rounded. */
fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
