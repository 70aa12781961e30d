/*
 * Shows the user's saved items as tabbed pages, but builds the screen only after a request for the
 * user's saved tasks returns. onCreate reads the starting tab and entry source from the intent,
 * then requestTaskData calls initView once, whether the request succeeds or fails. initView
 * chooses a four-page layout (no task page) or a five-page layout (task page first) and fills
 * pageList, the pager and the tab bar in the same order. A page-change listener logs a click event
 * for each selected tab and renders that page.
 */
package com.alvatia.bundle_basic.user.favority

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.view.ViewGroup

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.favority.request.UserFavorityTaskRequest
import com.alvatia.bundle_basic.user.favority.respose.UserFavorityTaskReponse
import com.alvatia.bundle_basic.user.favority.view.UserFavoritesCaseView
import com.alvatia.bundle_basic.user.favority.view.UserFavoritesCommunityView
import com.alvatia.bundle_basic.user.favority.view.UserFavoritesDynamicView
import com.alvatia.bundle_basic.user.favority.view.UserFavoritesServicesView
import com.alvatia.bundle_basic.user.favority.view.UserFavoritesTaskView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.QMUITabSegmentZbj

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_follow_list.*

class UserFavoritesActivity : BaseActivity() {

    // Starting tab read from the intent extras under SWITCH_TAB_KEY, counted in five-tab
    // positions; it stays 0 when the extras are missing.
    private var tabIndex = 0
    // Entry source from the intent; any nonzero value forces the five-tab layout even when the
    // user has no saved tasks.
    private var from = 0

    // Page views indexed by pager position, so index i must match tab i and the click-log branch
    // for position i.
    private var pageList = ArrayList<BaseView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_follow_list)

        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // The non-null assertions throw when the intent has no extras; the empty catch then leaves
        // both fields at their default 0.
        try {
            tabIndex = intent.extras!!.getInt(SWITCH_TAB_KEY)
            from = intent.extras!!.getInt("from", 0)
            //从哪里进入的
        } catch (e: Exception) {

        }
        // The view setup waits for this request, so topbar, tabs and pager stay unconfigured until
        // a callback runs.
        requestTaskData()
    }

    // taskNum is the saved-task total from the response, or 0; together with from, it picks the
    // layout for pages, tabs and logging.
    private fun initView(taskNum: Int) {
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topbar.setTitle("我的收藏")

        // Cleared before filling so the list holds exactly one set of four or five pages.
        pageList!!.clear()
        if (from == 0 && taskNum == 0) {
            pageList!!.add(UserFavoritesServicesView(this))
            pageList!!.add(UserFavoritesCaseView(this))
            pageList!!.add(UserFavoritesDynamicView(this))
            pageList!!.add(UserFavoritesCommunityView(this))
        } else {
            pageList!!.add(UserFavoritesTaskView(this))
            pageList!!.add(UserFavoritesServicesView(this))
            pageList!!.add(UserFavoritesCaseView(this))
            pageList!!.add(UserFavoritesDynamicView(this))
            pageList!!.add(UserFavoritesCommunityView(this))
        }

        // Each page view serves as its own key: instantiateItem adds the view and returns it, so
        // isViewFromObject can compare by identity.
        val adapter = object : PagerAdapter() {

            override fun getCount(): Int {
                return pageList!!.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val pageview = pageList!![position]
                container.addView(pageview as View)
                return pageview
            }
        }
        // A limit of 4 keeps every page, at most five, attached on each side of the current one,
        // so pages are never removed and re-added while switching.
        viewpager.setOffscreenPageLimit(4)
        viewpager.setAdapter(adapter)
        viewpager.setSwipeable(false)
        tabSegment.setHasIndicator(true)
        tabSegment.setIndicatorPosition(false)
        tabSegment.setIndicatorWidthAdjustContent(true)
        tabSegment.setMode(1)
        // The tab titles must follow the same order and count as the pageList branches above, or
        // tabs would label the wrong pages.
        if (from == 0 && taskNum == 0) {
            tabSegment.addTab(QMUITabSegmentZbj.Tab("服务"))
            tabSegment.addTab(QMUITabSegmentZbj.Tab("案例"))
            tabSegment.addTab(QMUITabSegmentZbj.Tab("动态"))
            tabSegment.addTab(QMUITabSegmentZbj.Tab("办公"))
        } else {
            tabSegment.addTab(QMUITabSegmentZbj.Tab("需求"))
            tabSegment.addTab(QMUITabSegmentZbj.Tab("服务"))
            tabSegment.addTab(QMUITabSegmentZbj.Tab("案例"))
            tabSegment.addTab(QMUITabSegmentZbj.Tab("动态"))
            tabSegment.addTab(QMUITabSegmentZbj.Tab("办公"))
        }
        tabSegment.setBackgroundColor(Color.WHITE)
        tabSegment!!.setTabTextSize(ZbjConvertUtils.dip2px(this, 14f))
        tabSegment!!.setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 14f))
        tabSegment.setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
            override fun getTypeface(): Typeface {
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
            override fun isNormalTabBold(): Boolean {
                return false
            }
            override fun isSelectedTabBold(): Boolean {
                return false
            }
        })
        tabSegment.setDefaultSelectedColor(Color.parseColor("#ff6900"))
        tabSegment.setDefaultNormalColor(Color.parseColor("#333333"))
        tabSegment.setupWithViewPager(viewpager, false)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // The event name depends on the layout; for example "collect_service" is sent for
            // position 0 with four tabs but for position 1 with five tabs.
            override fun onPageSelected(position: Int) {

                if (from == 0 && taskNum == 0) {
                    // 服务
                    if (position == 0) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collect_service", null))
                        // 案例
                    } else if (position == 1) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collect_case", null))
                        // 动态
                    } else if (position == 2) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collect_content", null))
                        // 办公
                    } else if (position == 3) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collect_community", null))
                    }
                } else {
                    // 需求
                    if (position == 0) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collect_tade", null))
                        // 服务
                    } else if (position == 1) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collect_service", null))
                        // 案例
                    } else if (position == 2) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collect_case", null))
                        // 动态
                    } else if (position == 3) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collect_content", null))
                        // 办公
                    } else if (position == 4) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collect_community", null))
                    }
                }
                // renderView runs on every selection, including a return to a page already shown,
                // so each visit renders the page again.
                pageList!![position].renderView(null)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Tab 0 is rendered directly because the pager already shows item 0 and onPageSelected
        // does not fire for it. For other positions, setCurrentItem fires onPageSelected, which
        // renders that page. tabIndex is a five-tab position, so in the four-tab layout it moves
        // one place lower.
        val position = if (from == 0 && taskNum == 0 && tabIndex > 0) tabIndex - 1 else tabIndex
        if (position == 0) {
            pageList!!.get(position).renderView(null)
        } else {
            // A position past the last page is ignored, so the pager stays on item 0 and no page
            // is rendered.
            if (position >= 1 && position < pageList!!.size) {
                viewpager!!.setCurrentItem(position)
            }
        }
    }


    // Only page 1 is requested; the response serves just to decide whether the task tab appears.
    private fun requestTaskData() {
        val request = UserFavorityTaskRequest()
        request.setPage(1)
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<UserFavorityTaskReponse>() {
                    override fun onSuccess(taskReponse: UserFavorityTaskReponse) {
                        val favorityTaskInfo = taskReponse.data
                        // The total counts only when the returned list has entries; for example an
                        // empty list with total 3 still calls initView(0) and gives four tabs when
                        // from is 0.
                        if (favorityTaskInfo != null && favorityTaskInfo.list != null && favorityTaskInfo.list!!.size > 0) {
                            initView(favorityTaskInfo.total)
                        } else {
                            initView(0)
                        }
                    }

                    // A failed request falls back to 0, so the task tab is shown only when from is
                    // nonzero.
                    override fun onFail(e: TinaException) {
                        initView(0)
                    }
                }).request()
    }

    // TASK through WORK are tab positions in the five-tab layout and can be passed as the starting
    // tab; SWITCH_TAB_KEY is the extras key that onCreate reads.
    companion object {

        @JvmField
        val TASK = 0
        @JvmField
        val SERVICE = 1
        @JvmField
        val CASE = 2
        @JvmField
        val DYNAMIC = 3
        @JvmField
        val WORK = 4
        @JvmField
        var SWITCH_TAB_KEY = "tabIndex"
    }
}
