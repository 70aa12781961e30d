/*
 * Shows a service ranking screen whose pages are built from a category list fetched through
 * RankProxy. onCreate reads an optional categoryId extra, wires the back buttons, pull-to-refresh,
 * pager and sticky-scroll listener in initView, then asks for data in initData. The answer arrives
 * in the presenter callback onTabCategoryResult, which replaces the categories, takes the rank
 * type and title from the first title entry, rebuilds one RangServiceView page per category and
 * renders the current one. The shared index currentItem is updated by tab clicks, popup picks and
 * refreshes before bindItemPageView reads it. Scrolling past headHeight fades a top tab bar in,
 * and scrolling back above it fades the bar out through one shared animator.
 */
package com.alvatia.bundle_find.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tendcloud.tenddata.TCAgent
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout
import com.telnoren.platform.utils.CommonUtils
import com.dortarel.sticky.view.TabViewPager
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_find.interfaces.CategorySwitchListener
import com.alvatia.bundle_find.model.GroupCategory
import com.alvatia.bundle_find.presenter.interfaces.RankServiceConfigViewPresenter
import com.alvatia.bundle_find.presenter.netbase.RankProxy
import com.alvatia.bundle_find.presenter.response.RankServiceTabCategoryResponse
import com.alvatia.bundle_find.view.RangServiceView
import com.alvatia.bundle_find.view.RankCategoryPopupView
import com.alvatia.bundle_find.view.RankServiceCategoryView
import com.alvatia.bundle_find.view.RankServiceTopCategoryView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.ZbjSwipeRefreshLayout

class RankingServiceActivity : BaseActivity(), CategorySwitchListener, RankServiceConfigViewPresenter {
    /**
     * Stays 0 until a response carries a title list, then is set from its first entry and passed
     * to every page built in updateView.
     */
    var rankType: Int = 0
    /**
     * Stays 0 when the activity starts without extras; otherwise it is parsed from the string
     * extra and handed to both category views so they can mark that category.
     */
    var categoryId: Long = 0
    private var adapter: IndexPagerAdapter<RangServiceView>? = null
    private var requestProxy: RankProxy? = null
    /**
     * 160dp converted to pixels; it is the scroll threshold for the top bar fade and the target
     * offset of resetScrollHeight.
     */
    private var headHeight = 0
    private var categories = ArrayList<GroupCategory>()
    private var rangViewList = ArrayList<RangServiceView>()
    /**
     * True once scrollY reaches the split view's y; moreViewClick then skips its own scroll
     * because the category row is already in place.
     */
    private var scrollToTopTag: Boolean = false //手势滚动TAG
    var currentItem = 0
    /**
     * Main-looper handler used only to show the category popup 50 ms after the click.
     */
    val handler = Handler(Looper.getMainLooper())
    private var rankPopupView: RankCategoryPopupView? = null
    /**
     * Appended after the category name in the header title, for example "Design-Top Sellers".
     */
    var titlContent: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layout_rank_service)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        TCAgent.onEvent(this, "排行榜")
        ZbjClickManager.getInstance().changePageView(this, "ranking_hotservice", null)
        var intent = intent
        var bundle = intent.getExtras()
        // Extras can be null, in which case categoryId keeps its default.
        if (bundle != null) {
            categoryId = ZbjStringUtils.parseLong(bundle.getString("categoryId"))
        }
        // initView must run first: it creates the adapter that updateView later uses with !!.
        initView()
        initData()
    }

    private fun initData() {
        // Created once and reused; the refresh listener also calls it with !!, so it relies on
        // initData having run.
        if (requestProxy == null) {
            requestProxy = RankProxy(this)
        }
        requestProxy!!.requestServiceCategory()
    }

    private fun initView() {
        headHeight = ZbjConvertUtils.dip2px(this, 160f);
        findViewById<ImageView>(R.id.rank_service_back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
        findViewById<ImageView>(R.id.rang_service_back_top_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
        findViewById<ZbjSwipeRefreshLayout>(R.id.refresh_layout).setColorSchemeColors(Color.parseColor("#FF6900"))
        findViewById<ZbjSwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                requestProxy!!.requestServiceCategory()
            }
        });
        adapter = IndexPagerAdapter<RangServiceView>(rangViewList)
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setAdapter(adapter)
        findViewById<StickyNavScrollLayout>(R.id.sticky_scroll_layout).setScrollViewListener(object : StickyNavScrollBaseLayout.ScrollViewListener {
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Recomputed on every scroll event, so it always reflects the latest position.
                scrollToTopTag = scrollY >= findViewById<View>(R.id.rank_category_tab_split).y
                // The pager's scroll flag follows whether the nav bar is currently stuck at the
                // top.
                if (findViewById<StickyNavScrollLayout>(R.id.sticky_scroll_layout).isNavSticky) {
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(true)
                } else {
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(false)
                }
                // At exactly headHeight neither branch runs, so the bar keeps whatever state it
                // had.
                if (scrollY > headHeight) {
                    // The visibility check keeps each scroll event from restarting the fade-in
                    // once the bar is visible.
                    if (findViewById<LinearLayout>(R.id.rank_top_tab).alpha <= 1 && findViewById<LinearLayout>(R.id.rank_top_tab).visibility != View.VISIBLE) {
                        showUserBarView()
                    }
                }
                if (scrollY < headHeight) {
                    // While a fade-out runs the bar is still VISIBLE, so this repeats;
                    // hideUserBarView returns early in that case.
                    if (findViewById<LinearLayout>(R.id.rank_top_tab).alpha >= 0 && findViewById<LinearLayout>(R.id.rank_top_tab).visibility != View.GONE) {
                        hideUserBarView()
                    }
                }
            }
        });
    }

    /**
     * Unlike a popup pick, a tab click neither logs the category nor scrolls the layout.
     */
    fun categotyTabClick(position: Int) {
        currentItem = position
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(currentItem)
        bindItemPageView()
    }

    override fun popuItemSwitchListener(category: Any, position: Int) {
        // The popup passes an untyped item; anything other than a GroupCategory makes this cast
        // throw.
        var categoryVO = category as GroupCategory
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("category", categoryVO.categoryName) as ZbjClickElement)
        currentItem = position
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(position)
        bindItemPageView()
        // After switching, the layout is scrolled to headHeight.
        resetScrollHeight()
    }

    fun resetScrollHeight() {
        findViewById<StickyNavScrollLayout>(R.id.sticky_scroll_layout).directlyScrollTo(0, headHeight)
    }

    fun moreViewClick() {
        // Repeated rapid taps are dropped before any scrolling or logging happens.
        if (CommonUtils.isFastClick()) {
            return
        }
        if (!scrollToTopTag) {
            // Scrolls so the category view's top sits at the top of the scroll layout.
            findViewById<StickyNavScrollLayout>(R.id.sticky_scroll_layout).directlyScrollTo(0, findViewById<RankServiceCategoryView>(R.id.service_category_view).y.toInt())
        }
        findViewById<ImageView>(R.id.rang_category_tab_more).setImageResource(R.drawable.shop_rank_category_up_ico)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("focus_allcategory", null) as ZbjClickElement)
        // The popup is built once and reused, keeping this activity as its switch listener.
        if (rankPopupView == null) {
            rankPopupView = RankCategoryPopupView(this)
            rankPopupView!!.setCategoryItemSwitchListener(this);
        }
        handler.postDelayed(object : Runnable {
            override fun run() {
                // The top bar's measured height is read inside the delayed runnable and used both
                // as popup data and as the vertical offset below the top category view.
                var topHeight = findViewById<LinearLayout>(R.id.rank_top_tab).getMeasuredHeight()
                rankPopupView!!.setData(topHeight, currentItem, categories)
                rankPopupView!!.showAsDropDown(findViewById<RankServiceTopCategoryView>(R.id.service_category_top_view), 0, topHeight)
            }
        }, 50)
    }

    override fun popuDismiss() {
        // Restores the arrow icon that moreViewClick switched to the up state.
        findViewById<ImageView>(R.id.rang_category_tab_more).setImageResource(R.drawable.shop_rank_category_more_ico)
    }

    override fun onTabCategoryResult(data: RankServiceTabCategoryResponse.RankTabCategoryInfo?) {
        if (!TextUtils.isEmpty(data?.coverUrl)) {
            // The cover is loaded at screen width by 220dp, with the rank background as
            // placeholder.
            ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(findViewById<ImageView>(R.id.img_cover), data!!.coverUrl, BaseApplication.WIDTH, ZbjConvertUtils.dip2px(this, 220f), R.drawable.shop_rank_background)
        }

        // Categories are replaced only when the response has a list. Pages are rebuilt only when
        // the new list is non-empty.
        if (data?.categoryVOList != null && !data.categoryVOList.isEmpty()) {
            categories.clear()
            categories.addAll(data!!.categoryVOList)
            // Example: with five old categories and currentItem 4, a new list of three resets
            // currentItem to 0.
            if (currentItem >= categories.size) {
                currentItem = 0
            }
            findViewById<RankServiceCategoryView>(R.id.service_category_view).bindData(categories, categoryId)
            findViewById<RankServiceTopCategoryView>(R.id.service_category_top_view).bindData(categories, categoryId)
            findViewById<RankServiceCategoryView>(R.id.service_category_view).setSelectedTab(currentItem, true)
            findViewById<RankServiceTopCategoryView>(R.id.service_category_top_view).setSelectedTab(currentItem, true)
        }
        if (data?.titleList != null && !data.titleList.isEmpty()) {
            // Only the first title entry is used; later entries are ignored.
            rankType = data!!.titleList.get(0).type
            var title = data!!.titleList.get(0).title
            titlContent = title
            findViewById<TextView>(R.id.service_rank_content_view).setText(data!!.titleList.get(0).introduction)
        }
        // Runs even when this response had no categories, rebuilding pages from the previous list
        // if one exists.
        if (categories.size > 0) {
            updateView()
        }
        // The spinner is stopped on every result, including a null one.
        findViewById<ZbjSwipeRefreshLayout>(R.id.refresh_layout).setRefreshing(false)
    }

    private fun updateView() {
        // Pages are recreated from scratch, so earlier page state is discarded on every refresh.
        rangViewList.clear()
        for (categoryVO in categories) {
            var servicRankView = RangServiceView(this)
            servicRankView.bindData(categoryVO, rankType)
            rangViewList.add(servicRankView)
        }
        adapter!!.data = rangViewList
        // The adapter is set again so the pager reloads the rebuilt page list, then the selected
        // tab is restored.
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setAdapter(adapter)
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(currentItem)
        bindItemPageView()
    }

    fun bindItemPageView() {
        // Before the first non-empty result there are no pages, so nothing is rendered.
        if (rangViewList.size == 0) {
            return
        }
        // currentItem must index both categories and rangViewList. After a refresh it is reset to
        // the first tab when the new category list is shorter than its old value.
        findViewById<TextView>(R.id.service_rank_name_view).setText(categories.get(currentItem).categoryName + "-" + titlContent)
        findViewById<RankServiceCategoryView>(R.id.service_category_view).setSelectedTab(currentItem, false)
        findViewById<RankServiceTopCategoryView>(R.id.service_category_top_view).setSelectedTab(currentItem, false)
        var rangServiceView = rangViewList.get(currentItem)
        var bundle = Bundle()
        // The page receives a 1-based index: currentItem 0 is sent as 1.
        bundle.putInt("index", currentItem + 1)
        rangServiceView.renderView(bundle)
    }

    /**
     * One animator serves both fades; barHiding records which direction the current one runs.
     */
    private var barValueAnimator: ValueAnimator? = null
    private var barHiding: Boolean = false
    private fun showUserBarView() {
        if (barValueAnimator != null) {
            if (barValueAnimator!!.isRunning) {
                // Ending a running fade-out jumps it to 0, whose listener sets GONE; the new fade
                // then starts at 0 and sets VISIBLE again.
                barValueAnimator!!.end()
            }
        }
        // Fades alpha from 0 to 1 over 500 ms.
        barValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        barHiding = false
        barValueAnimator!!.duration = 500
        barValueAnimator!!.addUpdateListener { animation ->
            val rate = (animation.animatedValue as Float)
            findViewById<LinearLayout>(R.id.rank_top_tab).alpha = rate
            if (rate == 0.0f) {
                findViewById<LinearLayout>(R.id.rank_top_tab).visibility = View.VISIBLE
            }
        }
        barValueAnimator!!.start()
    }

    private fun hideUserBarView() {
        if (barValueAnimator != null) {
            if (barValueAnimator!!.isRunning) {
                // A fade-out already in progress is left alone so repeated scroll events do not
                // restart it.
                if (barHiding) return
                // A running fade-in is ended, jumping alpha to 1, before the fade-out starts.
                barValueAnimator!!.end()
            }
        }
        barValueAnimator = ValueAnimator.ofFloat(1f, 0f)
        barHiding = true
        barValueAnimator!!.duration = 500
        barValueAnimator!!.addUpdateListener { animation ->
            val rate = (animation.animatedValue as Float)
            findViewById<LinearLayout>(R.id.rank_top_tab).alpha = rate
            // The bar is removed from layout only when the fade reaches 0.
            if (rate == 0.0f) {
                findViewById<LinearLayout>(R.id.rank_top_tab).visibility = View.GONE
            }
        }
        barValueAnimator!!.start()
    }
}
