/*
 * Shows a paged list of feed entries with pull-to-refresh and load-more. renderView runs the
 * one-time setup in initView, which attaches the refresh and load-more listeners to initData and
 * starts an automatic refresh. initData requests a page through Tina, and its success callback
 * passes the items to bindData, which either appends them to the adapter or replaces it.
 * currentPage is shared state that moves before each request and is rolled back when a load-more
 * fails. The commit button logs a click and switches the hosting activity to tab 0.
 */
package com.alvatia.bundle_basic.setting.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.reponse.FeedListResponse
import com.alvatia.bundle_basic.industry.request.FeedListRequest
import com.alvatia.bundle_basic.setting.SettingFeedBackActivity
import com.alvatia.bundle_basic.setting.adapter.FeedListAdapter
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class FeedListView(context: Context) : BaseView(context) {

    var listAdapter: FeedListAdapter? = null
    /**
     * One-based page number for the next request: load-more increments it before sending, and
     * refresh resets it to 1.
     */
    var currentPage = 1


    override fun loadView(context: Context): View {
        return inflate(context, R.layout.feed_list_view_layout, null)
    }

    /**
     * Guards renderView so initView, with its listener wiring and auto-refresh, runs only once
     * unless a non-null bundle resets it.
     */
    var isLoading = false

    override fun renderView(bundle: Bundle?) {
        // a non-null bundle forces the view to be set up again
        if (bundle != null) {
            isLoading = false
        }
        if (isLoading) {
            return
        }
        initView();
        isLoading = true;

    }

    private fun initView() {
        val mLayoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(mLayoutManager)
        findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData(true)
            }
        })
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData(false)
            }
        })

        // autoRefresh fires the refresh listener, so the first page loads through initData(false);
        // the listeners must be attached before this call.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
        findViewById<TextView>(R.id.feed_list_commit).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                goFeedView()
            }
        })
    }

    private fun goFeedView() {
        // The context is cast to SettingFeedBackActivity, so this view must be hosted by that
        // activity.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("commit", ""))
        (getContext() as SettingFeedBackActivity).changeTab(0)
    }

    private fun initData(isNext: Boolean) {
        val request = FeedListRequest()
        // For example, at page 3 a load-more requests page 4, while a refresh always requests page
        // 1.
        if (isNext) {
            currentPage += 1
        } else {
            currentPage = 1
        }
        request.pageNum = currentPage
        Tina.build().call(request).endCallBack(object : TinaEndCallBack {
            override fun end() {
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            }
        }).callBack(object : TinaSingleCallBack<FeedListResponse>() {
            override fun onSuccess(response: FeedListResponse) {
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(true)
                // With null data or a total of 0, the empty view is shown and load-more is turned
                // off; bindData is skipped, so the adapter keeps whatever it already held.
                if (response.data != null && response.data.total > 0) {
                    findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
                    bindData(isNext, response.data.list)
                } else {
                    findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
                }

                // When the returned page reaches totalPage (for example page 5 of 5), the layout
                // is marked as having no more data, which stops further load-more.
                if (response.data != null && response.data.page >= response.data.totalPage) {
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                }


            }

            override fun onFail(e: TinaException) {
                // Rolling back lets a retry request the same page, so a failed page 4 returns
                // currentPage to 3. The empty view is shown even if earlier pages are still
                // listed.
                if (isNext) {
                    currentPage -= 1
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                }
                findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
            }
        }).request()
    }

    fun bindData(isNext: Boolean, feedList: List<FeedListResponse.FeedInfo>) {
        // Items are appended only on load-more with an existing adapter; any other case builds a
        // new adapter, which is how a refresh drops the older pages.
        if (isNext && listAdapter != null) {
            listAdapter!!.addAllData(feedList)
        } else {
            listAdapter = FeedListAdapter(feedList)
            findViewById<RecyclerView>(R.id.recycler_view).setAdapter(listAdapter)
        }

    }


}
