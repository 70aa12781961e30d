package com.telnoren.base.ext

import android.content.res.Resources

object DensityUtils {

    /** dp in pixels, by the device's display density. */
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    fun dp2px(dp: Int): Float = dp2px(dp.toFloat())
}
