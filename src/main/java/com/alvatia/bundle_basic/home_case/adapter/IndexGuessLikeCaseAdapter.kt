/*
 * Binds a list of case items to a RecyclerView, with one extra footer row after the data that
 * shows the load-more state. Each item row shows the cover image, a live badge, tag chips, title,
 * description, view count, shop name and city, then adds a click handler that opens the case
 * detail page and reports the click for ad tracking. Clicked case ids live in the adapter, so a
 * title stays gray when its row is bound again. Callers move the footer between loading, no-more
 * and finished with changeState, which redraws only the footer row.
 */
package com.alvatia.bundle_basic.home_case.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import com.alvatia.log.ZbjLog
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZBJFlowLayout

/**
 * Adapter whose position range is every data index plus one footer position at mData.size, kept in
 * step by getItemCount and getItemViewType.
 */
class IndexGuessLikeCaseAdapter(context: Context, data: MutableList<CaseInfo>?, pageId: Int, pageIndex: Int) : BaseRecyclerAdapter<CaseInfo>(context, data) {

    var context: Context
    var imgW = 0
    var imgH = 0
    var faceSize = 0
    var pageId: Int
    var pageIndex: Int
    /**
     * Original title colors, read from the first bound title view and reused to restore the normal
     * color on recycled rows that were grayed for an opened case.
     */
    private var caseNameColors: ColorStateList? = null
    /**
     * Case ids the user has tapped; a title whose id is in this set is drawn in #999999 on every
     * later bind.
     */
    private val openedCaseIds = HashSet<Any?>()

    /**
     * True only in the NO_MORE footer state, so LOADING_MORE and LOAD_FINISH both count as not
     * finished.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == NO_MORE
    }

    /**
     * The footer is always the row at index mData.size, so only that row is rebound to show the
     * new state.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * The last position is the footer, for example position 10 when there are 10 cases, and all
     * others are case rows.
     */
    override fun getItemViewType(position: Int): Int {
        val size = itemCount
        return if (position + 1 == size) {
            TYPE_FOOTER
        } else TYPE_ITME
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_ITME) {
            R.layout.item_case_view_v2
        } else {
            R.layout.layout_service_provider_load_more
        }
    }

    override fun getItemCount(): Int {
        return mData.size + 1
    }

    @SuppressLint("InflateParams")
    override fun bindData(holder: RecyclerViewHolder, position: Int, data: CaseInfo?) {

        // For case rows data is forced non-null; only the footer row can be bound without a case.
        if (getItemViewType(position) == TYPE_ITME) {
            val imgCase = holder.getImageView(R.id.img_case)
            ZbjImageCache.getInstance().downloadImage(imgCase, data!!.coverFileUrl, R.drawable.default_ico)
            // 直播图标
            val liveIcon = holder.getImageView(R.id.live_icon)
            val liveIconBg = holder.getView<View>(R.id.live_icon_bg)
            // Only liveStatus 1 shows the badge; the drawable is cast to Animatable, so the
            // live_music_anim resource must be animatable or the cast throws.
            if (data.liveStatus == 1) {
                liveIcon.setImageResource(R.drawable.live_music_anim)
                val spinner = liveIcon.drawable as Animatable
                spinner.start()
                liveIconBg.visibility = View.VISIBLE
            } else {
                // Clearing the image stops a recycled row from keeping the animated badge of a
                // live case.
                liveIcon.setImageDrawable(null)
                liveIconBg.visibility = View.GONE
            }

            if (data.precise != null && data.precise == true) {
                //精标
                val precise = holder.getView<View>(R.id.tv_precise_tag)
                precise.visibility = View.VISIBLE
            } else {
                val precise = holder.getView<View>(R.id.tv_precise_tag)
                precise.visibility = View.GONE
            }
            val advImg = holder.getView<View>(R.id.tv_adv_tag)
            if (data.hasAdv()) {
                advImg.visibility = View.VISIBLE
            } else {
                advImg.visibility = View.GONE
            }
            val caseName = holder.getTextView(R.id.tv_case_name)
            caseName.text = data.title
            // The first bind stores this view's colors; later binds reuse the stored value, not
            // the current color, which may already be the gray one.
            val defaultColors = caseNameColors ?: caseName.textColors.also { caseNameColors = it }
            if (openedCaseIds.contains(data.caseId)) {
                caseName.setTextColor(Color.parseColor("#999999"))
            } else {
                caseName.setTextColor(defaultColors)
            }
            val desc = holder.getTextView(R.id.tv_case_deatail)
            if (TextUtils.isEmpty(data.content)) {
                desc.visibility = View.GONE
            } else {
                desc.visibility = View.VISIBLE
                desc.text = data.content
            }


            val cityTxv = holder.getTextView(R.id.tv_shop_name)
            val timeTxv = holder.getTextView(R.id.tv_case_time)
            val liulan = ShowUtils.showInteger(data.views) + "浏览"
            holder.setText(R.id.tv_case_time, liulan)
            holder.setText(R.id.tv_shop_name, data.shopName)
            holder.setText(R.id.tv_city, data.cityName)
            holder.getTextView(R.id.tv_city).setCompoundDrawables(null, null,
                    ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_black_more, 3, 6), null)

            // 店铺名宽度不超过剩余可用宽度
            var maxW = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 230f)
            maxW = maxW - timeTxv.paint.measureText(liulan).toInt()
            val citywidth = cityTxv.paint.measureText(data.shopName)
            if (citywidth >= maxW) {
                cityTxv.layoutParams.width = maxW
            } else {
                cityTxv.layoutParams.width = citywidth.toInt()
            }

            val tagLayout = holder.getView(R.id.flow_tag_lay) as ZBJFlowLayout
            // Recycled rows still hold the chips of their last case, so they are removed before
            // this case's labels are added.
            tagLayout.removeAllViews()
            val list = data.label
            if (list != null && !list.isEmpty()) {
                val size = list.size
                for (i in 0 until size) {
                    val tv = LayoutInflater.from(mContext).inflate(R.layout.item_case_tag_1, null) as TextView
                    tv.text = list[i]
                    tagLayout.addView(tv)
                }
            }
            // Hides the flow layout when the case has no labels, so it takes no space.
            tagLayout.setVisibility(if (tagLayout.childCount == 0) View.GONE else View.VISIBLE)
            val imgLayout = holder.getView<View>(R.id.img_case_lay)
            // Line counts exist only after layout, so the image height is set in a listener that
            // removes itself on its first call and runs once per bind.
            holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    try {
                        // 文字行数较多时加高图片区域
                        val nameLines = caseName.layout.lineCount
                        val detailLines = if (desc.visibility == View.GONE || desc.layout == null) 0 else desc.layout.lineCount
                        var lines = 0
                        // Counts title lines plus visible description lines plus one for the tag
                        // row. For example, a 2-line title, 2-line description and tags give 5, so
                        // the image area becomes 110dp, and 4 or fewer lines give 102dp.
                        lines = lines + nameLines + detailLines
                        if (list != null && !list.isEmpty()) {
                            lines++
                        }
                        if (lines >= 5) {
                            imgLayout.layoutParams.height = ZbjConvertUtils.dip2px(mContext, 110f)
                        } else {
                            imgLayout.layoutParams.height = ZbjConvertUtils.dip2px(mContext, 102f)
                        }
                        imgLayout.requestLayout()
                    } catch (e: Exception) {
                    }

                }
            })
            // The detail page gets the case id parsed to a long as directoryId; the id is then
            // marked opened, the title grayed, and the click reported with a 1-based position. An
            // exception at any step stops the later steps and only logs a warning.
            holder.itemView.setOnClickListener {
                try {
                    val bundle = Bundle()
                    bundle.putLong("directoryId", ZbjStringUtils.parseLong(data.caseId))
                    bundle.putBoolean("showRecommendCase", true)
                    ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle)
                    openedCaseIds.add(data.caseId)
                    caseName.setTextColor(Color.parseColor("#999999"))
                    AdvClickUtils.onAdCaseClick(context, data, "case_detail", data.caseId, pageId, pageIndex, position + 1)
                    onAdvClick(it, data)
                } catch (e: Exception) {
                    ZbjLog.w("Case-skip", "案例Id转换失败")
                }

            }

        } else {
            // Footer row: each known state sets both the progress bar and the text, and a state
            // matching none of the three leaves the views as the last bind set them.
            holder.itemView.background = null
            if (mFooter_state == LOADING_MORE) {
                val progressView = holder.getView<View>(R.id.load_more_progress_bar)
                progressView.visibility = View.VISIBLE
                val loadMoreTextView = holder.getTextView(R.id.load_more_text_view)
                loadMoreTextView.visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
            } else if (mFooter_state == NO_MORE) {
                val progressView = holder.getView<View>(R.id.load_more_progress_bar)
                progressView.visibility = View.GONE
                val loadMoreTextView = holder.getTextView(R.id.load_more_text_view)
                loadMoreTextView.visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
            } else if (mFooter_state == LOAD_FINISH) {
                val progressView = holder.getView<View>(R.id.load_more_progress_bar)
                progressView.visibility = View.GONE
                val loadMoreTextView = holder.getTextView(R.id.load_more_text_view)
                // In LOAD_FINISH both views are hidden, so the footer row shows nothing even
                // though its text is set.
                loadMoreTextView.visibility = View.GONE
                holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
            }
        }
    }

    /**
     * Reports the ad click only for cases that carry adInfo, using this adapter's pageId.
     */
    private fun onAdvClick(v: View, data: CaseInfo) {
        if (data.adInfo == null) {
            return
        }
        AdvClickUtils.onAdvClick(data.adInfo, pageId)
    }

    /**
     * The footer states below are compared with the base class's mFooter_state, and the view types
     * with getItemViewType.
     */
    companion object {

        /**
         * item类型
         */
        @JvmField
        var TYPE_ITME = 0
        /**
         * Footer类型
         */
        @JvmField
        var TYPE_FOOTER = 1

        /**
         * 1是正在加载更多
         */
        @JvmField
        var LOADING_MORE = 1
        /**
         * -1表示加载全部完成
         */
        @JvmField
        var LOAD_FINISH = -1
        /**
         * 2表示没有更多数据了
         */
        @JvmField
        var NO_MORE = 2
        @JvmField
        var footer_state = LOADING_MORE
    }

    /**
     * Stores the page values used in click reporting and converts fixed dp sizes to pixels once
     * for this context.
     */
    init {
        this.context = context
        this.pageId = pageId
        this.pageIndex = pageIndex
        imgW = ZbjConvertUtils.dip2px(context, 165f)
        imgH = ZbjConvertUtils.dip2px(context, 115f)
        faceSize = ZbjConvertUtils.dip2px(context, 15f)

    }
}
