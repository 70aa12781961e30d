/*
 * Feeds a RecyclerView with DynamicModel posts plus one trailing footer row, so the count is
 * always the data size plus one and only the last position has view type 1. Each post row fills
 * its child views and, depending on its position and the pageVO settings, shows a follow-tab top
 * bar, a recommend-to-follow block, the ranking view and a trade wall block. The ranking view is a
 * single instance that is moved between rows, and its data comes from a Tina request when no
 * leaderboard items are held. Callers set tabModel, pageVO and followPostStatus before binding and
 * drive the footer through changeState. Attention and like events come back through the update
 * methods, which patch mData and refresh the matching rows.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_new.model.GetHomeOtherAdverResponse
import com.alvatia.bundle_basic.industry.event.ZanEvent
import com.alvatia.bundle_basic.industry.model.CategoryTabModel
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.bundle_basic.industry.model.DynamicRankRequest
import com.alvatia.bundle_basic.industry.model.DynamicResponse
import com.alvatia.bundle_basic.industry.view.AttentionTopBarView
import com.alvatia.bundle_basic.industry.view.DynamicDarenShopView
import com.alvatia.bundle_basic.industry.view.DynamicItemView
import com.alvatia.bundle_basic.industry.view.DynamicNewsView
import com.alvatia.bundle_basic.industry.view.DynamicOnlyContentItemView
import com.alvatia.bundle_basic.industry.view.DynamicOperView
import com.alvatia.bundle_basic.industry.view.DynamicRankView
import com.alvatia.bundle_basic.industry.view.DynamicRecommendAttentionView
import com.alvatia.bundle_basic.industry.view.GuideInDynamicDetailView
import com.alvatia.client.R

class DynamicRecyclerAdapter : BaseRecyclerAdapter<DynamicModel> {

    /**
     * Supplies recommendLocs, rankLoc and tradeWallLocs, which are 1-based row numbers matched
     * against position + 1 in bindData; when null, no recommend or trade wall block shows and the
     * ranking falls back to position 4.
     */
    var pageVO: DynamicResponse.PageVO? = null
    /**
     * Type 3 marks the follow tab, and a null model counts as type 1; channelTag prefixes the rank
     * request and posType is passed to the ranking view.
     */
    var tabModel: CategoryTabModel? = null
    private var rankData: GetHomeOtherAdverResponse? = null
    /**
     * One instance shared by whichever row currently hosts the ranking.
     */
    private var rankView: DynamicRankView? = null//排行榜布局
    /**
     * A value of 1 on the follow tab marks the attention state on every post and hides the top bar
     * when a user is cached.
     */
    var followPostStatus: Int? = null
    /**
     * Collects each recommend view that has been bound, so attention updates and clears reach
     * them; the contains check stops duplicates when a recycled holder is bound again.
     */
    private val remcommendViewList: MutableList<DynamicRecommendAttentionView>? = ArrayList()

    constructor(context: Context, data: List<DynamicModel>?) : super(context, data)

    constructor(context: Context, data: List<DynamicModel>?, pageVO: DynamicResponse.PageVO?) : super(context, data) {
        this.pageVO = pageVO
    }

    /**
     * True only in footer state 2, the "load over" state.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == 2
    }

    /**
     * The footer sits at index mData.size, so this rebinds only the footer row; any exception from
     * the notify call is ignored.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        try {
            notifyItemChanged(mData.size)
        } catch (e: Exception) {
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 posts the count is 11, and position 10 is the footer.
        return if (position + 1 == getItemCount()) {
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: DynamicModel?) {
        if (getItemViewType(position) == 0) {

            if (item != null) {
                val onlyContentItemView: DynamicOnlyContentItemView = holder.getView(
                    R.id
                        .dynamic_only_content_item_view
                ) as DynamicOnlyContentItemView

                onlyContentItemView.maxLineType = DynamicItemView.TYPE_MAXLINE_TO_DETAIL
                //关注tab时需刷新关注按钮
                if (3 == viewTypeFromModel() && 1 == followPostStatus) {
                    onlyContentItemView.markAttention(true).bindData(item, true, 5)
                } else {
                    onlyContentItemView.markAttention(false).bindData(item, true, 5)
                }

                val guideView: GuideInDynamicDetailView = holder.getView(R.id.dynamic_guide_view) as GuideInDynamicDetailView
                guideView.setGuideContent(item)

                //动态 操作view
                val dynamicOperView = holder.getView(R.id.dynamic_oper_view) as DynamicOperView
                dynamicOperView.bindData(item, true)

                //达人主页
                val dynamicDarenShopView = holder.getView(R.id.daren_shop_view) as DynamicDarenShopView
                dynamicDarenShopView.bindData(item)

                //only具有关注top view，单独显示
                val topBarLayout: LinearLayout = holder.getView(R.id.topbar_lay) as LinearLayout
                // Holders are recycled, so rows other than the first clear and hide the bar;
                // otherwise a bar bound at position 0 could show up further down.
                if (0 == position) {
                    topBarLayout.visibility = View.VISIBLE
                    topBarLayout.removeAllViews()
                    if (3 == viewTypeFromModel()) {//tab 关注
                        topBarLayout.removeAllViews()
                        val topBarTipView = AttentionTopBarView(mContext)
                        topBarTipView.followPostStatus = followPostStatus
                        // Lets the bar hide or show its own container.
                        topBarTipView.operListener = object : AttentionTopBarView.OperListener {
                            override fun switchShow(show: Boolean) {
                                if (show) topBarLayout.visibility = View.VISIBLE else topBarLayout.visibility = View.GONE
                            }
                        }
                        // The bar is still added, but it starts hidden when followPostStatus is 1
                        // and a user is cached.
                        if (null != followPostStatus && 1 == followPostStatus && null != UserCache.getInstance().getUser()) {
                            topBarLayout.visibility = View.GONE
                        } else {
                            topBarLayout.visibility = View.VISIBLE
                        }
                        topBarLayout.addView(topBarTipView)
                    } else {
                        topBarLayout.visibility = View.GONE
                    }
                } else {
                    topBarLayout.removeAllViews()
                    topBarLayout.visibility = View.GONE
                }

                //动态 推荐关注位
                var recommendLocs: List<Int>? = null
                if (null != pageVO) {
                    recommendLocs = pageVO!!.recommendLocs
                }
                val recommendAttentionView = holder.getView(R.id.dynamic_recommend_view) as DynamicRecommendAttentionView
                // position + 1 turns the 0-based position into a 1-based row number; for
                // recommendLocs [3, 8] at position 7, index 1 is requested.
                if (recommendLocs != null && recommendLocs.isNotEmpty() && recommendLocs.contains(position + 1)) {
                    val index = recommendLocs.indexOf(position + 1)
                    recommendAttentionView.requestRecommendData(index)

                    if (remcommendViewList != null && !remcommendViewList.contains(recommendAttentionView))
                        remcommendViewList.add(
                            recommendAttentionView
                        )
                }

                //动态 排行榜
                var rankLoc: Int? = null
                if (null != pageVO) {
                    rankLoc = pageVO!!.rankLoc
                }
                // For rankLoc 6, planRankIndex is 5; a null or non-positive rankLoc keeps 4, which
                // is the fifth row.
                var planRankIndex = 4//默认显示位置
                if (null != rankLoc && rankLoc > 0) {
                    planRankIndex = rankLoc - 1
                }
                val rankLay = holder.getView(R.id.rank_lay) as ViewGroup
                if (position == planRankIndex) {
                    addRankView(rankLay)


                } else {
                    rankLay.visibility = View.GONE
                }

                //动态 众包墙
                var tradeWallLocs: List<Int>? = null
                if (null != pageVO) {
                    tradeWallLocs = pageVO!!.tradeWallLocs
                }
                val dynamicNewsView = holder.getView(R.id.dynamic_news_view) as DynamicNewsView
                // Visibility is set only when it differs, and the data is requested with the
                // current tabModel each time the row binds.
                if (tradeWallLocs != null && tradeWallLocs.isNotEmpty() && tradeWallLocs.contains(position + 1)) {
                    if (dynamicNewsView.visibility != View.VISIBLE) dynamicNewsView.visibility = View.VISIBLE
                    dynamicNewsView.requestData(tabModel)
                } else {
                    if (dynamicNewsView.visibility != View.GONE) dynamicNewsView.visibility = View.GONE
                }
            }
        } else {
            //footer
            holder.itemView.background = null
            // State 1 shows the spinner and loading text, 2 shows only the load-over text, and -1
            // hides both; any other value leaves the views as they were last bound.
            when (mFooter_state) {
                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string
                        .new_loading)
                }
                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string
                        .new_load_over)
                }
                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).text = mContext.resources.getString(R.string
                        .new_load_finish)
                }
            }
        }
    }

    /**
     * Runs only while rankData is null. The callback uses the rankLay passed in here, so it shows
     * or hides the container of the row that started the request. An empty leaderboard or a
     * failure hides it.
     */
    private fun requestRankData(rankLay: ViewGroup) {
        if (null == rankData) {
            var request = DynamicRankRequest()
            request.prefix = tabModel?.channelTag
            Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<GetHomeOtherAdverResponse>() {
                    override fun onSuccess(resp: GetHomeOtherAdverResponse?) {
                        if (rankView != null && !resp?.data?.leaderBoardItemVOS.isNullOrEmpty()) {
                            rankView!!.bindRankView(resp, tabModel?.posType)
                            rankLay.visibility = View.VISIBLE
                        } else {
                            rankLay.visibility = View.GONE
                        }
                    }

                    override fun onFail(e: TinaException) {
                        rankLay.visibility = View.GONE
                    }
                }).request()
        }
    }

    /**
     * A View can have only one parent, so rankView is detached from its previous row before
     * addView; otherwise addView throws an IllegalStateException. When the view has no parent yet,
     * the cast fails and the exception is caught.
     */
    private fun addRankView(rankLay: ViewGroup) {
        rankLay.visibility = View.VISIBLE
        rankLay.removeAllViews()
        if (rankView == null) {
            rankView = DynamicRankView(mContext)
        }
        // Cached items are bound directly; otherwise the data is requested, and the container's
        // visibility then depends on that request's result.
        if (rankData?.data?.leaderBoardItemVOS.isNullOrEmpty()) {
            requestRankData(rankLay)
        } else {
            rankView?.bindRankView(rankData, tabModel?.posType)
        }
        try {
            var rankViewParent = rankView!!.parent as ViewGroup
            rankViewParent.removeView(rankView)
        } catch (e: Exception) {
        }
        rankLay.addView(rankView)
    }

    fun viewTypeFromModel(): Int {
        // Returns 1 when no tab model is set, so the follow-tab branches are skipped.
        return if (tabModel != null) tabModel!!.type else 1
    }

    /**
     * Every post whose userId equals objectId is updated and refreshed, so several rows by the
     * same user change together. The collected recommend views also receive the status.
     */
    fun updateAttentionStatus(attentionModel: DynamicAttentionStatus) {
        for (i in 0 until mData.size) {
            val dynamicModel = mData[i]
            if (dynamicModel.userId == attentionModel.objectId) {
                dynamicModel.followStatus = attentionModel.attentionStatus
                dynamicModel.followId = attentionModel.followId
                notifyItemChanged(i)
            }
            if (remcommendViewList != null) {
                for (recommendView in remcommendViewList) {
                    recommendView.updateAttentionStatus(attentionModel)
                }
            }
        }
    }

    /**
     * Matches posts by postId and copies the new like count and status before refreshing each
     * matching row.
     */
    fun updateZanStatus(event: ZanEvent) {
        for (i in 0 until mData.size) {
            val dynamicModel = mData[i]
            if (dynamicModel.postId == event.itemId) {
                dynamicModel.likeCount = event.likeCount
                dynamicModel.likeStatus = event.likeStatus
                notifyItemChanged(i)
            }
        }
    }

    /**
     * Clears the data in every recommend view bound so far; the list itself keeps its entries.
     */
    fun clearRecommendData() {
        if (remcommendViewList != null) {
            for (recommendView in remcommendViewList) {
                recommendView.clearRecommendData()
            }
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // View type 0 uses the post placeholder layout; every other type gets the load-more footer
        // layout.
        return if (viewType == 0) R.layout.item_dynamic_place_hold else R.layout.layout_service_provider_load_more
    }
}
