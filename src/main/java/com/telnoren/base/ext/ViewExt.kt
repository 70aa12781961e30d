package com.telnoren.base.ext

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** VISIBLE for true, GONE for false. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

/** VISIBLE for true, INVISIBLE (still taking its space) for false. */
fun Boolean.toShown(): Int = if (this) View.VISIBLE else View.INVISIBLE

private const val CLICK_INTERVAL_MS = 600L

/** Runs action on a click, ignoring clicks that come within 600 ms of the last one taken. */
fun <T : View> T.clickWithTrigger(action: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= CLICK_INTERVAL_MS) {
            last = now
            @Suppress("UNCHECKED_CAST")
            action(it as T)
        }
    }
}
