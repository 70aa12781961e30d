/*
 * Hides the view held in the shared reference when the close image is tapped, reading the
 * reference only at tap time.
 */
package com.alvatia.bundle_channel.fragment

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/**
 * 关闭悬浮窗的点击事件
 */
internal class FloatCloseAction(private val floatView: Ref.ObjectRef<View>) : (ImageView?) -> Unit {
    override fun invoke(close: ImageView?) {
        floatView.element.visibility = View.GONE
    }
}
