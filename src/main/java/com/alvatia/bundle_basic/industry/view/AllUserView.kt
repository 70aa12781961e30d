/*
 * Shows a paged, pull-to-refresh list of users from a type-2 list request inside a BaseView.
 * renderView sets up the RecyclerView once and starts an automatic refresh. Each refresh puts the
 * page back to 1 and calls requestData, and stopping the scroll at the last item asks for the next
 * page. requestData sends the one shared mRequest through Tina and passes replies to updateUI,
 * which builds, resets or extends the adapter and sets its state. mRequest.pageNo is the state
 * shared by the scroll listener, the refresh listener and both callbacks.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.adapter.AllUserAdapter
import com.alvatia.bundle_basic.industry.model.DarenListRequest
import com.alvatia.bundle_basic.industry.model.DarenListResponse
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.client.R
import kotlinx.android.synthetic.main.view_all_user.view.*

/**
 * @description 全部达人页面
 */
class AllUserView : BaseView {

    // Created on the first requestData call and reused for every page after it, so pageNo is
    // carried from call to call.
    private var mRequest: DarenListRequest? = null

    // Stays null until a response brings a non-empty list.
    private var mAdpter: AllUserAdapter? = null

    // Set after the first renderView and never cleared in this class, so the list setup runs only
    // once.
    var isLoading = false

    constructor(context: Context) : super(context)

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_all_user, null)
    }

    override fun renderView(viewData: Bundle?) {

        // Without this guard a second call would add a second divider and a second scroll
        // listener.
        if (isLoading) return
        initView()
        isLoading = true
        smart_refresh_layout.autoRefresh()
    }

    private fun initView() {

        var layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true

        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#eeeeee")).size(1).build())
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var lastCompletelyVisibleItemPosition: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = layoutManager!!.childCount
                val itemCount = layoutManager!!.itemCount

                // Fires only when scrolling stops on the last item, e.g. itemCount 20 and last
                // fully visible index 19 gives 19 >= 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0 && lastCompletelyVisibleItemPosition >= itemCount - 1) {
                    if (mAdpter != null && !mAdpter!!.isLoadingFinish) {
                        mAdpter!!.changeState(1)
                        // The page is raised before the request so the callback's captured page
                        // matches; onFail lowers it again.
                        mRequest!!.pageNo++
                        requestData()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = layoutManager!!.findLastCompletelyVisibleItemPosition()
            }

        })

        // 设置关闭上拉加载及打开下拉刷新
        smart_refresh_layout.setEnableLoadMore(false)
        smart_refresh_layout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // On the first refresh mRequest is still null, so this is skipped and requestData
                // uses the page a new DarenListRequest starts with.
                mRequest?.pageNo = 1
                requestData()
            }

        })
    }

    /**
     * 初始化空页面
     */
    private fun initEmpty() {
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    private fun updateUI(response: DarenListResponse?) {

        val list = response?.data?.list
        // Missing data counts as 0, so curPage >= maxPage holds. For example, totalPage 3 with
        // page 3 gives state 2, and page 2 gives -1.
        val maxPage = response?.data?.totalPage ?: 0
        val curPage = response?.data?.page ?: 0

        // An empty first reply shows the empty view and leaves the adapter null, so the next reply
        // comes back into this branch.
        if(mAdpter == null) {
            if(list != null && list.isNotEmpty()) {
                mAdpter = AllUserAdapter(context, list)
                recyclerView.adapter = mAdpter
                recyclerView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                if (curPage >= maxPage) mAdpter!!.changeState(2)
            } else {
                initEmpty()
            }
        } else {
            if(list != null) {
                // Page 1 means a refresh, so the items are replaced, not appended.
                if (mRequest?.pageNo == 1) {
                    mAdpter!!.reset(list)
                    if (curPage >= maxPage) {
                        mAdpter!!.changeState(2)
                    } else {
                        mAdpter!!.changeState(-1)
                    }
                } else if(curPage >= maxPage) {
                    mAdpter!!.add(list)
                    mAdpter!!.changeState(2)
                } else {
                    mAdpter!!.add(list)
                    mAdpter!!.changeState(-1)
                }
            } else {
                mAdpter!!.changeState(2)
            }
        }
    }

    fun requestData() {

        if(mRequest == null) {
            mRequest = DarenListRequest()
            mRequest?.type = 2
        }

        // dk and token are read again from a new ZbjTinaBasePreRequest on every call.
        mRequest?.dk = ZbjTinaBasePreRequest().dk
        mRequest?.token = ZbjTinaBasePreRequest().token
        // The page is captured at send time, and the callbacks compare it with the current one.
        val pageNo = mRequest?.pageNo

        Tina.build().call(mRequest)
                .callBack(object : TinaSingleCallBack<DarenListResponse>() {
                    override fun onSuccess(t: DarenListResponse?) {
                        // A response for a page that a later refresh has replaced is dropped.
                        if (pageNo != mRequest?.pageNo) return
                        smart_refresh_layout.finishRefresh()
                        updateUI(t)
                    }

                    override fun onFail(exception: TinaException) {
                        if (pageNo != mRequest?.pageNo) return
                        smart_refresh_layout.finishRefresh()
                        // A failed later page is rolled back so the next scroll asks for it again;
                        // a failed page-1 refresh keeps the current items.
                        if (mAdpter == null) initEmpty()
                        else if (pageNo != null && pageNo > 1) {
                            mRequest!!.pageNo--
                            mAdpter!!.changeState(-1)
                        }
                    }
                })
                .request()
    }

    // Does nothing before the adapter exists.
    fun  updateAttentionStatus(attentionModel: DynamicAttentionStatus){
        mAdpter?.updateAttentionStatus(attentionModel)
    }

}
