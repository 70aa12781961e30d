package com.android.hydra.doraemon

import android.content.res.Resources

/** dp in pixels, by the device's display density. */
fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
