/*
 * Shows one user's home page, identified by a user id read from the intent extras. Creation builds
 * the refresh layout, the feed list and the scroll-driven top bar, then asks the proxy for three
 * things: profile detail, album list and the first feed page. The activity passes itself to the
 * proxy as the presenter, and the overridden presenter callbacks handle the responses by pushing
 * header data and feed pages into the adapter and closing the refresh and load-more states.
 * Pull-to-refresh and an AfterGetUserInfoEvent both rerun all three requests, while load-more
 * fetches only the next feed page.
 */
package com.alvatia.bundle_basic.user.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.user.adapter.UserHomePageDynamicAdapter
import com.alvatia.bundle_basic.user.model.DynamicAblumRequest
import com.alvatia.bundle_basic.user.model.DynamicAblumResponse
import com.alvatia.bundle_basic.user.model.HomePageDetailDynamicRequest
import com.alvatia.bundle_basic.user.model.HomePageDetailDynamicResponse
import com.alvatia.bundle_basic.user.model.HomePageDynamicRequest
import com.alvatia.bundle_basic.user.model.HomePageDynamicResponse
import com.alvatia.bundle_basic.user.presenter.UserCenterHomePagePresenter
import com.alvatia.bundle_basic.user.proxy.UserHomePageProxy
import com.alvatia.client.R
import com.alvatia.utils.StatusBarHelper

import kotlinx.android.synthetic.main.layout_user_home_page.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class UserHomePageActivity : BaseActivity(), UserCenterHomePagePresenter {

    /**
     * Scroll threshold in pixels, set in initView from 100dp; the top bar toggles when the
     * accumulated scroll crosses it.
     */
    private var headHeight: Int = 0
    var userId: String? = null
    lateinit var request: HomePageDynamicRequest

    lateinit var dynamicaproxy: UserHomePageProxy

    var homePageAdapter: UserHomePageDynamicAdapter? = null
    /**
     * One-based feed page number: it is reset to 1 on refresh and incremented before a load-more
     * request is built.
     */
    var currentPage = 1
    /**
     * Copied from the detail response; goShop acts only when it is 1, so taps before the detail
     * arrives do nothing.
     */
    var providerTag: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_user_home_page)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        // Registered before the user id check, so even the early finish path is unregistered by
        // onDestroy.
        HermesEventBus.getDefault().register(this)
        val intent = getIntent()
        if (intent.extras != null) {
            userId = intent.extras!!.getString("userId")
        }
        // A missing or empty id ends the screen before initView, which lets later code use
        // userId!! without failing.
        if (TextUtils.isEmpty(userId)) {
            ZbjToast.show(this, "数据异常，请重试")
            finish()
            return
        }
        initView()
        initData()
    }

    /**
     * Holds the current fade of the top bar, so a new fade can end or skip the running one.
     */
    private var barValueAnimator: ValueAnimator? = null
    /**
     * True while the stored animator is a hide, so repeated hide calls during a fade-out do not
     * restart it.
     */
    private var barHiding: Boolean = false

    /**
     * Shared by first load, pull-to-refresh and the user info event, and always restarts the feed
     * at page 1.
     */
    open fun initData() {
        bindDetailInfo()
        bindAlbumList()
        bindDynamicListData(false)
    }

    /**
     * 初始化view
     */
    private fun initView() {
        headHeight = ZbjConvertUtils.dip2px(this, 100f)
        dynamicaproxy = UserHomePageProxy(this)

        swipe_refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                initData()
            }
        })
        swipe_refresh_layout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                bindDynamicListData(true)
            }
        })
        back.setOnClickListener {
            onBackPressed()
        }
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view.setLayoutManager(manager)
        recycler_view.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#F2F2F2"))
                .size(ZbjConvertUtils.dip2px(this, 10f))
                .build())
        // Starts with no list; the header and feed rows are filled in later by the presenter
        // callbacks.
        homePageAdapter = UserHomePageDynamicAdapter(this, null, userId!!)
        recycler_view.setAdapter(homePageAdapter)
        // Running sum of every dy since the listener was attached. For example, with a 200px
        // header, three scrolls of 80px give 240, which is past the threshold, so the bar is
        // shown.
        var totalDy: Int = 0
        // 滑动距离超过头部高度时显示顶部栏，回到头部以内时隐藏
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy +=dy
                // The visibility checks keep each scroll event from restarting a fade that is
                // already in the wanted state.
                if (totalDy > headHeight && shop_bar_root!!.alpha <= 1f && shop_bar_root.visibility != View.VISIBLE) {
                    showTopBarView()
                } else if (totalDy < headHeight && shop_bar_root!!.alpha >= 0f && shop_bar_root.visibility != View.GONE) {
                    hideTopBarrView()
                }
            }
        })
        bar_shop_imageview.setOnClickListener {
            goShop()
        }
        bar_shop_title.setOnClickListener {
            goShop()
        }
    }

    /**
     * 请求动态详细信息
     */
    private fun bindDetailInfo() {
        val detailDynamicRequest = HomePageDetailDynamicRequest()
        detailDynamicRequest.visitUserId = userId
        dynamicaproxy.getDynamicDetail(detailDynamicRequest)
    }

    /**
     * 请求动态相册列表
     */
    private fun bindAlbumList() {
        val request = DynamicAblumRequest()
        request.visitUserId = userId!!
        dynamicaproxy.getDynamicAblumList(request)
    }

    /**
     * 加载完成详细信息
     */
    override fun onDetailDataLoaded(response: HomePageDetailDynamicResponse?) {
        if (response != null && response.data != null) {
            val detailInfo = response.data
            // The detail data is non-null here because of the check above, so the !! cannot throw.
            changeBarFollowButton(detailInfo!!)
            ZbjImageCache.getInstance().downloadImage(bar_shop_imageview, response!!.data!!.avatarUrl, R.drawable.default_ico)
            bar_shop_title.text = response!!.data!!.nickname
            providerTag = response.data!!.providerTag
            homePageAdapter!!.updateHeadDetailView(response.data)//刷新列表头部信息
        }
    }

    /**
     * 刷新头部相册信息
     */
    override fun loadDynamicAblum(response: DynamicAblumResponse?) {
        if (response!=null && response!!.data != null && response!!.data!!.list!= null) {
            homePageAdapter!!.updateHeadAblumlView(response!!.data!!.list,response!!.data!!.total)//刷新列表头部信息
        }
    }

    /**
     * 修改关注按钮状态
     */
    fun changeBarFollowButton(detailInfo: HomePageDetailDynamicResponse.PageVO) {
        attention_edit_view.showFollowButton(detailInfo, userId, true)
    }

    /**
     * 请求动态列表数据
     */
    open fun bindDynamicListData(isNext: Boolean) {
        // For example, on page 3 a load-more asks for page 4, while a refresh from any page asks
        // for page 1.
        if (isNext) {
            currentPage++
        } else {
            currentPage = 1
        }
        request = HomePageDynamicRequest()
        request.pageNo = currentPage
        request.visitUserId = userId
        // isNext is passed through so onDataLoaded can choose between replacing and appending
        // rows.
        dynamicaproxy.getDynamic(request, isNext)
    }

    /**
     * 加载动态列表数据
     */
    override fun onDataLoaded(response: HomePageDynamicResponse?, isNext: Boolean) {
        // Both are closed because the same callback serves refresh and load-more.
        swipe_refresh_layout.finishLoadMore()
        swipe_refresh_layout.finishRefresh()

        // A null or empty response becomes an empty list, so a refresh then clears the old feed.
        var list: MutableList<DynamicModel> = if (response != null && (response!!.data != null && response!!.data!!.list != null) && !response!!.data!!.list!!.isEmpty()) {
            response!!.data!!.list!!
        } else {
            ArrayList<DynamicModel>(0)
        }
        // When the returned page equals totalPage, for example page 3 of 3, load-more is turned
        // off.
        if (response != null && response!!.data != null && response!!.data!!.list != null
                && !response!!.data!!.list!!.isEmpty()
                && response!!.data!!.page == response!!.data!!.totalPage) {
            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
        }
        // The total count is only updated on a refresh, not when appending pages.
        if (!isNext && response != null && response!!.data != null) {
            homePageAdapter!!.setCount(response!!.data!!.total)
        }

        if (!isNext) {//不是加载更多
            homePageAdapter!!.reset(list)
        } else {//加载更多
            homePageAdapter!!.add(list)
        }
        // An empty first page also turns off load-more, since no later page can follow.
        if (!isNext) {
            if (response?.data == null || response!!.data!!.list == null || response!!.data!!.list!!.isEmpty()) {
                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun showTopBarView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        if (barValueAnimator != null) {
            if (barValueAnimator!!.isRunning) {
                // end() jumps a running fade to its final value, so a pending hide finishes
                // setting GONE before the show starts.
                barValueAnimator!!.end()
            }
        }
        // Fades from 0 to 1 over 150ms; the view becomes visible on the frame where the value is
        // 0.
        barValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        barHiding = false
        barValueAnimator!!.duration = 150
        barValueAnimator!!.addUpdateListener { valueAnimator ->
            val alpha = valueAnimator.animatedValue as Float
            shop_bar_root.alpha = alpha
            if (alpha == 0f) {
                shop_bar_root.visibility = View.VISIBLE
            }
        }
        barValueAnimator!!.start()
    }

    private fun hideTopBarrView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        if (barValueAnimator != null) {
            if (barValueAnimator!!.isRunning) {
                // A hide is already fading out, so it is left to finish instead of being
                // restarted.
                if (barHiding) return
                barValueAnimator!!.end()
            }
        }
        barValueAnimator = ValueAnimator.ofFloat(1f, 0f)
        barHiding = true
        barValueAnimator!!.duration = 150
        barValueAnimator!!.addUpdateListener { valueAnimator ->
            val alpha = valueAnimator.animatedValue as Float
            shop_bar_root.alpha = alpha
            if (alpha == 0f) {
                // The bar is removed from layout only once it is fully transparent.
                shop_bar_root.visibility = View.GONE
            }
        }
        barValueAnimator!!.start()
    }

    /**
     * MAIN thread mode is needed because the handler starts requests whose callbacks touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: AfterGetUserInfoEvent) {
        initData()
    }


    private fun goShop() {
        // Only provider tag 1 opens the shop page, with the user id passed under the key user_id.
        if (providerTag == 1) {
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        HermesEventBus.getDefault().unregister(this)
    }

    fun scrollToTop(){
        recycler_view.smoothScrollToPosition(0)
    }
}
