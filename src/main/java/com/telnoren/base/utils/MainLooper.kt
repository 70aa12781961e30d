/*
 * Holds one Handler on the main looper; runOnUiThread runs the action at once when already on the
 * main thread and queues it otherwise, while runDelayOnUiThread always queues.
 */
package com.telnoren.base.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread.
 */
object MainLooper {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnUiThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else handler.post(action)
    }

    @JvmStatic
    fun runDelayOnUiThread(action: () -> Unit, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }
}
