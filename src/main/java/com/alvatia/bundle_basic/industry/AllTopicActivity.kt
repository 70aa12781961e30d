/*
 * Shows topic categories from AllTopicPresenter as a scrolling tab bar above a pager, with one
 * TopicRecyclerView per category. onCreate reads the "jumpType" extra and asks the presenter for
 * the class list. onThemeClassLoaded then rebuilds tabList, and inflateCategory builds the tabs
 * and pages from it in the same order. Tab clicks move the pager. A page selection moves the tab
 * highlight, logs a click event and renders the page with that category's class id under "type".
 */
package com.alvatia.bundle_basic.industry

import android.os.Bundle
import android.support.v4.view.ViewPager

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.industry.model.CategoryTabModel
import com.alvatia.bundle_basic.industry.presenter.AllTopicPresenter
import com.alvatia.bundle_basic.industry.reponse.ThemeClassResponse
import com.alvatia.bundle_basic.industry.view.TopicRecyclerView
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import kotlinx.android.synthetic.main.activity_all_topic.*

/**
 * 全部话题
 */
class AllTopicActivity : BaseActivity(), AllTopicPresenter.View {
    private var mPresenter: AllTopicPresenter? = null
    private val titles = arrayOf("推荐", "热门")

    // Passed unchanged to every TopicRecyclerView. It defaults to JUMP_TYPE_NORMAL when the extra
    // is missing.
    private var jumpType = JUMP_TYPE_NORMAL
    // An entry's index here is also its tab index and its page index. The page-change listener
    // depends on this when it reads tabList[position].
    private var tabList: MutableList<CategoryTabModel> = arrayListOf()
    private var mPageList: ArrayList<BaseView> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_topic)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        topbar.addLeftBackImageButton().setOnClickListener{
            onBackPressed()
        }
        topbar.setTitle("全部话题")
        jumpType=intent.getIntExtra("jumpType", JUMP_TYPE_NORMAL)

        initBaseTab()
        // The presenter is created only if none exists yet, and then requested once per onCreate.
        if (mPresenter == null) {
            mPresenter = AllTopicPresenter(this@AllTopicActivity)
        }
        mPresenter!!.requestThemeClassList()

    }

    override fun onThemeClassLoaded(response: ThemeClassResponse?) {
        // A null response, null data or empty data returns early and leaves the existing tabs
        // unchanged.
        if (response?.data.isNullOrEmpty()) return
        // The list is cleared before it is refilled, so calling this again does not repeat tabs.
        initBaseTab()

        // Entries that are null, have an empty className or have classId -1 are skipped. type
        // keeps the response index, not the tab position. For example, data [A(id 5), B(id -1),
        // C(id 7)] gives A at position 0 with type 0 and C at position 1 with type 2. attr holds
        // the classId as a string.
        for (i in 0 until response!!.data.size) {
            if (response!!.data[i] != null) {
                if (response!!.data[i].className.isNullOrEmpty()) {
                    continue
                }
                if (response!!.data[i].classId == -1) {
                    continue
                } else {
                    val bean = CategoryTabModel()
                    bean.title = response!!.data[i].className
                    bean.type = i
                    bean.attr = response!!.data[i].classId.toString()
                    tabList.add(bean)
                }
            }

        }
        inflateCategory()
    }

    private fun inflateCategory() {
        // The page list is replaced rather than appended to, and a new adapter is set on it below,
        // so no pages from a previous load remain.
        mPageList = ArrayList<BaseView>()
        dynamic_tab_layout.removeAllViews()
        for (i in tabList.indices) {
            val model = tabList[i]
            val view = dynamic_tab_layout.addTab(model.title)
            view.setDefaultNormalColor(resources.getColor(R.color._666666))
            view.setDefaultSelectedColor(resources.getColor(R.color.orange))
            view.setTextSelectSize(14)
            view.setTextUnSelectSize(14)
            view.setPaddingV(ZbjConvertUtils.dip2px(this@AllTopicActivity, 15f), ZbjConvertUtils.dip2px(this@AllTopicActivity, 12f))
            mPageList.add(TopicRecyclerView(this@AllTopicActivity, jumpType))
        }
        dynamic_tab_layout.setGravity(true)
        // The first tab is highlighted only when there is at least one category.
        if (!tabList.isNullOrEmpty()) {
            dynamic_tab_layout.setSelectedTabNoClick(0)
        }

        sticky_nav_tab_view.adapter = IndexPagerAdapter(mPageList)
        // This keeps up to three pages on each side of the current page alive.
        sticky_nav_tab_view.offscreenPageLimit = 3
        dynamic_tab_layout.setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            // Setting currentItem to a different index triggers onPageSelected below, which does
            // the logging and rendering.
            override fun OnClick(index: Int) {
                sticky_nav_tab_view.currentItem = index

            }

            override fun OnReClick(index: Int) {
            }
        })
        sticky_nav_tab_view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab_change", tabList[position].title))
                dynamic_tab_layout.setSelectedTab(position)
                val mData = Bundle()
                // attr is turned back into the numeric classId. For example, "7" becomes 7.
                mData.putInt("type", ZbjStringUtils.parseInt(tabList[position].attr))
                (mPageList.get(position) as BaseView).renderView(mData)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })

        // The initial page gets no selection callback, so page 0 is rendered here. The guard
        // covers a response whose entries were all skipped.
        if(mPageList.isNotEmpty()){
            val mData = Bundle()
            mData.putInt("type", ZbjStringUtils.parseInt(tabList[0].attr))
            (mPageList.get(0) as BaseView).renderView(mData)
        }



    }

    private fun initBaseTab() {
        tabList.clear()
    }

    // Values the caller may pass in the "jumpType" extra. 0 is also used when the extra is
    // missing.
    companion object {
        internal val JUMP_TYPE_NORMAL = 0
        internal  var JUMP_TYPE_PUBLISH = 1
    }

}
