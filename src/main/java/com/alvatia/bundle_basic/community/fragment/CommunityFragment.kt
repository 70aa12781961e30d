/*
 * Builds the community home screen: a head banner, a carousel of nearby communities with dot
 * indicators, hot-province cards, two operation ads, a settled-community shortcut menu, and a
 * province tab strip bound to a pager of per-province community lists. The fragment acts as
 * CommunityPresenter.View. initData wires the listeners and fires the presenter requests, and the
 * presenter's callbacks (onBannerLoad, onHotCommunityLoad, onAllProvinceLoad,
 * onCheckJoinCommunity, onLoadAd and others) fill the views. Pull-to-refresh and a SwitchCityEvent
 * rerun the same four presenter requests with the current mProvinceId. Status-bar light or dark
 * mode follows the scroll position relative to community_city_split and is tracked in two flags so
 * it is switched once per crossing.
 */
package com.alvatia.bundle_basic.community.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.view.ViewPager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.baidu.location.BDLocation
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.utils.UserCity
import com.dortarel.sticky.view.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.community.CommunityPlaceActivity
import com.alvatia.bundle_basic.community.SettledCommunityActivity
import com.alvatia.bundle_basic.community.adapter.BannerPagerHolder
import com.alvatia.bundle_basic.community.adapter.CommunityPagerAdapter
import com.alvatia.bundle_basic.community.adapter.NearCommunityHolder
import com.alvatia.bundle_basic.community.modle.CommunityAdResponse
import com.alvatia.bundle_basic.community.modle.CommunityBannerResponse
import com.alvatia.bundle_basic.community.modle.NearCommunityResponse
import com.alvatia.bundle_basic.community.modle.ProvinceCommunityResponse
import com.alvatia.bundle_basic.community.modle.SettledCommunityListRequest
import com.alvatia.bundle_basic.community.modle.SettledCommunityListResponse
import com.alvatia.bundle_basic.community.presenter.CommunityPresenter
import com.alvatia.bundle_basic.community.view.AllProvinceCommunityDialog
import com.alvatia.bundle_basic.community.view.CommunityListView
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.model.UserCenterCommunityReponse
import com.alvatia.bundle_basic.user.model.UserCenterCommunityRequest
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.CommunitySelectedEvent
import com.alvatia.utils.MapLocationUtil
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.RoundCornerImageView
import com.alvatia.widget.ZbjSwipeRefreshLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Each view lookup below goes through requireView(), so these callbacks must run while the
 * fragment still has a view, or they throw.
 */
class CommunityFragment: BaseLazyFragment() ,CommunityPresenter.View {
    companion object {
        /**
         * Request code that the settled_more click passes to startActivityForResult and that
         * onActivityResult matches to re-read the settled community name; resultCode is not
         * checked, so the name is re-read however that activity finishes.
         */
        const val SETTLED_ACTIVITY = 100
    }
    /**
     * Cached root view: initViews inflates only when this is null, so later calls return the same
     * tree and the two banner references found in it stay valid.
     */
    var rootView : View ?=null

    private var convenientBanner: ConvenientBanner<NearCommunityResponse.NearCommunityVO>?=null
    private var mBanner : ConvenientBanner<CommunityBannerResponse.ZWorkHeadBanner>?=null
    /**
     * Province list behind the current tabs, set by setAllProvinceHangView; while it is null,
     * communitySelectedEvent cannot select a tab and parks the id in selectProvinceId instead.
     */
    private var provinceVOList : List<ProvinceCommunityResponse.ProvinceVO> ?=null
    /**
     * Pending province to select on the next tab build; setAllProvinceHangView clears it once it
     * has matched a tab.
     */
    private var selectProvinceId : Int ?=null

    /**
     * One list view per province, in the same order as the tabs and pager pages, so a tab index, a
     * page position and an index here all name the same province.
     */
    private var communityViewList : ArrayList<CommunityListView> = ArrayList<CommunityListView>()
    /**
     * Kept so the previous pager listener can be removed before a rebuild adds a new one; without
     * it, each reload would stack another listener on the pager.
     */
    private var mPageChangeListener : ViewPager.OnPageChangeListener ?= null
    /**
     * Province of the selected city, passed to the hot-province and all-province requests; it is
     * updated by initData and by SwitchCityEvent.
     */
    private var mProvinceId = 0
    /**
     * The two flags start in dark mode and the scroll listener keeps them opposite to each other;
     * onVisible reapplies whichever mode they record.
     */
    private var isBarLightMode = false
    private var isBarDarkMode = true

    private var mCommunityPresenter : CommunityPresenter = CommunityPresenter(this)

    fun getMCommunityPresenter(): CommunityPresenter {
        return mCommunityPresenter
    }

    fun setMCommunityPresenter(mCommunityPresenter: CommunityPresenter) {
        this.mCommunityPresenter = mCommunityPresenter
    }
    /**
     * Inflation happens only on the first call; setPn runs on every call.
     */
    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        if(rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_index_community, viewGroup, false)
            convenientBanner = rootView!!.findViewById(R.id.near_community_pager)
            mBanner =rootView!!.findViewById(R.id.community_head_banner_pager)
        }
        setPn("community")
        return rootView!!
    }

    /**
     * Moves the head message bar down by the status-bar height so that it starts below the
     * status-bar area.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lay = requireView().findViewById<RelativeLayout>(R.id.view_index_head_msg)
        val layoutParams = lay.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin =ZbjCommonUtils.getStatusBarHeight(requireContext())
    }

    /**
     * Reapplies the recorded status-bar mode when the fragment becomes visible, because the bar is
     * shared with the top activity. For a logged-in user it also re-checks whether to show the
     * appointment entry.
     */
    override fun onVisible() {
        super.onVisible()
        if (isBarLightMode) {
            QMUIStatusBarHelper.setStatusBarLightMode(ZbjContainer.getInstance().topActivity)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(ZbjContainer.getInstance().topActivity)
        }

        if(null != UserCache.getInstance().user) {
            requestJoinSpace()
        }
    }

    /**
     * One-time setup: reads the selected city, binds all click and scroll listeners, then starts
     * location and the first round of presenter requests.
     */
    override fun initData() {
        val noticeView = requireView().findViewById<RelativeLayout>(R.id.view_index_head_msg)
        setNotice(noticeView)

        val city : UserCity.UserCityData = CommonUtils.getSelectedCity()
        // A non-zero town wins over the city. For example town = 0 gives cityName; if the chosen
        // name is empty, the whole_country string is shown instead.
        var cityName : String?= if (city.town!= 0)city.townName else city.cityName
        if (ZbjStringUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(R.string.whole_country)
        }
        requireView().findViewById<TextView>(R.id.community_head_city).setText(cityName)
        mProvinceId = city.provinceId

        // All eight targets share mClickListener, which dispatches on the clicked view's id.
        requireView().findViewById<LinearLayout>(R.id.community_head_location).setOnClickListener(mClickListener)
        requireView().findViewById<TextView>(R.id.settled_more).setOnClickListener(mClickListener)
        requireView().findViewById<TextView>(R.id.community_settled_guide).setOnClickListener(mClickListener)
        requireView().findViewById<TextView>(R.id.community_settled_visitor).setOnClickListener(mClickListener)
        requireView().findViewById<TextView>(R.id.community_settled_meeting_room).setOnClickListener(mClickListener)
        requireView().findViewById<TextView>(R.id.community_settled_place).setOnClickListener(mClickListener)
        requireView().findViewById<RoundCornerImageView>(R.id.index_operate_left_view).setOnClickListener(mClickListener)
        requireView().findViewById<RoundCornerImageView>(R.id.index_operate_right_view).setOnClickListener(mClickListener)

        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(true)
        // The threshold is the y of community_city_split. With a split at y = 600, scrollY = 601
        // gives status-bar-high top padding on the tab bar and light mode, while scrollY = 600
        // gives 12 dp padding and dark mode.
        requireView().findViewById<StickyNavScrollLayout>(R.id.community_scroll).setScrollViewListener(object: StickyNavScrollBaseLayout.ScrollViewListener{
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                var navBarRoot = requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                if(scrollY.toFloat() > requireView().findViewById<View>(R.id.community_city_split).y) {
                    navBarRoot.setPadding(0,ZbjCommonUtils.getStatusBarHeight(requireContext()),0,0)
                } else {
                    navBarRoot.setPadding(0,ZbjConvertUtils.dip2px(context,12f),0,0)
                }
                if(scrollY.toFloat() > requireView().findViewById<View>(R.id.community_city_split).y) {
                    // The flags limit the status-bar call to one per crossing of the threshold
                    // rather than one per scroll event.
                    if(!isBarLightMode) {
                        QMUIStatusBarHelper.setStatusBarLightMode(ZbjContainer.getInstance().topActivity)
                        isBarLightMode =true
                        isBarDarkMode =false
                    }
                }else {
                    if(!isBarDarkMode) {
                        QMUIStatusBarHelper.setStatusBarDarkMode(ZbjContainer.getInstance().topActivity)
                        isBarLightMode =false
                        isBarDarkMode =true
                    }
                }
            }
        })
        requireView().findViewById<ZbjSwipeRefreshLayout>(R.id.community_refresh_layout).setColorSchemeColors(Color.parseColor("#FF6900"))
        // A refresh reruns the banner, hot, all-province and join checks but not the ad request;
        // the spinner is cleared only by onAllProvinceComplete.
        requireView().findViewById<ZbjSwipeRefreshLayout>(R.id.community_refresh_layout).setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {

                mCommunityPresenter.requestCommunityBanner()
                mCommunityPresenter.loadHotProvinceCommunity(mProvinceId)
                mCommunityPresenter.loadAllCommunity(mProvinceId)
                mCommunityPresenter.checkJoinCommunity()

                if(null != UserCache.getInstance().user) {
                    requestJoinSpace()
                }

            }
        })

        // Ads are requested only here, so a refresh or a city switch does not reload them.
        startLocation()
        mCommunityPresenter =CommunityPresenter(this)
        mCommunityPresenter.requestCommunityBanner()
        mCommunityPresenter.loadHotProvinceCommunity(mProvinceId)
        mCommunityPresenter.loadAllCommunity(mProvinceId)
        mCommunityPresenter.checkJoinCommunity()
        mCommunityPresenter.getAdData()
    }


    /**
     * Only SETTLED_ACTIVITY is handled; the settled name is read back from Settings, where the
     * settled-community flow stores it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SETTLED_ACTIVITY) {
            var textView = requireView().findViewById<TextView>(R.id.settled_community_name_text)
            textView?.setText(Settings.getSettledCommunityName())
        }
    }

    /**
     * Opens the place booking screen at tab index, which is 2 for meeting rooms and 3 for places
     * in mClickListener. It first fetches the settled list and continues only if the response has
     * data and a stored settled id is above 0. A failed request does nothing.
     */
    private fun toCommunityPlace(index : Int) {
        var request = SettledCommunityListRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<SettledCommunityListResponse>(){
            public override fun onSuccess(response: SettledCommunityListResponse) {
                if (null != response.data) {
                    val id = Settings.getSettledCommunityId()
                    if (id > 0) {

                        val intent = Intent(context, CommunityPlaceActivity::class.java)
                        intent.putExtra("place_tab_index", index)
                        intent.putExtra("place_community_cur_id", id)

                        // ids and names are filled in the same loop, so position k in each list
                        // refers to the same space.
                        val ids: ArrayList<Int> = ArrayList()
                        val names: ArrayList<String> = ArrayList()
                        for (cur in response.data) {
                            ids.add(cur.spaceId)
                            names.add(cur.spaceName)
                        }
                        intent.putIntegerArrayListExtra("place_community_ids", ids)
                        intent.putStringArrayListExtra("place_community_names", names)
                        context?.startActivity(intent)

                    }
                }
            }



            override fun onFail(exception: TinaException) {

            }
        }).request()
    }

    /**
     * Opens a web page whose URL is the base with the settled id appended; a base ending in "id="
     * with id 42 becomes that base followed by 42. Nothing opens when no id above 0 is stored.
     */
    private fun toCommunityWeb(url: String) {
        val id = Settings.getSettledCommunityId()
        if (id > 0) {
            val bundle = Bundle()
            bundle.putString("url", url + id)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        HermesEventBus.getDefault().unregister(this)
    }

    /**
     * Sends the coordinates cached in UserCache, parsed to doubles, rather than asking for a fresh
     * fix.
     */
    private fun startLocation() {
        mCommunityPresenter.requestLocationCity(ZbjStringUtils.parseDouble(UserCache.getInstance().latitude), ZbjStringUtils.parseDouble(UserCache.getInstance().longitude))

    }

    /**
     * Runs on the main thread. It applies the same town-or-city naming as initData, stores the new
     * province, and reruns the four province-dependent requests; ads and the appointment entry are
     * not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchCityEvent?) {
        if (null != event) {
            if (null != event.cityData) {

                val city = event.cityData
                var cityName : String ?= if(city.town != 0) city.townName else city.cityName
                if (ZbjStringUtils.isEmpty(cityName)) {
                    cityName = Settings.resources.getString(R.string.whole_country)
                }
                requireView().findViewById<TextView>(R.id.community_head_city).setText(cityName)
                mProvinceId = city.getProvinceId()



                mCommunityPresenter.requestCommunityBanner()
                mCommunityPresenter.loadHotProvinceCommunity(mProvinceId)
                mCommunityPresenter.loadAllCommunity(mProvinceId)
                mCommunityPresenter.checkJoinCommunity()


            }
        }
    }


    /**
     * Hides the nearby-community section.
     */
    private fun notLocation() {

        requireView().findViewById<FrameLayout>(R.id.near_community_lay).visibility = View.GONE

    }


    /**
     * A null or empty list leaves the head banner unchanged. A single banner has looping and
     * auto-turning turned off; two or more loop and turn every 5000 ms. Page dots are hidden.
     */
    override fun onBannerLoad(bannerList : List<CommunityBannerResponse.ZWorkHeadBanner>?) {

        if (bannerList != null && !bannerList.isEmpty()) {
            val holderCreator = CBViewHolderCreator<BannerPagerHolder>{BannerPagerHolder()}
            mBanner!!.setPages(holderCreator,bannerList)
            mBanner!!.setPointViewVisible(false)
            if (bannerList.size == 1) {
                mBanner!!.setCanLoop(false)
                mBanner!!.stopTurning()
            } else {
                mBanner!!.setCanLoop(true)
                mBanner!!.startTurning(5000)
            }
        }

    }

    /**
     * An empty list leaves the previous cards in place. Otherwise the row is cleared before
     * refilling, so a refresh does not duplicate cards.
     */
    override fun onHotCommunityLoad(provinceVOS : List<ProvinceCommunityResponse.ProvinceVO>) {
        if(provinceVOS.isNotEmpty()) {
            val hotCommunityRoot =requireView().findViewById<LinearLayout>(R.id.hot_city_community_pager)
            if (hotCommunityRoot != null) {
                if (requireView().findViewById<LinearLayout>(R.id.hot_city_community_pager) != null) {
                    requireView().findViewById<LinearLayout>(R.id.hot_city_community_pager).removeAllViews()
                    for (item in provinceVOS) {
                        var viewItem = View.inflate(context, R.layout.city_community_item, null)
                        var cityImage = viewItem.findViewById<ImageView>(R.id.hot_community_image)
                        var cityText = viewItem.findViewById<TextView>(R.id.hot_community_city)
                        var countText = viewItem.findViewById<TextView>(R.id.hot_community_count)
                        ZbjImageCache.getInstance().downloadImage(cityImage, item.spaceUrl, R.drawable.default_ico)
                        cityText.text = item.provinceName
                        countText.text = requireContext().getString(R.string.community_count, item.spaceNum)
                        // The ProvinceVO is stored as the card's tag for mHotItemClickListener to
                        // read back on click.
                        viewItem.setTag(item)
                        viewItem.setOnClickListener(mHotItemClickListener)
                        requireView().findViewById<LinearLayout>(R.id.hot_city_community_pager).addView(viewItem)
                    }



                }
            }
        }
    }

    override fun onAllProvinceLoad(provinceVOS : List<ProvinceCommunityResponse.ProvinceVO>) {
        setAllProvinceHangView(provinceVOS)
    }

    /**
     * Stops the pull-to-refresh spinner once the all-province load finishes.
     */
    override fun onAllProvinceComplete() {
        requireView().findViewById<ZbjSwipeRefreshLayout>(R.id.community_refresh_layout).isRefreshing=false
    }

    /**
     * Shows the carousel only for a non-empty list and hides the section for null or empty input.
     */
    override fun onNearCommunity(nearCommunityVOS: List<NearCommunityResponse.NearCommunityVO>?) {
        if (null != nearCommunityVOS && !nearCommunityVOS.isEmpty()) {
            requireView().findViewById<FrameLayout>(R.id.near_community_lay).visibility = View.VISIBLE
            setNearCommunityView(nearCommunityVOS)

        } else {
            requireView().findViewById<FrameLayout>(R.id.near_community_lay).visibility = View.GONE
        }

    }

    override fun onNearCommunityError() {
        if (null != requireView().findViewById<FrameLayout>(R.id.near_community_lay)) {
            requireView().findViewById<FrameLayout>(R.id.near_community_lay).visibility = View.GONE
        }
    }



    /**
     * When joined, this shows the settled block and menu and fills in the stored name. If no
     * settled id above 0 is stored, it asks the presenter for the list, and onSettledLoad picks
     * the default. When not joined, it resets the stored id to -1, clears the name and hides both
     * blocks; onLogout uses this path.
     */
    override fun onCheckJoinCommunity(join: Boolean) {
        if (join) {
            requireView().findViewById<LinearLayout>(R.id.community_my_settled).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.community_my_settled_menu).visibility = View.VISIBLE
            if (Settings.getSettledCommunityId() > 0) {

                val textView = requireView().findViewById<TextView>(R.id.settled_community_name_text)

                textView.setText(Settings.getSettledCommunityName())
            } else {
                mCommunityPresenter.getSettledCommunityList()

            }
        } else {
            Settings.saveSettledCommunityId(-1)
            Settings.saveSettledCommunityName("")
            requireView().findViewById<LinearLayout>(R.id.community_my_settled).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.community_my_settled_menu).visibility = View.GONE
        }
    }

    /**
     * The first community in the list becomes the stored default settled community; null or empty
     * input changes nothing.
     */
    override fun onSettledLoad(data : List<SettledCommunityListResponse.CommunityVO>?) {
        if (null != data && !data.isEmpty()) {
            val vo = data[0]
            Settings.saveSettledCommunityId(vo.spaceId)
            Settings.saveSettledCommunityName(vo.spaceName)
            val textView = requireView().findViewById<TextView>(R.id.settled_community_name_text)
            textView.text = vo.spaceName
        }
    }

    /**
     * Caps the carousel at five items: 8 entries show 5, and 3 entries show 3. Looping and
     * auto-turning follow the same one-versus-many rule as the head banner.
     */
    private fun setNearCommunityView(nearCommunityVOS : List<NearCommunityResponse.NearCommunityVO>) {
        var nearCommunityVOS = nearCommunityVOS
        if (nearCommunityVOS.size >= 5) {
            nearCommunityVOS = nearCommunityVOS.subList(0, 5)
        }


        val holderCreator = CBViewHolderCreator<NearCommunityHolder>{NearCommunityHolder()}
        convenientBanner!!.setPages(holderCreator,nearCommunityVOS)
        convenientBanner!!.setPointViewVisible(false)
        if (nearCommunityVOS.size == 1) {
            convenientBanner!!.setCanLoop(false)
            convenientBanner!!.stopTurning()
        } else {
            convenientBanner!!.setCanLoop(true)
            convenientBanner!!.startTurning(5000)
        }

        // One indicator image per shown item is added to dot_tab_view, and only the first starts
        // enabled so that the selector draws it as current.
        val views = arrayOfNulls<ImageView>(nearCommunityVOS.size)

        for (position in nearCommunityVOS.indices) {
            val view = ImageView(context)
            view.setPadding(5, 0, 5, 0)
            view.setImageResource(R.drawable.selector_banner_indicator)
            view.isEnabled = if (position == 0) true else false
            views[position] = view
            requireView().findViewById<LinearLayout>(R.id.dot_tab_view).addView(view)
        }

        convenientBanner!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // Enables only the dot at the selected position; positions at or past the dot count
            // are ignored.
            override fun onPageSelected(position: Int) {
                if (position < views.size) {
                    for (i in views.indices) {
                        if (i == position) {
                            views[i]!!.isEnabled = true

                            views[i]!!.requestLayout()
                        } else {
                            views[i]!!.isEnabled = false
                            views[i]!!.requestLayout()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
    }

    /**
     * With two or more ads, the left view gets item 0 and the right gets item 1, and any further
     * items are ignored. With exactly one ad, only the left view is set. Each link URL is stored
     * as a tag keyed by the view's own id, which mClickListener reads back on click.
     */
    override fun onLoadAd(response: CommunityAdResponse ?) {
        if (null !=response && null != response.data && 0 < response.data.size) {
            requireView().findViewById<LinearLayout>(R.id.index_operate_root).visibility = View.VISIBLE
            if (1 < response.data.size) {
                ZbjImageCache.getInstance().downloadImage(requireView().findViewById<RoundCornerImageView>(R.id.index_operate_left_view), response.data.get(0).imgUrl, 0)
                ZbjImageCache.getInstance().downloadImage(requireView().findViewById<RoundCornerImageView>(R.id.index_operate_right_view), response.data.get(1).imgUrl, 0)
                requireView().findViewById<RoundCornerImageView>(R.id.index_operate_left_view).setTag(R.id.index_operate_left_view, response.data.get(0).imgLinkUrl)
                requireView().findViewById<RoundCornerImageView>(R.id.index_operate_right_view).setTag(R.id.index_operate_right_view, response.data.get(1).imgLinkUrl)
            } else {
                ZbjImageCache.getInstance().downloadImage(requireView().findViewById<RoundCornerImageView>(R.id.index_operate_left_view), response.data.get(0).imgUrl, 0)
                requireView().findViewById<RoundCornerImageView>(R.id.index_operate_left_view).setTag(R.id.index_operate_left_view, response.data.get(0).imgLinkUrl)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.index_operate_root).visibility = View.GONE
        }
    }

    /**
     * 设置省份标签及对应的社区列表
     */
    private fun setAllProvinceHangView(provinceVOS : List<ProvinceCommunityResponse.ProvinceVO>?) {
        // A null list returns early and leaves the current tabs and pages as they are.
        if (provinceVOS == null) {
            return
        }
        provinceVOList = provinceVOS
        // Tabs and list views are cleared together so that tab i and communityViewList[i] stay
        // aligned after the rebuild.
        requireView().findViewById<ScrollTabLayout>(R.id.community_city_tab). removeAllViews()
        communityViewList.clear()

        // The more icon opens a dialog over this same list, so the dialog's indexes match the
        // pager positions.
        requireView().findViewById<ImageView>(R.id.community_tab_more).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                showAllProvinceDialog(provinceVOS)
            }
        })

        // Each province adds a tab and a CommunityListView that carries its index. The lists are
        // created here but are loaded only when their page is selected, plus page 0 below.
        var i = 0
        val size = provinceVOS.size
        while (i < size) {
            val item = provinceVOS.get(i)
            requireView().findViewById<ScrollTabLayout>(R.id.community_city_tab).addTab(item.provinceName)
            var communityListView = CommunityListView(requireContext(), item.provinceId, item.provinceName, i)
            communityListView.fragment = this
            communityViewList.add(communityListView)
            i++
        }
        // A tab click logs the tab title and moves the pager; the pager listener then syncs the
        // tab highlight.
        requireView().findViewById<ScrollTabLayout>(R.id.community_city_tab).setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener{
            override fun OnClick(index: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("city_tab", requireView().findViewById<ScrollTabLayout>(R.id.community_city_tab).getTabViewTitle(index) ))
                requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(index)
            }

            override fun OnReClick(index: Int) {

            }

        })
        val pageChangeListener = object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Keeps the tab strip in step with the pager and loads a province's list the first
            // time its page is selected.
            override fun onPageSelected(position: Int) {
                requireView().findViewById<ScrollTabLayout>(R.id.community_city_tab).setSelectedTab(position)
                requireView().findViewById<ScrollTabLayout>(R.id.community_city_tab).setSelectedTabToLeft(position)
                val communityListView = communityViewList.get(position)
                if (!communityListView.hasInit()) {

                    communityListView.initData()
                }

            }
        }
        // Removes the listener from the previous build before registering the new one.
        mPageChangeListener?.let { requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).removeOnPageChangeListener(it) }
        mPageChangeListener = pageChangeListener
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).addOnPageChangeListener(pageChangeListener)
        var communityPagerAdapter = CommunityPagerAdapter(communityViewList)

        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).adapter = communityPagerAdapter
        // Selects page 0, then looks for the pending selectProvinceId and uses it once. With a
        // pending id of 5 and provinces [3, 5, 7], tab and page 1 are selected and the pending id
        // is cleared.
        if (!provinceVOS.isEmpty()) {
            var i = 0
            val size = provinceVOS.size
            requireView().findViewById<ScrollTabLayout>(R.id.community_city_tab).setSelectedTabNoClick(0)
            requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(0)
            while (i < size) {
                val provinceId = provinceVOS[i].provinceId
                if (null != selectProvinceId && provinceId == selectProvinceId) {
                    requireView().findViewById<ScrollTabLayout>(R.id.community_city_tab).setSelectedTabNoClick(i)
                    requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(i)
                    selectProvinceId = null
                    break
                }
                i++
            }
        }

        // Page 0 is loaded directly, even when a pending selection moved the pager to another
        // page.
        if (!communityViewList.isEmpty()) {
            communityViewList.get(0).initData()
        }

    }


    /**
     * Dispatches on the clicked view's id; ids not listed here do nothing.
     */
    private val mClickListener: (View) -> Unit = { view ->
        when (view.getId()) {
            R.id.index_operate_left_view -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("bannerad", null))
                // The tag is set by onLoadAd, so an ad view with no loaded ad only logs the click.
                if (requireView().findViewById<RoundCornerImageView>(R.id.index_operate_left_view).getTag(R.id.index_operate_left_view) != null) {
                    val url = requireView().findViewById<RoundCornerImageView>(R.id.index_operate_left_view).getTag(R.id.index_operate_left_view) as String
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
            R.id.index_operate_right_view -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("bannerad", null))

                if (requireView().findViewById<RoundCornerImageView>(R.id.index_operate_right_view).getTag(R.id.index_operate_right_view) != null) {
                    val bundle = Bundle()
                    val url = requireView().findViewById<RoundCornerImageView>(R.id.index_operate_right_view).getTag(R.id.index_operate_right_view) as String
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
            R.id.community_head_location -> {
                ZbjContainer.getInstance().goBundle(mContext, "select_city")
            }
            R.id.settled_more -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("more",null))
                val intent = Intent(mContext, SettledCommunityActivity::class.java)
                startActivityForResult(intent, SETTLED_ACTIVITY)
            }
            // The guide URL gets the settled id appended through toCommunityWeb, while the visitor
            // page below opens a fixed URL with no settled-id check.
            R.id.community_settled_guide -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("fast_fuction","社区指南"))
                val baseUrl =Config.ZWORK_GUIDE_URL
                toCommunityWeb(baseUrl)
            }
            R.id.community_settled_visitor -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("fast_fuction","访客预约"))
                val bundle = Bundle()
                bundle.putString("url", Config.ZWORK_VISITOR_RESERVE_URL)
                ZbjContainer.getInstance().goBundle(this@CommunityFragment.mContext, "web", bundle)
            }
            // The numbers 2 and 3 are passed as the tab index the place screen opens on.
            R.id.community_settled_meeting_room -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("fast_fuction","会议室预订"))
                toCommunityPlace(2)
            }
            R.id.community_settled_place -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("fast_fuction","场地预订"))
                toCommunityPlace(3)
            }
        }
    }

    /**
     * A null location or a location error hides the nearby section through notLocation.
     */
    private val locationListener = object : MapLocationUtil.OnLocationListener {
        override fun onComplete(bdLocation: BDLocation?) {
            if (bdLocation != null) {
               var latitude =bdLocation.getLatitude();//获取纬度信息
               var longitude = bdLocation.getLongitude();//获取经度信息

            } else {
                notLocation()
            }
        }

        override fun onError() {

            notLocation()
        }
    }

    private val mHotItemClickListener = object : View.OnClickListener {
        // Finds the pager index whose list has the tapped province. The loop does not stop at the
        // first match, so with duplicate ids the last one wins, and with no match the pager is
        // left as it is.
        override fun onClick(v: View) {
            var provinceVO = v.getTag() as ProvinceCommunityResponse.ProvinceVO
            var selectI : Int = -1;
            for (i in communityViewList.indices) {
                if (communityViewList.get(i).provinceId == provinceVO.provinceId) {
                    selectI = i
                }
            }
            if (selectI >= 0) {
                requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(selectI)
            }

            // Scrolls so the tab strip reaches the split line and forces light mode to match the
            // scrolled state.
            requireView().findViewById<StickyNavScrollLayout>(R.id.community_scroll).directlyScrollTo(0,requireView().findViewById<View>(R.id.community_city_split).y.toInt())

            QMUIStatusBarHelper.setStatusBarLightMode(ZbjContainer.getInstance().topActivity)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("hotcity", provinceVO.provinceName))

        }
    }

    /**
     * The dialog's item index is used directly as the pager position, which holds because it is
     * given the same list that built the tabs.
     */
    private fun showAllProvinceDialog(data : List<ProvinceCommunityResponse.ProvinceVO>) {
        var listener = object: AllProvinceCommunityDialog.ProvinceClickListener {
            override fun onItemClick(index: Int) {
                requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(index)
            }

        };
        AllProvinceCommunityDialog(mContext!!, data, listener).show()
    }

    /**
     * If the tabs exist, this selects the matching province at once; otherwise it stores the id
     * for setAllProvinceHangView to apply on its next build. An id with no matching tab changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun communitySelectedEvent(event: CommunitySelectedEvent) {
        if (provinceVOList != null) {
            for (i in provinceVOList!!.indices) {
                var provinceVO = provinceVOList!!.get(i)
                if (provinceVO.provinceId == event.provinceId) {
                    requireView().findViewById<ScrollTabLayout>(R.id.community_city_tab).setSelectedTabNoClick(i)
                    requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(i)
                    break
                }
            }
        } else {
            selectProvinceId = event.provinceId
        }
    }

    /**
     * After login, the join state is re-checked through the presenter.
     */
    override fun onLogin() {
        mCommunityPresenter.checkJoinCommunity()
    }

    /**
     * Logout takes the not-joined path: it clears the stored settled community and hides the
     * settled blocks.
     */
    public override fun onLogout() {
        onCheckJoinCommunity(false)
    }

    //判断是否有空间，有则显示预约记录入口
    private fun requestJoinSpace() {
        // Asks the server whether the user has any space and shows the appointment icon if so; a
        // failed request does nothing.
        val request = UserCenterCommunityRequest()
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<UserCenterCommunityReponse>() {
                    public override fun onSuccess(response: UserCenterCommunityReponse) {
                        // The response can arrive after the view is destroyed, so it returns when
                        // there is no view.
                        val root = view ?: return
                        // An empty result does not hide the icon, which keeps whatever visibility
                        // it already had.
                        if(null != response.data && response.data.size > 0) {
                            //有空间 显示
                            root.findViewById<ImageView>(R.id.ivAppointment).setVisibility(View.VISIBLE);
                            root.findViewById<ImageView>(R.id.ivAppointment).setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("appointment_record", null))
                                    //跳转到列表
                                    ZbjContainer.getInstance().goBundle(context,"user_community_list")
                                }
                            })

                        }
                    }
                    public override fun onFail(exception: TinaException) {}
                }).request()
    }

    /**
     * Jumps to the top; the scroll listener then restores dark mode and the 12 dp tab-bar padding.
     */
    public fun goHead() {
        requireView().findViewById<StickyNavScrollLayout>(R.id.community_scroll).directlyScrollTo(0,0)
    }
}
