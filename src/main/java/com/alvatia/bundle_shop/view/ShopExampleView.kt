/*
 * Shows a shop's example cases in a two-column staggered grid and loads them page by page.
 * renderView reads shopId from the Bundle, creates ServerLogic and requests page 1. The callback
 * hands the case list to updateUI, which either creates the adapter or appends to it, and then
 * sets the footer state. The scroll listener tracks the highest fully visible position. When
 * scrolling stops at the end, the footer is not NO_MORE and no request is in flight, it raises
 * page and requests again. isLoadingMore is set before each paging request and cleared in the
 * callback.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_server.logic.ServerLogic
import com.alvatia.bundle_shop.model.ShopDetailExampleResponse
import com.alvatia.bundle_shop.model.shop.CaseVoList
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.widget.ZBJFlowLayout

import kotlinx.android.synthetic.main.layout_shop_example_list.view.*

class ShopExampleView(context: Context) : BaseView(context) {
    // View types returned by getItemViewType; the footer type is only ever used for the last
    // adapter position.
    private val TYPE_FOOTER = 1
    private var TYPE_ITME = 0
    // Footer states for changeState. isLoadingFinish checks only NO_MORE, so LOAD_FINISH, set
    // after a full page of 10, still lets the next page load.
    val LOADING_MORE = 1
    val LOAD_FINISH = -1
    val NO_MORE = 2

    /** 是否正在加载 */
    private var isLoading = false
    // Set by the scroll listener before a paging request and cleared when any response arrives, so
    // only one paging request is outstanding at a time.
    private var isLoadingMore = false
    var shopId: String = ""
    // Starts at 1 and is raised only by the scroll listener, right before the request for the next
    // page is sent.
    var page: Int = 1
    var mAdpter: ListViewAdpter? = null
    lateinit var mServerLogic: ServerLogic
    // Reused buffer with one slot per span, allocated on the first onScrolled call.
    private var lastCompletelyVisiblePositions: IntArray? = null
    // Highest fully visible adapter position across both spans; it stays 0 until the list has
    // scrolled once.
    private var lastCompletelyVisibleItemPosition: Int = 0
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_shop_example_list, null)
    }

    // isLoading is set here and nothing shown clears it, so only the first call sets up the list
    // and sends the first request.
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        // Must be assigned before doGetShopDetailExample runs, because the property is lateinit.
        mServerLogic = ServerLogic(null)
        isLoading = true
        data?.let {
            // A missing key leaves shopId empty.
            shopId = it.getString("shopId", "")
        }
        doGetShopDetailExample()
    }

    private fun initView() {
        // Two columns, scrolling vertically; spanCount is therefore 2 for the position buffer.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        // Adds 5dp on every side of every row, the footer included.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = ZbjConvertUtils.dip2px(context, 5f)
                outRect.right = ZbjConvertUtils.dip2px(context, 5f)
                outRect.bottom = ZbjConvertUtils.dip2px(context, 5f)
                outRect.top = ZbjConvertUtils.dip2px(context, 5f)
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //判断当前滑动的总项目是否与准备加载更多项目的位置相匹配
                val visibleItemCount = layoutManager.childCount
                // Index of the last adapter row, which is the footer. With 10 cases there are 11
                // rows, so this is 10 and paging fires only once the footer is fully visible.
                val totalItemCount = layoutManager.itemCount - 1
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount > 0 && lastCompletelyVisibleItemPosition >= totalItemCount) {
                    //加载更多的代码
                    if (null != mAdpter && !mAdpter!!.isLoadingFinish() && !isLoadingMore) {
                        isLoadingMore = true
                        // Switches the footer to its progress state before the request so the
                        // spinner shows while waiting.
                        mAdpter!!.changeState(LOADING_MORE)
                        page++
                        doGetShopDetailExample()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (null == lastCompletelyVisiblePositions) {
                    lastCompletelyVisiblePositions = IntArray(layoutManager.spanCount)
                }
                // Fills one entry per span with that column's last fully visible position, or a
                // negative value if none.
                layoutManager.findLastCompletelyVisibleItemPositions(lastCompletelyVisiblePositions)
                lastCompletelyVisibleItemPosition = getMaxPosition(lastCompletelyVisiblePositions!!)
            }
        })
    }


    // Returns the largest entry, e.g. [7, 8] gives 8. It reads positions[0], so the array must not
    // be empty.
    private fun getMaxPosition(positions: IntArray): Int {
        var max = positions[0]
        for (i in 1 until positions.size) {
            if (positions[i] > max) max = positions[i]
        }
        return max
    }

    private fun initEmpty() {
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    // Treats 10 as the page size. On the first load, an empty or null list shows the empty view. A
    // list of fewer than 10 creates the adapter and marks NO_MORE. On later loads, exactly 10
    // appends and keeps paging open; any other size, including 0, appends and stops paging.
    private fun updateUI(datas: List<CaseVoList>?) {
        if (null == mAdpter) {
            if (null != datas && datas.isNotEmpty()) {
                mAdpter = ListViewAdpter(context, datas)
                recyclerView.adapter = mAdpter
                // A first page of 10 or more leaves the footer in whatever state the adapter
                // starts with.
                if (datas.size < 10) {
                    mAdpter!!.changeState(NO_MORE)
                }

            } else {
                initEmpty()
            }
        } else if (null != datas) {
            if (datas.size == 10) {
                mAdpter!!.add(datas)
                mAdpter!!.changeState(LOAD_FINISH)
            } else {
                when (datas.size) {
                    in 1..9 -> {
                        mAdpter!!.add(datas)
                        mAdpter!!.changeState(NO_MORE)
                    }
                    else -> {  //加载完成
                        mAdpter!!.add(datas)
                        mAdpter!!.changeState(NO_MORE)
                    }
                }
            }
        } else {
            // A null list on a later page just closes paging; the rows already shown stay.
            mAdpter!!.changeState(NO_MORE)
        }
    }


    private fun doGetShopDetailExample() {
        mServerLogic.doGetShopDetailExample(ZbjStringUtils.parseLong(shopId), page, object : ZbjDataCallBack<ShopDetailExampleResponse>() {
            override fun onComplete(result: Int, responseData: ShopDetailExampleResponse?, errMsg: String) {
                // Cleared before the result is checked, so a failed page does not block the next
                // scroll from asking again.
                isLoadingMore = false
                // Any error, a null body or a missing list counts as failure. Before any data
                // exists this shows the empty view; after that it marks the footer NO_MORE, which
                // ends paging.
                if (result == 0 && responseData != null && responseData.data != null && responseData.data.caseVoList != null) {
                    val caseVoList: MutableList<CaseVoList> = responseData.data.caseVoList
                    updateUI(caseVoList)
                } else {
                    if (null == mAdpter) {
                        initEmpty()
                    } else {
                        mAdpter!!.changeState(NO_MORE)
                    }
                }
            }
        }, false)
    }

    // Adds a single footer row after the data rows and reads the view's constants and shopId as an
    // inner class.
    inner class ListViewAdpter(context: Context, data: List<CaseVoList>) : BaseRecyclerAdapter<CaseVoList>(context, data) {
        private var radius = ZbjConvertUtils.dip2px(context, 6f)
        fun isLoadingFinish(): Boolean {
            // Only NO_MORE blocks further paging; LOADING_MORE and LOAD_FINISH do not.
            return mFooter_state == NO_MORE
        }

        fun changeState(state: Int) {
            mFooter_state = state
            // The footer sits at index mData.size, e.g. 10 cases put it at 10, so only that row is
            // rebound.
            notifyItemChanged(mData.size)
        }

        override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
            super.onViewAttachedToWindow(holder)
            val lp = holder.itemView.layoutParams
            // Makes the footer span both columns while case rows stay one column wide.
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = holder.itemViewType == TYPE_FOOTER
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The last position is the footer, e.g. with itemCount 11 only position 10 is
            // TYPE_FOOTER.
            return if (position + 1 == itemCount) {
                TYPE_FOOTER
            } else {
                TYPE_ITME
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == TYPE_ITME) {
                R.layout.layout_item_shop_example
            } else {
                R.layout.layout_service_provider_load_more
            }
        }

        override fun getItemCount(): Int {
            // One extra row for the footer, so even an empty list would have one row.
            return mData.size + 1
        }

        /**
         * Case rows use caseInfo with a non-null assertion, so any row before the footer needs its
         * item.
         */
        override fun bindData(holder: RecyclerViewHolder, position: Int, caseInfo: CaseVoList?) {
            if (getItemViewType(position) == TYPE_ITME) {
                val img = holder.getImageView(R.id.ivFace)
                val tvTitle = holder.getTextView(com.telnoren.face.R.id.tvTitle)
                val tvViews = holder.getTextView(R.id.tvViews)
                val tvCount = holder.getTextView(R.id.tvCount)
                val flowLayout = holder.getView(R.id.flow_tag_lay) as ZBJFlowLayout
                val url = caseInfo!!.fileUrl
                val title = caseInfo.title
                val directoryId = caseInfo.directoryId
                val views = caseInfo.views
                val thumbsUp = caseInfo.thumbsUp
                val labels = caseInfo.label
                ZbjImageCache.getInstance().downloadImage(img, url, -1)
                tvTitle.setText(title)
                if (TextUtils.isEmpty(views)) {
                    tvViews.visibility = View.GONE
                } else {
                    tvViews.visibility = View.VISIBLE
                    tvViews.setText(views)

                }
                if (TextUtils.isEmpty(thumbsUp)) {
                    tvCount.visibility = View.GONE
                } else {
                    tvCount.visibility = View.VISIBLE
                    tvCount.setText(thumbsUp)
                }
                if (null != labels && !labels.isEmpty()) {
                    flowLayout.visibility = View.VISIBLE
                    // Holders are recycled, so the tags from an earlier binding are cleared before
                    // this case's labels are added.
                    flowLayout.removeAllViews()
                    for (i in 0 until labels.size) {
                        val tageView = View.inflate(mContext, R.layout.item_case_tag_1, null) as TextView
                        tageView.text = labels[i]
                        flowLayout.addView(tageView)
                    }
                } else {
                    flowLayout.visibility = View.GONE
                }
                // A tap greys the title and opens the shopcase_detail bundle with directoryId and
                // shopId. It then logs a case_detail click tagged as shopId-directoryId.
                holder.itemView.setOnClickListener {
                    holder.getTextView(com.telnoren.face.R.id.tvTitle).setTextColor(Color.parseColor("#999999"))
                    val bundle = Bundle()
                    bundle.putLong("directoryId", directoryId.toLong())
                    bundle.putString("shopId", shopId)
                    ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("case_detail", "${shopId}-${directoryId}"))
                }
            } else {
                // Footer branch: its look depends only on mFooter_state, which changeState sets
                // before rebinding this row.
                holder.itemView.setBackground(null)
                when (mFooter_state) {
                    LOADING_MORE -> {
                        holder.itemView.setVisibility(View.VISIBLE)
                        //显示加载中的进度条
                        holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.VISIBLE)
                        holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE)
                        holder.getTextView(R.id.load_more_text_view).setText(context.resources.getString(R.string.new_loading))
                    }
                    NO_MORE -> {
                        holder.itemView.setVisibility(View.VISIBLE)
                        holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE)
                        holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE)
                        holder.getTextView(R.id.load_more_text_view).setText(context.resources.getString(R.string.new_load_over))
                    }
                    // A full page just loaded: both the spinner and the text are hidden, so the
                    // footer shows as blank space until the next load.
                    LOAD_FINISH -> {
                        holder.itemView.setVisibility(View.VISIBLE)
                        holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE)
                        holder.getTextView(R.id.load_more_text_view).setVisibility(View.GONE)
                        holder.getTextView(R.id.load_more_text_view).setText(context.resources.getString(R.string.new_load_finish))
                    }
                }
            }
        }
    }
}
