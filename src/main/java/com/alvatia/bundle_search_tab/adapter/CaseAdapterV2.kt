/*
 * Adapts a list of case search results to a RecyclerView, with one extra trailing row that shows
 * load-more status. Each case row binds its cover, tags, title, shop, city and labels. A row can
 * also host one inserted block: a ranking-services view, a self-built ad image, an inline
 * demand-publishing view or a bottom demand counter, placed at positions taken from the PageVO or
 * from setPubData. The setters only store state; it takes effect on the next bind, except
 * changeState, which refreshes the footer itself. One RankSelectedServiceView instance is shared
 * and moved into whichever row reaches the ranking position.
 */
package com.alvatia.bundle_search_tab.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_order.view.CounterPubDemandView
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_search_tab.view.RankSelectedServiceView
import com.alvatia.bundle_search_tab.view.SearchPubDemandView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZBJFlowLayout

import java.util.ArrayList

/**
 * The data list may be null. pageId and pageIndex are passed unchanged to click reporting. vo
 * supplies the insert positions, the ranking list and the predict image.
 */
class CaseAdapterV2(context: Context, data: List<CaseInfo>?, vo: CaseInFirstTabResponse.PageVO?, pageId: Int, pageIndex: Int) : BaseRecyclerAdapter<CaseInfo>(context, data) {

    /**
     * 上下文
     *
     */
    var context: Context
    var city: City? = null
    /**
     * Keyword handed to the bottom demand view and to the ranking view when it is updated.
     */
    var mKeyword: String? = null
    var imgW: Int = 0
    var imgH: Int = 0
    var pageId: Int = 0
    var pageIndex: Int = 0
    var faceSize: Int = 0
    /**
     * When true, the last case row (not the footer) shows the bottom demand counter view.
     */
    var showPubDemand: Boolean = false
        set(showPubDemand) {
            field = showPubDemand
        }
    /**
     * Zero means no inline demand view. Otherwise it is the zero-based adapter position of the row
     * that hosts it, so position 0 can never host it.
     */
    private var pubWeight: Int = 0
    private var categoryName: String? = null
    private var categoryId: String? = null
    private var pageVO: CaseInFirstTabResponse.PageVO? = null
    /**
     * Created lazily once and re-parented into the current ranking row, so at most one row
     * contains it at a time.
     */
    private var rankServiceView: RankSelectedServiceView? = null
    /**
     * Set from pageVO; updatePageVO replaces it only with a non-empty list.
     */
    private var rankingServiceList: ArrayList<ServiceInfo>? = null
    /**
     * Image from the latest addSelfRecommendView call; updatePageVO reloads a new predict image
     * into it.
     */
    private var selfImg: ImageView? = null
    /**
     * Case ids clicked in this adapter instance; those rows bind with a grey title. The set lives
     * only as long as the adapter and is never pruned.
     */
    private val visitedCaseIds = HashSet<Any?>()

    /**
     * True once the footer state is 2, the "load over" state in bindData.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == 2

    init {
        this.context = context
        this.pageId = pageId
        this.pageIndex = pageIndex
        this.imgW = ZbjConvertUtils.dip2px(context, 165f)
        this.imgH = ZbjConvertUtils.dip2px(context, 115f)
        this.faceSize = ZbjConvertUtils.dip2px(context, 15f)
        this.pageVO = vo
        // With no vo the list stays null, so the ranking block is always hidden.
        if (pageVO != null) {
            this.rankingServiceList = pageVO!!.rankingServiceList
        }
    }

    /**
     * The footer sits at index mData.size because getItemCount adds one, so only the footer is
     * rebound. States 1, 2 and -1 are handled in bindData; any other value leaves the footer views
     * unchanged.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * The last position is the footer (type 1) and all others are case rows (type 0). For example,
     * 10 cases give itemCount 11, and position 10 is type 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (position + 1 != itemCount){
            return 0
        }else{
            return 1
        }
    }

    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * Case rows dereference caseInfo with !!, so every item in mData must be non-null.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, caseInfo: CaseInfo?) {
        val viewItemType = getItemViewType(position)
        if (viewItemType == 0) {
            val imgServiceTreasure = holder.getView(R.id.img_service_treasure) as ImageView
            // The guarantee badge shows only on the first row. Other rows hide it so a recycled
            // view does not keep it.
            if(position == 0){
                imgServiceTreasure.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("user_protection", null))
                        val bundle = Bundle()
                        bundle.putString("url", Config.GURANTEE_URL)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                })
                imgServiceTreasure.visibility = View.VISIBLE
            }else{
                imgServiceTreasure.visibility = View.GONE
            }
            val liveStatusImage = holder.getImageView(R.id.img_live_status)
            val liveStatusLay = holder.getView<View>(R.id.live_status_lay)
            // A liveStatus of 1 starts the animated drawable. The cast requires live_music_anim to
            // inflate as an Animatable.
            if (caseInfo != null && caseInfo.liveStatus == 1) {
                liveStatusImage.setImageResource(R.drawable.live_music_anim)
                val liveMusicAnimDrawable = liveStatusImage.drawable
                (liveMusicAnimDrawable as Animatable).start()
                liveStatusLay.visibility = View.VISIBLE
            } else {
                liveStatusImage.setImageDrawable(null)
                liveStatusLay.visibility = View.GONE
            }

            // The weights are one-based and converted to positions. chosenWeight 3 gives position
            // 2. A missing pageVO or a weight of 0 falls back to position 14, the fifteenth row.
            val chosenWeight = if (pageVO != null) pageVO!!.chosenWeight else null
            var finalChosenWeight = 14
            if (chosenWeight != null) {
                finalChosenWeight = if (pageVO == null || pageVO!!.chosenWeight != 0) pageVO!!.chosenWeight - 1 else 14
            }

            val selfImgWeight = if (pageVO != null) pageVO!!.selfImgWeight else null
            var finalSelfChosenWeight = 14
            if (selfImgWeight != null) {
                finalSelfChosenWeight = if (pageVO == null || pageVO!!.selfImgWeight != 0) pageVO!!.selfImgWeight - 1 else 14
            }
            val attentionLay = holder.getView(R.id.attention_lay) as ViewGroup
            // If both weights resolve to the same position, the ranking view wins because it is
            // checked first. Every other row hides the container so recycled rows show no stale
            // block.
            if (position == finalChosenWeight) {//显示推荐服务商视图
                addRankServiceView(attentionLay)
            } else if (position == finalSelfChosenWeight) {//显示自建广告图
                addSelfRecommendView(attentionLay)
            } else {
                attentionLay.visibility = View.GONE
            }

            parseFootPubDemand(holder, position)

            val imgCase = holder.getImageView(R.id.img_case)
            ZbjImageCache.getInstance().downloadImage(imgCase, caseInfo!!.coverFileUrl, R.drawable.default_ico)

            //是否显示精准标签
            if (caseInfo!!.precise != null && caseInfo!!.precise == true) {
                holder.getView<View>(R.id.tv_precise_tag).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.tv_precise_tag).visibility = View.GONE
            }

            //是否显示广告标记
            if (caseInfo!!.hasAdv()) {
                holder.getView<View>(R.id.tv_adv_tag).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.tv_adv_tag).visibility = View.GONE
            }

            val tvCaseName = holder.getTextView(R.id.tv_case_name)
            // The first bind saves the TextView's original colors in its tag, so later rebinds can
            // restore them after the grey visited color was applied.
            if (tvCaseName.tag == null) {
                tvCaseName.tag = tvCaseName.textColors
            }
            // The visited check comes before the highlight check, so a visited case always shows
            // its plain title in grey.
            if (visitedCaseIds.contains(caseInfo!!.caseId)) {
                tvCaseName.setTextColor(Color.parseColor("#999999"))
                tvCaseName.text = caseInfo!!.title
            } else if (TextUtils.isEmpty(caseInfo!!.highlightTitle)) {
                tvCaseName.setTextColor(tvCaseName.tag as ColorStateList)
                tvCaseName.text = caseInfo!!.title
            } else {
                tvCaseName.setTextColor(tvCaseName.tag as ColorStateList)
                tvCaseName.text = ShowUtils.getHighLightShowV2(caseInfo!!.highlightTitle!!, "#FFFFF2AD")
            }

            val tvCaseDetail = holder.getTextView(R.id.tv_case_deatail)
            if (TextUtils.isEmpty(caseInfo!!.content)) {
                tvCaseDetail.visibility = View.GONE
            } else {
                tvCaseDetail.visibility = View.VISIBLE
                tvCaseDetail.text = caseInfo!!.content
            }

            val shopName = holder.getTextView(R.id.tv_shop)
            val tvViews = holder.getTextView(R.id.tv_views)
            val content = ShowUtils.showInteger(caseInfo!!.views) + "浏览"
            holder.setText(R.id.tv_views, content)
            holder.setText(R.id.tv_shop, caseInfo!!.shopName)
            holder.setText(R.id.tv_city, caseInfo!!.cityName)
            holder.getTextView(R.id.tv_city).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_black_more, 3, 6), null)
            // The shop name gets the screen width minus 230dp minus the measured views text. For
            // example, a 1080px screen at 3x density leaves 1080 − 690 = 390, and a 90px views
            // text leaves a 300px cap. A 350px name is clamped to 300, while a 200px name keeps
            // 200.
            val maxShopW = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 230f)
            val shopNameMaxWidth = maxShopW - tvViews.paint.measureText(content).toInt()

            //适配店铺名字过长的情况
            val caseNameWidth = shopName.paint.measureText(caseInfo!!.shopName)
            if (caseNameWidth >= shopNameMaxWidth) {
                shopName.layoutParams.width = shopNameMaxWidth
            } else {
                shopName.layoutParams.width = caseNameWidth.toInt()
            }

            val flowLay = holder.getView(R.id.flow_tag_lay) as ZBJFlowLayout
            // The layout is cleared first because holders are recycled; otherwise labels from the
            // previous case would remain.
            flowLay.removeAllViews()
            val label = caseInfo!!.label
            if (label != null && !label.isEmpty()) {
                for (i in label.indices) {
                    val inflaterView = LayoutInflater.from(mContext).inflate(R.layout.item_case_tag_1, null) as TextView
                    inflaterView.text = label.get(i)
                    flowLay.addView(inflaterView)
                }
            }
            flowLay.visibility = if (flowLay.childCount == 0) View.GONE else View.VISIBLE

            val imgLay = holder.getView<View>(R.id.img_case_lay)
            // Line counts exist only after layout, so the listener runs once and then removes
            // itself. Title lines plus detail lines, plus one for a label row, decide the image
            // height. For example, 2 + 2 + 1 = 5 gives 110dp, and anything below 5 gives 102dp.
            holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    try { // layout 可能为空
                        var lineCount = 0
                        lineCount += tvCaseName.layout.lineCount
                        lineCount += tvCaseDetail.layout.lineCount
                        if (label != null && !label.isEmpty()) {
                            lineCount++
                        }

                        if (lineCount >= 5) {
                            imgLay.layoutParams.height = ZbjConvertUtils.dip2px(mContext, 110f)
                        } else {
                            imgLay.layoutParams.height = ZbjConvertUtils.dip2px(mContext, 102f)
                        }
                        imgLay.requestLayout()
                    } catch (e: Exception) {

                    }
                }
            })

            renderPubDemanItem(holder, position)

            // The click reports the ad click with a one-based position, then opens the case detail
            // with caseId parsed as a Long. It then marks the case visited and greys the title at
            // once, without a rebind. Finally it reports the ad click for cases carrying adInfo.
            // Any exception ends the block and is logged, and the steps after it do not run.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        AdvClickUtils.onAdCaseClick(mContext
                                , caseInfo
                                , "case_detail"
                                , caseInfo!!.caseId
                                , pageId
                                , pageIndex
                                , position + 1)
                        var result: Long = ZbjStringUtils.parseLong(caseInfo.caseId)
                        var result2 = java.lang.Long.valueOf(result)
                        val bundle = Bundle()
                        bundle.putLong("directoryId", result2)
                        bundle.putBoolean("showRecommendCase", true)

                        ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle)
                        visitedCaseIds.add(caseInfo!!.caseId)
                        tvCaseName.setTextColor(Color.parseColor("#999999"))
                        tvCaseName.text = caseInfo!!.title
                        onAdvClick(view, caseInfo!!)
                    } catch (e: Exception) {
                        ZbjLog.w("Case-skip", "案例Id转换失败")
                    }

                }
            })
        } else {
            // The footer row handles these states: 1 shows progress and the loading text, 2 shows
            // only the finished text, and -1 hides both.
            holder.itemView.background = null
            when (mFooter_state) {
                1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
                }
                2 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                }
                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                }
            }
        }
    }

    /**
     * Does not notify the adapter; rows pick up the change when they are next bound.
     */
    fun setFootPubData(show: Boolean, keyword: String?) {
        this.showPubDemand = show
        this.mKeyword = keyword
    }

    /**
     * 解析底部发布需求
     * @param holder
     * @param position
     */
    private fun parseFootPubDemand(holder: RecyclerViewHolder, position: Int) {
        val footPubDemandView = holder.getView(R.id.foot_pub_demand_view) as CounterPubDemandView
        // Only the last case row, index mData.size − 1, can show it; the footer cannot.
        if (!showPubDemand || position != mData.size - 1) {
            footPubDemandView.visibility = View.GONE
        } else {
            footPubDemandView.visibility = View.VISIBLE
            footPubDemandView.setConfigText("只需5秒，获取方案和报价", "人今日已获得满意方案",
                    "免费获取")
                    .setIsFastPub(true).setDemandInput(mKeyword).showPhoneEdit(false).showDemandEdit(false)
            footPubDemandView.setBusInfo(172)
            footPubDemandView.startCounter()
        }
    }

    /**
     * 渲染发布需求view
     * @param holder
     * @param position
     */
    private fun renderPubDemanItem(holder: RecyclerViewHolder, position: Int) {
        val searchPubDemandView = holder.getView(R.id.search_pub_view) as SearchPubDemandView
        val pubLine = holder.getView<View>(R.id.pub_line)
        // The view shows only at pubWeight's position; every other row hides both the view and its
        // divider line so recycled rows stay clean.
        if (pubWeight != 0 && position == pubWeight) {
            searchPubDemandView.visibility = View.VISIBLE
            pubLine.visibility = View.VISIBLE
            searchPubDemandView.setData(categoryName, categoryId)
            searchPubDemandView.setEnPn("", "")
            searchPubDemandView.setImgBg(R.mipmap.search_pub_background_2)
        } else {
            searchPubDemandView.visibility = View.GONE
            pubLine.visibility = View.GONE
        }
    }

    //设置发布需求数据
    fun setPubData(pubWeight: Int, categoryName: String?, categoryId: String?) {
        this.pubWeight = pubWeight
        this.categoryName = categoryName
        this.categoryId = categoryId
    }

    /**
     * View type 0 is a case row and view type 1 is the load-more footer, matching getItemViewType.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        if (viewType == 0) {
            return R.layout.item_case_search
        } else {
            return R.layout.layout_service_provider_load_more
        }
    }


    /**
     * Only cases that carry adInfo report the click to the case-search ad slot.
     */
    private fun onAdvClick(v: View, caseInfo: CaseInfo) {
        if (caseInfo.adInfo == null) {
            return
        }
        AdvClickUtils.onAdvClick(caseInfo.adInfo, AdvClickUtils.AD_LOCATION_ID_CASE_SEARCH)
    }

    /**
     * The shared view's switchShow callback toggles whatever container currently holds it. The
     * container is hidden when there are no ranking services, but the view is still moved in.
     * Removing it from its previous parent swallows the exception thrown when it has no parent
     * yet.
     */
    private fun addRankServiceView(attentionLay: ViewGroup) {
        attentionLay.removeAllViews()
        if (rankServiceView == null) {
            rankServiceView = RankSelectedServiceView(mContext)
            if (rankServiceView != null) {
                rankServiceView!!.operListener = object : RankSelectedServiceView.OperListener {
                    override fun switchShow(isShow: Boolean) {
                        (rankServiceView?.parent as? View)?.visibility = if (isShow) View.VISIBLE else View.GONE
                    }
                }
            }
        }
        if (rankingServiceList == null || rankingServiceList!!.isEmpty()) {
            setVisibility(attentionLay, View.GONE)
        } else {
            if (rankServiceView != null) {
                rankServiceView!!.updataData(mKeyword, rankingServiceList)
            }
            setVisibility(attentionLay, View.VISIBLE)
        }
        try {
            (rankServiceView!!.parent as ViewGroup).removeView(rankServiceView)
        } catch (e: Exception) {
        }

        attentionLay.addView(rankServiceView)
    }

    /**
     * Writes visibility only when it changes.
     */
    private fun setVisibility(view: View, visible: Int) {
        if (view.visibility != visible) {
            view.visibility = visible
        }
    }

    /**
     * A new layout is inflated on every call, and only its image view is added to the container.
     * The container is hidden when the predict image URL is empty. A click logs and opens the
     * predict URL in the web container.
     */
    private fun addSelfRecommendView(attentionLay: ViewGroup) {
        attentionLay.removeAllViews()
        val view = LayoutInflater.from(context).inflate(R.layout.view_predict, null)
        selfImg = view.findViewById<ImageView>(R.id.self_img)

        ZbjImageCache.getInstance().downloadImage(selfImg, pageVO?.predict?.image, R.drawable.default_ico)

        selfImg!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("self_business", null))
                val bundle = Bundle()
                bundle.putString("url", pageVO?.predict?.url)
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
            }
        })

        attentionLay.addView(selfImg)
        if (TextUtils.isEmpty(pageVO?.predict?.image)) {
            attentionLay.visibility = View.GONE
        } else {
            attentionLay.visibility = View.VISIBLE
        }
    }

    /**
     * A null vo is ignored. An empty ranking list keeps the previous one. New positions and
     * weights apply only when rows are next bound, because nothing is notified here.
     */
    fun updatePageVO(vo: CaseInFirstTabResponse.PageVO?) {
        if (vo == null) {
            return
        }
        pageVO = vo
        if (!pageVO?.rankingServiceList.isNullOrEmpty()) {
            rankingServiceList = pageVO?.rankingServiceList
            rankServiceView?.updataData(mKeyword, rankingServiceList)
        }
        if (selfImg != null && !TextUtils.isEmpty(pageVO?.predict?.image)) {
            ZbjImageCache.getInstance().downloadImage(selfImg, pageVO?.predict?.image, R.drawable.default_ico)
        }
    }

}
