/*
 * Shows a space's workstation list in a RecyclerView, with a banner header and a load-more footer,
 * and is driven by a presenter that calls back through the View interface. initData asks the
 * presenter for the header and the first page. onTopLoad replaces the banner header, and
 * onWorkstationLoad rebuilds the list, scroll listener and footer through setDataView. Scrolling
 * to the last item then requests further pages, which arrive in onWorkstationLoadMore. The space
 * id and the deferred-reload flag are shared between changeSpace, onVisible and initData, and the
 * footer view is shared by every callback through refreshFooter.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.community.adapter.WorkstationListAdapter
import com.alvatia.bundle_basic.community.modle.PlaceTopResponse
import com.alvatia.bundle_basic.community.modle.WorkstationListResponse
import com.alvatia.bundle_basic.community.presenter.WorkstationPresenter
import com.alvatia.client.R

class WorkstationFragment : BaseLazyFragment(), WorkstationPresenter.View {

    /**
     * Footer states passed to refreshFooter; each one sets a different combination of footer,
     * progress bar and text visibility.
     */
    companion object {
        const val LOADING_MORE = 1
        const val NO_MORE = 2
        const val LOAD_FINISH = 3
    }

    //空间Id
    private var mSpaceId = 0
    private var mFooter: View? = null
    private var rootView: View? = null
    private var mAdapter: WorkstationListAdapter? = null
    /**
     * Set when the space changes while the fragment is hidden, so the reload waits until
     * onVisible.
     */
    private var mIdChanged = false
    // instantiate presenter
    private var mPresenter = WorkstationPresenter(this)
    // instantiate the layoutManager
    private var mLayoutManager = LinearLayoutManager(context)

    /**
     * A call with the current id does nothing; a new id reloads the first page at once if visible,
     * otherwise the reload is deferred.
     */
    fun changeSpace(newSpaceId: Int) {
        if (mSpaceId != newSpaceId) {
            mSpaceId = newSpaceId
            if (visible) {
                mPresenter.loadWorkstationListById(mSpaceId, false)
            } else {
                mIdChanged = true
            }
        }
    }

    /**
     * The flag is cleared before reloading, so later visibility changes do not repeat the request.
     */
    override fun onVisible() {
        super.onVisible()
        if (mIdChanged) {
            mIdChanged = false
            mPresenter.loadWorkstationListById(mSpaceId, false)
        }
    }


    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = layoutInflater.inflate(R.layout.fragment_community_place, viewGroup, false)
        return rootView!!
    }

    /**
     * An id set through changeSpace before this runs wins over the argument; with id 0 and no
     * arguments only the header is requested.
     */
    override fun initData() {
        mAdapter = WorkstationListAdapter(context)
        // get information of workstaions according to the parent spaceId
        mPresenter.loadHead()
        if (mSpaceId > 0) {
            mPresenter.loadWorkstationListById(mSpaceId, false)
        } else if (arguments != null) {
            mSpaceId = arguments!!.getInt("place_community_cur_id")
            mPresenter.loadWorkstationListById(mSpaceId, false)
        }
    }

    /**
     * A null list leaves the adapter's rows as they were but still shows the empty view, while an
     * empty list clears the rows. The footer ends in LOAD_FINISH because this call runs after
     * setDataView has set NO_MORE.
     */
    override fun onWorkstationLoad(roomList: MutableList<WorkstationListResponse.Workstation>?) {
        //set the dataSource
        if (roomList != null) {
            setDataView(roomList)
        }
        refreshFooter(LOAD_FINISH)
        if (roomList == null || roomList.size == 0) {
            view!!.findViewById<View>(R.id.community_place_empty).visibility = View.VISIBLE
        } else {
            view!!.findViewById<View>(R.id.community_place_empty).visibility = View.GONE
        }
    }

    /**
     * Paged results are appended as given, null included; the footer drops back from LOADING_MORE.
     */
    override fun onWorkstationLoadMore(roomList: MutableList<WorkstationListResponse.Workstation>?) {
        if (mAdapter != null)
            mAdapter!!.addMoreData(roomList)
        refreshFooter(LOAD_FINISH)
    }

    /**
     * A failure only resets the footer, so the user can scroll again to retry.
     */
    override fun onWorkstationLoadFailed() {
        refreshFooter(LOAD_FINISH)
    }

    /**
     * The header may arrive before the list, so the adapter is attached here too if the
     * RecyclerView has none yet; null data keeps any existing banner.
     */
    override fun onTopLoad(data: PlaceTopResponse.Top?) {
        //set the workstation list
        if (view!!.findViewById<RecyclerView>(R.id.community_place_recycler).adapter == null) {
            view!!.findViewById<RecyclerView>(R.id.community_place_recycler).layoutManager = mLayoutManager
            view!!.findViewById<RecyclerView>(R.id.community_place_recycler).adapter = mAdapter
        }

        if (data != null) {
            val workstationHead = View.inflate(context, R.layout.community_place_head, null)
            //set the bannerTitle
            val bannerTitle = workstationHead.findViewById<TextView>(R.id.community_place_title)
            bannerTitle.text = data.title
            //set the bannerImg
            val bannerImg = workstationHead.findViewById<QMUIRadiusImageView>(R.id.community_place_image)
            ZbjImageCache.getInstance().downloadImage(bannerImg, data.picture, 0)

            val bannerTags = workstationHead.findViewById<TextView>(R.id.community_place_tags)
            bannerTags.text = data.tag

            val bannerDescription = workstationHead.findViewById<TextView>(R.id.community_place_describe)
            bannerDescription.text = data.oneWord

            val bannerPrice = workstationHead.findViewById<TextView>(R.id.community_place_price)
            bannerPrice.text = data.price

            // Old headers are removed first, so repeated header loads leave a single banner.
            if (mAdapter != null) {
                mAdapter!!.removeAllHeaders()
            }
            if (mAdapter != null) {
                mAdapter!!.addHeaderView(workstationHead)
            }
        }
    }

    /**
     * Runs for every first-page load and rebuilds the rows, the scroll listener and the footer
     * each time.
     */
    private fun setDataView(roomList: List<WorkstationListResponse.Workstation>) {
        // add pull up listener
        // ps:Maybe we should do optimization about this use two viewType in stead of setScrollerListener
        if (view!!.findViewById<RecyclerView>(R.id.community_place_recycler).adapter == null) {
            view!!.findViewById<RecyclerView>(R.id.community_place_recycler).layoutManager = mLayoutManager
            view!!.findViewById<RecyclerView>(R.id.community_place_recycler).adapter = mAdapter
        }
        // Clears the previous listener; otherwise each reload would stack another one and fire
        // several load-more requests per scroll.
        view!!.findViewById<RecyclerView>(R.id.community_place_recycler).clearOnScrollListeners()
        view!!.findViewById<RecyclerView>(R.id.community_place_recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Adapter position of the last visible item, refreshed on every scroll, including the
            // header and footer rows.
            var lastVisibleItem: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires when scrolling stops on the adapter's final item. For example, one header,
                // 10 rows and one footer give itemCount 12, so lastVisibleItem must be 11. The
                // presenter decides whether another page exists.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter?.itemCount) {
                    if (mPresenter.isCanLoadMore()) {
                        //refreshing footer is working
                        refreshFooter(LOADING_MORE)
                        mPresenter.loadWorkstationListById(mSpaceId, true)
                    } else {
                        //footer view has been the end
                        refreshFooter(NO_MORE)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
            }
        })
        // set roomList to room adapter method
        if (mAdapter != null)
            mAdapter!!.setData(roomList)
        // add foot view to section adapter
        mFooter = View.inflate(context, R.layout.layout_service_provider_load_more, null)
        val fparams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(context, 50f))
        if (mFooter != null) {
            mFooter!!.layoutParams = fparams
        }
        if (mAdapter != null)
            mAdapter!!.removeAllFooters()
        if (mAdapter != null)
            mAdapter!!.addFootView(mFooter)

        // Starts in NO_MORE; onWorkstationLoad switches it to LOAD_FINISH right afterwards.
        refreshFooter(NO_MORE)
    }

    /**
     * refresh the footer view
     * @param state different state of footer
     */
    private fun refreshFooter(state: Int) {
        // Does nothing until setDataView has created the footer, so header-only or early failure
        // callbacks leave the screen untouched.
        if (mFooter == null) {
            return
        }
        val mProgressBar = if (mFooter != null) mFooter!!.findViewById<View>(R.id.load_more_progress_bar) else null
        val mLoadTextView = if (mFooter != null) mFooter!!.findViewById<TextView>(R.id.load_more_text_view) else null
        //don't show background
        mFooter?.setBackground(null)

        when (state) {
            //in loading
            LOADING_MORE -> {
                mFooter?.visibility = View.VISIBLE
                mProgressBar?.visibility = View.VISIBLE
                mLoadTextView?.visibility = View.VISIBLE
                mLoadTextView?.text = context?.resources?.getString(R.string.new_loading)
            }
            //all loading tasks have finished
            NO_MORE -> {
                mFooter?.visibility = View.VISIBLE
                mProgressBar?.visibility = View.GONE
                mLoadTextView?.visibility = View.VISIBLE
                mLoadTextView?.text = context?.resources?.getString(R.string.new_load_over)
            }
            // The text is hidden but still gets its string, so showing the view alone would
            // display the finished message.
            LOAD_FINISH -> {
                //this time has ended
                mFooter?.visibility = View.VISIBLE
                mProgressBar?.visibility = View.GONE
                mLoadTextView?.visibility = View.GONE
                mLoadTextView?.text = context?.resources?.getString(R.string.new_load_finish)
            }
        }
    }

}
