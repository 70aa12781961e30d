/*
 * Shows one post's detail followed by a paged list of related posts, with pull-to-refresh and
 * paging when the list is scrolled to the bottom. renderView sets up the list and reads the post
 * id, then requestDynamicDetail fetches the post. On success it stores the post and its owner id,
 * hands the post to the host activity and calls requestData(false) for page one. Scrolling to the
 * end calls requestData(true) for the next page. updateUI either builds the adapter or feeds it,
 * then sets the footer state. Paging state (pageNo, categoryId, fillInData) lives on the shared
 * daynamicRequest between calls.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_basic.industry.MultiDynamciV2Activity
import com.alvatia.bundle_basic.industry.adapter.DynamicMultipleV2Adapter
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.model.DynamicDetailListRequest
import com.alvatia.bundle_basic.industry.model.DynamicDetailRequest
import com.alvatia.bundle_basic.industry.model.DynamicDetailResponse
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.DynamicResponse
import com.alvatia.client.R
import kotlinx.android.synthetic.main.view_multi_dynamic_info.view.*

class DynamicInfoV2View : FrameLayout {
    // Assigned in loadView by casting the context, so inflating this view under any other Context
    // throws ClassCastException.
    lateinit var hostActivity: MultiDynamciV2Activity

    private var mAdapter: DynamicMultipleV2Adapter? = null
    protected var mHandler: Handler = Handler(Looper.getMainLooper())
    private var mPostId: String? = null
    private var mPostUserId: String? = null
    private var mDynamicModel: DynamicModel? = null
    // Assigned in renderView or refreshData; requestDynamicDetail, requestData and updateUI all
    // read it, so one of those must run first.
    lateinit var daynamicRequest: DynamicDetailListRequest
    // When true, the first page-one load scrolls to and opens the comment view of the post, then
    // the flag is cleared.
    var reply: Boolean = false

    // Set once and never reset, so renderView runs at most once per view and the listeners below
    // are never added twice.
    var isLoading = false

    // Sent as 1 until the first detail request succeeds, then as 0 on every later refresh.
    private var bbsCountsIncState = 1

    constructor(context: Context) : super(context) {
        loadView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadView(context)
    }

    fun loadView(context: Context) {
        View.inflate(context, R.layout.view_multi_dynamic_info, this)
        hostActivity = context as MultiDynamciV2Activity
    }

    fun renderView(data: Bundle?) {
        if (isLoading) return
        isLoading = true
        initView()
        daynamicRequest = DynamicDetailListRequest()
        if (null != data) {
            mPostId = data.getString("postId")
            daynamicRequest.postId = mPostId
            reply = data.getBoolean("reply", false)
        }
        requestDynamicDetail()
    }

    // Replaces the request object, dropping its page number, category and fillInData; requestData
    // copies postId and postUserId back before sending.
    fun refreshData(){
        daynamicRequest = DynamicDetailListRequest()
        requestDynamicDetail()
    }

    private fun initView() {
        // 设置SmartRefreshLayout
        smartRefreshLayout.setEnableLoadMore(false)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.isNestedScrollingEnabled = true

        // The listener's fields persist across callbacks: onScrolled records positions, and
        // onScrollStateChanged acts on them once scrolling stops.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int = 0
            var firstVisiblePos: Int = 0
            var lastCompletelyVisibleItemPosition = 0
            var isScrollDown = false
            var scrollY = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = layoutManager.getChildCount()
                val itemCount = layoutManager.getItemCount()

                if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0) {
                    // For example, with 21 items and item 20 fully visible, an unfinished adapter
                    // shows its loading footer and requests the next page.
                    if (lastCompletelyVisibleItemPosition >= itemCount - 1) {
                        if (mAdapter != null) {
                            if (!mAdapter!!.isLoadingFinish()) {
                                mAdapter!!.changeState(DynamicMultipleV2Adapter.LOADING_MORE)
                                requestData(true)
                            }
                        }
                    }
                }
                // The back-to-top button appears once position 5 or later is visible; NO_POSITION
                // (-1) gives 0 and hides it.
                if (lastVisibleItem + 1 > 5) {
                    setGoHeadImgVisbility(View.VISIBLE)
                } else {
                    setGoHeadImgVisbility(View.GONE)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                //根据测量 dy变量与 scrollY变量可以大致判断滚动距离
                //RecyclerView 获取滑动的间距：

                //最后一个完全可见的ItemPposition
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                //最后一个可见的ItemPposition
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                //第一个可见的ItemPposition
                firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                val itemView = layoutManager.findViewByPosition(lastVisibleItem)
                itemView?.getHeight()
                isScrollDown = dy > 0
                scrollY += dy
            }
        })

        go_head_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stopping first keeps an ongoing fling from carrying the list away again after
                // the jump.
                recyclerView!!.stopScroll()
                recyclerView!!.scrollToPosition(0)
                setGoHeadImgVisbility(View.GONE)
            }
        })


        // A pull re-fetches the post, which in turn reloads page one through requestData(false).
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                requestDynamicDetail()
            }
        })
    }

    private fun requestDynamicDetail() {
        val request = DynamicDetailRequest()
        request.postId = mPostId
        request.bbsCountsIncState = bbsCountsIncState
        // The end callback runs on success and on failure alike, closing the refresh indicator and
        // marking the host's loader as successful.
        Tina.build().call(request).endCallBack(object : TinaEndCallBack {
            override fun end() {
                smartRefreshLayout.finishRefresh()
                hostActivity.mEasyLoad.success()
            }

        }).callBack(object : TinaSingleCallBack<DynamicDetailResponse?>() {
            override fun onSuccess(dynamicDetailResponse: DynamicDetailResponse?) {
                // A null response leaves the list as it was but still hides the empty view.
                bbsCountsIncState = 0
                hideEmpty()
                dynamicDetailResponse?.let {
                    mDynamicModel = it.data
                    mPostUserId = it.data.userId
                    // requestData returns early without the owner id, so it must be stored before
                    // that call.
                    daynamicRequest.postUserId = mPostUserId
                    requestData(false)
                    hostActivity.parseDynamicDetail(mDynamicModel)
                }
            }

            override fun onFail(e: TinaException) {
                // Any failure of the detail call hides the list behind the error message.
                showEmpty(e.errorMsg)
            }

        }).request()
    }

    private fun requestData(isLoadMore: Boolean) {
        // Nothing is requested without an owner id; the refresh indicator is still closed so it
        // does not keep spinning.
        if (TextUtils.isEmpty(mPostUserId)) {
            smartRefreshLayout.finishRefresh()
            return
        }
        // Load more advances the page and limits results to the post's category; a first-page load
        // clears both category and fillInData.
        if (isLoadMore) {
            daynamicRequest.pageNo += 1
            daynamicRequest.categoryId = mDynamicModel?.categoryId
        } else {
            daynamicRequest.pageNo = 1
            daynamicRequest.fillInData = null
            daynamicRequest.categoryId = null
        }
        // Token and dk are copied from a fresh ZbjTinaBasePreRequest onto every call.
        val preRequest = ZbjTinaBasePreRequest()
        daynamicRequest.token = preRequest.token
        daynamicRequest.dk = preRequest.dk
        daynamicRequest.postId = mPostId
        daynamicRequest.postUserId = mPostUserId

        Tina.build().call(daynamicRequest).callBack(object : TinaSingleCallBack<DynamicResponse>() {
            override fun onSuccess(response: DynamicResponse?) {
                smartRefreshLayout.finishRefresh()
                val data: DynamicResponse.PageVO? = response?.data
                val fillInData = data?.fillInData
                // A non-null fillInData is kept on the request and sent with the next page; a null
                // one leaves the previous value in place.
                if (fillInData != null) {
                    daynamicRequest.fillInData = response?.data?.fillInData
                }
                updateUI(response)
            }

            override fun onFail(msg: TinaException) {
                smartRefreshLayout.finishRefresh()
                // Rolling back the increment makes the next scroll retry the same page, e.g.
                // pageNo 3 fails and returns to 2.
                if (isLoadMore) {
                    daynamicRequest.pageNo -= 1
                }
                // With an adapter the footer just resets; without one, updateUI(null) still builds
                // an adapter with no list items.
                if (mAdapter != null) {
                    mAdapter!!.changeState(DynamicMultipleV2Adapter.LOAD_FINISH)
                } else {
                    updateUI(null)
                }
            }
        }).request()
    }

    private fun updateUI(response: DynamicResponse?) {
        var list: List<DynamicModel>? = null
        var total = 0
        // Any missing part of the response gives a null list and a total of 0.
        if (null != response && response.data != null && response.data.list != null) {
            list = response.data.list
            total = response.data.total
        }

        if (mAdapter == null) {
            // The adapter is built from the first response only, and the listener below captures
            // that response, so its page check always refers to it.
            mAdapter = DynamicMultipleV2Adapter(getContext(), list, mDynamicModel)
            mAdapter?.operListener = object : DynamicMultipleV2Adapter.OperListener {
                override fun onHeadCommentLoaded(
                    commentView: CommentInDetailView,
                    model: DynamicModel?
                ) {
                    // Runs only for a first response of page one, with reply set and a non-empty
                    // postId. Clearing reply makes it happen once. The scroll moves the comment
                    // view to the list top: a comment at y 1500 and a list at y 200 scroll by
                    // 1300.
                    if (response?.data?.page != null
                            && response?.data?.page==1
                        && reply
                        && !TextUtils.isEmpty(model?.postId)) {
                        reply = false
                        commentView.showComment(model!!.postId)
                        val location: IntArray = IntArray(2)
                        commentView.getLocationOnScreen(location)
                        val listLocation: IntArray = IntArray(2)
                        recyclerView.getLocationOnScreen(listLocation)
                        recyclerView.scrollBy(0, location[1] - listLocation[1])
                    }
                }
            }
            recyclerView.setAdapter(mAdapter)

        } else {
            // Page one replaces the items and other pages append; a null list leaves the adapter
            // unchanged.
            if (list != null) {
                if (response?.data?.page != null
                        && response?.data?.page == 1) {
                    mAdapter!!.reset(list)
                } else {
                    mAdapter!!.add(list)
                }
            }
        }

        // The empty message only appears when there is no post detail and page one brought no
        // items.
        if (null == mDynamicModel) {
            //如果动态详情为空，提示用户当前没有数据
            if (daynamicRequest.pageNo == 1) {
                if (null == list || list.isEmpty()) {
                    showEmpty("暂无数据")
                    return
                }
            }
        }

        hideEmpty()

        // With total 40, an adapter count of 41 or more sets NO_MORE; a count of 30 leaves the
        // footer at LOAD_FINISH.
        val allCount = total + 1 //列表总数 + 动态详情
        if (mAdapter!!.getItemCount() >= allCount) {
            mAdapter!!.changeState(DynamicMultipleV2Adapter.NO_MORE)
        } else {
            mAdapter!!.changeState(DynamicMultipleV2Adapter.LOAD_FINISH)
        }
    }

    private fun showEmpty(msg: String) {
        recyclerView.setVisibility(View.GONE)
        emptyView.showWithImage(msg, "")
    }

    private fun hideEmpty() {
        recyclerView.setVisibility(View.VISIBLE)
        emptyView.hide()
    }

    fun setGoHeadImgVisbility(visbility: Int) {
        // Writes only on change, since this runs every time scrolling stops.
        if (go_head_img.visibility != visbility) {
            go_head_img.visibility = visbility
        }
    }

    fun updateAttentionStatus(attentionModel: DynamicAttentionStatus) {
        // Does nothing before the first list response has created the adapter.
        mAdapter?.updateAttentionStatus(attentionModel)
    }
}
