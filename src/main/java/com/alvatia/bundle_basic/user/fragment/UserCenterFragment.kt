package com.alvatia.bundle_basic.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.fragment.UserCenter.UserCenterNewFragment
import com.alvatia.bundle_basic.user.view.ShopUserCenterView
import com.alvatia.bundle_im.utils.ZBJImEvent

/**
 * The "mine" tab of the main screen. It holds the buyer's user centre (UserCenterNewFragment) or,
 * opened with the argument "pos" = pos_shop (the seller's shop tab), the shop's centre
 * (ShopUserCenterView), whose switch turns it to the buyer page; refresh, called when the tab is
 * shown again, reloads the user's data.
 */
class UserCenterFragment : BaseLazyFragment() {

    private var root: FrameLayout? = null
    private var center: UserCenterNewFragment? = null
    private var shopView: ShopUserCenterView? = null

    init {
        pn = "my"
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return root ?: FrameLayout(inflater.context).apply { id = View.generateViewId() }.also { root = it }
    }

    override fun initData() {
        initData(arguments?.getInt("pos", pos_buyer) ?: pos_buyer)
    }

    /** Shows the page at pos: the shop's centre (pos_shop) or the buyer's user centre. */
    fun initData(pos: Int) {
        val r = root ?: return
        if (pos == pos_shop) {
            center?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            center = null
            shopView?.updateView() ?: ShopUserCenterView(r.context).bindData(this).also {
                shopView = it
                r.addView(it)
                it.renderView(arguments)
            }
            return
        }
        shopView?.let { r.removeView(it) }
        shopView = null
        if (childFragmentManager.findFragmentById(r.id) == null) {
            val f = UserCenterNewFragment()
            center = f
            childFragmentManager.beginTransaction().replace(r.id, f).commitAllowingStateLoss()
        }
    }

    override fun onVisible() { center?.userVisibleHint = true }

    override fun onInvisible() { center?.userVisibleHint = false }

    /** Asks IM for the unread count; the user centre shows it when UnreadMsgEvent arrives. */
    fun getImCount() {
        ZBJImEvent.getInstance().updateUnreadMsg()
    }

    fun refresh() {
        center?.takeIf { it.isAdded }?.updateUIOnImmediately(UserCenterNewFragment.TYPE_REFRESH)
    }

    companion object {
        const val pos_buyer = 0
        const val pos_shop = 1
    }
}
