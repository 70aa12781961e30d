/*
 * Shows a scrolling feed screen: a row of hot cards, a grid of topics, and a ViewPager of feed
 * pages under a tab strip with a drop-down for extra categories. Four fixed tabs are always built
 * first, and the presenter's category result appends more tabs after them. inflateCategory then
 * builds one DynamicRecyclerView page per tab in the same order, so a tab's index, its pager
 * position and its index in mPageList always match. renderView must run once: initView wires the
 * widgets, then initData asks the presenter for topics, hot cards and categories, which come back
 * through the onXLoaded overrides. While attached, bus events refresh or update the pages.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.view.ViewPager
import androidx.recyclerview.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.alvatia.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.home_case.inter.GoheadListener
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.industry.adapter.TopAdapter
import com.alvatia.bundle_basic.industry.event.AttentionStatusEvent
import com.alvatia.bundle_basic.industry.event.EditDynamicEvent
import com.alvatia.bundle_basic.industry.event.SeeLiveDynamicEvent
import com.alvatia.bundle_basic.industry.event.ZanEvent
import com.alvatia.bundle_basic.industry.model.CategoryTabModel
import com.alvatia.bundle_basic.industry.model.HotPostResponse
import com.alvatia.bundle_basic.industry.model.TopicListResponse
import com.alvatia.bundle_basic.industry.model.TopicVO
import com.alvatia.bundle_basic.industry.presenter.DynamicIndexPresenter
import com.alvatia.bundle_basic.industry.reponse.DynamicCategoryListResponse
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.divider.SpacesItemDecoration

import kotlinx.android.synthetic.main.view_dynamic_index.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Implements the presenter's View callbacks, so all loaded data arrives here rather than being
 * pulled by the view.
 */
class DynamicIndexView(context: Context) : BaseView(context), DynamicIndexPresenter.View {
    private var mPresenter: DynamicIndexPresenter? = null
    private var tabList: MutableList<CategoryTabModel> = ArrayList()
    private var mAdapter: IndexPagerAdapter<DynamicBaseView>? = null
    private var categoryMorePop: DynamicMorePopWindow? = null
    /**
     * Null until initView runs; logout only acts when this is true, which stops a second
     * LogoutEvent from refreshing the pages again.
     */
    private var curIsLogin: Boolean? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * These positions only hold because initBaseTab always puts the four fixed tabs at the front
     * of tabList, in this order.
     */
    private val POS_ATTENTION = 0   // 关注
    private val POS_RECOMMEND = 1   // 推荐
    private val POS_NEWEST = 2      // 最新
    private val POS_LIVE = 3        //直播
    /**
     * Category tabs from the server get posType starting at this offset, after the four fixed
     * tabs.
     */
    private val baseCount = 4
    /**
     * renderView sets this the first time and nothing in this class clears it, so later calls
     * cannot rebuild the view or reload the data.
     */
    var isLoading = false
    private var mPageList: ArrayList<DynamicBaseView>? = null
    /**
     * Null means the topic area is hidden; an empty server list is stored as null as well.
     */
    var topDatas: List<TopicVO>? = null
    /**
     * Building the fixed tabs here means tabList already has four entries when initView first
     * calls inflateCategory, before any categories load.
     */
    init {
        categoryMorePop = DynamicMorePopWindow(context)
        initBaseTab()
    }

    /**
     * Clears first so a repeated category load starts again from only the fixed tabs and does not
     * add duplicates. Each tab's type travels to its page through the CategoryTabModel.
     */
    private fun initBaseTab() {
        tabList.clear()
        tabList.add(CategoryTabModel().apply {
            title = "关注"
            type = 3
            posType = POS_ATTENTION
        })
        tabList.add(CategoryTabModel().apply {
            title = "推荐"
            type = 1
            posType = POS_RECOMMEND
        })
        tabList.add(CategoryTabModel().apply {
            title = "最新"
            type = 2
            posType = POS_NEWEST
        })
        tabList.add(CategoryTabModel().apply {
            title = "直播"
            type = 4
            posType = POS_LIVE
        })
    }

    override fun loadView(context: Context): View =View.inflate(context, R.layout.view_dynamic_index,null)

    override fun renderView(data: Bundle?) {
        if(isLoading) return
        isLoading=true
        initView()
        initData()
    }

    /**
     * Creates the presenter only once. The refresh spinner turned on here is turned off only in
     * onTopicLoaded, so a topic request that never answers leaves it spinning.
     */
    fun initData() {
        if (mPresenter == null) {
            mPresenter = DynamicIndexPresenter(this)
        }
        swipe_refresh_layout.isRefreshing=true
        mPresenter?.requestTopic()
        mPresenter?.requestHot()
        mPresenter?.requestCategoryList()
        daren_top_bar.refreshData()
    }

    override fun onCategoryLoaded(response: DynamicCategoryListResponse?) {
        // A null or empty response leaves the current tabs and pages as they are.
        if (response?.data.isNullOrEmpty()) return
        // 加入分类列表的时候
        initBaseTab()
        for (i in 0 until response!!.data.size) {
            if(response.data[i] != null){
                if (!response.data[i].tabName.isNullOrEmpty()) {
                    tabList.add(CategoryTabModel().apply {
                        title = response.data[i].tabName
                        type = 2
                        attr = response.data[i].categoryIds
                        channelTag = response.data[i].channelTag
                        // The offset uses the response index, so skipped entries leave gaps: if
                        // only entries 0 and 2 have names, they get posType 4 and 6 but sit at
                        // tabList positions 4 and 5.
                        posType = baseCount + i
                    })
                }
            }
        }
        // Throws away the old pages and adapter and builds new ones, so any page state from before
        // is lost.
        inflateCategory(true)

        // A pending edited post id sends the user to the newest tab once, and clearing it makes
        // every later load open on recommend.
        if (!TextUtils.isEmpty(EditDynamicEvent.staticPostId)) {
            newestClick()
            EditDynamicEvent.staticPostId = null
        } else {
            recommendClick()
        }
    }

    /**
     * Stops the pull-to-refresh spinner whatever the result, then shows or hides the topic grid.
     */
    override fun onTopicLoaded(responseData: TopicListResponse?) {
        swipe_refresh_layout.isRefreshing = false
        if (responseData?.data != null) {
            if (responseData.data.isNotEmpty()) {
                topDatas=responseData.data
            } else {
                topDatas=null
            }
        } else {
            topDatas=null
        }
        parseTopicView()
    }

    override fun onHotWordLoaded(response: HotPostResponse?) {
        // The row is cleared before the null check, so a failed load leaves it empty rather than
        // showing stale cards.
        layoutItem.removeAllViews()
        if (response == null) {
            return
        }
        val margin = ZbjConvertUtils.dip2px(context, 5f)
        // Screen width minus 30dp, split so three and a half cards fit. Example: at 1080px width
        // and 3x density, (1080 - 90) / 3.5 gives 282px wide and 141px tall.
        val itemWidth = ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 30f)) / 3.5f).toInt()
        response.data?.forEachIndexed { index, item ->
            val viewItem = View.inflate(context, R.layout.item_index_topic, null)
            val ivBg = viewItem.findViewById<ImageView>(R.id.ivBg)
            ZbjImageCache.getInstance().downloadImage(ivBg, item.imgUrl, R.mipmap.favorite_place_image)
            val itemParams = LinearLayout.LayoutParams(itemWidth, itemWidth / 2)
            // Only the last card gets a right margin, five times the gap, so the row ends with
            // extra space.
            if (index < response.data!!.size - 1) {
                itemParams.setMargins(margin, 0, 0, margin)
            } else {
                itemParams.setMargins(margin, 0, margin * 5, margin)
            }
            layoutItem.addView(viewItem, itemParams)
            // Each click is logged, then the card's linkUrl opens in the "web" bundle.
            viewItem.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("hot_activity", null) as ZbjClickElement)
                val bundle = Bundle()
                bundle.putString("url", item.linkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        }
    }

    /**
     * Pull-to-refresh path. It drops the cached recommend list and asks only for topics again.
     * Every page is marked for re-init, but only the visible page reloads now. The others reload
     * when selected, through the isNeedInit check in onPageSelected. Before initData, mPresenter
     * is null and no request is made.
     */
    fun refreshData() {
        ZbjDataCache.getInstance().removeData(DataCacheConfig.INDUSTRY_RECOMMEND_LIST_KEY)
        mPresenter?.requestTopic()
        mPageList?.let {
            for (i in it.indices) {
                it[i].setNeedInit(true)
            }
            if (sticky_nav_tab_view != null) {
                it[sticky_nav_tab_view.currentItem].initData()
            }
        }
    }

    private fun initView() {
        // Records the login state so the bus handlers can tell a real change from a repeated
        // event.
        curIsLogin = UserCache.getInstance().user != null
        swipe_refresh_layout.setColorSchemeColors(Color.parseColor("#FF6900"))
        swipe_refresh_layout.setOnRefreshListener { refreshData() }

        pub_dynamic.setOnClickListener {
            val activity = ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName)
            ZbjCommonUtils.goPubDynamic(activity, null, false)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("content", null) as ZbjClickElement)
        }

        qrb_search_lay.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("searchType", SearchTabV2Activity.TYPE_DYNAMIC)
            ZbjContainer.getInstance().goBundle(context, "search", bundle)
        }

        inflateCategory(true)

        val gridLayoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = gridLayoutManager
        val spaceSize = ZbjConvertUtils.dip2px(context, 12f)
        recyclerView.addItemDecoration(SpacesItemDecoration(spaceSize, spaceSize, -1, 0))

        // Whether the pager may take scroll gestures follows whether the tab bar is currently
        // stuck at the top.
        scroll.setScrollViewListener { _, _, _, _ ->
            if (scroll.isNavSticky) {
                sticky_nav_tab_view.setScanScroll(true)
            } else {
                sticky_nav_tab_view.setScanScroll(false)
            }
        }
    }

    /**
     * Rebuilds the tab strip, the page list, the adapter and all listeners from tabList. The loop
     * keeps tab index, page index and tabList index the same, which is what the pager, the popup
     * and the bus handlers index by.
     */
    fun inflateCategory(showMore: Boolean) {
        if(tabList==null){
            return
        }
        mPageList= arrayListOf()
        dynamic_tab_layout.removeAllViews()
        for (i in tabList.indices) {
            val data = tabList[i]
            val viewHolder = dynamic_tab_layout.addTab(data.title)
            viewHolder.setDefaultNormalColor(resources.getColor(R.color._666666))
            viewHolder.setDefaultSelectedColor(resources.getColor(R.color.orange))
            viewHolder.setTextSelectSize(15)
            viewHolder.setTextUnSelectSize(14)
            val dynamicRecyclerView=DynamicRecyclerView(context,tabList[i])
            dynamicRecyclerView.setGoheadListener(object :GoheadListener{
                override fun goHead() {
                    this@DynamicIndexView.goHead()
                }
            })
            mPageList!!.add(dynamicRecyclerView)
        }

        // The tab layout reports here whether the tabs overflow; the divider and More button are
        // shown only then.
        val isNeedMoreBtn = dynamic_tab_layout.setGravity(true)
        if (isNeedMoreBtn) {
            dynamic_tab_line.visibility = View.VISIBLE
            dynamic_tab_more.visibility = View.VISIBLE
        } else {
            dynamic_tab_line.visibility = View.GONE
            dynamic_tab_more.visibility = View.GONE
        }

        if (!tabList.isEmpty()) {
            // Marks the first tab as selected without sending a click, so the pager is not moved
            // and nothing is logged.
            dynamic_tab_layout.setSelectedTabNoClick(0)
        }

        val adapter=IndexPagerAdapter(mPageList!!)
        sticky_nav_tab_view.adapter=adapter
        // Keeps up to three pages alive on each side of the current one.
        sticky_nav_tab_view.setOffscreenPageLimit(3)
        dynamic_tab_layout.setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            override fun OnClick(index: Int) {
                sticky_nav_tab_view.setCurrentItem(index)
            }

            override fun OnReClick(index: Int) {

            }

        })

        // The old listener is removed first; otherwise every rebuild would add another one, and
        // each page change would log and load more than once.
        pageChangeListener?.let { sticky_nav_tab_view.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Logs the change, keeps the tab strip in sync with swipes, and loads a page only the
            // first time it is shown or after refreshData has marked it.
            override fun onPageSelected(position: Int) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab_change", tabList[position].title) as ZbjClickElement)
                dynamic_tab_layout.setSelectedTab(position)
                val dynamicBaseView=mPageList!![position]
                if(dynamicBaseView.isNeedInit){
                    dynamicBaseView.initData()
                }
            }
        }
        sticky_nav_tab_view.addOnPageChangeListener(pageChangeListener!!)

        categoryMorePop?.setOnSeletedListener(object : DynamicMorePopWindow.OnSeletedListener {
            // pos is an index into the tabList passed to showWithData, which equals the pager
            // position.
            override fun onItemSelect(item: CategoryTabModel, pos: Int) {
                sticky_nav_tab_view?.setCurrentItem(pos)
                categoryMorePop?.dismiss()
            }

            override fun onDismiss() {
                CommonUtils.isFastClick()
                dynamic_tab_more.setImageResource(R.mipmap.icon_zhankai_black)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("fold", null) as ZbjClickElement)
            }

            override fun onShowAsDropDown() {
                dynamic_tab_layout.scrollToIndex(sticky_nav_tab_view.currentItem)
            }
        })

        dynamic_tab_more.setOnClickListener(View.OnClickListener {
            if (CommonUtils.isFastClick()) {
                return@OnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfold", null) as ZbjClickElement)
            dynamic_tab_more.setImageResource(R.mipmap.icon_shouqi_orange)

            // Scrolls fully down so the tab bar is pinned before the popup is placed. The popup's
            // y offset is tab_line's window y plus 10dp.
            val maxScrollHeight = scroll.getMaxScrollHeight()
            scroll.directlyScrollTo(0, maxScrollHeight)

            val location = IntArray(2)
            tab_line.getLocationInWindow(location)
            val height = location[1] + ZbjConvertUtils.dip2px(context, 10f);
            if(categoryMorePop!=null){
                if(!categoryMorePop!!.isShowing){
                    categoryMorePop!!.showWithData(tabList,tab_line,sticky_nav_tab_view.currentItem
                            ,height, ZbjConvertUtils.dip2px(context, 10f))
                }
            }
        })

        // The pager does not send onPageSelected for its starting page, so page 0 is loaded by
        // hand here.
        if(mPageList!!.size>0){
            mPageList!![0].initData();
        }
    }

    /**
     * Logs a "newest" click and moves the pager to the fixed newest tab at index 2.
     */
    private fun newestClick() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("newest", null) as ZbjClickElement)
        sticky_nav_tab_view.setCurrentItem(POS_NEWEST)
    }

    private fun recommendClick() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend", null) as ZbjClickElement)
        sticky_nav_tab_view.setCurrentItem(POS_RECOMMEND)
    }

    /**
     * Shows at most six topics. With fewer than six, an empty TopicVO is added as one extra cell;
     * for example, 4 topics give 5 cells in the 3-column grid. With exactly six, nothing is added.
     */
    private fun parseTopicView() {
        if (topDatas != null) {
            topic_layout.visibility = View.VISIBLE
        } else {
            topic_layout.visibility = View.GONE
            return
        }
        val data = ArrayList<TopicVO>()
        if (topDatas!!.size > 6) {
            data.addAll(topDatas!!.subList(0, 6))
        } else if (topDatas!!.size == 6) {
            data.addAll(topDatas!!)
        } else {
            data.addAll(topDatas!!)
            data.add(TopicVO())
        }
        val newAdapter = TopAdapter(context, data)
        recyclerView.adapter = newAdapter
    }

    fun goHead() {
        scroll.scrollTo(0, 0)
    }

    /**
     * Bus registration follows window attachment, so events are only handled while the view is on
     * screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        HermesEventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * After an edit, reloads the newest page and switches to it. The cast holds because
     * inflateCategory only adds DynamicRecyclerView pages.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRefresh(event: EditDynamicEvent) {
        if(mPageList!=null){
            if (mPageList!![POS_NEWEST] != null) {
                (mPageList!![POS_NEWEST] as DynamicRecyclerView).refreshData()
                newestClick()
            }
        }
    }

    /**
     * Sends the new attention status to every page, not only the visible one.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onAttentionChanged(event: AttentionStatusEvent) {
        if (event.attentionStatus != null ) {
            if( mPageList!=null&&!mPageList!!.isEmpty()){
                mPageList!!.forEach {view->
                    view?.let {(view as DynamicRecyclerView).updateAttentionStatus(event.attentionStatus)  }
                }
            }
        }
    }

    /**
     * Sends the like event to every page so all feeds stay consistent. Unlike the other handlers,
     * it does not check whether mPageList exists yet.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onZanChanged(event: ZanEvent) {
        mPageList!!.forEach {
            it?.let { (it as DynamicRecyclerView).updateZanStatus(event) }
        }
    }

    /**
     * Runs only when the user was logged in. It clears the flag and then reloads every page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: LogoutEvent) {
        if (curIsLogin == true) {
            if(mPageList!=null){
                curIsLogin = false
                mPageList!!.forEach {
                    (it as DynamicRecyclerView).refreshData()
                }
            }
        }
    }

    /**
     * Reads the login state again and reloads every page, whether or not the state changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AfterGetUserInfoEvent) {
       curIsLogin = UserCache.getInstance().user != null
       if(mPageList!=null){
           mPageList!!.forEach {
               (it as DynamicRecyclerView).refreshData()
           }
       }
    }

    /**
     * Reloads the recommend page and switches to it, for example after the user looks at a new
     * live post.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun seeNewLiveDynamic(event: SeeLiveDynamicEvent) {
        if(mPageList!=null){
            if (mPageList!![POS_NEWEST] != null) {
                (mPageList!![POS_RECOMMEND] as DynamicRecyclerView).refreshData()
                recommendClick()
            }
        }
    }


}
