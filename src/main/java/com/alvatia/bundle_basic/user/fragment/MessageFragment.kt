package com.alvatia.bundle_basic.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alvatia.af.BaseLazyFragment
import com.alvatia.event.TopMsgEvent

/**
 * The message tab of the main screen. It holds the message centre (UserMessageFragment); a
 * "to top" event from the bottom bar builds the list again from its start.
 */
class MessageFragment : BaseLazyFragment() {

    private var root: FrameLayout? = null

    init {
        pn = "message"
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val r = root ?: FrameLayout(inflater.context).apply { id = View.generateViewId() }.also { root = it }
        return r
    }

    override fun initData() {
        val r = root ?: return
        if (childFragmentManager.findFragmentById(r.id) == null) {
            childFragmentManager.beginTransaction().replace(r.id, UserMessageFragment()).commitAllowingStateLoss()
        }
    }

    fun topMsgEvent(event: TopMsgEvent?) {
        val r = root ?: return
        if (isAdded) {
            childFragmentManager.beginTransaction().replace(r.id, UserMessageFragment()).commitAllowingStateLoss()
        }
    }
}
