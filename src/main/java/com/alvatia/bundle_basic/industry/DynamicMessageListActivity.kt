/*
 * Shows the current user's dynamic-message comments as a paged list with pull-to-refresh and
 * load-more. Both gestures go through requestData, which reuses one request object and either
 * resets its page field to 0 or advances it by one. The response callback checks that page field
 * to choose between replacing the list or appending to it, or between two empty-view and finish
 * paths. A back-to-top button appears once the list is scrolled past its first ten items. Every
 * destroy sends a fire-and-forget mark-all-read request when a user is logged in.
 */
package com.alvatia.bundle_basic.industry

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.adapter.DynamicMessageAdapter
import com.alvatia.bundle_basic.industry.model.DynamicMessageListRequest
import com.alvatia.bundle_basic.industry.model.DynamicMessageListResponse
import com.alvatia.bundle_basic.industry.model.DynamicMessageModel
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeRequest
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeResponse
import com.alvatia.client.R
import kotlinx.android.synthetic.main.activity_dynamic_message_list.*

class DynamicMessageListActivity : BaseActivity() {

    // Replaced by a fresh adapter on each first-page load and only appended to on later pages.
    private var mAdapter: DynamicMessageAdapter? = null
    // Created once and then reused, so its page field is the paging cursor; callbacks read the
    // page value current when the response arrives.
    private var daynamicRequest: DynamicMessageListRequest?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_message_list)
        // Opaque white ARGB background for the window behind the layout.
        window.setBackgroundDrawable(ColorDrawable(0xFFFFFFFF.toInt()))
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initView()
        // Without a cached user no request is made, and initEmpty also disables load-more, so only
        // pull-to-refresh stays active.
        if (UserCache.getInstance().user != null) {
            initData()
        } else {
            initEmpty("用户未登录")
        }
    }

    private fun initView() {
        topbar.setTitle("动态评论")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        //设置LayoutManager
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        //设置布局管理器
        recyclerView.layoutManager = layoutManager

        // Both gestures end up in requestData, differing only in the loadMore flag.
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

        })

        recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .color(Color.parseColor("#eeeeee"))
                        .size(1)
                        .build())

        recyclerView.addOnScrollListener((object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Records the last visible adapter position on every scroll so the state-change
                // handler can read it.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            // A property of the anonymous listener, starting at 0, so the button stays hidden
            // until a scroll reports a position.
            var lastVisibleItem: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only when the scroll state changes; position 10 gives 11 > 10 and shows
                // the button, while position 9 gives 10 and hides it.
                if (lastVisibleItem + 1 > 10) {
                    setGoHeadImgVisbility(View.VISIBLE)
                } else {
                    setGoHeadImgVisbility(View.GONE)
                }
            }
        }))

        go_head_img.setOnClickListener {
            // Halts any fling, jumps to the first item without animation and hides the button at
            // once instead of waiting for the next state change.
            recyclerView.stopScroll()
            recyclerView.scrollToPosition(0)
            setGoHeadImgVisbility(View.GONE)
        }
    }

    private fun initData() {
        // Starts the refresh animation and fires onRefresh, which loads page 0.
        smartRefreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so merely opening the screen counts as reading all dynamic
        // notices.
        readAllDynamic()
    }

    /**
     * 全部已读 （目前只做进入过就属于一次操作 也相当于全部已读）
     */
    fun readAllDynamic() {
        if (UserCache.getInstance().user == null) {
            return
        }
        val request = ReadAllNoticeRequest()
        request.eventTypeId = 2 //【动态通知】
        request.dealType = 1 //1：全部已读
        // Both callbacks are empty, so the result and any failure are ignored.
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ReadAllNoticeResponse>() {
            override fun onSuccess(readAllNoticeResponse: ReadAllNoticeResponse) {

            }

            override fun onFail(e: TinaException) {

            }
        }).request()
    }

    fun setGoHeadImgVisbility(visbility: Int) {
        go_head_img.visibility = visbility
    }

    /**
     * 加载更多
     */
    private fun loadMoreData() {
        requestData(true)
    }

    private fun refreshData() {
        requestData(false)
    }

    private fun requestData(loadMore: Boolean) {
        if (daynamicRequest == null){
            daynamicRequest = DynamicMessageListRequest()
        }
        if (!loadMore){
            // Refresh resets to page 0 and load-more increments, so a refresh followed by two
            // load-mores requests page 2.
            daynamicRequest!!.page = 0
        }else{
            daynamicRequest!!.page = daynamicRequest!!.page + 1
        }
        Tina.build().call(daynamicRequest).callBack(object : TinaSingleCallBack<DynamicMessageListResponse>() {
            override fun onSuccess(response: DynamicMessageListResponse?) {
                if (response?.data != null && response.data.dataList != null) {
                    // Page 0 replaces the list and ends the refresh, while any later page appends
                    // and ends the load-more.
                    if(daynamicRequest!!.page == 0){
                        smartRefreshLayout.finishRefresh()
                        if (response.data.dataList.isEmpty()) {
                            //空界面
                            initEmpty("没有评论")
                        } else {
                            updateUI(response.data.dataList, false)
                        }

                        // A first page of fewer than 10 items is treated as the last page. This
                        // runs after updateUI, so it overrides the setNoMoreData(false) there.
                        if (response.data.dataList.size < 10) {
                            smartRefreshLayout.setNoMoreData(true)
                        }
                    }else{
                        // An empty later page appends nothing, and since 0 < 10 it also ends
                        // loading with no more data.
                        if (!response.data.dataList.isEmpty()){
                            updateUI(response.data.dataList,true)
                        }

                        if (response.data.dataList.size < 10) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            smartRefreshLayout.finishLoadMore()
                        }
                    }
                } else {
                    // A missing body or list is handled like an empty result: page 0 shows the
                    // empty view and later pages stop loading more.
                    if(daynamicRequest!!.page == 0){
                        smartRefreshLayout.finishRefresh()
                        initEmpty("暂无评论")
                    }else{
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }

            override fun onFail(msg: TinaException) {
                // A failure takes the same path as a missing body, so the user sees the empty text
                // rather than an error.
                if(daynamicRequest!!.page == 0){
                    smartRefreshLayout.finishRefresh()
                    initEmpty("暂无评论")
                }else{
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }).request()
    }

    private fun updateUI(datas: List<DynamicMessageModel>, loadmore: Boolean) {
        // Appending keeps the attached adapter and its existing items.
        if (loadmore) {
            if (mAdapter == null) {
                mAdapter = DynamicMessageAdapter(datas)
            }
            mAdapter!!.addData(datas)
        } else {
            // A first page discards the previous items and re-enables load-more, which initEmpty
            // may have switched off.
            mAdapter = DynamicMessageAdapter(datas)
            recyclerView.adapter = mAdapter
            recyclerView.visibility = View.VISIBLE
            empty_view.visibility = View.GONE
            smartRefreshLayout.setEnableAutoLoadMore(true)
            smartRefreshLayout.setEnableLoadMore(true)
            smartRefreshLayout.setNoMoreData(false)
        }
    }

    // Hides the list and turns off load-more so that only refresh can reload. The no-more-data
    // flag is left as it is until updateUI resets it.
    private fun initEmpty(msg: String) {
        recyclerView.visibility = View.GONE
        empty_view.visibility = View.VISIBLE
        tv_empty.text = msg
        smartRefreshLayout.setEnableAutoLoadMore(false)
        smartRefreshLayout.setEnableLoadMore(false)
    }
}
