/*
 * Shows a paged list of followed users with pull-to-refresh and paging that starts when a scroll
 * ends. renderView builds a fresh request, sets up the list and refresh layout, then starts an
 * auto refresh. The refresh listener resets the page to 0 and calls requestData, whose callback
 * hands the rows to updateUI. updateUI creates the adapter from the first non-empty page; after
 * that it replaces or appends rows and sets the adapter state from the row count. The shared
 * request's page links these steps: updateUI reads it before the success callback advances it.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.industry.adapter.FollowUserAdapter
import com.alvatia.bundle_basic.industry.model.DarenVO
import com.alvatia.bundle_basic.user.model.FollowUserListRequest
import com.alvatia.bundle_basic.user.model.FollowUserListResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class UserFollowView(context: Context): FollowView(context){

    /**
     * Guards renderView so that setup and auto refresh run only on the first call; nothing in this
     * class sets it back to false.
     */
    var isLoading = false

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_user_follow_list,null)
    }

    override fun renderView(data: Bundle?) {
       if(isLoading) return
        // Must be set before autoRefresh, since the refresh listener and requestData both read
        // this lateinit request.
        request = FollowUserListRequest()
        initView()
        isLoading = true
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    var mAdapter: FollowUserAdapter? = null
    /**
     * Shared by every fetch. Its page is reset to 0 on refresh and raised after each non-empty
     * response.
     */
    lateinit var request : FollowUserListRequest

    private fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(object : OnRefreshListener{
           override fun onRefresh(it: RefreshLayout) {
               // Page 0 makes updateUI replace the adapter rows instead of appending to them.
               request.page = 0
               requestData()
           }
        })
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .color(Color.parseColor("#eeeeee"))
            .size(ZbjConvertUtils.dip2px(context, 0.5f))
            .build())
        // Loads the next page once the list comes to rest at its last item
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Updated on each scroll so the idle check sees where the list stopped. The layout
            // manager gives -1 when no item is fully visible.
            private var lastCompletelyVisibleItemPosition = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                // Example: with 10 items and position 9 fully visible, 9 >= 9, so the next page is
                // requested once scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0 && lastCompletelyVisibleItemPosition >= itemCount - 1) {
                    // Nothing is fetched here before the first page has built the adapter, or once
                    // the adapter reports that loading is finished.
                    if (mAdapter != null && !mAdapter!!.isLoadingFinish()) {
                        mAdapter!!.changeState(1)
                        requestData()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            }
        })
    }

    private fun requestData() {
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<FollowUserListResponse?>() {
                override fun onSuccess(response: FollowUserListResponse?) {
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    // A missing or empty list is passed on as an empty list, never null, and
                    // leaves the page number unchanged.
                    if (response?.data?.list.isNullOrEmpty()) {
                        updateUI(ArrayList<DarenVO>())
                    } else {
                        updateUI(response?.data?.list)
                        // Raised after updateUI so that a first-page response is still seen there
                        // with page 0.
                        request.page++
                    }
                }

                override fun onFail(e: TinaException) {
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    // After a failure, any rows the adapter already holds stay on screen; only a
                    // view with no adapter yet shows the empty view.
                    if (mAdapter == null) {
                        initEmpty("暂无关注用户")
                    }
                }
            })
            .request()
    }


    private fun updateUI(datas: List<DarenVO>?) {
        if (mAdapter == null) {
            // If there is no adapter yet, an empty first response shows the empty view instead of
            // the list.
            if (datas.isNullOrEmpty()) {
                initEmpty("暂无关注用户")
            } else {
                mAdapter = FollowUserAdapter(context, datas)
                findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE
                // A first page shorter than 10 rows sets state 2 at once, the same value used
                // below when a later page comes back short.
                if (datas.size < 10) {
                    mAdapter?.changeState(2)
                }
            }
        } else {
            // requestData never passes null here; it sends an empty list instead, so empty pages
            // take the branches below.
            if (datas == null) {
                mAdapter?.changeState(2)
            } else {
                // Page 0 comes from a pull-to-refresh, so the new rows replace the adapter
                // contents.
                if (request.page == 0) {
                    mAdapter?.reset(datas)
                    if (datas.size < 10) {
                        mAdapter?.changeState(2)
                    } else {
                        mAdapter?.changeState(-1)
                    }
                } else {
                    // Example: the first page returns 10 rows, so the state is -1 and the page
                    // becomes 1. A scroll-end fetch then returns 4 rows, which are appended, and
                    // the state becomes 2.
                    if (datas.size == 10) {
                        mAdapter?.add(datas)
                        mAdapter?.changeState(-1)
                    } else {
                        mAdapter?.add(datas)
                        mAdapter?.changeState(2)
                    }
                }
            }
        }
    }

    /**
     * Hides the list and shows the empty view, whose tvDaren link logs a click and opens another
     * bundle. Load-more is turned off so that no paging starts from this state.
     */
    private fun initEmpty(msg: String) {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvDaren).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_daren", null))
                ZbjContainer.getInstance().goBundle(context, "dynamic_user")
            }
        })
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableAutoLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)

    }

}
