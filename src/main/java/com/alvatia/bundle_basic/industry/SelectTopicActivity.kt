/*
 * Shows a screen where theme classes loaded by AllTopicPresenter become vertical tabs, each backed
 * by one page of a ViewPager. onCreate reads jumpType, empties tabList and asks the presenter for
 * the class list. The presenter answers through onThemeClassLoaded, which sets up the collect
 * banner, rebuilds tabList from entries with a non-empty className and calls inflateCategory.
 * inflateCategory builds one SelectTopicRecyclerView per tab and links the pager and the vertical
 * tab layout so each follows the other. A page renders when it is selected, with a "type" value
 * parsed from its tab's attr.
 */
package com.alvatia.bundle_basic.industry

import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.adapter.VerticalTabAdapter
import com.alvatia.bundle_basic.industry.model.CategoryTabModel
import com.alvatia.bundle_basic.industry.presenter.AllTopicPresenter
import com.alvatia.bundle_basic.industry.reponse.ThemeClassResponse
import com.alvatia.bundle_basic.industry.view.SelectTopicRecyclerView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.widget.verticalTableLayout.VerticalTabLayout
import com.alvatia.widget.verticalTableLayout.widget.TabView

import kotlinx.android.synthetic.main.activity_select_topic.*

import java.util.Date

class SelectTopicActivity : BaseActivity(), AllTopicPresenter.View {
    private var mPresenter: AllTopicPresenter? = null
    private val titles = arrayOf("推荐", "热门")
    /**
     * Replaced in onCreate by the "jumpType" intent extra, which falls back to 0 when absent. It
     * is handed to every page built in inflateCategory.
     */
    private var jumpType = AllTopicActivity.JUMP_TYPE_NORMAL
    /**
     * Index i here matches page i in mPageList and pager position i. The VerticalTabAdapter and
     * the page-title callback both read this same list instance.
     */
    private var tabList: MutableList<CategoryTabModel> = ArrayList()
    private var mPageList: ArrayList<BaseView> = ArrayList()
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_topic)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
        // It is read before any pages exist, because pages are only built after the presenter's
        // response arrives.
        jumpType = intent.getIntExtra("jumpType", 0)
        initBaseTab()
        if (mPresenter == null) {
            mPresenter = AllTopicPresenter(this)
        }
        mPresenter!!.requestThemeClassList()
    }

    private fun initView() {
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topbar.setTitle("添加话题")
    }

    /**
     * When the response or its data is null or empty, the existing tabs and pages stay as they
     * are. showTopicCollect returns early in that case too, so the banner keeps its layout state.
     */
    override fun onThemeClassLoaded(response: ThemeClassResponse?) {
        showTopicCollect(response)
        if (response?.data.isNullOrEmpty()) return
        // Clearing first means a repeated load replaces the tabs instead of appending duplicates.
        initBaseTab()
        val length = response!!.data.size
        for (i in 0 until length) {
            if (response.data[i] != null) {
                // Blank entries are skipped, but type keeps the original index. For example, data
                // [A, "", C] gives tab A with type 0 and tab C with type 2.
                if (response.data[i].className == null || response.data[i].className.length == 0) {
                    continue
                }
                tabList.add(CategoryTabModel().apply {
                    title = response.data[i].className
                    type = i
                    // classId is stored as text here and parsed back to an int when a page is
                    // rendered.
                    attr = response.data[i].classId.toString() + ""
                }
                )
            }
        }
        inflateCategory()
    }

    private fun showTopicCollect(response: ThemeClassResponse?) {
        if (response?.data.isNullOrEmpty()) return
        // The banner is shown only when switchStatus is 1 and Settings.hasTodayTopicShow() returns
        // false. Every other case hides both views. The click listeners below are attached either
        // way.
        if (response!!.switchStatus == 1) {
            if (!Settings.hasTodayTopicShow()) {
                ZbjImageCache.getInstance().downloadImage(
                    img_topic_collect,
                    response.imgUrl,
                    R.mipmap.icon_topic_collect
                )
                img_close_topic_collect.visibility = View.VISIBLE
                img_topic_collect.visibility = View.VISIBLE
            } else {
                img_close_topic_collect.visibility = View.GONE
                img_topic_collect.visibility = View.GONE
            }
        } else {
            img_close_topic_collect.visibility = View.GONE
            img_topic_collect.visibility = View.GONE
        }
        img_close_topic_collect.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("close", ""))
            img_close_topic_collect.visibility = View.GONE
            img_topic_collect.visibility = View.GONE
            // Stores the close date in Settings, the same helper whose hasTodayTopicShow check
            // decides visibility above.
            Settings.saveTopicShowDate(Date())
        }
        img_topic_collect.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("collect_theme", ""))
            val bundleData = Bundle()
            // The banner opens targetUrl through the container's "web" bundle.
            bundleData.putString("url", response.targetUrl)
            ZbjContainer.getInstance().goBundle(this, "web", bundleData)
        }
    }
    private fun inflateCategory() {
        if (tabList == null) {
            return
        }
        // A fresh list is built on each call, so views from a previous load are no longer
        // referenced.
        mPageList = ArrayList()
        val length = tabList.size
        for (i in 0 until length) {
            val view = SelectTopicRecyclerView(this, jumpType)
            mPageList.add(view)
        }
        if (tabList.isNotEmpty()) {
            dynamic_tab_layout.setTabSelected(0)
        }
        // The pages are built ahead of time. instantiateItem attaches the stored instance,
        // destroyItem detaches it, and isViewFromObject matches by identity.
        val adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return mPageList.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view: View = mPageList[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabList[position].title
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }
        sticky_nav_tab_view.adapter = adapter
        // This keeps up to three pages on each side of the current one attached.
        sticky_nav_tab_view.offscreenPageLimit = 3
        sticky_nav_tab_view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each selection logs the tab title, moves the vertical tab highlight and renders the
            // page again with its type.
            override fun onPageSelected(position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "tab_change",
                        tabList[position].title
                    )
                )
                dynamic_tab_layout.setTabSelected(position)
                val bundle = Bundle()
                // For a tab whose attr is "12", the page receives type 12.
                bundle.putInt("type", ZbjStringUtils.parseInt(tabList!![position].attr))
                mPageList[position].renderView(bundle)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        dynamic_tab_layout.setupWithViewPager(sticky_nav_tab_view)
        //设置tab
        val tabAdapter = VerticalTabAdapter(this, tabList)
        dynamic_tab_layout.setTabAdapter(tabAdapter)
        // A tab tap moves the pager, and the pager's onPageSelected then logs the change and
        // renders the page.
        dynamic_tab_layout.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView?, position: Int) {
                sticky_nav_tab_view.currentItem = position
            }

            override fun onTabReselected(tab: TabView?, position: Int) {}
        })
        // The first page is rendered here because ViewPager does not report its initial position 0
        // through onPageSelected.
        if (mPageList.size > 0) {
            val bundle = Bundle()
            bundle.putInt("type", ZbjStringUtils.parseInt(tabList!![0].attr))
            mPageList[0].renderView(bundle)
        }
    }

    private fun initBaseTab() {
        // The list is emptied in place rather than replaced, so any holder of this list instance
        // sees the change.
        tabList!!.clear()
    }
}
