/*
 * Shows a paged trade list in a RecyclerView with an empty view and a back-to-top button, and
 * connects it to IndexTradeListViewPresenter. initData and every refresh method reset curPage to 0
 * and ask the presenter for data. When scrolling stops at the bottom, curPage goes up and the next
 * page is requested. The presenter answers through onTradeListLoaded, which hides the load view
 * and passes the response to updateUI. The value of curPage at that moment decides whether the
 * rows are replaced or appended. Scroll progress and loading state go to the host through
 * OperListener, and top-ad results go out as a HermesEventBus event.
 */
package com.alvatia.bundle_basic.home_trade.view

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.bundle_basic.home_case.inter.GoheadListener
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexBaseView
import com.alvatia.bundle_basic.home_trade.adapter.TradeListAdapter
import com.alvatia.bundle_basic.home_trade.model.ConditionItem
import com.alvatia.bundle_basic.home_trade.model.TradeSearchItemVO
import com.alvatia.bundle_basic.home_trade.model.TradeSearchListResponse
import com.alvatia.bundle_basic.home_trade.model.TradeTopAdvResponse
import com.alvatia.bundle_basic.home_trade.presenter.IndexTradeListViewPresenter
import com.alvatia.bundle_basic.user.event.HideDemandDynamicEvent
import com.alvatia.client.R

import kotlinx.android.synthetic.main.layout_index_trade_list.view.*

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * 首页交易服务类目对应的视图
 */
class IndexTradeCategoryView(context: Context) : IndexBaseView(context), IndexTradeListViewPresenter.View {

    //页面加载状态及滑动回调
    interface OperListener {
        //列表滑动时回调
        fun scrollOutByDy(dx: Int, dy: Int, scrollY: Int)

        //隐藏PageLoadView
        fun hidePageLoadView()

        //显示PageLoadView
        fun showPageLoadView()
    }

    /**
     * Host callbacks. Every call through it is skipped while it is null.
     */
    var operListener: OperListener? = null
    /**
     * Told after the back-to-top button has moved the list to its first row.
     */
    private var goheadListener: GoheadListener? = null
    /**
     * onScrolled writes this and onScrollStateChanged reads it, so the bottom check and the button
     * visibility use the position from the latest scroll.
     */
    private var lastVisibleItem: Int = 0

    private var tradeAdapter: TradeListAdapter? = null
    private var mPresenter: IndexTradeListViewPresenter? = null
    /**
     * Page index of the latest request. It is 0 after initData or any refresh, goes up by one for
     * each bottom load, and goes down again in updateUI when that page brings no items.
     */
    private var curPage: Int = 0

    init {

        // The layout must be inflated before initView, because initView reads recycler_view and
        // go_head_img from it.
        LayoutInflater.from(context).inflate(R.layout.layout_index_trade_list, this, true)
        mPresenter = IndexTradeListViewPresenter(this)
        initView()
    }

    private fun initView() {
        if (context == null) {
            return
        }
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        if (recycler_view != null) {
            recycler_view.layoutManager = linearLayoutManager
            recycler_view.setHasFixedSize(true)
            recycler_view.isNestedScrollingEnabled = true
            // Adds a transparent 10-pixel gap between rows.
            recycler_view.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context)
                            .color(Color.TRANSPARENT)
                            .size(10)
                            .build())
            // The list starts with an empty adapter, so updateUI normally takes the reset/add path
            // instead of building a new adapter.
            tradeAdapter = TradeListAdapter(context, arrayListOf())
            recycler_view.adapter = tradeAdapter
            recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    val itemView: View? = linearLayoutManager.findViewByPosition(lastVisibleItem)
                    val itemHeight = itemView?.height ?: 0
                    val topY = itemView?.top ?: 0
                    // Estimates the scrolled distance as if every row were as tall as the last
                    // visible one. For example, position 3, height 200 and top 150 give 3*200-150
                    // = 450. With no view found, both values fall back to 0.
                    val scrollY = lastVisibleItem * itemHeight - topY
                    // Only scrolling toward the end of the list (dy > 0) is reported. Scrolling
                    // back up sends nothing.
                    if (dy > 0) {
                        if (operListener != null) {
                            operListener?.scrollOutByDy(dx, dy, scrollY)
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A next-page load starts only when scrolling has stopped and the last row is
                    // visible. The adapter is set to state 1 before curPage goes up, so the
                    // request asks for the following page.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            lastVisibleItem + 1 == tradeAdapter!!.getItemCount()) { //到底
                        if (tradeAdapter != null && !tradeAdapter!!.isLoadingFinish) {
                            tradeAdapter!!.changeState(1)
                            curPage++
                            mPresenter?.requestTradeListByPage(curPage)
                        }
                    }
                    // The button shows whenever the last visible position is above 0. This is true
                    // even without scrolling when two or more rows fit on screen, and visibility
                    // changes only on scroll-state changes.
                    if (lastVisibleItem > 0) {
                        setGoHeadImgVisbility(View.VISIBLE)
                    } else {
                        setGoHeadImgVisbility(View.GONE)
                    }
                }
            })
        }

        go_head_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (recycler_view != null) {
                    val layoutManager: LinearLayoutManager = recycler_view.layoutManager as LinearLayoutManager
                    // Jumps to the first row without animation, then notifies the listener.
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
                if (goheadListener != null) {
                    goheadListener?.goHead()
                }
            }
        })
    }

    private fun initEmpty() {
        emptyView.visibility = View.VISIBLE
        recycler_view.visibility = View.GONE
    }

    private fun hideEmptyView() {
        emptyView.visibility = View.GONE
        recycler_view.visibility = View.VISIBLE
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // A fresh load always starts at page 0, so updateUI replaces any rows already shown.
        curPage = 0
        mPresenter?.requestTradeListByPage(curPage)
        // needInit comes from IndexBaseView and is cleared once the first request is sent.
        // isNeedInit returns it.
        needInit = false
    }

    override fun isNeedInit(): Boolean = needInit

    fun setGoheadListener(listener: GoheadListener?) {
        goheadListener = listener
    }

    fun setGoHeadImgVisbility(vis: Int) {
        go_head_img.visibility = vis
    }

    override fun onTradeListLoaded(response: TradeSearchListResponse?) {
        if (operListener != null) {
            operListener?.hidePageLoadView()
        }
        updateUI(response)
    }

    override fun onTopAdvLoaded(response: TradeTopAdvResponse?) {
        // Top-ad data is not shown in this view. It is wrapped in a HideDemandDynamicEvent and
        // posted on HermesEventBus.
        val event: HideDemandDynamicEvent = HideDemandDynamicEvent()
        event.tradeTopAdvResponse = response
        HermesEventBus.getDefault().post(event)
    }

    //刷新UI
    fun updateUI(response: TradeSearchListResponse?) {
        // Stays an empty list unless the response carries itemList.
        var items: List<TradeSearchItemVO> = arrayListOf()
        if (response != null && response.data != null && response.data.itemList != null) {
            items = response.data.itemList
            hideEmptyView()
        } else if (tradeAdapter == null) {
            initEmpty()
        } else if (mPresenter != null && mPresenter!!.isFirstRequest()) {
            initEmpty()
        } else {
            hideEmptyView()
        }
        // Stays true when the response or its data is null, so a failed load puts the adapter in
        // state -1 rather than 2.
        var hasNextPage = true
        if (response != null && response.data != null) {
            try {
                val total: Int = response.data.total
                val pageNo: Int = response.data.pageNo
                val pageSize: Int = response.data.pageSize
                // Counts the items loaded so far. For example, pageNo 2, pageSize 20 and 5 items
                // give 45: with total 45 there is no next page, and with total 60 there is.
                val current: Int = pageNo * pageSize + items.size
                hasNextPage = total > current
            } catch (e: Exception) {
                hasNextPage = false
            }
        }
        // The adapter gets state 2 when no further page remains and -1 otherwise.
        if (hasNextPage == false) {
            if (tradeAdapter != null) {
                tradeAdapter!!.changeState(2)
            }
        } else {
            if (tradeAdapter != null) {
                tradeAdapter!!.changeState(-1)
            }
        }

        //初始化适配器
        if (tradeAdapter == null) {
            if (items != null && items.size > 0) {
                tradeAdapter = TradeListAdapter(context, items)
                recycler_view.adapter = tradeAdapter
            } else {
                initEmpty()
            }
        } else {
            if (items == null) {
                return
            }
            // Page 0, meaning a first load or any refresh, replaces the rows. Any later page
            // appends to them.
            if (curPage == 0) {
                if (tradeAdapter != null) {
                    tradeAdapter!!.reset(items)
                }
            } else {
                if (tradeAdapter != null) {
                    tradeAdapter!!.add(items)
                }
            }
        }
        // A page that brought no data is requested again on the next load.
        if (response?.data?.itemList == null && curPage > 0) {
            curPage--
        }
    }

    //刷新加载状态
    private fun refreshLoadStatus() {
        // Resetting to page 0 makes the next response replace the list instead of adding to it.
        curPage = 0
        if (operListener != null) {
            operListener?.showPageLoadView()
        }
    }

    /**
     * Each refresh method below resets paging and shows the load view, then lets the presenter
     * fetch with the new filter.
     */
    fun refreshTradeListByKeyword(keyword: String?) {
        refreshLoadStatus()
        if (mPresenter != null) {
            mPresenter?.refreshTradeListByKeyword(keyword)
        }
    }

    fun refreshTradeListByCategoryId(categoryId: String?) {
        refreshLoadStatus()
        if (mPresenter != null) {
            mPresenter?.refreshTradeListByCategoryId(categoryId)
        }
    }

    fun refreshTradeListByCategoryAndMode(categoryId: String?, mode: Int?) {
        refreshLoadStatus()
        if (mPresenter != null) {
            mPresenter?.refreshTradeListByCategoryAndMode(categoryId, mode)
        }
    }

    fun refreshTradeListByRegionId(regionId: Int?) {
        refreshLoadStatus()
        if (mPresenter != null) {
            mPresenter?.refreshTradeListByRegionId(regionId)
        }
    }

    fun refreshTradeListByMode(mode: Int?) {
        refreshLoadStatus()
        if (mPresenter != null) {
            mPresenter?.refreshTradeListByMode(mode)
        }
    }

    fun refreshTradeListByHost(host: Int?) {
        refreshLoadStatus()
        if (mPresenter != null) {
            mPresenter?.refreshTradeListByHost(host)
        }
    }

    fun refreshTradeListByState(state: Int?) {
        refreshLoadStatus()
        if (mPresenter != null) {
            mPresenter?.refreshTradeListByState(state)
        }
    }

    fun refreshTradeListByPubTime(pubTime: Int?) {
        refreshLoadStatus()
        if (mPresenter != null) {
            mPresenter?.refreshTradeListByPubTime(pubTime)
        }
    }

    fun refreshTradeListBySort(sortKey: Int?, sortType: Int?) {
        refreshLoadStatus()
        if (mPresenter != null) {
            mPresenter?.refreshTradeListBySort(sortKey, sortType)
        }
    }

    fun refreshTradeListByCondition(conditionItem: ConditionItem?, modeKey: String?) {
        // A null condition is ignored.
        if (conditionItem == null) {
            return
        }
        // province and region both map to the region filter. Any other modeKey, including null,
        // does nothing and does not show the load view.
        when (modeKey) {
            "province" -> refreshTradeListByRegionId(conditionItem.key)
            "region" -> refreshTradeListByRegionId(conditionItem.key)
            "pubTime" -> refreshTradeListByPubTime(conditionItem.key)
            "host" -> refreshTradeListByHost(conditionItem.key)
            "mode" -> refreshTradeListByMode(conditionItem.key)
            "state" -> refreshTradeListByState(conditionItem.key)
        }
    }

    /**
     * Clears the filters in the presenter and reloads from page 0.
     */
    fun resetTradeListByCondition() {
        refreshLoadStatus()
        if (mPresenter != null) {
            mPresenter?.resetTradeListByCondition()
        }
    }
}
