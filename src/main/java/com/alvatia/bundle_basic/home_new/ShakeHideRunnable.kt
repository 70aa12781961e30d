/*
 * When run, sets the given view to GONE, which hides it and frees its layout space.
 */
package com.alvatia.bundle_basic.home_new

import android.view.View

internal class ShakeHideRunnable(private val view: View) : Runnable {
    override
    fun run() {
        view.visibility = View.GONE
    }
}
