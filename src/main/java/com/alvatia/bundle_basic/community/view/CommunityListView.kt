/*
 * Hosts one province's community list in a RecyclerView and fills it from a CommunityListPresenter
 * through the onCommunityData and onCommunityJionList callbacks. initData must be called first; it
 * requests the first community page and wires up the back-to-top button. For province id 1 only
 * community pages are loaded. For any other province, once a community page comes back empty or
 * with fewer than 10 items, loading switches to the join list. isLoadCompany records which source
 * the scroll listener pages from next, and a page of fewer than 10 items marks the end of loading.
 */
package com.alvatia.bundle_basic.community.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.alvatia.bundle_basic.community.adapter.CommunityListAdapter
import com.alvatia.bundle_basic.community.fragment.CommunityFragment
import com.alvatia.bundle_basic.community.modle.CommuntityJoinResponse
import com.alvatia.bundle_basic.community.modle.GetCommunityByIdResponse
import com.alvatia.bundle_basic.community.presenter.CommunityListPresenter
import com.alvatia.client.R
import kotlinx.android.synthetic.main.community_list_view.view.*

class CommunityListView : FrameLayout, CommunityListPresenter.View {
    var provinceId: Int = 0
    var provinceName = ""
    var fragment: CommunityFragment? = null
    private val mCommunityListPresenter: CommunityListPresenter
    // Set by initData, so that hasInit tells callers whether the first load has already been
    // requested.
    private var mHasInit = false
    // False while community pages are being loaded, and true once loading has moved on to the join
    // list.
    private var isLoadCompany=false
    var mPageIndex=0

    constructor(context: Context, provinceId: Int, provinceName: String,mPageIndex: Int): super(context){
        LayoutInflater.from(context).inflate(R.layout.community_list_view,this,true)
        this.provinceId = provinceId
        this.provinceName = provinceName
        this.mPageIndex=mPageIndex
        // The presenter receives this view and reports its results back through the View
        // callbacks.
        mCommunityListPresenter = CommunityListPresenter(this)
        mListAdapter = CommunityListAdapter(context)
    }

    fun hasInit(): Boolean {
        return mHasInit
    }

    fun initData() {
        mCommunityListPresenter.loadCommunityData(provinceId, false)
        mHasInit = true
        // Scrolls the list back to the top and also lets the owning fragment react through goHead.
        go_head_img.setOnClickListener {
            fragment?.goHead()
            community_list_recycler.scrollToPosition(0)
        }
    }

    lateinit var mListAdapter: CommunityListAdapter


    // isLoadMore decides whether the page is appended to the list or replaces it through setView.
    override fun onCommunityData(response: GetCommunityByIdResponse?, isLoadMore: Boolean) {
        if (provinceId==1){
            if (response?.data == null || (response!!.data.dataList == null || response.data.dataList.size == 0)) {
            setView(ArrayList())
        } else {
            if (isLoadMore) {
                mListAdapter!!.setDataList(response.data.dataList, true)
            } else {
                setView(response.data.dataList)
            }
            // A page of fewer than 10 items is treated as the last one, so the adapter gets state
            // 2 instead of -1.
            if (response.data.dataList.size < 10) {
                mListAdapter!!.changeState(2)
            } else {
                mListAdapter!!.changeState(-1)
            }
        }
        }else{
            // Example: for province 5, a first page of 7 communities is shown, the state stays -1,
            // isLoadCompany turns true and the first join-list page is requested. An empty page
            // does the same, but it clears the list only when it is a first page.
            if (response?.data == null || (response!!.data.dataList == null || response.data.dataList.size == 0)) {
                if (!isLoadMore) {
                    setView(ArrayList())
                }
                mListAdapter!!.changeState(-1)
                isLoadCompany=true
                mCommunityListPresenter.loadCommunityJion(provinceId, false)
            } else {
                if (isLoadMore) {
                    mListAdapter!!.setDataList(response.data.dataList, true)
                } else {
                    setView(response.data.dataList)
                }
                mListAdapter.changeState(-1)
                if (response.data.dataList.size < 10) {
                    isLoadCompany=true
                    mCommunityListPresenter.loadCommunityJion(provinceId, false)
                }
            }
        }

    }

    override fun onCommunityJionList(response: CommuntityJoinResponse?, isLoadMore: Boolean) {
        if (mListAdapter == null) return
        // A missing or empty join page ends paging with state 2.
        if (response?.data == null || (response!!.data.list == null || response.data.list.size <= 0)) {
            mListAdapter!!.changeState(2)
            return
        }
        val shopListItemInfos = response.data.list
        // Join items go into the adapter's recommend list; they are added to it on load-more and
        // replace it otherwise.
        if (isLoadMore) {
            mListAdapter!!.addRecommendList(shopListItemInfos)
        } else {
            mListAdapter!!.setRecommendList(shopListItemInfos)
        }
        if (shopListItemInfos.size < 10) {
            mListAdapter!!.changeState(2)
        } else {
            mListAdapter!!.changeState(-1)
        }

    }

    // Runs on each first-page result: it attaches the layout manager, city name and adapter, adds
    // a scroll listener, and then loads the given items as a replacement list.
    private fun setView(infoVOList: List<GetCommunityByIdResponse.CommunityInfoVO>) {
        var layoutManager = LinearLayoutManager(context)
        community_list_recycler.layoutManager = layoutManager
        mListAdapter!!.setCityName(mPageIndex, provinceName)
        community_list_recycler.adapter = mListAdapter
        community_list_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Tracks the last visible position so the idle check can tell whether the end of
                // the list is on screen.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Example: with 25 adapter items, coming to rest with position 24 visible requests
                // the next page, unless isLoadingFinish is already true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mListAdapter!!.itemCount) {
                    // The source for the next page follows isLoadCompany: the join list once
                    // loading has switched, community pages before that.
                    if (isLoadCompany){
                        if (mListAdapter != null && !mListAdapter!!.isLoadingFinish) {
                            // State 1 is set before the request is sent.
                            mListAdapter!!.changeState(1)
                            mCommunityListPresenter.loadCommunityJion(provinceId, true)
                        }
                    }else{
                        if (mListAdapter != null && !mListAdapter!!.isLoadingFinish) {
                            mListAdapter!!.changeState(1)
                            mCommunityListPresenter.loadCommunityData(provinceId, true)
                        }
                    }

                }
                // The button shows whenever the last visible position is above 0, so it hides only
                // when at most the first item is visible.
                if (lastVisibleItem > 0) {
                    setHeadVisbility(View.VISIBLE)
                } else {
                    setHeadVisbility(View.GONE)
                }
            }
        })
        mListAdapter!!.setDataList(infoVOList!!, false)
    }

    public fun setHeadVisbility(visbility: Int) {
        go_head_img.visibility = visbility
    }
}
