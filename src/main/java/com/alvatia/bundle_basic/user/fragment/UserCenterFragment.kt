package com.alvatia.bundle_basic.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.fragment.UserCenter.UserCenterNewFragment
import com.alvatia.bundle_im.utils.ZBJImEvent

/**
 * The "mine" tab of the main screen. It holds the user centre (UserCenterNewFragment); refresh,
 * called when the tab is shown again, reloads the user's data.
 */
class UserCenterFragment : BaseLazyFragment() {

    private var root: FrameLayout? = null
    private var center: UserCenterNewFragment? = null

    init {
        pn = "my"
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return root ?: FrameLayout(inflater.context).apply { id = View.generateViewId() }.also { root = it }
    }

    override fun initData() {
        val r = root ?: return
        if (childFragmentManager.findFragmentById(r.id) == null) {
            val f = UserCenterNewFragment()
            center = f
            childFragmentManager.beginTransaction().replace(r.id, f).commitAllowingStateLoss()
        }
    }

    override fun onVisible() { center?.userVisibleHint = true }

    override fun onInvisible() { center?.userVisibleHint = false }

    /** Shows the page at pos; this tab holds only the buyer page (pos_buyer). */
    fun initData(pos: Int) {
        initData()
    }

    /** Asks IM for the unread count; the user centre shows it when UnreadMsgEvent arrives. */
    fun getImCount() {
        ZBJImEvent.getInstance().updateUnreadMsg()
    }

    fun refresh() {
        center?.takeIf { it.isAdded }?.updateUIOnImmediately(UserCenterNewFragment.TYPE_REFRESH)
    }

    companion object {
        const val pos_buyer = 0
    }
}
