/*
 * Runs a six-tab search results screen that reads its keyword, category and starting tab from the
 * launching intent, builds one page view per tab and shows them in a pager tied to a tab strip, a
 * sticky filter bar and pull-to-refresh. Each page talks back through its own OperListener, which
 * the activity routes to shared widgets: the swipe spinner, the floating back-to-top buttons, the
 * page counter and the publish-demand bar. A new keyword, from the search box or from a page, goes
 * through refreshByKeyword, which flags every page for re-init, pushes the word to all of them and
 * loads only the visible one. Other pages get initData when they are next selected. A
 * HermesEventBus subscription, held from onCreate to onDestroy, lets a TabSwitchEvent move the
 * pager.
 */
package com.alvatia.bundle_search_tab.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import com.android.hydra.doraemon.setStatusBarLightMode
import com.github.mzule.activityrouter.annotation.Router
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout
import com.alvatia.container.ZbjContainer
import com.dortarel.sticky.view.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.utils.UserUtils
import com.alvatia.bundle_search_tab.event.TabSwitchEvent
import com.alvatia.bundle_search_tab.utils.SearchHistoryUtils
import com.alvatia.bundle_search_tab.view.FilterTabBarV2
import com.alvatia.bundle_search_tab.view.SearchContentEditView
import com.alvatia.bundle_search_tab.view.SearchTabCaseViewV2
import com.alvatia.bundle_search_tab.view.SearchTabDynamicViewV2
import com.alvatia.bundle_search_tab.view.SearchTabMonthlyViewV2
import com.alvatia.bundle_search_tab.view.SearchTabServiceViewV2
import com.alvatia.bundle_search_tab.view.SearchTabShopViewV2
import com.alvatia.bundle_search_tab.view.TabBaseViewV2
import com.alvatia.bundle_search_tab.view.YxSeachWebView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.utils.EditTextUtils
import com.alvatia.widget.QMUITabSegmentZbj

import kotlinx.android.synthetic.main.activity_search_tab_v2.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Registers this screen with the activity router under the route name "search_v2".
 */
@Router("search_v2")
class SearchTabV2Activity : BaseActivity(), SearchContentEditView.Callback {
    /**
     * The sticky filter bar holds the per-tab filter views handed to the service, case and shop
     * pages, and onPageSelected switches its tab. It must be assigned in initViews before the
     * initTab* calls, because they read its filter views.
     */
    lateinit var mFilterBar: FilterTabBarV2
    /**
     * Tab labels in pager order. The index of each label must match the page at the same index in
     * mPageList, because onPageSelected logs mTitles[position] for the selected page.
     */
    private var mTitles = arrayOf("服务", "案例", "店铺", "严选", "包月人才", "动态")

    /**
     * Pages in pager order: 0 service, 1 case, 2 shop, 3 the Yx web view, 4 monthly, 5 dynamic.
     * The adapter serves views straight from this list, and the index constants in setPageAdapter,
     * onTabSelectEvent and the go-head click all assume this order.
     */
    private var mPageList = ArrayList<TabBaseViewV2>()
    lateinit var mCaseViewV2: SearchTabCaseViewV2
    lateinit var mServiceViewV2: SearchTabServiceViewV2
    lateinit var mShopViewV2: SearchTabShopViewV2
    lateinit var mYxViewV2: YxSeachWebView
    lateinit var mMonthlyViewV2: SearchTabMonthlyViewV2
    lateinit var mDynamicViewV2: SearchTabDynamicViewV2
    /**
     * Holds the sticky_nav_tab_view found in initViews. initTabs and the refresh listener use it
     * with !!, so it must be set before they run.
     */
    private var mViewPager: TabViewPager? = null
    /**
     * Holds the raw search word from the "word" extra or from the latest refreshByKeyword.
     * searchWord returns it as is, while getKeyword falls back to name when it is empty.
     */
    private var keyword: String? = null
    /**
     * After initIntent this holds only the first id. For example, a "categoryId" extra of "12,34"
     * leaves "12" here and both ids in categoryIdList.
     */
    var categoryId: String? = null
    private var categoryIdList: MutableList<String>? = null
    private var isOpenShop: Boolean = false
    /**
     * While true, setPubHangingVisible forces the publish-demand bar to GONE whatever visibility a
     * page asks for.
     */
    private var isDemandPhoneViewShowing: Boolean = false
    private var headLay: LinearLayout? = null
    /**
     * One of the TYPE_* codes, defaulting to TYPE_SERVICE. It is not a pager index; setPageAdapter
     * maps it to one.
     */
    private var pageType = 0
    private var name: String? = null
    private var mAdapter: MyPageAdapter? = null
    /**
     * Total page count from the last setPageCount call. setCurPage and setCountViewVisible read
     * it, so before the first setPageCount it is 0 and the counter stays empty and hidden.
     */
    private var mTotalPage: Int = 0
    private var mShowAction: Animation? = null
    /**
     * Played on the publish-demand bar when setPubHangingVisible hides it.
     */
    private var mHiddenAction: Animation? = null

    /**
     * Last vertical offset of the outer sticky scroll container, recorded by its scroll listener
     * and read by scrollOutBy.
     */
    private var outScrollY: Int = 0
    /**
     * Set to true once the outer container has scrolled at least as far as the filter bar's y
     * position.
     */
    private var scrollToPageTag = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_tab_v2)
        setStatusBarLightMode(this)
        //注册订阅者
        HermesEventBus.getDefault().register(this)
        // initIntent has to run first, because each page view copies searchWord and categoryId
        // when it is constructed in initViews. initViews in turn must create the pages before
        // initTabs adds them to mPageList.
        initIntent()
        initViews()
        initTabs()
        initClick()
    }

    override fun onDestroy() {
        // Unregistering here matches the register in onCreate, so the bus stops delivering
        // TabSwitchEvent to a destroyed activity.
        super.onDestroy()
        //注销订阅者
        HermesEventBus.getDefault().unregister(this)
    }

    /**
     * Styles the tab strip, fills mPageList, sizes the web tab after layout, adds the tab labels,
     * hooks page changes and pull-to-refresh, attaches the adapter and logs the first page view.
     */
    private fun initTabs() {
        tabSegment.setHasIndicator(true)
        tabSegment.setIndicatorPosition(false)
        tabSegment.setIndicatorWidthAdjustContent(true)
        tabSegment.setMode(QMUITabSegmentZbj.MODE_FIXED)
        tabSegment.setItemSpaceInScrollMode(ZbjConvertUtils.dip2px(this, 30f))
        tabSegment.setBackgroundColor(Color.WHITE)
        tabSegment.setIndicatorHeight(ZbjConvertUtils.dip2px(this, 2f))
        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(this, 14f))
        tabSegment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 14f))
        // Both states use the default typeface at normal weight, so a selected tab differs from
        // the others only by the colors set below and by the indicator.
        tabSegment.setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
            override fun getTypeface(): Typeface {
                val typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                return typeface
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
        // TabViewPager is a support-library pager, so tabs and pages are linked by hand (tab tap
        // here, page change in onPageSelected) instead of setupWithViewPager.
        tabSegment.setOnTabClickListener { index -> mViewPager!!.currentItem = index }

        // The order of these adds fixes each page's pager index, and it has to follow mTitles and
        // the index mappings used elsewhere in this class.
        mPageList.add(mServiceViewV2)
        mPageList.add(mCaseViewV2)
        mPageList.add(mShopViewV2)
        mPageList.add(mYxViewV2)
        mPageList.add(mMonthlyViewV2)
        mPageList.add(mDynamicViewV2)

        // A one-shot layout pass: the listener removes itself on its first call, then measures
        // from the top of the tab strip to the top of viewBottom minus 40dp. For example, with the
        // strip at 200px, viewBottom at 1800px and 40dp equal to 120px, the web tab gets 1480. A
        // non-positive result is not passed on.
        sticky_nav_tab_view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                sticky_nav_tab_view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                var rects = IntArray(2)
                tabSegment.getLocationInWindow(rects)
                var sss = IntArray(2)
                viewBottom.getLocationInWindow(sss)

                val containerHeight = (sss[1] - rects[1]) - ZbjConvertUtils.dip2px(this@SearchTabV2Activity, 40f)
                if (containerHeight > 0) {
                    mYxViewV2.setCorrectHeight(containerHeight)
                }
            }
        })

        //添加tab
        for (i in mTitles.indices) {
            val tab = QMUITabSegmentZbj.Tab(mTitles[i])
            tabSegment.addTab(tab)
        }

        // Created here so that setPageAdapter, called below, has an adapter to attach.
        mAdapter = MyPageAdapter()
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the tab strip and filter bar in step with swipes, loads the new page, and logs
            // the click and page view. When categoryId is non-empty, the page's categoryPn paired
            // with that id is logged; otherwise its pn is paired with getKeyword().
            override fun onPageSelected(position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab_change", mTitles[position]));
                tabSegment.selectTab(position)
                if (mFilterBar != null) {
                    mFilterBar.showTab(position)
                }
                mPageList[position].initData()

                // Index 3 is the Yx web view, which turns swipe refresh off through its own
                // listener. Every other page gets swipe refresh back when it is selected.
                swipe_refresh_layout.isEnabled = position != 3
                if (!TextUtils.isEmpty(categoryId)) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(mPageList[position].categoryPn, ""))
                    ZbjClickManager.getInstance().changePageView(mPageList[position].categoryPn, categoryId)
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(mPageList[position].pn, ""))
                    ZbjClickManager.getInstance().changePageView(mPageList[position].pn, getKeyword())
                }
            }
        })

        // This comes after mPageList is filled, because the adapter's getCount and instantiateItem
        // read that list.
        setPageAdapter()

        swipe_refresh_layout.setColorSchemeColors(Color.parseColor("#FF6900"))
        // 设置下拉刷新监听器
        swipe_refresh_layout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            // Pull-to-refresh flags the current page with setNeedInit(true) and then calls
            // initData, which is the same pair refreshByKeyword uses to force a page to reload.
            override fun onRefresh() {
                mPageList[mViewPager!!.currentItem].setNeedInit(true)
                mPageList[mViewPager!!.currentItem].initData()
            }
        })

        // The first page view is logged under page 0's names, using the category id when one is
        // set and the keyword otherwise.
        if (!TextUtils.isEmpty(categoryId)) {
            ZbjClickManager.getInstance().changePageView(mPageList[0].categoryPn, categoryId)
        } else {
            ZbjClickManager.getInstance().changePageView(mPageList[0].pn, getKeyword())
        }
    }

    /**
     * Maps pageType to a pager index: TYPE_SERVICE (2) to 0, TYPE_CASE (3) to 1, TYPE_SHOP (1) to
     * 2, TYPE_MONTHLY_BUSINESS (5) to 4 and TYPE_DYNAMIC (4) to 5. Any other value, such as
     * TYPE_ALL (0), stays at 0, and no pageType selects index 3.
     */
    private fun setPageAdapter() {
        mViewPager!!.setAdapter(mAdapter)
        //设置预加载页数
        mViewPager!!.setOffscreenPageLimit(mPageList.size)
        var index = 0
        if (pageType == TYPE_SERVICE) {
            index = 0
        } else if (pageType == TYPE_CASE) {
            index = 1
        } else if (pageType == TYPE_SHOP) {
            index = 2
        } else if (pageType == TYPE_MONTHLY_BUSINESS) {
            index = 4
        } else if (pageType == TYPE_DYNAMIC) {
            index = 5
        }
        mViewPager!!.setCurrentItem(index)
        // The starting page is loaded directly here, in addition to whatever selection callbacks
        // the pager fires.
        mPageList[index].initData()
    }

    /**
     * Builds the case page with the case filter view, the current keyword and the category. Its
     * listener forwards to the activity's shared helpers, maps showLoading and hideLoading to the
     * swipe spinner, and on backToTop scrolls the outer sticky container, not the list, to the
     * top.
     */
    private fun initTabCaseView() {
        mCaseViewV2 = SearchTabCaseViewV2(this)
        mCaseViewV2.setFilterBar(mFilterBar.caseFilterView)
        mCaseViewV2.mKeyword = searchWord
        mCaseViewV2.mCategoryId = categoryId
        mCaseViewV2.mOperListener = (object : SearchTabCaseViewV2.OperListener {
            override fun showFloatOper(ifShow: Boolean) {
                setGoHeadImgVisbility(if (ifShow) View.VISIBLE else View.GONE);
            }

            override fun setPubHangingVisible(visible: Int) {
                this@SearchTabV2Activity.setPubHangingVisible(visible);
            }

            override fun setCountViewVisible(visible: Int) {
                this@SearchTabV2Activity.setCountViewVisible(visible);
            }

            override fun setDemandPhoneViewShowing(show: Boolean) {
                this@SearchTabV2Activity.setDemandPhoneViewShowing(show);
            }

            override fun setCurPage(pageNum: Int) {
                this@SearchTabV2Activity.setCurPage(pageNum);
            }

            override fun hideLoading() {
                swipe_refresh_layout.setRefreshing(false)
            }

            override fun showLoading() {
                swipe_refresh_layout.setRefreshing(true)
            }

            override fun setPageCount(curPage: Int, totalPage: Int) {
                this@SearchTabV2Activity.setPageCount(curPage, totalPage);
            }

            override fun refreshByKeyword(word: String) {
                this@SearchTabV2Activity.refreshByKeyword(word);
            }

            override fun scrollOutBy(dx: Int, dy: Int) {
                this@SearchTabV2Activity.scrollOutBy(dx, dy);
            }

            override fun backToTop() {
                scroll.scrollTo(0, 0)
            }

        })
    }

    /**
     * Builds the shop page the same way as the case page, using the shop filter view. Its listener
     * also has closeActivity, which finishes this activity.
     */
    private fun initTabShopView() {
        mShopViewV2 = SearchTabShopViewV2(this)
        mShopViewV2.setFilterBar(mFilterBar.shopFilterView)
        mShopViewV2.mKeyword = searchWord
        mShopViewV2.mCategoryId = categoryId
        mShopViewV2.mOperListener = (object : SearchTabShopViewV2.OperListener {
            override fun showFloatOper(ifShow: Boolean) {
                setGoHeadImgVisbility(if (ifShow) View.VISIBLE else View.GONE);

            }

            override fun setPubHangingVisible(visible: Int) {
                this@SearchTabV2Activity.setPubHangingVisible(visible);

            }

            override fun setCountViewVisible(visible: Int) {
                this@SearchTabV2Activity.setCountViewVisible(visible);
            }

            override fun setDemandPhoneViewShowing(show: Boolean) {
                this@SearchTabV2Activity.setDemandPhoneViewShowing(show);
            }

            override fun setCurPage(pageNum: Int) {
                this@SearchTabV2Activity.setCurPage(pageNum);
            }

            override fun hideLoading() {
                swipe_refresh_layout.setRefreshing(false)

            }

            override fun showLoading() {
                swipe_refresh_layout.setRefreshing(true)
            }

            override fun setPageCount(curPage: Int, totalPage: Int) {
                this@SearchTabV2Activity.setPageCount(curPage, totalPage);
            }

            override fun refreshByKeyword(word: String) {
                this@SearchTabV2Activity.refreshByKeyword(word);
            }

            override fun scrollOutBy(dx: Int, dy: Int) {
                this@SearchTabV2Activity.scrollOutBy(dx, dy);
            }

            override fun backToTop() {
                scroll.scrollTo(0, 0)
            }

            override fun closeActivity() {
                finish()
            }

        })
    }

    /**
     * Builds the service page the same way, but it takes the keyword, category and listener
     * through setter methods rather than properties. closeActivity finishes this activity.
     */
    private fun initTabServiceView() {
        mServiceViewV2 = SearchTabServiceViewV2(this)
        mServiceViewV2.setFilterBar(mFilterBar.serviceFilterView)
        mServiceViewV2.setKeyword(searchWord)
        mServiceViewV2.setCategoryId(categoryId)
        mServiceViewV2.setOperListener(object : SearchTabServiceViewV2.OperListener {
            override fun showFloatOper(ifShow: Boolean) {
                setGoHeadImgVisbility(if (ifShow) View.VISIBLE else View.GONE);

            }

            override fun setPubHangingVisible(visible: Int) {
                this@SearchTabV2Activity.setPubHangingVisible(visible);

            }

            override fun setCountViewVisible(visible: Int) {
                this@SearchTabV2Activity.setCountViewVisible(visible);
            }

            override fun setDemandPhoneViewShowing(show: Boolean) {
                this@SearchTabV2Activity.setDemandPhoneViewShowing(show);
            }

            override fun setCurPage(pageNum: Int) {
                this@SearchTabV2Activity.setCurPage(pageNum);
            }

            override fun hideLoading() {
                swipe_refresh_layout.setRefreshing(false)

            }

            override fun showLoading() {
                swipe_refresh_layout.setRefreshing(true)
            }

            override fun setPageCount(curPage: Int, totalPage: Int) {
                this@SearchTabV2Activity.setPageCount(curPage, totalPage);
            }

            override fun refreshByKeyword(word: String) {
                this@SearchTabV2Activity.refreshByKeyword(word);
            }

            override fun scrollOutBy(dx: Int, dy: Int) {
                this@SearchTabV2Activity.scrollOutBy(dx, dy);
            }

            override fun backToTop() {
                scroll.scrollTo(0, 0)
            }

            override fun closeActivity() {
                finish()
            }

        })
    }

    /**
     * The Yx web page has no filter view and reuses the service page's listener type. Most
     * callbacks do nothing, and hideLoading, scrollOutBy and backToTop all turn swipe refresh off,
     * so the pull gesture stays off on this tab.
     */
    private fun initTabYxView() {
        mYxViewV2 = YxSeachWebView(this)
        mYxViewV2.mKeyword = searchWord
        mYxViewV2.mCategoryId = categoryId
        mYxViewV2.setOperListener(object : SearchTabServiceViewV2.OperListener {
            override fun setDemandPhoneViewShowing(show: Boolean) = Unit

            override fun setCountViewVisible(visible: Int) = Unit
            override fun setPubHangingVisible(visible: Int) = Unit
            override fun showFloatOper(ifShow: Boolean) = Unit
            override fun setCurPage(pageNum: Int) = Unit
            override fun setPageCount(curPage: Int, totalPage: Int) = Unit

            override fun hideLoading() {
                swipe_refresh_layout.setRefreshing(false)
                // Swipe refresh is turned off after the spinner stops, which matches
                // onPageSelected turning it off at index 3.
                swipe_refresh_layout.setEnabled(false)
            }

            override fun showLoading() {
                swipe_refresh_layout.setRefreshing(true)
            }

            override fun refreshByKeyword(word: String) {

            }

            override fun scrollOutBy(dx: Int, dy: Int) {
                swipe_refresh_layout.setEnabled(false)
            }

            override fun backToTop() {
                swipe_refresh_layout.setEnabled(false)
            }

            override fun closeActivity() {
                finish()
            }

        })
    }

    /**
     * Builds the monthly page with a listener identical to the case page's plus closeActivity. It
     * gets no filter view from mFilterBar.
     */
    private fun initTabMonthlyView() {
        mMonthlyViewV2 = SearchTabMonthlyViewV2(this)
        mMonthlyViewV2.mKeyword = searchWord
        mMonthlyViewV2.mCategoryId = categoryId
        mMonthlyViewV2.setOperListener(object : SearchTabMonthlyViewV2.OperListener {
            override fun showFloatOper(ifShow: Boolean) {
                setGoHeadImgVisbility(if (ifShow) View.VISIBLE else View.GONE);
            }

            override fun setPubHangingVisible(visible: Int) {
                this@SearchTabV2Activity.setPubHangingVisible(visible);
            }

            override fun setCountViewVisible(visible: Int) {
                this@SearchTabV2Activity.setCountViewVisible(visible);
            }

            override fun setDemandPhoneViewShowing(show: Boolean) {
                this@SearchTabV2Activity.setDemandPhoneViewShowing(show);
            }

            override fun setCurPage(pageNum: Int) {
                this@SearchTabV2Activity.setCurPage(pageNum);
            }

            override fun hideLoading() {
                swipe_refresh_layout.setRefreshing(false)
            }

            override fun showLoading() {
                swipe_refresh_layout.setRefreshing(true)
            }

            override fun setPageCount(curPage: Int, totalPage: Int) {
                this@SearchTabV2Activity.setPageCount(curPage, totalPage);
            }

            override fun refreshByKeyword(word: String) {
                this@SearchTabV2Activity.refreshByKeyword(word);
            }

            override fun scrollOutBy(dx: Int, dy: Int) {
                this@SearchTabV2Activity.scrollOutBy(dx, dy);
            }

            override fun backToTop() {
                scroll.scrollTo(0, 0)
            }

            override fun closeActivity() {
                finish()
            }

        })
    }

    /**
     * Builds the dynamic page in the same way as the monthly page, also without a filter view.
     */
    private fun initTabDynamicView() {
        mDynamicViewV2 = SearchTabDynamicViewV2(this)
        mDynamicViewV2.mKeyword = searchWord
        mDynamicViewV2.mCategoryId = categoryId
        mDynamicViewV2.setOperListener(object : SearchTabDynamicViewV2.OperListener {
            override fun showFloatOper(ifShow: Boolean) {
                setGoHeadImgVisbility(if (ifShow) View.VISIBLE else View.GONE);
            }

            override fun setPubHangingVisible(visible: Int) {
                this@SearchTabV2Activity.setPubHangingVisible(visible);
            }

            override fun setCountViewVisible(visible: Int) {
                this@SearchTabV2Activity.setCountViewVisible(visible);
            }

            override fun setDemandPhoneViewShowing(show: Boolean) {
                this@SearchTabV2Activity.setDemandPhoneViewShowing(show);
            }

            override fun setCurPage(pageNum: Int) {
                this@SearchTabV2Activity.setCurPage(pageNum);
            }

            override fun hideLoading() {
                swipe_refresh_layout.setRefreshing(false)
            }

            override fun showLoading() {
                swipe_refresh_layout.setRefreshing(true)
            }

            override fun setPageCount(curPage: Int, totalPage: Int) {
                this@SearchTabV2Activity.setPageCount(curPage, totalPage);
            }

            override fun refreshByKeyword(word: String) {
                this@SearchTabV2Activity.refreshByKeyword(word);
            }

            override fun scrollOutBy(dx: Int, dy: Int) {
                this@SearchTabV2Activity.scrollOutBy(dx, dy);
            }

            override fun backToTop() {
                scroll.scrollTo(0, 0)
            }

            override fun closeActivity() {
                finish()
            }

        })
    }


    /**
     * Only upward scrolls (negative dy) are passed to the outer container, and only while
     * outScrollY + dy stays above 5. For example, with outScrollY at 100 and dy at -30 the sum is
     * 70, so the container scrolls up 30. With outScrollY at 20 the sum is -10 and nothing moves.
     * Positive dy is always ignored.
     */
    private fun scrollOutBy(dx: Int, dy: Int) {
        if (dy < 0) {// 上滑
            if (outScrollY + dy > 5) {
                scroll.scrollBy(dx, dy);
            }
        }

    }

    /**
     * mFilterBar is found before the initTab* calls because they read its filter views. All six
     * pages exist once this returns, which initTabs relies on.
     */
    private fun initViews() {
        mViewPager = findViewById(R.id.sticky_nav_tab_view)
        headLay = findViewById(R.id.headLay)
        mFilterBar = findViewById(R.id.sticky_nav_tab_bar)

        initTabCaseView()
        initTabServiceView()
        initTabShopView()
        initTabYxView()
        initTabMonthlyView()
        initTabDynamicView()

        scroll.requestFocus()
        // The search box shows getKeyword(), so it shows name when no "word" extra was passed.
        search_content_lay.setKeyword(getKeyword())
        search_content_lay.setCallback(this)
        val mAutoKeyboardUtil = EditTextUtils(this)
        mAutoKeyboardUtil.cancleForce(search_content_lay)
        mShowAction = AnimationUtils.loadAnimation(this, R.anim.push_in_from_right)
        mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.push_out_to_right)
        // Records the outer offset for scrollOutBy, marks when it reaches the filter bar's y, and
        // calls setScanScroll(true) on the pager on every scroll change.
        scroll.setScrollViewListener(object : StickyNavScrollBaseLayout.ScrollViewListener {
            override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                outScrollY = y
                scrollToPageTag = y >= mFilterBar.y
                sticky_nav_tab_view.setScanScroll(true);

            }
        })
    }

    /**
     * A comma-separated "categoryId" extra replaces any "categoryIdList" extra. For example, "7,9"
     * gives the list [7, 9] and categoryId "7". Without that extra, the list comes from
     * "categoryIdList", and a non-empty list supplies categoryId from its first entry. The search
     * is then saved to recent keywords and to history with the parsed category.
     */
    private fun initIntent() {
        val intent = intent
        categoryId = intent.getStringExtra("categoryId")
        if (categoryIdList == null) {
            categoryIdList = ArrayList()
        }
        categoryIdList = intent.getStringArrayListExtra("categoryIdList")
        if (categoryId != null) {
            categoryIdList = ArrayList()
            val categoryIds = categoryId!!.split(",")
            for (i in categoryIds) {
                categoryIdList!!.add(i)
            }
        }
        if (categoryIdList != null) {
            if (categoryIdList!!.size > 0) {
                categoryId = categoryIdList!![0]
            }
        }
        pageType = intent.getIntExtra("pageType", TYPE_SERVICE)
        keyword = intent.getStringExtra("word")
        name = intent.getStringExtra("name")
        Settings.saveRecentSearchKeyword(searchWord)
        SearchHistoryUtils.addSearchCategoryHistoryWithQuery(searchWord, ZbjStringUtils.parseLong(categoryId))
    }

    private fun initClick() {
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("backbtn", Settings.resources.getString(R.string.back)));
                onBackPressed()
            }
        })

        // Scrolls the current page back to the top. Index 3 (the web view) has no action, and a
        // null pager matches no branch. In every case the three floating buttons are then hidden.
        go_head_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentItem =
                        if (mViewPager != null) {
                            mViewPager!!.currentItem
                        } else {
                            null
                        }

                when (currentItem) {
                    0 -> {
                        if (mServiceViewV2 != null && mServiceViewV2 != null) {
                            mServiceViewV2!!.backToTop()
                        }
                    }
                    1 -> {
                        if (mCaseViewV2 != null && mCaseViewV2 != null) {
                            mCaseViewV2!!.backToTop()
                        }
                    }
                    2 -> {
                        if (mShopViewV2 != null && mShopViewV2 != null) {
                            mShopViewV2!!.backToTop()
                        }
                    }
                    3 -> {

                    }
                    4 -> {
                        if (mMonthlyViewV2 != null && mMonthlyViewV2 != null) {
                            mMonthlyViewV2!!.backToTop()
                        }
                    }
                    5 -> {
                        if (mDynamicViewV2 != null && mDynamicViewV2 != null) {
                            mDynamicViewV2!!.backToTop()
                        }
                    }
                }

                setGoHeadImgVisbility(View.GONE)
            }
        })

        go_foot_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goFoot()
            }
        })

        go_question_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goQuestion()
            }
        })
        // Opens the "all_category" bundle through ZbjContainer.
        more_layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjContainer.getInstance().goBundle(this@SearchTabV2Activity, "all_category");
            }

        })

    }

    /**
     * Called by the search box. A null or empty word is ignored. The service, shop, case and
     * dynamic pages drop their category so the new search runs on the keyword alone; the Yx and
     * monthly pages keep theirs, and the activity's own categoryId is still used for the history
     * entry.
     */
    override fun onKeywordRefresh(word: String?) {
        if (TextUtils.isEmpty(word)) {
            return
        }
        mServiceViewV2.setCategoryId(null)
        mShopViewV2.mCategoryId = null
        mCaseViewV2.mCategoryId = null
        mDynamicViewV2.mCategoryId = null

        refreshByKeyword(word!!)
        Settings.saveRecentSearchKeyword(searchWord)
        SearchHistoryUtils.addSearchCategoryHistoryWithQuery(searchWord, ZbjStringUtils.parseLong(categoryId))
    }

    /**
     * The back-to-top, footprint and questionnaire buttons are always shown or hidden together.
     */
    fun setGoHeadImgVisbility(visbility: Int) {
        go_head_img.visibility = visbility
        go_foot_img.visibility = visbility
        go_question_img.visibility = visbility
    }

    /**
     * The footprint bundle opens only when UserUtils.checkUserLogin returns true; the click is
     * logged either way.
     */
    private fun goFoot() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("footprint", null));
        if (UserUtils.checkUserLogin(this)) {
            ZbjContainer.getInstance().goBundle(this, "foot", null)
        }
    }

    /**
     * Opens the web bundle with Config.QUESTION passed as "url", logging a click before and after.
     */
    private fun goQuestion() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("questionnaire", null));
        val bundle = Bundle()
        bundle.putString("url", Config.QUESTION)
        ZbjContainer.getInstance().goBundle(this, "web", bundle)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("", ""));

    }

    /**
     * Stores the word, sets it as the logging page value and starts the spinner. It then flags all
     * six pages for re-init and gives each the new word, but calls initData only on the visible
     * page. The other pages load when onPageSelected reaches them, and the spinner is stopped
     * later by a page's hideLoading.
     */
    fun refreshByKeyword(keyword: String) {
        this.keyword = keyword

        ZbjClickManager.getInstance().setPageValue(keyword);


        swipe_refresh_layout.setRefreshing(true)
        if (mServiceViewV2 != null) {
            mServiceViewV2!!.setNeedInit(true)
        }
        if (mCaseViewV2 != null) {
            mCaseViewV2!!.setNeedInit(true)
        }
        if (mShopViewV2 != null) {
            mShopViewV2!!.setNeedInit(true)
        }
        if (mYxViewV2 != null) {
            mYxViewV2!!.setNeedInit(true)
        }
        if (mMonthlyViewV2 != null) {
            mMonthlyViewV2!!.setNeedInit(true)
        }
        if (mDynamicViewV2 != null) {
            mDynamicViewV2!!.setNeedInit(true)
        }

        if (mServiceViewV2 != null) {
            mServiceViewV2!!.setKeyword(keyword)
        }
        if (mCaseViewV2 != null) {
            mCaseViewV2!!.mKeyword = keyword
        }
        if (mShopViewV2 != null) {
            mShopViewV2!!.mKeyword = keyword
        }
        if (mYxViewV2 != null) {
            mYxViewV2!!.mKeyword = keyword
        }
        if (mMonthlyViewV2 != null) {
            mMonthlyViewV2!!.mKeyword = keyword
        }
        if (mDynamicViewV2 != null) {
            mDynamicViewV2!!.mKeyword = keyword
        }

        // A null pager gives null here, which matches no branch below, so no page loads.
        val currentItem =
                if (mViewPager != null) {
                    mViewPager!!.currentItem
                } else {
                    null
                }
        when (currentItem) {
            0 -> {
                if (mServiceViewV2 != null) {
                    mServiceViewV2!!.initData()
                }
            }
            1 -> {
                if (mCaseViewV2 != null) {
                    mCaseViewV2!!.initData()
                }
            }
            2 -> {
                if (mShopViewV2 != null) {
                    mShopViewV2!!.initData()
                }
            }
            3 -> {
                if (mYxViewV2 != null) {
                    mYxViewV2!!.initData()
                }
            }
            4 -> {
                if (mMonthlyViewV2 != null) {
                    mMonthlyViewV2!!.initData()
                }
            }
            5 -> {
                if (mDynamicViewV2 != null) {
                    mDynamicViewV2!!.initData()
                }
            }
        }

    }

    val searchWord: String?
        get() = keyword

    /**
     * Returns name when keyword is null or empty. For example, with keyword "" and name "logo",
     * the result is "logo".
     */
    fun getKeyword(): String? {
        return if (ZbjStringUtils.isEmpty(keyword)) name else keyword
    }

    fun getCategoryIdList(): List<String>? {
        return categoryIdList
    }

    /**
     * The page config is reset on every call, even when nothing changes. An open demand-phone view
     * overrides any request to GONE, and if the bar is already at the target visibility the method
     * returns early. Hiding plays mHiddenAction, and bindView runs after every real change.
     */
    fun setPubHangingVisible(visible: Int) {
        var visible = visible
        bottom_pub_demand.setPageConfig(getKeyword(), categoryId, true)
        if (isDemandPhoneViewShowing) {
            visible = View.GONE
        }
        if (bottom_pub_demand.visibility == visible) {
            return
        }
        bottom_pub_demand.visibility = visible
        if (visible != View.VISIBLE) {
            bottom_pub_demand.startAnimation(mHiddenAction)
        }
        bottom_pub_demand.bindView()
    }

    fun setDemandPhoneViewShowing(demandPhoneViewShowing: Boolean) {
        this.isDemandPhoneViewShowing = demandPhoneViewShowing
    }

    /**
     * Typing triggers nothing; a search runs only when onKeywordRefresh is called.
     */
    override fun onTextChange(charSequence: CharSequence?) {

    }


    /**
     * Pages report a zero-based current page, which is shifted up by one and capped at the total.
     * For example, (0, 5) gives 1, so the text is empty; (2, 5) shows "3 / 5"; and (7, 5) is
     * capped to "5 / 5". The text appears only when both numbers are above 1.
     */
    fun setPageCount(tCurPage: Int, totalPage: Int) {
        var tCurPage = tCurPage
        tCurPage += 1
        mTotalPage = totalPage
        if (tCurPage > mTotalPage) {
            tCurPage = mTotalPage
        }
        if (tCurPage > 1 && mTotalPage > 1) {
            tv_float_record.text = "$tCurPage / $mTotalPage"
        } else {
            tv_float_record.text = ""
        }

    }

    /**
     * Works the same way as setPageCount but uses the stored mTotalPage, so before any
     * setPageCount the cap of 0 keeps the text empty.
     */
    fun setCurPage(tCurPage: Int) {
        var tCurPage = tCurPage
        tCurPage += 1
        if (tCurPage > mTotalPage) {
            tCurPage = mTotalPage
        }
        if (tCurPage > 1 && mTotalPage > 1) {
            tv_float_record.text = "$tCurPage / $mTotalPage"
        } else {
            tv_float_record.text = ""
        }
    }

    /**
     * The requested visibility applies only when there are several pages and the counter has text.
     * Otherwise the counter is forced to GONE.
     */
    fun setCountViewVisible(visible: Int) {
        if (mTotalPage > 1 && !TextUtils.isEmpty(tv_float_record.text.toString())) {
            if (tv_float_record.visibility != visible) {
                tv_float_record.visibility = visible
            }
        } else {
            tv_float_record.visibility = View.GONE
        }
    }

    /**
     * viewpager的适配器
     */
    inner class MyPageAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return mPageList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * The page's own view is both added to the container and returned as the key object, which
         * is why isViewFromObject compares by identity. The cast requires every entry in mPageList
         * to be a View.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val view = mPageList[position] as View
            container.addView(view)
            return view

        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * Runs on the main thread. A null event or tabNo is ignored. It uses the same code-to-index
     * mapping as setPageAdapter, with unknown codes such as TYPE_ALL going to index 0. Loading is
     * left to onPageSelected firing when the pager changes page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelectEvent(event: TabSwitchEvent?) {
        event?.tabNo?.let {
            var curIndex: Int = 0
            when (it) {
                TYPE_SERVICE -> curIndex = 0
                TYPE_CASE -> curIndex = 1
                TYPE_SHOP -> curIndex = 2
                TYPE_MONTHLY_BUSINESS -> curIndex = 4
                TYPE_DYNAMIC -> curIndex = 5
                else -> {
                    curIndex = 0
                }
            }
            mViewPager?.setCurrentItem(curIndex)
        }


    }


    companion object {
        @JvmField
        var TYPE_ALL = 0 //全部标签页
        @JvmField
        var TYPE_SHOP = 1//店铺标签页
        @JvmField
        var TYPE_SERVICE = 2//服务标签页
        @JvmField
        var TYPE_CASE = 3//案例标签页
        @JvmField
        var TYPE_DYNAMIC = 4//动态标签页
        @JvmField
        var TYPE_MONTHLY_BUSINESS = 5//包月标签页
    }
}
