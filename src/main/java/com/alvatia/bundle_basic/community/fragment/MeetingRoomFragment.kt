/*
 * Shows the meeting rooms of one space in a RecyclerView, with a header card and a load-more
 * footer, driven by MeetingListPresenter, which calls back into this fragment through its View
 * interface. initData asks for the header and the first page, and whichever of onTopLoad or
 * setDataView runs first attaches the adapter. When scrolling stops on the last item, the
 * presenter is asked for the next page, and every presenter callback updates the footer state.
 * changeSpace switches the space and reloads at once if the fragment is visible, or on the next
 * onVisible otherwise.
 */
package com.alvatia.bundle_basic.community.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.community.adapter.MeetingListAdapter
import com.alvatia.bundle_basic.community.modle.MeetingListResponse
import com.alvatia.bundle_basic.community.modle.PlaceTopResponse
import com.alvatia.bundle_basic.community.presenter.MeetingListPresenter
import com.alvatia.client.R

class MeetingRoomFragment : BaseLazyFragment(), MeetingListPresenter.View {

    private var rootView: View? = null
    /**
     * Built with the fragment itself as its view, so presenter results arrive through the on*Load
     * callbacks below.
     */
    private var mPresenter = MeetingListPresenter(this)
    private var mAdapter: MeetingListAdapter? = null
    /**
     * Shared by the RecyclerView and by the scroll listener, which reads the last visible position
     * from it.
     */
    private var mLayoutManager = LinearLayoutManager(context)
    /**
     * Zero means no space chosen yet; initData treats any value above zero as already set by
     * changeSpace.
     */
    private var mSpaceId = 0
    /**
     * Set only when the space changes while hidden, and cleared by onVisible once the deferred
     * reload starts.
     */
    private var mIdChanged : Boolean = false

    private var mFooter: View? = null
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * An unchanged id is ignored, so setting the same space twice does not reload; false requests
     * a first page, while the scroll listener passes true for further pages.
     */
    fun changeSpace(newId: Int){
        if (mSpaceId != newId){
            mSpaceId = newId
            if (visible){
                mPresenter.loadMeetingListById(mSpaceId, false)
            } else {
                // reload deferred until the fragment becomes visible
                mIdChanged = true
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Reloads only when changeSpace ran while hidden, not on every return to visibility.
        if (mIdChanged){
            mIdChanged = false
            mPresenter.loadMeetingListById(mSpaceId, false)
        }
    }

    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = layoutInflater.inflate(R.layout.fragment_community_place, viewGroup, false)
        return rootView!!
    }

    override fun initData() {
        mAdapter = MeetingListAdapter(context)
        mPresenter.loadHead()
        // An id set by changeSpace before initData wins over the argument; with neither set,
        // nothing is loaded.
        if (mSpaceId > 0){
            mPresenter.loadMeetingListById(mSpaceId, false)
        } else arguments?.let {
            mSpaceId = it.getInt("place_community_cur_id")
            mPresenter.loadMeetingListById(mSpaceId, false)
        }

    }

    override fun onMeetingLoad(roomList: MutableList<MeetingListResponse.MeetingRoom>?) {
        roomList?.let {
            setDataView(it)
        }
        // After setDataView has set the footer to NO_MORE, this switches it to LOAD_FINISH, which
        // keeps the footer visible but hides its text.
        refreshFooter(LOAD_FINISH)

        // A null or empty result shows the empty placeholder; the old rows stay in the adapter
        // because setDataView is skipped.
        if (roomList == null || roomList.size == 0) {
            requireView().findViewById<View>(R.id.community_place_empty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.community_place_empty).visibility = View.GONE
        }
    }

    override fun onMeetingLoadMore(roomList: MutableList<MeetingListResponse.MeetingRoom>?) {
        // Further pages are appended rather than replacing the list; a failed load only resets the
        // footer.
        mAdapter?.addMoreData(roomList)
        refreshFooter(LOAD_FINISH)
    }

    override fun onMeetingLoadFailed() {
        refreshFooter(LOAD_FINISH)
    }

    override fun onTopLoad(data: PlaceTopResponse.Top?) {
        // The adapter is attached here as well in case the header arrives before the first page.
        if (requireView().findViewById<RecyclerView>(R.id.community_place_recycler).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.community_place_recycler).layoutManager = mLayoutManager
            requireView().findViewById<RecyclerView>(R.id.community_place_recycler).adapter = mAdapter
        }
        data?.let {
            val header = View.inflate(context, R.layout.community_place_head, null)
            header.findViewById<TextView>(R.id.community_place_title).text = it.title
            ZbjImageCache.getInstance().downloadImage(header.findViewById(R.id.community_place_image), it.picture, 0)
            header.findViewById<TextView>(R.id.community_place_tags).text = it.tag
            header.findViewById<TextView>(R.id.community_place_describe).text = it.oneWord
            val price = it.price
            header.findViewById<TextView>(R.id.community_place_price).text = price
            // Clearing first keeps a single header when the header is loaded again; null data
            // leaves any existing header in place.
            mAdapter?.removeAllHeaders()
            mAdapter?.addHeaderView(header)
        }
    }

    private fun setDataView(roomList: List<MeetingListResponse.MeetingRoom>) {
        if (requireView().findViewById<RecyclerView>(R.id.community_place_recycler).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.community_place_recycler).layoutManager = mLayoutManager
            requireView().findViewById<RecyclerView>(R.id.community_place_recycler).adapter = mAdapter
        }

        // Each first-page load builds a new listener, so the old one is removed to stop one scroll
        // from requesting several pages.
        mScrollListener?.let { requireView().findViewById<RecyclerView>(R.id.community_place_recycler).removeOnScrollListener(it) }
        mScrollListener = object : RecyclerView.OnScrollListener() {
            var lastVisibleItem:Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Positions start at zero, so a last visible position of 11 gives 12, which
                    // matches an itemCount of 12 and so counts as reaching the end.
                    val totalItemCount = lastVisibleItem + 1

                    if (totalItemCount == mAdapter?.itemCount){
                        if (mPresenter.isCanLoadMore()){
                            refreshFooter(LOADING_MORE)
                            mPresenter.loadMeetingListById(mSpaceId, true)
                        } else {
                            refreshFooter(NO_MORE)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Updated only while scrolling, so it stays 0 until the first scroll after this
                // listener is added.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.community_place_recycler).addOnScrollListener(mScrollListener!!)

        mAdapter?.setData(roomList)

        // A fresh footer 50dp high is made on each first-page load, and removeAllFooters drops the
        // previous one.
        mFooter = View.inflate(context, R.layout.layout_service_provider_load_more, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ZbjConvertUtils.dip2px(context, 50f))
        mFooter?.layoutParams = params
        mAdapter?.removeAllFooters()
        mAdapter?.addFootView(mFooter)
        refreshFooter(NO_MORE)
    }

    /**
     * Does nothing before setDataView has created the footer; any state other than the three
     * constants leaves the footer unchanged.
     */
    private fun refreshFooter(state: Int) {
        if (mFooter == null) return
        val progressBar = mFooter?.findViewById<View?>(R.id.load_more_progress_bar)
        val loadMoreText = mFooter?.findViewById<TextView?>(R.id.load_more_text_view)
        mFooter?.background = null
        when (state) {
            LOADING_MORE -> {
                mFooter?.visibility = View.VISIBLE
                progressBar?.visibility = View.VISIBLE
                if (loadMoreText != null) {
                    loadMoreText.visibility = View.VISIBLE
                    loadMoreText.text = context?.resources?.getString(R.string.new_loading)
                }
            }
            NO_MORE -> {
                mFooter?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                if (loadMoreText != null) {
                    loadMoreText.visibility = View.VISIBLE
                    loadMoreText.text = context?.resources?.getString(R.string.new_load_over)
                }
            }
            LOAD_FINISH -> {
                mFooter?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                if (loadMoreText != null) {
                    loadMoreText.visibility = View.GONE
                    loadMoreText.text = context?.resources?.getString(R.string.new_load_finish)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Footer states passed to refreshFooter.
     */
    companion object {
        const val LOADING_MORE = 1
        const val NO_MORE = 2
        const val LOAD_FINISH = 3
    }
}
