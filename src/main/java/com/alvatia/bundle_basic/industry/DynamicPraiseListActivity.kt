/*
 * Shows the signed-in user's paginated list of praise and favourite notices, with pull-to-refresh
 * and pull-up load-more on a smart refresh layout, fetched through Tina requests. Both gestures go
 * through requestData, which shares one request object whose page field is the only paging state.
 * Page 0 replaces the adapter, and later pages append to it. A page with fewer than 10 items, or a
 * missing or failed reply, ends loading. Closing the screen sends a read-all request for the
 * notices.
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
import com.alvatia.bundle_basic.industry.adapter.DynamicPraiseAdapter
import com.alvatia.bundle_basic.industry.model.DynamicPraiseListRequest
import com.alvatia.bundle_basic.industry.model.DynamicPraiseListResponse
import com.alvatia.bundle_basic.industry.model.DynamicPraiseModel
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeRequest
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeResponse
import com.alvatia.client.R
import kotlinx.android.synthetic.main.activity_dynamic_message_list.*

class DynamicPraiseListActivity : BaseActivity() {
    // Replaced with a fresh adapter on every first-page result and appended to on later pages, so
    // it always holds the rows currently shown.
    private var mAdapter: DynamicPraiseAdapter? = null
    // Created lazily and reused for every call, so its page field carries the paging position
    // between refresh and load-more.
    private var daynamicRequest: DynamicPraiseListRequest? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_message_list)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        initView()
        // The list is loaded only when a user is cached; otherwise the empty view is shown and
        // load-more is switched off.
        if (UserCache.getInstance().user != null) {
            initData()
        } else {
            initEmpty("用户未登录")
        }

    }

    private fun initView() {
        topbar.setTitle("点赞与收藏")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager


        // Both callbacks lead to requestData; they differ only in whether the page is reset or
        // advanced.
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }
        })

        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#eeeeee")).size(1)
                .build())
        //初始化回到头部ImageView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Written by onScrolled on every scroll and read when the scroll state changes, so it
            // holds the last position seen before scrolling settles.
            var lastVisibleItem: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The back-to-top button appears once the last visible position reaches 10; for
                // example, position 10 gives 11 > 10 and the button is shown, while position 9
                // hides it.
                if (lastVisibleItem + 1 > 10)
                    setGoHeadImgVisbility(View.VISIBLE)
                else
                    setGoHeadImgVisbility(View.GONE)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }
        })

        //回到头部列表
        go_head_img.setOnClickListener {
            // 停止上一次的滚动
            recyclerView.stopScroll()
            recyclerView.scrollToPosition(0)
            setGoHeadImgVisbility(View.GONE)
        }
    }

    private fun initData() {
        // autoRefresh triggers onRefresh, so the first load takes the same path as a manual pull.
        smartRefreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The read-all call is sent when the screen is destroyed, and its callbacks ignore the
        // outcome.
        readAllPraise()
    }

    fun readAllPraise() {
        if (UserCache.getInstance().user == null) {
            return
        }
        val request = ReadAllNoticeRequest()
        request.eventTypeId = 3
        request.dealType = 1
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

    private fun loadMoreData() {
        requestData(true)
    }

    private fun refreshData() {
        requestData(false)
    }

    private fun requestData(loadMore: Boolean) {
        if (daynamicRequest == null) {
            daynamicRequest = DynamicPraiseListRequest()
        }
        // A refresh restarts at page 0, and load-more advances the shared counter before the call;
        // after pages 0 and 1, the next load-more asks for page 2.
        if (!loadMore) {
            daynamicRequest!!.page = 0
        } else {
            daynamicRequest!!.page = daynamicRequest!!.page + 1
        }
        Tina.build()
            .call(daynamicRequest)
            .callBack(object : TinaSingleCallBack<DynamicPraiseListResponse>() {
                override fun onSuccess(response: DynamicPraiseListResponse?) {
                    if (response?.data != null && response.data.dataList != null) {
                        // The page read here is the one on the shared request when the reply
                        // arrives, and it tells whether the reply answers a refresh or a
                        // load-more.
                        if (daynamicRequest!!.page == 0) {
                            smartRefreshLayout.finishRefresh()
                            if (response.data.dataList.isEmpty()) {
                                initEmpty("没有点赞")
                            } else {
                                updateUI(response.data.dataList, false)
                            }
                            // A page shorter than 10 items is taken as the last one; for example,
                            // 7 items on page 0 marks no more data, so pulling up stops fetching.
                            if (response.data.dataList.size < 10) {
                                smartRefreshLayout.setNoMoreData(true)
                            }
                        } else {
                            // An empty later page adds no rows but still ends load-more below with
                            // the no-more-data state.
                            if (!response.data.dataList.isEmpty()) {
                                updateUI(response.data.dataList, true)
                            }
                            if (response.data.dataList.size < 10) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                smartRefreshLayout.finishLoadMore()
                            }
                        }
                    } else {
                        // A reply without data is handled like the end of the list: the empty view
                        // on the first page, or no more data later.
                        if (daynamicRequest!!.page == 0) {
                            smartRefreshLayout.finishRefresh()
                            initEmpty("暂无点赞")
                        } else {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                // A failure is treated exactly like a reply with no data.
                override fun onFail(msg: TinaException) {
                    if (daynamicRequest!!.page == 0) {
                        smartRefreshLayout.finishRefresh()
                        initEmpty("暂无点赞")
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            })
            .request()

    }

    // Refresh results get a new adapter and re-enable load-more, clearing the no-more-data flag
    // that initEmpty or a short page may have set; load-more results are added to the existing
    // adapter.
    private fun updateUI(datas: MutableList<DynamicPraiseModel>, loadmore: Boolean) {
        if (loadmore) {
            if (mAdapter == null) {
                mAdapter = DynamicPraiseAdapter(datas)
            }
            mAdapter!!.addData(datas)
        } else {
            mAdapter = DynamicPraiseAdapter(datas)
            recyclerView.adapter = mAdapter
            recyclerView.visibility = View.VISIBLE
            empty_view.visibility = View.GONE
            smartRefreshLayout.setEnableAutoLoadMore(true)
            smartRefreshLayout.setEnableLoadMore(true)
            smartRefreshLayout.setNoMoreData(false)
        }
    }

    // Hides the list and disables load-more so that pulling up on the empty message cannot request
    // more pages; updateUI switches load-more back on.
    private fun initEmpty(msg: String) {
        recyclerView.visibility = View.GONE
        empty_view.visibility = View.VISIBLE
        tv_empty.text = msg
        smartRefreshLayout.setEnableAutoLoadMore(false)
        smartRefreshLayout.setEnableLoadMore(false)

    }

}
