/*
 * Shows the office list for one space, with a header built from the space's top data and a footer
 * that reports paging state. initData creates the adapter and presenter, asks for the header and
 * then for the first page. The presenter answers through onTopLoad, onOfficeLoad, onOfficeLoadMore
 * and onOfficeLoadFailed. A space change made while the fragment is hidden is held in a flag and
 * loaded in onVisible. A scroll listener asks for the next page when scrolling stops on the last
 * item, and refreshFooter switches the footer between its three states.
 */
package com.alvatia.bundle_basic.community.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.community.adapter.OfficeListAdapter
import com.alvatia.bundle_basic.community.modle.OfficeListResponse
import com.alvatia.bundle_basic.community.modle.PlaceTopResponse
import com.alvatia.bundle_basic.community.presenter.PersonalOfficePresenter
import com.alvatia.client.R

class PersonalOfficeFragment : BaseLazyFragment(), PersonalOfficePresenter.View {

    /**
     * Footer states passed to refreshFooter; the code only compares them, so they just need to
     * differ.
     */
    companion object {
        const val LOADING_MORE = 1
        const val NO_MORE = 2
        const val LOAD_FINISH = 3
    }

    private var rootView: View? = null
    /**
     * This instance is replaced in initData, so callbacks reach the fragment through the presenter
     * made there.
     */
    private var mPresenter: PersonalOfficePresenter = PersonalOfficePresenter(this)
    private var mAdapter: OfficeListAdapter? = null
    /**
     * Shared by onTopLoad and setDataView when binding the recycler, and read by the scroll
     * listener to find the last visible position.
     */
    private var mLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
    private var mFooter: View? = null
    private var mScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Zero means no space chosen yet; initData falls back to the arguments only while this is not
     * positive.
     */
    private var mSpaceId: Int = 0
    /**
     * Set when the space changes while hidden; onVisible clears it and reloads once.
     */
    private var mIdChanged: Boolean = false

    /**
     * A repeated id is ignored. For example, changing 5 to 7 while hidden only sets the flag, and
     * the next onVisible loads space 7 as a first page rather than a next page.
     */
    fun changeSpace(newSpaceId: Int) {
        if (mSpaceId == newSpaceId) {
            return
        }
        mSpaceId = newSpaceId
        if (visible) {
            mPresenter.loadOfficeListById(mSpaceId, false)
        } else {
            mIdChanged = true
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (mIdChanged) {
            mIdChanged = false
            mPresenter.loadOfficeListById(mSpaceId, false)
        }
    }

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = layoutInflater.inflate(R.layout.fragment_community_place, viewGroup, false)
        return rootView!!
    }

    override fun initData() {
        mAdapter = OfficeListAdapter(context)
        mPresenter = PersonalOfficePresenter(this@PersonalOfficeFragment)
        mPresenter.loadHead()
        // An id set through changeSpace before initData takes precedence over the argument.
        if (mSpaceId > 0) {
            mPresenter.loadOfficeListById(mSpaceId, false)
            return
        }
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a missing argument requests space
            // 0.
            mSpaceId = it.getInt("place_community_cur_id")
            mPresenter.loadOfficeListById(mSpaceId, false)
        }
    }

    /**
     * A null list leaves the adapter's data unchanged but still shows the empty view; an empty
     * non-null list goes through setDataView and also shows it.
     */
    override fun onOfficeLoad(roomList: List<OfficeListResponse.Office>?) {
        roomList?.let {
            setDataView(it)
        }
        // Runs after setDataView has set NO_MORE, so a first page ends with the footer text
        // hidden.
        refreshFooter(LOAD_FINISH)
        if (roomList == null || roomList.isEmpty()) {
            requireView().findViewById<View>(R.id.community_place_empty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.community_place_empty).visibility = View.GONE
        }
    }

    override fun onOfficeLoadMore(roomList: List<OfficeListResponse.Office>?) {
        // Appends to the existing rows; the list is passed to the adapter even when null.
        mAdapter?.addMoreData(roomList)
        refreshFooter(LOAD_FINISH)
    }

    override fun onOfficeLoadFailed() {
        refreshFooter(LOAD_FINISH)
    }

    override fun onTopLoad(data: PlaceTopResponse.Top?) {
        // The header can arrive before or after the first page, so whichever comes first binds the
        // layout manager and adapter to the recycler.
        if (requireView().findViewById<RecyclerView>(R.id.community_place_recycler) != null) {
            if (requireView().findViewById<RecyclerView>(R.id.community_place_recycler).adapter == null) {
                requireView().findViewById<RecyclerView>(R.id.community_place_recycler).layoutManager = mLayoutManager
                requireView().findViewById<RecyclerView>(R.id.community_place_recycler).adapter = mAdapter
            }
        }

        data?.let {
            val topView = View.inflate(context, R.layout.community_place_head, null)
            val titleView = topView.findViewById<TextView>(R.id.community_place_title)
            titleView.text = it.title

            val imageView = topView.findViewById<ImageView>(R.id.community_place_image)
            ZbjImageCache.getInstance().downloadImage(imageView, it.picture, 0)

            val tagsView = topView.findViewById<TextView>(R.id.community_place_tags)
            tagsView.text = it.tag

            val describeView = topView.findViewById<TextView>(R.id.community_place_describe)
            describeView.text = it.oneWord

            val priceView = topView.findViewById<TextView>(R.id.community_place_price)
            priceView.text = it.price

            // Clearing old headers keeps a single header when the top data is loaded again.
            mAdapter?.removeAllHeaders()
            mAdapter?.addHeaderView(topView)
        }
    }

    private fun setDataView(roomList: List<OfficeListResponse.Office>) {
        if (requireView().findViewById<RecyclerView>(R.id.community_place_recycler).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.community_place_recycler).layoutManager = mLayoutManager
            requireView().findViewById<RecyclerView>(R.id.community_place_recycler).adapter = mAdapter
        }

        // Dropping the previous listener stops repeated loads from stacking listeners that would
        // each request the next page.
        mScrollListener?.let { requireView().findViewById<RecyclerView>(R.id.community_place_recycler).removeOnScrollListener(it) }
        mScrollListener = object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only when scrolling stops with the last adapter item visible. For example,
                // with 12 items and the last visible position at 11, 11 + 1 == 12 triggers paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter?.itemCount) {

                    if (mPresenter.isCanLoadMore) {
                        refreshFooter(LOADING_MORE)
                        mPresenter.loadOfficeListById(mSpaceId, true)
                    } else {
                        refreshFooter(NO_MORE)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.community_place_recycler).addOnScrollListener(mScrollListener!!)
        mAdapter?.setData(roomList)

        // A fresh footer 50dp high (converted to pixels) replaces any earlier one each time data
        // is set.
        mFooter = View.inflate(context, R.layout.layout_service_provider_load_more, null)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(context, 50f))
        mFooter?.layoutParams = layoutParams
        mAdapter?.removeAllFooters()
        mAdapter?.addFootView(mFooter)
        refreshFooter(NO_MORE)
    }

    /**
     * 根据 state 刷新底部视图
     */
    private fun refreshFooter(state: Int) {
        // Before setDataView has run there is no footer, so load callbacks that arrive first
        // change nothing.
        if (mFooter == null) {
            return
        }
        val progressBar = mFooter?.findViewById<View>(R.id.load_more_progress_bar)
        val textView = mFooter?.findViewById<TextView>(R.id.load_more_text_view)
        // The background is cleared on every state change.
        mFooter?.background = null
        when (state) {
            LOADING_MORE -> {
                mFooter?.visibility = View.VISIBLE
                progressBar?.visibility = View.VISIBLE
                textView?.visibility = View.VISIBLE
                textView?.text = context?.resources?.getString(R.string.new_loading)
            }
            NO_MORE -> {
                mFooter?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                textView?.visibility = View.VISIBLE
                textView?.text = context?.resources?.getString(R.string.new_load_over)
            }
            // The footer stays visible but hides both the progress bar and the text, although the
            // text is still updated.
            LOAD_FINISH -> {
                mFooter?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                textView?.visibility = View.GONE
                textView?.text = context?.resources?.getString(R.string.new_load_finish)
            }
        }
    }
}
