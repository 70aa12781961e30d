package com.android.hydra.doraemon

import android.app.Activity
import android.support.design.widget.TabLayout
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

/** Runs action when the view is clicked. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** A short toast from this activity. */
fun Activity.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Gives every tab of this TabLayout the left and right margins (px), so the indicators are as wide as their text area. */
fun TabLayout.reSizeTabLayout(leftMargin: Int, rightMargin: Int) {
    val strip = getChildAt(0) as? ViewGroup ?: return
    for (i in 0 until strip.childCount) {
        val tab = strip.getChildAt(i)
        val params = tab.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
        params.leftMargin = leftMargin
        params.rightMargin = rightMargin
        tab.layoutParams = params
    }
    strip.invalidate()
}
