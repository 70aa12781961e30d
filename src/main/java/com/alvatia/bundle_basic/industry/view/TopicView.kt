/*
 * Shows a paged list of topic dynamics with pull-to-refresh and loading on scroll to the bottom.
 * renderView reads type, themeId and attr from the Bundle into a TopicThemeListRequest and
 * triggers autoRefresh. The refresh listener resets pageNo to 1 and calls doTopicList, which sends
 * the request through Tina and passes the returned list to updateUI. updateUI creates the inner
 * adapter on the first non-empty data, replaces rows on page 1, appends them on later pages and
 * sets the footer's state. The scroll listener requests the next page when the footer is fully
 * visible, and every path shares the one request object and its pageNo counter.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.TopicActivity
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.TopicThemeListRequest
import com.alvatia.bundle_basic.industry.model.TopicThemeListResponse
import com.alvatia.client.R
import kotlinx.android.synthetic.main.qu_jing_topic_view.view.*

class TopicView(context: Context) : BaseView(context){
    private var mAttr: String? = null
    var themeId: Long = 0
    var type: Int = 0
    // TYPE_ITME (0) and TYPE_FOOTER (1) are the adapter's two view types; the footer is always the
    // extra last row.
    private var TYPE_ITME: Int = 0
    private val TYPE_FOOTER = 1
    // Footer state codes for changeState; bindData switches on the same values -1, 1 and 2, and
    // isLoadingFinish is true only for NO_MORE.
    val LOADING_MORE = 1
    val LOAD_FINISH = -1
    val NO_MORE = 2
    // isLoading lets renderView run only once per instance, since nothing here resets it.
    // isLoadingMore blocks a second page request while one is pending, and both callbacks clear
    // it.
    var isLoading = false
    private var isLoadingMore = false
    lateinit var daynamicRequest: TopicThemeListRequest
    // Stays null until the first non-empty response, and several branches treat null as nothing
    // shown yet.
    var mAdpter: ListViewAdpter? = null

    override fun loadView(context: Context): View {
        var view = View.inflate(context, R.layout.qu_jing_topic_view, null)

        return view
    }

    override fun renderView(data: Bundle?) {
        // Returning before initView also keeps the refresh, scroll and click listeners from being
        // set a second time.
        if (isLoading) {
            return
        }
        initView()
        isLoading = true
        if (data != null) {
            type = data.getInt("type")
            themeId = data.getLong("themeId")
            mAttr = data.getString("attr")
            // The request is built only when arguments exist. With a null Bundle it stays
            // uninitialized, and a refresh only ends the refresh animation.
            daynamicRequest = TopicThemeListRequest()
            daynamicRequest.type = type
            daynamicRequest.themeId = themeId
            daynamicRequest.categoryIds = mAttr
            // A page size of 10 matches the checks in updateUI, where a page with fewer than 10
            // rows is treated as the last one.
            daynamicRequest.pageSize = 10
            daynamicRequest.pageNo = 1
            // autoRefresh fires the refresh listener set in initView, and that listener performs
            // the first load.
            smartRefreshLayout.autoRefresh()
        } else {
            initEmpty()
        }

    }
    /**
     * 刷新
     */
    fun refreshData() {
        // Goes through the refresh listener, so pageNo is reset to 1 and the current rows are
        // replaced.
        smartRefreshLayout.autoRefresh()
    }

    // Sends the shared daynamicRequest unchanged, so callers set pageNo first: 1 from refresh, or
    // the advanced counter from the scroll listener.
    private fun doTopicList() {
        val tina = Tina.build()
        tina
                .call(daynamicRequest)
                .callBack(object : TinaSingleCallBack<TopicThemeListResponse>() {
                    override fun onSuccess(response: TopicThemeListResponse?) {
                        isLoadingMore = false
                        smartRefreshLayout.finishRefresh()
                        if (response?.data != null && response.data.list != null) {
                            updateUI(response.data.list)
                            // pageNo advances only after updateUI, because updateUI reads pageNo
                            // == 1 to choose between reset and append. Example: the first refresh
                            // replaces the rows with page 1 and then sets pageNo to 2, so the next
                            // scroll load asks for page 2.
                            daynamicRequest.pageNo = daynamicRequest.pageNo+1
                        } else {
                            // A null body or list with no adapter shows the empty view. With an
                            // adapter, an empty list goes to updateUI: on page 1 it clears the
                            // rows, on later pages it appends nothing, and both set NO_MORE.
                            if (mAdpter == null) {
                                initEmpty()
                            } else {
                                val list = ArrayList<DynamicModel>()
                                updateUI(list)
                            }
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        isLoadingMore = false
                        smartRefreshLayout.finishRefresh()
                        // If rows are already shown, a failure leaves the footer as it is.
                        // Clearing isLoadingMore lets the next idle scroll try the same page
                        // again.
                        if (mAdpter == null) {
                            initEmpty()
                        }
                    }

                })
                .request()
    }

    /**
     * 初始化
     */
    private fun initView() {
        // The layout's own load-more is turned off, and paging is driven by the scroll listener
        // below.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener { it ->
            if (::daynamicRequest.isInitialized) {
                daynamicRequest.pageNo = 1
                doTopicList()
            } else {
                smartRefreshLayout.finishRefresh()
            }
        }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            var lastVisibleItem: Int = 0
            var lastCompletelyVisibleItemPosition: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = layoutManager.childCount
                // itemCount - 1 is the footer's position, so the check means the footer is fully
                // visible. Example: 10 rows plus the footer give itemCount 11, so loading starts
                // when lastCompletelyVisibleItemPosition is at least 10.
                val itemCount = layoutManager.itemCount - 1
                if (newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0 && lastCompletelyVisibleItemPosition >= itemCount) {
                    if (mAdpter != null && !mAdpter!!.isLoadingFinish && !isLoadingMore) {
                        isLoadingMore = true
                        mAdpter!!.changeState(LOADING_MORE)
                        doTopicList()
                    }
                }
                // The back-to-top button shows once the last visible position is past 9. This is
                // checked only when the scroll state changes.
                if (lastVisibleItem + 1 > 10) {
                    setGoHeadImgVisbility(View.VISIBLE)
                } else {
                    setGoHeadImgVisbility(View.GONE)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positions are cached on every scroll event because onScrollStateChanged reads
                // them later.
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })

        go_head_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                recyclerView.stopScroll()
                recyclerView.scrollToPosition(0)
                (context as TopicActivity).scrollTop()
            }
        })
    }

    /**  回到顶部按钮是否显示 */
    fun setGoHeadImgVisbility(visbility: Int) {
        go_head_img.visibility = visbility
    }

    /**
     * 更新关注状态
     */
    fun updateAttentionStatus(attentionModel: DynamicAttentionStatus) {
        // Does nothing until the first data has created the adapter.
        mAdpter?.updateAttentionStatus(attentionModel)
    }

    // Example on a later page: 10 rows are appended and the footer goes to LOAD_FINISH. 4 rows are
    // appended and the footer goes to NO_MORE, which stops further scroll loads.
    private fun updateUI(datas: List<DynamicModel>?) {
        if (mAdpter == null) {
            if (datas == null || datas.isEmpty()) {
                initEmpty()
            } else {
                mAdpter = ListViewAdpter(context, datas)
                recyclerView.adapter = mAdpter
                recyclerView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                // A first page under 10 rows marks the end, so scrolling never requests page 2.
                if(datas.size<10){
                    mAdpter!!.changeState(NO_MORE)
                }
            }
        } else {
            if (datas != null) {
                if (daynamicRequest.pageNo == 1) {
                    mAdpter!!.reset(datas)
                    if (datas.size < 10) {
                        mAdpter!!.changeState(NO_MORE)
                    } else {
                        mAdpter!!.changeState(LOAD_FINISH)
                    }
                } else {
                    if (datas.size == 10) {
                        mAdpter!!.add(datas)
                        mAdpter!!.changeState(LOAD_FINISH)
                    } else {
                        mAdpter!!.add(datas)
                        mAdpter!!.changeState(NO_MORE)
                    }
                }

            } else {
                // A null list with rows already shown ends paging and keeps the existing rows.
                mAdpter!!.changeState(NO_MORE)
            }
        }
    }

    private fun initEmpty() {
        // updateUI shows the list again when rows come later.
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    // The row list comes from the base class as mData, and the adapter adds one footer row after
    // it whose look follows mFooter_state.
    inner class ListViewAdpter(context: Context, data: List<DynamicModel>) : BaseRecyclerAdapter<DynamicModel>(context, data){
        private var footer_state = 1

        val isLoadingFinish: Boolean
            get() = mFooter_state == 2

        fun changeState(state: Int) {
            mFooter_state = state
            try {
                // The footer's index is mData.size, so only that row is redrawn. An exception from
                // the notify call is swallowed, and the new state is still kept.
                notifyItemChanged(mData.size)
            } catch (e: Exception) {

            }

        }

        override fun getItemViewType(position: Int): Int {
            // The last position, equal to mData.size, is the footer and every other position is a
            // data row.
            if (position + 1 == itemCount) {
                return TYPE_FOOTER
            } else {
                return TYPE_ITME
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == TYPE_ITME) {
                R.layout.item_dynamic_in_topic
            } else {
                R.layout.layout_service_provider_load_more
            }
        }

        override fun getItemCount(): Int {
            // The extra row is the footer, so even an empty list has one row.
            return mData.size + 1
        }

        /**
         * 更新关注状态
         */
        fun updateAttentionStatus(attentionModel: DynamicAttentionStatus) {
            // Only the first row whose postId equals objectId is updated and redrawn. With no
            // match, nothing changes.
            var position = -1
            for (i in 0 until mData.size) {
                val model = mData.get(i)
                if (model.postId.equals(attentionModel.objectId)) {
                    model.followStatus = attentionModel.attentionStatus
                    model.followId = attentionModel.followId
                    position = i
                    break
                }
            }
            if (position > -1) {
                notifyItemChanged(position)
            }
        }

        override fun bindData(holder: RecyclerViewHolder, position: Int, item: DynamicModel?) {
            // The casts need item_dynamic_in_topic to hold these custom views under these ids. A
            // null item leaves the recycled row as it was.
            if (getItemViewType(position) == TYPE_ITME) {
                if(item!=null){
                    var contentView = holder.getView<View>(R.id.item_view) as DynamicOnlyContentItemView
                    contentView.maxLineType = DynamicItemView.TYPE_MAXLINE_TO_DETAIL
                    contentView.bindData(item,true,5)
                    var guideView = holder.getView<View>(R.id.guide_view) as GuideInDynamicDetailView
                    guideView.setGuideContent(item)
                    var operView = holder.getView<View>(R.id.dynamic_oper_view) as DynamicOperView
                    operView.bindData(item,true)
                    var darenShopView = holder.getView<View>(R.id.daren_shop_view) as DynamicDarenShopView
                    darenShopView.bindData(item)
                }
            } else {
                // The footer's text and progress bar depend on the state; any other state value
                // leaves the recycled views unchanged.
                holder.itemView.setBackground(null)
                when (mFooter_state) {
                    // load finished
                    -1 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE)
                        holder.getTextView(R.id.load_more_text_view).setVisibility(View.GONE)
                        holder.getTextView(R.id.load_more_text_view).setText(context.resources.getString(R.string.new_load_finish))
                    }
                    // loading more
                    1 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.VISIBLE)
                        holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE)
                        holder.getTextView(R.id.load_more_text_view).setText(context.resources.getString(R.string.new_loading))
                    }
                    // no more data
                    2 -> {
                        holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE)
                        holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE)
                        holder.getTextView(R.id.load_more_text_view).setText(context.resources.getString(R.string.new_load_over))
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Values for the "type" Bundle argument, which renderView copies into the request.
         */
        val TYPE_ATTENTION = 1// 关注动态
        val TYPE_NEWEST = 2// 最新动态
    }
}
