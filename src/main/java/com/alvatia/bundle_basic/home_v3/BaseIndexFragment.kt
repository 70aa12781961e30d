package com.alvatia.bundle_basic.home_v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_2025.HomeFragment
import com.telnoren.lite.databinding.FragmentIndexBaseBinding
import com.alvatia.container.ZbjContainer
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.event.CityChangedEvent
import com.telnoren.platform.utils.CommonUtils
import io.rong.eventbus.EventBus as RongEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The buyer's home tab of the main screen (the version-1 home): the city (IndexCityHead), the
 * search bar and the publish button on top, and below them the top tab strip (IndexTopTabs) over the tab's own pager
 * of the home feed and channel pages. A tap on the search bar opens the search, one on the publish button the demand
 * publishing.
 */
class BaseIndexFragment : BaseLazyFragment() {

    private var binding: FragmentIndexBaseBinding? = null
    private var homeFragment: HomeFragment? = null
    private var cityHead: IndexCityHead? = null

    init {
        pn = "home_page"
    }

    /** True while the feed shows its top (or before it is built). */
    val isTop: Boolean
        get() = homeFragment?.takeIf { it.isAdded }?.isTop() ?: true

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = binding ?: FragmentIndexBaseBinding.inflate(inflater, container, false).also { binding = it }
        return b.root
    }

    override fun initData() {
        val b = binding ?: return
        if (b.viewPager.adapter == null) {
            homeFragment = IndexTopTabs(b.rvTab, b.viewPager, childFragmentManager).home
        }
        b.viewIndexHeadSearchTop.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireActivity(), "search")
        }
        b.viewIndexHeadPub.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireActivity(), "pub_demand")
        }
        cityHead = IndexCityHead(b.viewIndexHeadCityTop, b.viewIndexHeadLocationTop, b.llAddressLocation,
                b.tvAddressLocation, b.qrbAddressChange, b.ivAddressClose)
    }

    /** A city switch shows the new city in the header. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchCityEvent?) {
        cityHead?.show(event?.cityData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RongEventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        RongEventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** A city picked on the city page (saved there, told on the IM SDK's bus) is switched to: the header and the feed read it back. */
    fun onEventMainThread(event: CityChangedEvent?) {
        EventBus.getDefault().post(SwitchCityEvent(CommonUtils.getSelectedCity()))
    }

    /** Brings the feed back to its top. */
    fun scrollTop() {
        homeFragment?.takeIf { it.isAdded }?.scrollTop()
    }
}
