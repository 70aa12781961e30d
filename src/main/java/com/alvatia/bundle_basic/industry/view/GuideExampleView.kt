/*
 * Shows a paged list of shop cases in a RecyclerView, with a fixed header row at position 0 and a
 * load-state footer as the last row. renderView reads the shop id from the bundle, sets up the
 * list and its scroll listener, then requests page 1 through ServerLogic. The response callback
 * passes each page to updateUI, which creates the adapter on the first page and appends later
 * pages to it. When scrolling stops with the last row fully visible and the footer is not in the
 * no-more state, the page counter goes up and the next page is requested. Each case row can be
 * checked, opened in detail, or returned to AddGuideActivity as the chosen guide content.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox

import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.AddGuideActivity
import com.alvatia.bundle_basic.industry.PublishDynamicActivity
import com.alvatia.bundle_basic.industry.model.GuideContentModel
import com.alvatia.bundle_server.logic.ServerLogic
import com.alvatia.bundle_shop.model.ShopDetailExampleResponse
import com.alvatia.bundle_shop.model.shop.CaseVoList
import com.alvatia.client.R
import com.alvatia.net.ZbjDataCallBack
import kotlinx.android.synthetic.main.layout_shop_example_list.view.*

import java.io.Serializable

class GuideExampleView(context: Context) : BaseView(context) {

    /**
     * Set by the first renderView and not cleared here, so any later renderView call returns at
     * once without rebuilding or reloading.
     */
    private var isLoading: Boolean = false
    private var mAdpter: ListViewAdpter? = null
    private var lastCompletelyVisibleItemPosition: Int = 0
    private var shopId: String = ""
    /**
     * When set, the case whose directoryId as a string equals this value is shown checked, and
     * checking that same case does not notify the listener.
     */
    var guideId: String? = null
    /**
     * Page number sent with each request, starting at 1; only the scroll listener increments it,
     * just before fetching.
     */
    private var page = 1
    private val TYPE_FOOTER = 1
    private val TYPE_HEADER = 2
    /**
     * Row type for cases; header and footer types must stay distinct from it because
     * getItemLayoutId and bindData switch on these values.
     */
    private var TYPE_ITME = 0
    lateinit var mServerLogic: ServerLogic

    /**
     * Footer states passed to changeState; bindData picks the progress bar and text from them, and
     * isLoadingFinish treats only NO_MORE as the end of paging.
     */
    val LOADING_MORE: Int = 1      //正在加载下一页
    val LOAD_FINISH: Int = -1 //底部加载完成
    val NO_MORE: Int = 2        //没有更多了
    private var mCheckChangeListener: OnMyCheckChangeListener? = null

    override fun loadView(context: Context): View {
        val view = View.inflate(context, R.layout.layout_shop_example_list, null)
        return view
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        initView()
        // Must be created before the request below, since doGetShopDetailExample reads this
        // lateinit property and would throw if it were unset.
        mServerLogic = ServerLogic(null)
        isLoading = true
        if (data != null) {
            shopId = data.getString("shopId", "")
        }
        doGetShopDetailExample()
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        // Loads the next page when scrolling settles at the bottom; onScrolled records the last
        // fully visible position because the idle callback itself carries no position.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount > 0) {
                    // Example: with 10 cases the adapter has 12 rows (header, cases, footer), so
                    // totalItemCount - 1 is 11 and loading starts only once the footer row is
                    // fully visible.
                    if (lastCompletelyVisibleItemPosition >= totalItemCount - 1) {  //到底底部，加载更多
                        if (mAdpter == null) return
                        if (!mAdpter!!.isLoadingFinish()) {
                            mAdpter!!.changeState(LOADING_MORE)
                            page++
                            doGetShopDetailExample()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()//当前显示的最后一个item的position
            }
        })
    }

    /**
     * 找到集合的最大值
     */
    private fun getMaxPosition(positions: IntArray): Int {
        // Requires at least one element; an empty array throws at positions[0].
        var size = positions[0]
        for (i in 1 until positions.size) {
            if (positions[i] > size) {
                size = positions[i]
            }
        }
        return size
    }


    /**
     * Swaps the list for the empty placeholder; used when the first page brings no cases or the
     * first request fails.
     */
    private fun initEmpty() {
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    /**
     * Assumes a page size of 10: a shorter page means the server has nothing more.
     */
    private fun updateUI(datas: List<CaseVoList>?) {
        if (mAdpter == null) {
            if (datas == null || datas.isEmpty()) {  //空页面
                initEmpty()
                return
            }

            mAdpter = ListViewAdpter(context, datas)
            recyclerView.adapter = mAdpter
            // Example: a first page of 7 cases sets NO_MORE, so reaching the bottom never requests
            // page 2.
            if (datas.size < 10) {//数据不满10条，没有更多了
                mAdpter!!.changeState(NO_MORE)
            }

        } else {
            if (datas != null) {
                // A full page of 10 sets LOAD_FINISH so the next bottom reach fetches again; any
                // other size, including an empty list, is appended and ends paging with NO_MORE.
                if (datas.size == 10) {  //还有更多数据
                    mAdpter!!.add(datas)
                    mAdpter!!.changeState(LOAD_FINISH)
                } else if (datas.size in 1..9) {
                    mAdpter!!.add(datas)
                    mAdpter!!.changeState(NO_MORE)
                } else {
                    mAdpter!!.add(datas)
                    mAdpter!!.changeState(NO_MORE)
                }

            } else {//请求返回空
                // A null list on a later page ends paging but leaves the rows already shown.
                mAdpter!!.changeState(NO_MORE)
            }
        }
    }

    private fun doGetShopDetailExample() {
        mServerLogic.doGetShopDetailExample(ZbjStringUtils.parseLong(shopId), page,
                object : ZbjDataCallBack<ShopDetailExampleResponse>() {
                    override fun onComplete(result: Int, responseData: ShopDetailExampleResponse?, errMsg: String) {
                        // Only result 0 with a non-null nested case list counts as success; every
                        // other outcome takes the else branch.
                        if (result == 0 && responseData != null && responseData.data != null && responseData.data.caseVoList != null) {
                            val caseInfoList = responseData.data.caseVoList
                            updateUI(caseInfoList)
                        } else {
                            // A failure before any adapter exists shows the empty view; a later
                            // failure ends paging with NO_MORE while page keeps its incremented
                            // value.
                            if (mAdpter == null) {
                                initEmpty()
                            } else {
                                mAdpter!!.changeState(NO_MORE)
                            }
                        }
                    }
                }, false)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnMyCheckChangeListener(listener: OnMyCheckChangeListener): GuideExampleView {
        this.mCheckChangeListener = listener
        return this
    }

    interface OnMyCheckChangeListener {
        /**
         * Fired when the user checks a case other than the one matching guideId.
         */
        fun onMyCheckChanged(caseInfo: CaseVoList?, position: Int, isChecked: Boolean)
    }

    /**
     * Row layout: index 0 is the header, 1..n are the n cases, and n + 1 is the footer;
     * getHeaderCount reports that single header to the base adapter.
     */
    inner class ListViewAdpter(context: Context, data: List<CaseVoList>) : BaseRecyclerAdapter<CaseVoList>(context, data) {
        private var radius: Int = 0
        private var footer_state: Int = 0

        /**
         * Adapter position of the one checked case, or -1 when none is checked; checking a row
         * moves it here so at most one row shows checked after a rebind.
         */
        private var selectPos: Int = -1
        /**
         * True while bindData sets the checkbox, so the checked-change listener fired by that
         * programmatic set does not call notifyDataSetChanged during binding.
         */
        private var onBind: Boolean = false

        init {
            radius = ZbjConvertUtils.dip2px(context, 6f)
            footer_state = LOADING_MORE
        }

        fun isLoadingFinish(): Boolean {
            return mFooter_state == NO_MORE
        }


        fun changeState(state: Int) {
            this.mFooter_state = state
            // With n cases the footer sits at position n + 1, e.g. 11 for 10 cases, so only that
            // row is redrawn.
            notifyItemChanged(mData.size + 1)
        }


        override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
            super.onViewAttachedToWindow(holder)
            val lp = holder.itemView.layoutParams
            // In a staggered grid the footer spans all columns; with the linear manager used here
            // the params are not of this type and nothing changes.
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
                val p = lp
                p.isFullSpan = holder.itemViewType == TYPE_FOOTER
            }
        }

        override fun getItemViewType(position: Int): Int {
            if (position == 0) {  //header位
                return TYPE_HEADER
            }
            // Checked after the header, so with no cases itemCount is 2 and position 1 is the
            // footer.
            if (position + 1 == itemCount) { //底部加载状态itemView
                return TYPE_FOOTER
            }
            return TYPE_ITME
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return when (viewType) {
                TYPE_FOOTER -> R.layout.layout_service_provider_load_more
                TYPE_HEADER -> R.layout.view_guide_tip
                TYPE_ITME -> R.layout.item_case_guide
                else -> R.layout.layout_service_provider_load_more
            }
        }

        override fun getHeaderCount(): Int {
            return 1
        }

        override fun getItemCount(): Int {
            // One extra row each for the header and the footer.
            return mData.size + 2
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, item: CaseVoList?) {
            if (getItemViewType(position) == TYPE_HEADER) {  //header 位置
            } else if (getItemViewType(position) == TYPE_ITME) {
                if (item == null) return
                val faceIv = holder.getImageView(R.id.iv_case_face)
                val titleTv = holder.getTextView(R.id.tv_case_title)
                val checkBox = holder.getView(R.id.check_guide) as CheckBox
                // Preselects the case matching guideId the first time it is bound.
                if (!TextUtils.isEmpty(guideId)) {
                    if (("" + item.directoryId).equals(guideId)) {
                        selectPos = position
                    }
                }
                // Replaced on every bind because holders are recycled; only a check reacts, an
                // uncheck does nothing.
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        selectPos = position
                        if (mCheckChangeListener != null && !("" + item.directoryId).equals(guideId)) {
                            mCheckChangeListener!!.onMyCheckChanged(item, position, isChecked)
                        }
                        if (!onBind)
                            // Rebinds every row so the previously checked one is cleared by the
                            // isChecked assignment below.
                            notifyDataSetChanged()
                    }
                }
                onBind = true
                val iconUrl = item.fileUrl
                val title = item.title
                val caseId = item.directoryId
                ZbjImageCache.getInstance().downloadImage(faceIv, iconUrl, R.drawable.default_ico)
                titleTv.text = title

                // Tapping the row greys its title and opens the case detail bundle with its
                // directoryId and the shop id.
                holder.itemView.setOnClickListener {
                    titleTv.setTextColor(Color.parseColor("#999999"))
                    val bundle = Bundle()
                    bundle.putLong("directoryId", caseId.toLong())
                    bundle.putString("shopId", shopId)
                    ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
                }

                // Tapping the title returns the case as a type 1 GuideContentModel to the caller
                // and closes the screen; the cast means this view must be hosted in
                // AddGuideActivity or the tap throws ClassCastException.
                titleTv.setOnClickListener {
                    val model = GuideContentModel()
                    model.type = 1
                    model.caseInfo = item
                    val intent = Intent()
                    intent.putExtra("guideModel", model as Serializable)
                    val activity = context as AddGuideActivity
                    activity.setResult(PublishDynamicActivity.REQUEST_CODE_FROM_GUIDE, intent)
                    activity.finish()
                }
                // Assigned after the listener is installed and while onBind is true, so the
                // resulting callback skips notifyDataSetChanged.
                checkBox.isChecked = position == selectPos
                onBind = false
            } else {  //设置底部加载状态
                // Footer row: shows progress and text according to the current state.
                holder.itemView.background = null
                when (mFooter_state) {
                    // LOAD_FINISH hides both the progress bar and the text, leaving a blank footer
                    // until the next load starts.
                    LOAD_FINISH -> {
                        holder.itemView.visibility = View.VISIBLE
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                    }
                    NO_MORE -> {
                        holder.itemView.visibility = View.VISIBLE
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                    }
                    LOADING_MORE -> {
                        holder.itemView.visibility = View.VISIBLE
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
                    }
                }
            }
        }

    }
}
