/*
 * Shows shop ranking lists. onCreate reads categoryId and rankType from the extras, and initData
 * asks RankProxy for the category and tab data. onTabCategoryResult stores the categories and rank
 * titles, binds the category and tab views, and updateView builds one RangShopView page per
 * category for the pager. Taps on category tabs, the popup or either rank tab update currentItem
 * or rankType, and bindItemPageView then renders only the current page. A scroll listener turns
 * pager scrolling on while the nav is sticky and fades a top bar in or out around headHeight.
 */
package com.alvatia.bundle_find.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tendcloud.tenddata.TCAgent
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout
import com.telnoren.platform.utils.CommonUtils
import com.dortarel.sticky.view.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_find.interfaces.CategorySwitchListener
import com.alvatia.bundle_find.model.GroupCategory
import com.alvatia.bundle_find.presenter.interfaces.RankShopConfigViewPresenter
import com.alvatia.bundle_find.presenter.netbase.RankProxy
import com.alvatia.bundle_find.presenter.response.RankShopTabCategoryResponse
import com.alvatia.bundle_find.view.RangShopView
import com.alvatia.bundle_find.view.RankCategoryPopupView
import com.alvatia.bundle_find.view.RankShopCategoryView
import com.alvatia.bundle_find.view.RankShopTab
import com.alvatia.bundle_find.view.RankShopTopCategoryView
import com.alvatia.bundle_find.view.RankShopTopTab
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.ZbjSwipeRefreshLayout

import java.util.ArrayList

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_layout_rank_shop.*

/**
 * 排行榜页
 */
class RankingShopActivity : BaseActivity(), CategorySwitchListener, RankShopConfigViewPresenter {
    // Stays 0 when the activity starts without extras; with extras it defaults to TYPE_SHOP_SALES.
    var rankType: Int = 0
    // One index shared by categories, rankViewList and the pager page, so the three lists must
    // stay the same length and order.
    var currentItem: Int = 0
    // Passed to both category views when data arrives.
    var categoryId:Long = 0
    // Set in initView to 160dp in pixels; it is the scroll threshold for the top bar and the
    // target of resetScrollHeight.
    var headHeight:Int = 0
    private var adapter: IndexPagerAdapter<RangShopView>? = null
    private var categories = ArrayList<GroupCategory>()
    private var rankTitleList = ArrayList<RankShopTabCategoryResponse.RankTabInfo>()
    // Rebuilt from categories by updateView, one page per category.
    private var rankViewList = ArrayList<RangShopView>()
    private var rankPopupView:RankCategoryPopupView? = null
    private var requestProxy:RankProxy? = null
    // True once scrollY reaches the y of the category split view; moreViewClick then skips its
    // scroll.
    var scrollToTopTag:Boolean = false
    companion object {
        /**
         * getPn maps types 1, 2 and 3 to their own page names; 4, 5 and any other value share the
         * last name.
         */
        @JvmField var TYPE_SHOP_SALES:Int = 1
        @JvmField var TYPE_SHOP_PRAISE:Int = 2
        @JvmField var TYPE_SHOP_POPULARITY:Int = 3
        @JvmField var TYPE_SHOP_MOUTH:Int = 4
        @JvmField val TYPE_SERVICE:Int = 5
    }

    // Main-thread handler, used only to delay showing the category popup.
    val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layout_rank_shop)
        StatusBarHelper.immersiveStatusBar(this,0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        TCAgent.onEvent(this,"排行榜")
        val intent = intent
        val bundle = intent.extras
        if(bundle != null){
            categoryId = ZbjStringUtils.parseLong(bundle.getString("categoryId"))
            rankType = bundle.getInt("rankType", TYPE_SHOP_SALES)
            // The page view name is registered only when extras exist.
            ZbjClickManager.getInstance().changePageView(getPn(rankType),null)
        }
        // initView must run first because it creates the adapter that updateView dereferences.
        // initData creates requestProxy, which the refresh listener uses.
        initView()
        initData()
   }

    // Example: 2 gives "ranking_quick_response", while 0 falls through to "ranking_hotshop".
    fun getPn(rankType:Int):String{
        return if(rankType == RankingShopActivity.TYPE_SHOP_SALES){
            "ranking_turnover"
        }else if(rankType == RankingShopActivity.TYPE_SHOP_PRAISE){
            "ranking_quick_response"
        }else if(rankType == RankingShopActivity.TYPE_SHOP_POPULARITY){
            "ranking_buyagain"
        }else {
            "ranking_hotshop"
        }
    }


    private fun initData() {
        // Created once and reused by later refreshes.
        if (requestProxy == null) {
            requestProxy = RankProxy(this)
        }
        requestProxy!!.requestShopCategory()
    }

    private fun initView() {
        headHeight = ZbjConvertUtils.dip2px(this, 160.0f)
        val backBtn = findViewById<ImageView>(R.id.rank_shop_back_btn)
        backBtn.setOnClickListener {
            onBackPressed()
        }
        // This button also leaves the page rather than scrolling to the top.
        val backTopBtn = findViewById<ImageView>(R.id.rang_back_top_btn)
        backTopBtn.setOnClickListener {
            onBackPressed()
        }
        refresh_layout.setColorSchemeColors(Color.parseColor("#FF6900"))
        refresh_layout.setOnRefreshListener {
            // Pull-to-refresh reloads everything, and onTabCategoryResult clears the spinner when
            // the result arrives.
            requestProxy!!.requestShopCategory()
        }
        // Starts empty; pages appear only after data arrives.
        adapter = IndexPagerAdapter(rankViewList)
        val viewPager = findViewById<TabViewPager>(R.id.sticky_nav_tab_view)
        viewPager.setAdapter(adapter)
        val scrollLayout = findViewById<StickyNavScrollLayout>(R.id.sticky_scroll_layout)
        scrollLayout.setScrollViewListener(object : StickyNavScrollBaseLayout.ScrollViewListener {
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldx: Int, oldy: Int) {
                scrollToTopTag = scrollY >= findViewById<View>(R.id.rank_category_tab_split).y
                // Horizontal pager scrolling is enabled only while the nav is stuck.
                if (sticky_scroll_layout.isNavSticky) {
                    sticky_nav_tab_view.setScanScroll(true)
                }else {
                    sticky_nav_tab_view.setScanScroll(false)
                }
                // At density 3 headHeight is 480px: scrollY 500 shows the bar and 400 hides it.
                // Exactly 480 does neither. The visibility checks stop repeated triggers while the
                // bar is already in the target state.
                if(scrollY > headHeight && (rank_top_tab.alpha <= 1.0f && rank_top_tab.visibility != View.VISIBLE)){
                    showUserBarView()
                }else if (scrollY < headHeight && (rank_top_tab.alpha >= 0.0f && rank_top_tab.visibility != View.GONE)) {
                    hideUserBarView()
                }
            }
        })


    }

    // Switches the page and re-renders it without moving the scroll position.
    fun categotyTabClick(position: Int){
        currentItem = position
        sticky_nav_tab_view.setCurrentItem(position)
        bindItemPageView()
    }
    fun resetScrollHeight(){
        // Scrolls to exactly headHeight, the boundary where the listener neither shows nor hides
        // the bar.
        sticky_scroll_layout.scrollTo(0,headHeight)
    }

    override fun popuItemSwitchListener(category: Any, position: Int) {
        // The category is cast to GroupCategory to log its name.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("category",(category as GroupCategory).categoryName))
        currentItem = position
        sticky_nav_tab_view.setCurrentItem(position)
        bindItemPageView()
        resetScrollHeight()
    }

    fun moreViewClick(){
        if(CommonUtils.isFastClick())
            return
        // Scrolls the split view to the top so the popup opens directly under the tabs.
        if(!scrollToTopTag) {
            sticky_scroll_layout.directlyScrollTo(
                    0,
                    findViewById<View>(R.id.rank_category_tab_split).y.toInt()//y相对坐标位置滑动视图至顶部
            )
        }
        // Turns the arrow up; popuDismiss turns it back.
        findViewById<ImageView>(R.id.rang_shop_category_tab_more).setImageResource(R.drawable.shop_rank_category_up_ico)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("focus_allcategory",null))
        // The popup is built once and reused. Its selections come back through
        // popuItemSwitchListener.
        if(rankPopupView == null) {
            rankPopupView = RankCategoryPopupView(this)
            rankPopupView!!.setCategoryItemSwitchListener(this)
        }
        // The 50 ms delay lets the scroll settle before the top bar height is read and used as
        // both the popup data and its y offset.
        handler.postDelayed({
            val measuredHeight = rank_top_tab.measuredHeight
            rankPopupView!!.setData(measuredHeight,currentItem,categories)
            rankPopupView!!.showAsDropDown(findViewById<ScrollTabLayout>(R.id.rang_shop_category_tab_layout),0,measuredHeight)
        }, 50)
    }

    override fun popuDismiss() {
        findViewById<ImageView>(R.id.rang_shop_category_tab_more).setImageResource(R.drawable.shop_rank_category_more_ico)
    }

    /**
     * 榜单页分类数据获取后回调
     */
    override fun onTabCategoryResult(data: RankShopTabCategoryResponse.RankTabCategoryInfo?){
        // The cover image is loaded only when the URL is non-empty, at screen width and 316dp
        // high.
        if(!TextUtils.isEmpty(data?.coverUrl)){
            ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(findViewById(R.id.img_cover),data!!.coverUrl,BaseApplication.WIDTH,ZbjConvertUtils.dip2px(this, 316f),R.drawable.shop_rank_background)

        }
        // Both lists are cleared first, so null data or empty lists leave them empty. The category
        // and tab views are then not rebound.
        categories.clear()
        rankTitleList.clear()
        if(data ==null || data.categoryVOList == null || data.categoryVOList.isEmpty()){

        }else {
            categories.addAll(data!!.categoryVOList)
            findViewById<RankShopTopCategoryView>(R.id.shop_category_top_view).bindData(categories,categoryId)
            findViewById<RankShopCategoryView>(R.id.shop_category_view).bindData(categories,categoryId)
            findViewById<RankShopCategoryView>(R.id.shop_category_view).setSelectedTab(currentItem,true)
            findViewById<RankShopTopCategoryView>(R.id.shop_category_top_view).setSelectedTab(currentItem,true)
        }
        if(data ==null || data.titleList == null || data.titleList.isEmpty()){

        }else {
            rankTitleList.addAll(data!!.titleList)
            findViewById<RankShopTopTab>(R.id.shop_service_tab_top_view).bindData(this,rankTitleList)
            findViewById<RankShopTab>(R.id.shop_rank_tab_view).bindData(this,rankTitleList)
        }
        // Pages are rebuilt only when at least one rank title arrived, using the current rankType.
        if(rankTitleList.size>0)
            updateView(rankType)
        // The refresh spinner stops whether or not data arrived.
        findViewById<ZbjSwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false

    }

    /**
     * type 榜单类型
     */
    private fun updateView(type:Int){
        // Every call discards the old pages and creates new ones for the given type. Resetting the
        // adapter makes the pager reload them, and currentItem is kept.
        rankViewList.clear()
        for(category in categories){
            var rankShopView = RangShopView(this)
            rankShopView.bindData(category,type)
            rankViewList.add(rankShopView)
        }
        adapter!!.data = rankViewList
        sticky_nav_tab_view.setAdapter(adapter)
        sticky_nav_tab_view.setCurrentItem(currentItem)
        bindItemPageView()
    }

    fun bindItemPageView(){
        // Guards against a stale index; with three categories, currentItem 3 returns here.
        if(rankViewList.size ==0 || currentItem >= categories.size) return
        // The header reads as the category name, a dash, then the selected rank tab name.
        val nameStr = "${categories[currentItem].categoryName}-${findViewById<RankShopTab>(R.id.shop_rank_tab_view).currentTabName}"
        findViewById<TextView>(R.id.shop_rank_name_view).text = nameStr
        findViewById<RankShopTopCategoryView>(R.id.shop_category_top_view).setSelectedTab(currentItem,false)
        findViewById<RankShopCategoryView>(R.id.shop_category_view).setSelectedTab(currentItem,false)
        val rankShopView = rankViewList[currentItem]
        val bundle = Bundle()
        // The page receives a 1-based index, so currentItem 0 sends 1.
        bundle.putInt("index",currentItem+1)
        rankShopView.renderView(bundle)
    }
    /**
     * type 榜单类型
     */
    fun changeSelectTab(type: Int){
        // Triggered from the in-content tab; it keeps the top tab in step and rebuilds the pages.
        rankType = type
        findViewById<RankShopTopTab>(R.id.shop_service_tab_top_view).tabSelect(rankType)
        updateView(rankType)
    }
    // The mirror path from the top tab: it has a fast-click guard and syncs the in-content tab
    // after rebuilding.
    fun topTabChange(type: Int){
        if(CommonUtils.isFastClick())
            return
        rankType = type
        updateView(type)
        findViewById<RankShopTab>(R.id.shop_rank_tab_view).tabSelect(type)
    }
    // A single animator shared by show and hide. barHiding records the direction of the current
    // run.
    private var barValueAnimator: ValueAnimator?=null
    private var barHiding: Boolean = false
    private fun showUserBarView(){
        // Any running animation is ended first, jumping it to its final value so its listener
        // applies the end state.
        if(barValueAnimator?.isRunning == true){
            barValueAnimator?.end()
        }
        barValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        barHiding = false
        barValueAnimator!!.duration = 500
        barValueAnimator!!.addUpdateListener{
            val animatedValue = it.animatedValue as Float
            rank_top_tab.alpha = animatedValue
            // The first frame, at value 0, makes the bar visible before it fades in.
            if(animatedValue == 0.0f){
                rank_top_tab.visibility = View.VISIBLE
            }
        }
        barValueAnimator!!.start()
    }

    private fun hideUserBarView(){
        if(barValueAnimator?.isRunning == true){
            // A hide already in progress is left alone, but a running show is ended and reversed.
            if(barHiding) return
            barValueAnimator?.end()
        }
        barValueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        barHiding = true
        barValueAnimator!!.duration = 500
        barValueAnimator!!.addUpdateListener{
            val animatedValue = it.animatedValue as Float
            rank_top_tab.alpha = animatedValue
            // The bar is removed from layout only when the fade reaches 0.
            if(animatedValue ==0.0f){
                rank_top_tab.visibility = View.GONE
            }
        }
        barValueAnimator!!.start()
    }
    // Sets the introduction text. A null value is passed straight to the TextView.
    fun setIndruduction(introduction: String?) {
        findViewById<TextView>(R.id.shop_rank_content_view).text = introduction
    }
}
