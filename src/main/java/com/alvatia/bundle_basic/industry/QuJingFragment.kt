/*
 * Builds a screen with a city header and two swipeable pages: a dynamic feed view and an activity
 * view, switched by a tab strip. The layout is inflated once and cached, and initData then binds
 * the notice view and calls initTab, which fills pageList, wires a PagerAdapter over it and links
 * the tab segment to the pager. pageList, the titles and the tabs share one index order, and
 * currentTab holds the selected index. onVisible indexes pageList, so it relies on initTab having
 * filled it. Two EventBus handlers react to a published dynamic and to a city switch.
 */
package com.alvatia.bundle_basic.industry

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseLazyFragment
import com.alvatia.af.BaseView
import com.alvatia.bund.ActiveView
import com.alvatia.bundle_basic.industry.event.EditDynamicEvent
import com.alvatia.bundle_basic.industry.view.DynamicIndexView
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.client.R
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.QMUITabSegmentZbj
import com.alvatia.widget.QMUIViewPagerZbj

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuJingFragment : BaseLazyFragment() {

    /**
     * Index shared by pageList, the pager and the tabs; it is set from the "currentTab" argument
     * in onVisible and on each page selection.
     */
    var currentTab = 0

    /**
     * Cached so that a repeated initViews returns the same inflated tree instead of inflating a
     * new one.
     */
    private var rootView:View? = null

    /**
     * Order matters: index 0 is the DynamicIndexView and index 1 is the ActiveView, and the
     * adapter hands out these same objects as pager items.
     */
    val pageList:ArrayList<BaseView> = ArrayList()

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only when nothing is cached, passing false so the container attaches the view
        // itself.
        rootView?:run {
            rootView = layoutInflater.inflate(R.layout.fragment_index_qu_jing,viewGroup,false)
        }
        pn = "content"
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top padding equal to the status bar height keeps the content below it.
        requireView().findViewById<FrameLayout>(R.id.root_lay).setPadding(0, ZbjCommonUtils.getStatusBarHeight(requireContext()),0,0)
    }

    override fun initData() {
        setNotice(requireView().findViewById(R.id.qj_head_msg))
        initTab()
    }

    override fun onVisible() {
        super.onVisible()
        // 判断是否需要跳转
        arguments?.run {
            // 跳转
            currentTab = get("currentTab") as Int
            // Selects the requested tab, then renders that page with the fragment's arguments;
            // with two pages, only indexes 0 and 1 resolve.
            requireView().findViewById<QMUITabSegmentZbj>(R.id.qj_tab_segment)?.run {
                selectTab(currentTab)
                pageList[currentTab].renderView(arguments)
            }
        }
    }

    private fun initTab() {
        // 初始化城市
        val selectedCity = CommonUtils.getSelectedCity()
        // A non-zero town shows the town name, otherwise the city name; for example town 0 with an
        // empty city name ends up as the whole-country string.
        var cityShow = if (selectedCity.town != 0) {
            selectedCity.townName
        } else {
            selectedCity.cityName
        }

        cityShow = if (ZbjStringUtils.isEmpty(cityShow)) Settings.resources.getString(R.string.whole_country) else cityShow

        val headCity = requireView().findViewById<TextView>(R.id.qj_head_city)
        headCity.text = cityShow
        requireView().findViewById<LinearLayout>(R.id.qj_head_location).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                ZbjContainer.getInstance().goBundle(mContext,"select_city")
            }
        })

        // Title order must match pageList order, because tab i drives pager page i.
        val title = arrayOf(getString(R.string.title_dynamic), getString(R.string.title_active))

        // 创建view
        pageList.add(DynamicIndexView(requireContext()).apply {
            pn = "content"
        })
        pageList.add(ActiveView(requireContext()).apply {
            pn = "activity"
        })

        // 创建adapter
        val adapter = object :PagerAdapter(){
            // The page list is fixed after setup, so the count here is 2.
            override fun getCount(): Int = pageList.size

            // Each page view is its own key object, added to the container on demand.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = pageList[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Only detaches the view; the page stays in pageList and is added again when it
                // returns.
                container.removeView(`object` as View?)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // Matches by equality against the key, which is the view itself.
                return view == `object`
            }
        }

        // 外层view
        requireView().findViewById<QMUIViewPagerZbj>(R.id.qj_viewpager).run {
            this.adapter = adapter
        }

        // tab
        requireView().findViewById<QMUITabSegmentZbj>(R.id.qj_tab_segment).run {
            this.setHasIndicator(true)
            this.setIndicatorPosition(false)
            // Indicator size of 13 by 3 dp, converted to pixels.
            this.setIndicatorWidthAndHeight(ZbjConvertUtils.dip2px(this@QuJingFragment.context, 13f),ZbjConvertUtils.dip2px(this@QuJingFragment.context, 3f))
            this.setIndicatorWidthAdjustContent(true)
            this.mode = 1
            this.setBackgroundColor(Color.WHITE)
            this.setTabTextSize(ZbjConvertUtils.dip2px(this@QuJingFragment.context, 16f))
            this.setDefaultSelectedColor(Color.parseColor("#ff6900"))
            this.setDefaultNormalColor(Color.parseColor("#333333"))
            // The tabs themselves are added from title further down, after this link is made.
            this.setupWithViewPager(requireView().findViewById<QMUIViewPagerZbj>(R.id.qj_viewpager), false);
            requireView().findViewById<QMUIViewPagerZbj>(R.id.qj_viewpager).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // On selection, a non-empty pn is reported to the click manager and copied to the
                // fragment; then currentTab is updated and the page renders with no arguments.
                override fun onPageSelected(index: Int) {
                    try {
                        if(!TextUtils.isEmpty(pageList[index].pn)){
                            ZbjClickManager.getInstance().changePageView(this@QuJingFragment.context as Activity, pageList[index].pn, "")
                            pn = pageList[index].pn
                        }
                    }catch (e:Exception){}
                    currentTab = index
                    pageList[index].renderView(null)
                }

            })
        }

        title.forEach {
            requireView().findViewById<QMUITabSegmentZbj>(R.id.qj_tab_segment).addTab(QMUITabSegmentZbj.Tab(it))
        }
        // After the tabs are added, both the adapter and the segment are refreshed so they show
        // the pages and tabs.
        adapter.notifyDataSetChanged()
        requireView().findViewById<QMUITabSegmentZbj>(R.id.qj_tab_segment).notifyDataChanged()
        // 触发
        if (currentTab < pageList.size) {
            pageList[currentTab].renderView(null)
        }
    }

    /**
     * On the main thread, jumps to the first page and reloads it; this relies on index 0 holding
     * the DynamicIndexView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicPublish(event: EditDynamicEvent) {
        requireView().findViewById<QMUIViewPagerZbj>(R.id.qj_viewpager).run {
            // Acts only when the adapter has at least one page.
            if((this.adapter?.count ?: throw java.lang.NullPointerException()) > 0){
                requireView().findViewById<QMUIViewPagerZbj>(R.id.qj_viewpager).currentItem = 0
                (pageList[0] as DynamicIndexView).initData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchCityEvent?) {
        event?.cityData?.run {
            // 初始化城市
            var cityShow = if (town != 0) {
                townName
            } else {
                cityName
            }

            cityShow = if (ZbjStringUtils.isEmpty(cityShow)) Settings.resources.getString(R.string.whole_country) else cityShow

            val headCity = requireView().findViewById<TextView>(R.id.qj_head_city)
            headCity.text = cityShow
        }
    }

}
