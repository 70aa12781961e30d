package com.android.hydra.doraemon

/** This many dp in pixels. */
fun Float.dp2px(): Float = dp2px(this)
