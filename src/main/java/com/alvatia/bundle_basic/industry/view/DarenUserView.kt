/*
 * Shows a paged user list in a RecyclerView under a header image, inside a nested scroll view with
 * pull-to-refresh. renderView sets the views up once and starts a refresh; the refresh listener
 * resets pageNo to 1 and calls requestData. When scrolling stops on the last item, the next page
 * is requested. updateUI creates the adapter from the first non-empty page and afterwards either
 * resets or appends rows depending on pageNo. It sets the footer state with changeState: 1 while
 * loading, 2 when page >= totalPage, and -1 otherwise. mRequest carries the paging state that
 * refresh, load-more and failure rollback all share.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.adapter.DarenUserAdapter
import com.alvatia.bundle_basic.industry.model.DarenListRequest
import com.alvatia.bundle_basic.industry.model.DarenListResponse
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import kotlinx.android.synthetic.main.view_daren_user.view.*

/**
 * 达人列表
 */
class DarenUserView(context: Context) : BaseView(context) {
    // Set on the first render and never cleared here, so setup and the auto refresh run once per
    // instance.
    var isLoading: Boolean = false
    // Created on first use in requestData; its pageNo is changed by refresh, by load-more and by
    // failure rollback.
    private var mRequest: DarenListRequest? = null
    private var mAdpter: DarenUserAdapter? = null
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_daren_user, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) return
        initView()
        isLoading = true
        // Starts the refresh whose listener, set in initView, sends the first request.
        smart_refresh_layout.autoRefresh()
    }

    private fun initView() {
        nestedScrollView.isNestedScrollingEnabled = true
        // The intro row and the top image both open the rule page.
        rule_intro_lay.setOnClickListener { goRule() }
        img_daren_top.setOnClickListener { goRule() }
        /**
         * 集合列表布局管理器
         */
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        //设置分割线
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#eeeeee")).size(1).build())
        // 将滚动事件的监听设置给RecyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // 最后一条完全可见子项位置
            private var lastCompletelyVisibleItemPosition: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = linearLayoutManager.childCount //当前屏幕显示的子项个数
                val itemCount = linearLayoutManager.itemCount //总条数
                val adapter = mAdpter
                // Loads more only at the bottom: with itemCount 20, the last fully visible
                // position must be 19 or more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE //OnScrollListener.SCROLL_STATE_IDLE是当屏幕停止滚动时
                        && childCount > 0
                        && lastCompletelyVisibleItemPosition >= itemCount - 1 //判断是否滚动到底部
                        && adapter != null) {
                    // An adapter exists only after requestData has run, so mRequest is non-null
                    // here. For example, pageNo 2 becomes 3 before the request.
                    if (!adapter.isLoadingFinish()) {
                        adapter.changeState(1)
                        mRequest!!.pageNo = mRequest!!.pageNo + 1
                        requestData()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取最后一个完全显示的ItemPosition
                lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // Passes every scroll delta on so the header can scroll away.
                scrollOutView(dx, dy)
            }
        })

        // The layout's own load-more is turned off, so paging is done only by the scroll listener.
        smart_refresh_layout.setEnableLoadMore(false)
        // 下拉刷新监听
        smart_refresh_layout.setOnRefreshListener {
            // On the first refresh mRequest is still null, so requestData creates it and the
            // starting pageNo comes from DarenListRequest.
            if (mRequest != null) mRequest!!.pageNo = 1
            requestData()
        }
    }

    // Scrolls nestedScrollView by the list's deltas only while its scrollY is below the top image
    // height. With a 300px image and scrollY 120 it follows dy; once scrollY reaches 300 it stops.
    // It also logs scrollY on each call.
    private fun scrollOutView(dx: Int, dy: Int) {
        ZbjLog.e("jdoe", "nestedScrollView.scrollY:" + nestedScrollView.scrollY)
        if (nestedScrollView.scrollY < img_daren_top.measuredHeight) {
            nestedScrollView.scrollBy(dx, dy)
        }
    }

    /**
     * 数据为空
     */
    private fun initEmpty() {
        // Hides the list and shows the "no data" message in its place.
        recyclerView.visibility = View.GONE;
        emptyView.showWithImage("暂无数据", "")
    }

    /**
     * 更新列表
     */
    private fun updateUI(response: DarenListResponse?) {
        val list = response?.data?.list
        // Missing paging fields default to 0, so page 0 >= totalPage 0 marks the list finished
        // (state 2).
        val totalPage = response?.data?.totalPage?:0
        val page = response?.data?.page?:0

        val adapter = mAdpter
        // An empty first response leaves the adapter null, so the next refresh starts again from
        // this branch.
        if (adapter == null) {
            if (list != null && !list.isEmpty()) {
                mAdpter = DarenUserAdapter(context, list)
                recyclerView.adapter = mAdpter
                recyclerView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                if (page >= totalPage) {
                    mAdpter?.changeState(2)
                }
            } else {
                //初始化Empty
                initEmpty()
            }
        } else {
            if (list != null) {
                // pageNo 1 means a refresh, so the rows are replaced rather than appended.
                if (mRequest != null && mRequest!!.pageNo == 1) {
                    adapter.reset(list)
                    if (page >= totalPage) {
                        adapter.changeState(2)
                    } else {
                        adapter.changeState(-1)
                    }
                } else {
                    // A later page is appended, and the footer becomes finished once page reaches
                    // totalPage.
                    if (page >= totalPage) {
                        adapter.add(list)
                        adapter.changeState(2)
                    } else {
                        adapter.add(list)
                        adapter.changeState(-1)
                    }
                }
            } else {
                // A null list with an existing adapter just marks the list as finished.
                adapter.changeState(2)
            }
        }

    }

    /**
     * 发送请求
     */
    fun requestData() {
        if (mRequest == null) {
            mRequest = DarenListRequest().apply {
                type = 1
            }
        }
        // dk and token are copied from a new ZbjTinaBasePreRequest before each send.
        mRequest?.dk = ZbjTinaBasePreRequest().dk
        mRequest?.token = ZbjTinaBasePreRequest().token
        Tina.build()
                .call(mRequest)
                .callBack(object : TinaSingleCallBack<DarenListResponse>() {
                    override fun onSuccess(response: DarenListResponse?) {
                        smart_refresh_layout.finishRefresh()
                        // Replaced on every success, possibly with null, and read later by goRule.
                        ruleIntroUrl = response?.descLinkUrl
                        updateUI(response)
                    }

                    override fun onFail(e: TinaException) {
                        smart_refresh_layout.finishRefresh()
                        // With no adapter the empty view is shown. For a later page, pageNo is
                        // rolled back (3 becomes 2), so the next scroll asks for page 3 again. A
                        // failed refresh of page 1 only stops the refresh animation.
                        if (mAdpter == null) {
                            //初始化Empty
                            initEmpty()
                        } else if (mRequest != null && mRequest!!.pageNo > 1) {
                            mRequest!!.pageNo = mRequest!!.pageNo - 1
                            mAdpter?.changeState(-1)
                        }
                    }
                })
                .request()
    }

    // Does nothing until the adapter exists.
    fun updateAttentionStatus(attentionModel: DynamicAttentionStatus) {
        mAdpter?.let {
            it.updateAttentionStatus(attentionModel)
        }
    }

    private var ruleIntroUrl: String? = null

    // Opens the "web" bundle with ruleIntroUrl under "url", which is null before the first
    // success, and logs a "bannerad" click.
    private fun goRule() {
        var bundle = Bundle().apply {
            putString("url", ruleIntroUrl)
        }
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("bannerad", null))
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }

}
