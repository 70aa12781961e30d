package com.alvatia.bundle_basic.home_2025

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_v3.ChildPagerAdapter
import com.telnoren.lite.databinding.FragmentIndexV4Binding
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alvatia.bundle_basic.home_v3.IndexCityHead

/**
 * The buyer's home tab of the main screen (the current home): the city (IndexCityHead), the search
 * bar, the category and publish buttons, and the home feed (HomeFragment) in the tab's own pager.
 */
class IndexFragment : BaseLazyFragment() {

    private var binding: FragmentIndexV4Binding? = null
    private var homeFragment: HomeFragment? = null
    private var cityHead: IndexCityHead? = null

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
            val home = HomeFragment()
            homeFragment = home
            b.viewPager.adapter = ChildPagerAdapter(childFragmentManager, listOf(home), listOf("推荐"))
        }
        b.viewIndexHeadSearchTop.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireActivity(), "search")
        }
        val publish = View.OnClickListener { ZbjContainer.getInstance().goBundle(requireActivity(), "pub_demand") }
        b.viewIndexHeadPub.setOnClickListener(publish)
        b.viewIndexHeadPub2.setOnClickListener(publish)
        cityHead = IndexCityHead(b.viewIndexHeadCityTop, b.viewIndexHeadLocationTop, b.llAddressLocation,
                b.tvAddressLocation, b.qrbAddressChange, b.ivAddressClose)
        b.ivCategory.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireActivity(), "category_main_old")
        }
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
