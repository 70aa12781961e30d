/*
 * Shows a list of places for one space id in a RecyclerView, with a header built from top data and
 * a footer view that shows the paging state. Data comes from PlacePresenter, which calls back into
 * the View methods here. initData asks for the head and the first page; changeSpace reloads when
 * the id changes, or waits for onVisible if the fragment is hidden. setDataView attaches a scroll
 * listener that asks for the next page at the end of the list. refreshFooter is driven by the same
 * constants from every callback.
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
import com.alvatia.bundle_basic.community.adapter.PlaceListAdapter
import com.alvatia.bundle_basic.community.modle.PlaceListResponse
import com.alvatia.bundle_basic.community.modle.PlaceTopResponse
import com.alvatia.bundle_basic.community.presenter.PlacePresenter
import com.alvatia.client.R

/**
 * 这里用的是一个view作为footer传入adapter
 */
class PlaceFragment : BaseLazyFragment(), PlacePresenter.View {

  /**
   * Footer states handled by refreshFooter.
   */
  companion object {
    const val LOADING_MORE = 1
    const val NO_MORE = 2
    const val LOAD_FINISH = 3
  }

  private var rootView: View? = null
  private var mAdapter: PlaceListAdapter? = null
  private var mSpaceId = 0
  /**
   * Set when changeSpace runs while the fragment is not visible, so onVisible can do the deferred
   * reload.
   */
  private var mIdChanged = false
  private var mPresenter = PlacePresenter(this)
  private var mFooter: View? = null
  /**
   * Kept so setDataView can remove the old listener before it adds a new one.
   */
  private var mScrollListener: RecyclerView.OnScrollListener? = null

  private var mLayoutManager = LinearLayoutManager(context)

  /**
   * Does nothing when the id is unchanged. Otherwise it loads now if visible, or marks the load as
   * pending for onVisible.
   */
  fun changeSpace(newSpaceId: Int) {
    if (mSpaceId != newSpaceId) {
      mSpaceId = newSpaceId
      if (visible) {
        mPresenter.loadPlaceListById(mSpaceId, false)
      } else {
        mIdChanged = true
      }
    }
  }

  override fun onVisible() {
    super.onVisible()
    // The flag is cleared before loading, so a pending change triggers one reload.
    if (mIdChanged) {
      mIdChanged = false
      mPresenter.loadPlaceListById(mSpaceId, false)
    }
  }

  override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
    rootView = layoutInflater.inflate(R.layout.fragment_community_place, viewGroup, false)
    return rootView ?: throw NullPointerException()
  }

  /**
   * The presenter is asked for the head every time. A space id already set by changeSpace wins
   * over the argument, and the "place_community_cur_id" argument is read only when that id is
   * still 0 or less.
   */
  override fun initData() {
    mAdapter = PlaceListAdapter(context)
    mPresenter.loadHead()
    if (mSpaceId > 0) {
      mPresenter.loadPlaceListById(mSpaceId, false)
    } else if (arguments != null) {
      arguments?.let {
        mSpaceId = it.getInt("place_community_cur_id")
        mPresenter.loadPlaceListById(mSpaceId, false)
      } ?: throw NullPointerException()
    }
  }

  /**
   * A null list skips setDataView, so no footer may exist yet. refreshFooter then returns early,
   * and only the empty view is shown.
   */
  override fun onPlaceLoad(roomList: List<PlaceListResponse.Place>?) {
    roomList?.let {
      setDataView(roomList)
    }
    refreshFooter(LOAD_FINISH)
    if (roomList == null || roomList.isEmpty()) {
      view!!.findViewById<View>(R.id.community_place_empty).visibility = View.VISIBLE
    } else {
      view!!.findViewById<View>(R.id.community_place_empty).visibility = View.GONE
    }
  }

  /**
   * Adds rows to the adapter without rebuilding the footer or the scroll listener.
   */
  override fun onPlaceLoadMore(roomList: List<PlaceListResponse.Place>?) {
    mAdapter?.addMoreData(roomList)
    refreshFooter(LOAD_FINISH)
  }

  override fun onPlaceLoadFailed() {
    refreshFooter(LOAD_FINISH)
  }

  /**
   * The adapter may be attached here or in setDataView, whichever callback comes first. The null
   * check keeps it from being set twice.
   */
  override fun onTopLoad(data: PlaceTopResponse.Top?) {
    if (view!!.findViewById<RecyclerView>(R.id.community_place_recycler).adapter == null) {
      view!!.findViewById<RecyclerView>(R.id.community_place_recycler).layoutManager = mLayoutManager
      view!!.findViewById<RecyclerView>(R.id.community_place_recycler).adapter = mAdapter
    }

    data?.let {
      val headView = View.inflate(context, R.layout.community_place_head, null)
      headView.findViewById<TextView>(R.id.community_place_title).text = data.title
      ZbjImageCache.getInstance().downloadImage(headView.findViewById(R.id.community_place_image),
          data.picture, 0)
      headView.findViewById<TextView>(R.id.community_place_tags).text = data.tag
      headView.findViewById<TextView>(R.id.community_place_describe).text = data.oneWord
      headView.findViewById<TextView>(R.id.community_place_price).text = data.price
      // The old header is removed first, so repeated calls leave one header.
      mAdapter?.removeAllHeaders()
      mAdapter?.addHeaderView(headView)
    }
  }

  private fun setDataView(roomList: List<PlaceListResponse.Place>) {
    if (view!!.findViewById<RecyclerView>(R.id.community_place_recycler).adapter == null) {
      view!!.findViewById<RecyclerView>(R.id.community_place_recycler).layoutManager = mLayoutManager
      view!!.findViewById<RecyclerView>(R.id.community_place_recycler).adapter = mAdapter
    }
    // Without this removal, each reload would stack one more listener and fire more than one
    // load-more request.
    mScrollListener?.let { view!!.findViewById<RecyclerView>(R.id.community_place_recycler).removeOnScrollListener(it) }
    (view!!.findViewById<RecyclerView>(R.id.community_place_recycler)).addOnScrollListener(object : RecyclerView.OnScrollListener() {
      // Updated in onScrolled from the layout manager and read when scrolling stops.
      var lastVisibleItem: Int = 0

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // A load is triggered only at rest on the last item. For example, with itemCount 11, a
          // last visible position of 10 gives 10+1 == 11.
          if (lastVisibleItem + 1 == mAdapter?.itemCount) {
            if (mPresenter.isCanLoadMore) {
              refreshFooter(LOADING_MORE)
              mPresenter.loadPlaceListById(mSpaceId, true)
            } else {
              refreshFooter(NO_MORE)
            }
          }
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
      }
    }.also { mScrollListener = it })

    mAdapter?.setData(roomList)

    // A new footer is inflated on every full load, sized at match-parent width and 50dp height.
    // The old one is removed, so there is at most one.
    mFooter = View.inflate(context, R.layout.layout_service_provider_load_more, null)
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(context, 50.toFloat()))
    mFooter?.layoutParams = params
    mAdapter?.removeAllFooters()
    mAdapter?.addFootView(mFooter)
    // A fresh list starts in the NO_MORE state until scrolling changes it.
    refreshFooter(NO_MORE)
  }

  /**
   * Does nothing until setDataView has made a footer. The background is cleared in every state.
   */
  private fun refreshFooter(state: Int) {
    mFooter ?: return
    val loadingMoreProgressBar: View? = mFooter?.findViewById(R.id.load_more_progress_bar)
    val loadingMoreTextView: TextView? = mFooter?.findViewById(R.id.load_more_text_view)
    mFooter?.background = null
    when (state) {
      LOADING_MORE -> {
        mFooter?.visibility = View.VISIBLE
        loadingMoreProgressBar?.visibility = View.VISIBLE
        loadingMoreTextView?.visibility = View.VISIBLE
        loadingMoreTextView?.text = context?.resources?.getString(R.string.new_loading)
      }
      NO_MORE -> {
        mFooter?.visibility = View.VISIBLE
        loadingMoreProgressBar?.visibility = View.GONE
        loadingMoreTextView?.visibility = View.VISIBLE
        loadingMoreTextView?.text = context?.resources?.getString(R.string.new_load_over)
      }
      // The footer stays visible and keeps its height, but both the spinner and the text are
      // hidden.
      LOAD_FINISH -> {
        mFooter?.visibility = View.VISIBLE
        loadingMoreProgressBar?.visibility = View.GONE
        loadingMoreTextView?.visibility = View.GONE
        loadingMoreTextView?.text = context?.resources?.getString(R.string.new_load_finish)
      }
    }

  }
}
