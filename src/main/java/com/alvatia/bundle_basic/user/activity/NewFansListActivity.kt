/*
 * Shows a paged vertical list of FansModel entries fetched through Tina with NewFansListRequest,
 * or an empty view with a message when no user is cached or nothing comes back. Pull-to-refresh
 * and scrolling to the bottom both go through requestData, and updateUI either builds a
 * NewFansAdapter or resets or appends to it. The shared request object carries the page number
 * between calls. When the screen is destroyed, a ReadAllNoticeRequest is sent if a user is still
 * cached.
 */
package com.alvatia.bundle_basic.user.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.adapter.NewFansAdapter
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeRequest
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeResponse
import com.alvatia.bundle_basic.user.model.FansModel
import com.alvatia.bundle_basic.user.model.NewFansListRequest
import com.alvatia.bundle_basic.user.model.NewFansListResponse
import com.alvatia.client.R
import kotlinx.android.synthetic.main.activity_fans_list.*

/**
 * 新增粉丝列表
 */
class NewFansListActivity : BaseActivity() {
    // The same object is reused for every fetch; page is 0 for the first batch and goes up by one
    // after each non-empty response.
    lateinit var request: NewFansListRequest
    // Stays null until the first non-empty result, and its nullness decides between building the
    // list and showing the empty view.
    private var mAdapter: NewFansAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fans_list)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color._f2f2f2)))
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Created before initView so both listeners always find it initialised.
        request = NewFansListRequest()
        initView()
        val userCache = UserCache.getInstance()
        // With no cached user, no request is sent and the empty view appears at once.
        if (userCache.getUser() != null) {
            initData()
        } else {
            initEmpty("用户未登录")
        }
    }

    private fun initView() {
        topbar.setTitle("新增粉丝")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        val ct = this@NewFansListActivity
        val layoutManager = LinearLayoutManager(ct, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // Restarting from page 0 makes updateUI replace the adapter contents instead of appending.
        smartRefreshLayout.setOnRefreshListener {
            request.page = 0
            requestData()
        }
        // Paging is driven by the scroll listener below, not the layout's load-more.
        smartRefreshLayout.setEnableLoadMore(false)

        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(ct).color(Color.parseColor("#eeeeee")).size(ZbjConvertUtils.dip2px(ct, 0.5f)).build())
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Set in onScrolled and read when scrolling stops; it stays 0 until the first scroll.
            private var lastCompletelyVisibleItemPosition: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                // Example: with 10 items, stopping with position 9 fully visible requests the next
                // page, but only once an adapter exists.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0
                        && lastCompletelyVisibleItemPosition >= itemCount - 1 && mAdapter != null) {
                    if (!mAdapter!!.isLoadingFinish()) {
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

    private fun initData() {
        // autoRefresh fires the refresh listener above, so the first load also starts at page 0.
        smartRefreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every close; success and failure are both ignored.
        readAllFnas()
    }

    /**
     * 将通知全部标记为已读
     */
    fun readAllFnas() {
        val userCache = UserCache.getInstance()
        if (userCache.getUser() == null) {
            return
        }
        val readAllNoticeRequest = ReadAllNoticeRequest()
        readAllNoticeRequest.eventTypeId = 6
        readAllNoticeRequest.dealType = 1
        Tina.build().call(readAllNoticeRequest).callBack(object : TinaSingleCallBack<ReadAllNoticeResponse>() {
            override fun onSuccess(readAllNoticeResponse: ReadAllNoticeResponse) {}

            override fun onFail(e: TinaException) {

            }
        }).request()
    }

    private fun requestData() {
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<NewFansListResponse>() {
                    override fun onSuccess(response: NewFansListResponse?) {
                        smartRefreshLayout.finishRefresh()
                        // A missing or empty list is passed on as an empty ArrayList, and page is
                        // not advanced, so the same page is asked for next time.
                        if (!response?.data?.dataList.isNullOrEmpty()) {
                            updateUI(response?.data?.dataList)
                            // Incremented after updateUI, so the first batch is still handled as
                            // page 0.
                            request.page++
                        } else {
                            updateUI(ArrayList())
                        }
                    }

                    override fun onFail(e: TinaException) {
                        smartRefreshLayout.finishRefresh()
                        // A failure while a list is shown leaves it untouched.
                        if (mAdapter == null) {
                            initEmpty("暂无粉丝")
                        }
                    }
                }).request()
    }

    private fun updateUI(datas: MutableList<FansModel>?) {
        if (mAdapter == null) {
            if (datas != null && datas.isNotEmpty()) {
                mAdapter = NewFansAdapter(this@NewFansListActivity, datas)
                recyclerView.adapter = mAdapter
                // A first batch of 4 items sets state 2 at once; a batch of 10 keeps the adapter's
                // initial state.
                if (datas.size < 10) {
                    mAdapter!!.changeState(2)
                }
            } else {
                // An empty first result, including from a refresh before any adapter existed,
                // swaps the list for the empty view.
                initEmpty("暂无粉丝")
            }
        } else {
            if (datas != null) {
                // Page 0 means a refresh, so the contents are replaced. Example: page 2 returning
                // 3 items appends them and sets state 2; returning 10 sets -1.
                if (request.page == 0) {
                    mAdapter!!.reset(datas)
                    if (datas.size < 10) {
                        mAdapter!!.changeState(2)
                    } else {
                        mAdapter!!.changeState(-1)
                    }
                } else {
                    if (datas.size == 10) {
                        mAdapter!!.add(datas)
                        mAdapter!!.changeState(-1)
                    } else {
                        mAdapter!!.add(datas)
                        mAdapter!!.changeState(2)
                    }
                }

            } else {
                mAdapter!!.changeState(2)
            }
        }
    }

    // The refresh listener stays attached, so a later refresh can still run requestData.
    private fun initEmpty(msg: String) {
        recyclerView.visibility= View.GONE
        empty_view.visibility = View.VISIBLE
        tv_empty.text = msg
        smartRefreshLayout.setEnableAutoLoadMore(false)
        smartRefreshLayout.setEnableLoadMore(false)
    }
}
