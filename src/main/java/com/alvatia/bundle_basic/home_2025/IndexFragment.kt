package com.alvatia.bundle_basic.home_2025

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_v3.IndexTopTabs
import com.telnoren.lite.databinding.FragmentIndexV4Binding
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alvatia.bundle_basic.home_v3.IndexCityHead

/**
 * The buyer's home tab of the main screen (the current home): the city (IndexCityHead), the search
 * bar, the publish buttons, and the top tab strip (IndexTopTabs; its "more" button ivCategory opens
 * all tabs) over the tab's own pager of the home feed (HomeFragment) and channel pages.
 */
class IndexFragment : BaseLazyFragment() {

    private var binding: FragmentIndexV4Binding? = null
    private var homeFragment: HomeFragment? = null
    private var cityHead: IndexCityHead? = null
    private var topTabs: IndexTopTabs? = null

    init {
        pn = "home_page"
    }

    /** True while the feed shows its top (or before it is built). */
    val isTop: Boolean
        get() = homeFragment?.takeIf { it.isAdded }?.isTop() ?: true

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = binding ?: FragmentIndexV4Binding.inflate(inflater, container, false).also { binding = it }
        return b.root
    }

    override fun initData() {
        val b = binding ?: return
        if (b.viewPager.adapter == null) {
            topTabs = IndexTopTabs(b.rvTab, b.viewPager, childFragmentManager)
            homeFragment = topTabs?.home
        }
        b.viewIndexHeadSearchTop.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireActivity(), "search")
        }
        val publish = View.OnClickListener { ZbjContainer.getInstance().goBundle(requireActivity(), "pub_demand") }
        b.viewIndexHeadPub.setOnClickListener(publish)
        b.viewIndexHeadPub2.setOnClickListener(publish)
        cityHead = IndexCityHead(b.viewIndexHeadCityTop, b.viewIndexHeadLocationTop, b.llAddressLocation,
                b.tvAddressLocation, b.qrbAddressChange, b.ivAddressClose)
        b.ivCategory.setOnClickListener { topTabs?.showMore(b.rlTab) }
    }

    /** A city switch shows the new city in the header. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchCityEvent?) {
        cityHead?.show(event?.cityData)
    }

    /** Brings the feed back to its top. */
    fun scrollTop() {
        homeFragment?.takeIf { it.isAdded }?.scrollTop()
    }
}
