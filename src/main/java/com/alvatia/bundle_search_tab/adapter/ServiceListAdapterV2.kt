/*
 * Adapts a list of ServiceInfo into search result rows for a RecyclerView, with one load-more
 * footer appended after the data. Each content row is bound as either the SERVICE_TYPE_YAN_XUAN
 * layout or the regular service layout. The same row also shows or hides extra slots tied to
 * positions: a banner on row 0, a ranked-case or self-recommend panel at a position weighted by
 * pageVO, a rank view at an index from a network reply, a publish-demand footer on the last data
 * row, and a category publish view at pubWeight. State set through setPubData, updatePageVO and
 * the rank request callback is read again whenever rows are rebound, and clicks log an event
 * before navigating through ZbjContainer.goBundle.
 */
package com.alvatia.bundle_search_tab.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tendcloud.tenddata.TCAgent
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.alvatia.click.ZbjClickElement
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
import com.alvatia.bundle_search_tab.model.SearchRankResponse
import com.alvatia.bundle_search_tab.model.SearchServiceRankRequest
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ServiceListResponse
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_search_tab.view.RankSelectedCaseView
import com.alvatia.bundle_search_tab.view.SearchPubDemandView
import com.alvatia.bundle_search_tab.view.SearchRankView
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.ShowUtils
import com.alvatia.widget.ZBJFlowLayout

class ServiceListAdapterV2(
        context: Context,
        data: List<ServiceInfo>?,
        vo: ServiceListResponse.PageVO?,
        pageId: Int,
        pageIndex: Int) : BaseRecyclerAdapter<ServiceInfo>(context, data) {
    /**
     * Supplies the slot weights and the predict image and URL. updatePageVO replaces it only with
     * a non-null value.
     */
    private var pageVO: ServiceListResponse.PageVO? = vo
    var pageId: Int
    var pageIndex: Int
    /**
     * Pixel sizes converted once in init from 165 by 115 dp.
     */
    var imgW: Int = 0
    var imgH: Int = 0
    var operListener: OperListener? = null
    var context: Context
    /**
     * Pixel size converted from 15 dp in init.
     */
    var faceSize: Int = 0
    /**
     * Holds the image view built by the latest addSelfRecommendView call, so updatePageVO can
     * reload its picture without a rebind.
     */
    private var selfImg: ImageView? = null
    /**
     * Original title colors, captured on the first bind, so a recycled row can undo the grey that
     * a click applied.
     */
    private var yxNameColors: ColorStateList? = null
    private var serviceNameColors: ColorStateList? = null

    private var rankingCaseList: ArrayList<CaseInfo>? = null
    /**
     * A single instance shared by all rows. addRankCaseView moves it into whichever row's
     * container currently needs it.
     */
    private var rankCaseView: RankSelectedCaseView? = null

    var mKeyword: String? = null
    var showPubDemand: Boolean = false
    private var filterSearch: Boolean = false
    var city: City? = null

    /**
     * dip2px depends on the context's display density, so these pixel sizes are only fixed after
     * construction.
     */
    init {
        this.context = context
        this.pageId = pageId
        this.pageIndex = pageIndex
        imgW = ZbjConvertUtils.dip2px(this.context, 165f)
        imgH = ZbjConvertUtils.dip2px(this.context, 115f)
        faceSize = ZbjConvertUtils.dip2px(this.context, 15f)

        this.rankingCaseList = vo?.rankingCaseList
    }

    /**
     * Footer state 2 is the state whose footer shows the no-more-data text in bindData.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == 2
    }

    /**
     * The footer sits at adapter position mData.size, so notifying that position rebinds only the
     * footer after its state changes.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType != 0) {
            R.layout.layout_service_provider_load_more
        } else {
            R.layout.item_service_search_v2
        }
    }

    /**
     * The last position is always the footer. For example, with 10 items itemCount is 11, so
     * position 10 gets type 1 and positions 0 to 9 get type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 != itemCount) {
            // 正常内容显示
            0
        } else {
            // 加载更多
            1
        }
    }

    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * Extra slots are resolved before the row body, so every position sets the visibility of every
     * slot and recycled holders carry no stale panels.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, serviceInfo: ServiceInfo?) {
        if (getItemViewType(position) == 0) {
            showExtraContent(holder, position, serviceInfo)

            val rootXyLay = holder.getView<View>(R.id.root_yx_lay)
            val rootLay = holder.getView<View>(R.id.root_lay)
            // A null item also takes this branch, but showServiceLay returns at once without
            // touching the row's views.
            if (serviceInfo != null && serviceInfo.serviceType == SERVICE_TYPE_YAN_XUAN) {
                rootXyLay.visibility = View.VISIBLE
                rootLay.visibility = View.GONE
                showYxLay(holder, position, serviceInfo)
            } else {
                rootXyLay.visibility = View.GONE
                rootLay.visibility = View.VISIBLE
                showServiceLay(holder, position, serviceInfo)
            }

            renderPubDemanItem(holder, position)

        } else {
            val itemView = holder.itemView
            itemView.background = null
            // States -1, 1 and 2 each set both footer views. Any other value leaves the views as
            // the recycled holder had them.
            when (mFooter_state) {
                -1 -> {
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                }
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
            }
        }
    }

    private fun showExtraContent(holder: RecyclerViewHolder, position: Int, serviceInfo: ServiceInfo?) {
        val treasureImg = holder.getView(R.id.img_service_treasure) as ImageView

        // The banner appears only on the first row, and only when the adapter serves the
        // search-service ad location.
        if (AdvClickUtils.AD_LOCATION_ID_SEARCH_SERVICE == pageId && position == 0) {
            treasureImg.setImageResource(R.mipmap.bg_service_treasures)
            treasureImg.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("user_protection", null) as ZbjClickElement)
                    val bundle = Bundle()
                    bundle.putString("url", Config.GURANTEE_URL)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            })
            treasureImg.visibility = View.VISIBLE

        } else {
            treasureImg.visibility = View.GONE
        }

        val attentionLay = holder.getView(R.id.attention_lay) as ViewGroup
        // A weight of 0 falls back to 15, and weights are 1-based. A chosenWeight of 3 gives
        // position 2, while the default gives position 14.
        var rankCasePos = 15 - 1
        if (pageVO != null) {
            if (pageVO!!.chosenWeight != 0) {
                rankCasePos = pageVO!!.chosenWeight - 1
            }
        }
        var selfImgPos = 15 - 1
        if (pageVO != null) {
            if (pageVO!!.selfImgWeight != 0) {
                selfImgPos = pageVO!!.selfImgWeight - 1
            }
        }


        // When both weights map to the same position, the ranked-case panel wins and the
        // self-recommend panel is not shown.
        if (position == rankCasePos) {
            addRankCaseView(attentionLay)

        } else if (position == selfImgPos) {
            addSelfRecommendView(attentionLay)

        } else {
            attentionLay.visibility = View.GONE
        }

        parseFootPubDemand(holder, position)

        val rankView = holder.getView(R.id.search_service_rank_view) as SearchRankView
        // The reply's index is 1-based. For example, index 4 shows the rank view on position 3,
        // and every other row hides it.
        val index = searchRankResponse?.data?.index
        if (index != null) {
            if (position == index - 1) {
                rankView.parseService(searchRankResponse, categoryName)
                rankView.visibility = View.VISIBLE
                return
            }
        }
        rankView.visibility = View.GONE
    }

    /**
     * 显示研选的View
     */
    private fun showYxLay(holder: RecyclerViewHolder, position: Int, serviceInfo: ServiceInfo?) {
        // Returns without touching views, so a null item keeps whatever the recycled holder
        // showed.
        if (serviceInfo == null) return
        val liveIcon = holder.getImageView(R.id.img_yx_living)
        val liveLay = holder.getView<View>(R.id.live_yx_lay)
        // Status 1 starts the animated drawable. The cast relies on live_music_anim resolving to
        // an Animatable drawable.
        if (serviceInfo.liveStatus == 1) {
            liveIcon.setImageResource(R.drawable.live_music_anim)
            val drawable = liveIcon.drawable
            (drawable as Animatable).start()
            liveLay.visibility = View.VISIBLE

        } else {
            liveIcon.setImageDrawable(null)
            liveLay.visibility = View.GONE
        }

        // The tag is visible only when tDynamics contains the marker string. A null tDynamics
        // hides it.
        val ivTag88 = holder.getImageView(R.id.iv_tag_88)
        serviceInfo.tDynamics?.let {
            if (it.contains("t_27003")) {
                ivTag88.visibility = View.VISIBLE
            } else {
                ivTag88.visibility = View.GONE
            }
        } ?: run {
            ivTag88.visibility = View.GONE
        }

        val imgYx = holder.getImageView(R.id.img_yx)
        val picWidth = ZbjConvertUtils.dip2px(context, 85F)
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(imgYx, serviceInfo.imgUrl, picWidth, picWidth, R.drawable.default_face)

        val tvYxName = holder.getTextView(R.id.tv_yx_name)
        // The first bind stores the view's default colors, and later binds reapply them, undoing
        // the grey set by an earlier click on the same holder.
        tvYxName.setTextColor(yxNameColors ?: tvYxName.textColors.also { yxNameColors = it })
        // A highlighted title is used unless the page is the guess-like service location, where
        // the plain title is always shown.
        if (!TextUtils.isEmpty(serviceInfo.highlightTitle) && pageId != AdvClickUtils.AD_LOCATION_ID_INDEX_GUESS_LIEK_SERVICE) {
            tvYxName.text = ShowUtils.getHighLightShowV2(serviceInfo.highlightTitle, "#FFFFF2AD")
        } else
            tvYxName.text = serviceInfo.title

        val tvYxLabel = holder.getTextView(R.id.tv_yx_label)
        tvYxLabel.text = serviceInfo.sellingPoints

        // A missing unit counts as empty. The unit is cut to its first 5 characters,
        // so "abcdefg" becomes "abcde", while 5 or fewer characters stay unchanged.
        var unit = serviceInfo.unit ?: ""
        if (unit.length >= 5) {
            unit = unit.substring(0, 5)
        }
        val priceText = holder.getTextView(R.id.tv_yx_price)
        priceText.text = ShowUtils.getFormatPrice(serviceInfo.computePriceByRule(), unit)


        // The ad click log gets a 1-based position. The title turns grey and loses its highlight
        // at once, before navigating and reporting adInfo.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 系统广告点击流
                AdvClickUtils.onAdServiceClick(mContext, serviceInfo, "service_detail",
                        serviceInfo.serviceId.toString() + "", pageId, pageIndex, position + 1, 1)

                tvYxName.setTextColor(mContext.resources.getColor(R.color._999999))
                tvYxName.text = serviceInfo.title

                goService(serviceInfo)
                onAdvClick(v, serviceInfo)
            }
        })
    }

    /**
     * 显示服务的View
     */
    private fun showServiceLay(holder: RecyclerViewHolder, position: Int, serviceInfo: ServiceInfo?) {
        if (serviceInfo == null) return
        val liveIcon = holder.getImageView(R.id.img_living)
        val liveLay = holder.getView<View>(R.id.live_lay)
        val liveStatus = serviceInfo.liveStatus
        if (liveStatus == 1) {
            liveIcon.setImageResource(R.drawable.live_music_anim)
            val drawable = liveIcon.drawable
            (drawable as Animatable).start()
            liveLay.visibility = View.VISIBLE

        } else {
            liveIcon.setImageDrawable(null)
            liveLay.visibility = View.GONE
        }

        val ivTag88 = holder.getImageView(R.id.iv_tag_88)
        serviceInfo.tDynamics?.let {
            if (it.contains("t_27003")) {
                ivTag88.visibility = View.VISIBLE
            } else {
                ivTag88.visibility = View.GONE
            }
        } ?: run {
            ivTag88.visibility = View.GONE
        }

        val imgService = holder.getImageView(R.id.img_service)
        val picWidth = ZbjConvertUtils.dip2px(context, 85F)
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(imgService, serviceInfo.imgUrl, picWidth, picWidth, R.drawable.default_face)

        // Starts as screen width minus 140 dp. The score text, the 10 dp ad tag and the price text
        // are then subtracted, and what remains caps the sale label's width. Example: a width of
        // 1080 at 3x density minus 420 gives 660, a 100 px score and a 200 px price leave 360, so
        // a 400 px sale text is set to 360.
        var remainWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 140F)

        val tvServiceName = holder.getTextView(R.id.tv_service_name)
        tvServiceName.setTextColor(serviceNameColors ?: tvServiceName.textColors.also { serviceNameColors = it })
        if (!TextUtils.isEmpty(serviceInfo.highlightTitle) && pageId != AdvClickUtils.AD_LOCATION_ID_INDEX_GUESS_LIEK_SERVICE)
            tvServiceName.text = ShowUtils.getHighLightShowV2(serviceInfo.highlightTitle, "#FFFFF2AD")
        else tvServiceName.text = serviceInfo.title

        val tvScore = holder.getTextView(R.id.tv_score)
        // The score is shown only when it parses to a positive number. Its measured width then
        // comes out of the space left for the sale label.
        if (ZbjStringUtils.parseDouble(serviceInfo.comprehensiveScore) > 0) {
            tvScore.visibility = View.VISIBLE
            val score = ShowUtils.getDecimalStr(serviceInfo.comprehensiveScore) + "评分"
            holder.setText(R.id.tv_score, score)
            remainWidth -= tvScore.paint.measureText(score).toInt()
        } else {
            tvScore.visibility = View.GONE
        }

        // Shop and city names are capped at 12 and 3 characters by getMaxShowText.
        holder.setText(R.id.tv_shop_name, ShowUtils.getMaxShowText(serviceInfo.shopName, 12))
        holder.setText(R.id.tv_city, ShowUtils.getMaxShowText(serviceInfo.cityName, 3))

        val tvScoreComment = holder.getTextView(R.id.tv_score_content)
        holder.setText(R.id.tv_score_content, serviceInfo.serviceComment)
        if (TextUtils.isEmpty(serviceInfo.serviceComment)) {
            tvScoreComment.visibility = View.GONE
        } else {
            tvScoreComment.visibility = View.VISIBLE
        }

        val tvAdv = holder.getView<View>(R.id.tv_adv)
        if (serviceInfo.hasAdv()) {
            tvAdv.visibility = View.VISIBLE
            remainWidth -= ZbjConvertUtils.dip2px(context, 10F)
        } else {
            tvAdv.visibility = View.GONE
        }

        // Same rule as the Yan Xuan row: a missing unit counts as empty, and it is cut to 5 characters.
        var unit = serviceInfo.unit ?: ""
        if (unit.length >= 5) {
            unit = unit.substring(0, 5)
        }
        val priceText = holder.getTextView(R.id.tv_price)
        val price = ShowUtils.getFormatPrice(serviceInfo.computePriceByRule(), unit)
        priceText.text = price
        remainWidth -= priceText.paint.measureText(price.toString()).toInt()


        val tvSale = holder.getTextView(R.id.tv_sale_num)
        if (serviceInfo.saleCount > 0) {
            tvSale.visibility = View.VISIBLE
            val sale = ShowUtils.showInteger(serviceInfo.saleCount) + "销量"
            holder.setText(R.id.tv_sale_num, sale)

            val paintWidth = tvSale.paint.measureText(sale).toInt()
            // An explicit width is set on both branches, so a recycled view never keeps a width
            // measured for another row.
            if (paintWidth > remainWidth)
                tvSale.layoutParams.width = remainWidth
            else tvSale.layoutParams.width = paintWidth

        } else {
            tvSale.visibility = View.GONE
        }


        val layout = holder.getView(R.id.flow_tag_lay) as ZBJFlowLayout
        // Tags from a previous binding are removed first, because the holder is reused. One
        // inflated TextView is then added per salePoint entry.
        layout.removeAllViews()
        val tagList = serviceInfo.salePoint
        if (tagList != null && !tagList.isEmpty()) {
            for (i in tagList.indices) {

                val tagTextView = LayoutInflater.from(mContext).inflate(R.layout.item_case_tag_1, null) as TextView
                tagTextView.text = tagList[i]
                layout.addView(tagTextView)
            }
        }

        // Visibility follows the child count, so a null or empty salePoint list hides the flow
        // layout.
        if (layout.childCount != 0) {
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }


        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 系统广告点击流
                AdvClickUtils.onAdServiceClick(mContext, serviceInfo, "service_detail",
                        serviceInfo.serviceId.toString() + "", pageId, pageIndex, position + 1, 1)

                tvServiceName.setTextColor(mContext.resources.getColor(R.color._999999))
                tvServiceName.text = serviceInfo.title

                goService(serviceInfo)
                onAdvClick(v, serviceInfo)
            }
        })
    }

    /**
     * Only stores the values. They take effect when the last data row is next bound.
     */
    fun setFootPubData(showPubDemand: Boolean, keyword: String?) {
        this.showPubDemand = showPubDemand
        this.mKeyword = keyword
    }

    private fun parseFootPubDemand(holder: RecyclerViewHolder, position: Int) {
        val footPubDemandView = holder.getView<View>(R.id.foot_pub_demand_view) as CounterPubDemandView
        // The footer check uses the last data row (mData.size - 1), not the load-more footer
        // position.
        if (showPubDemand && position == mData.size - 1) {
            footPubDemandView.visibility = View.VISIBLE
            footPubDemandView.setConfigText("只需5秒，获取方案和报价",
                    "人今日已获得满意方案",
                    "免费获取")
                    .setIsFastPub(true)
                    .setDemandInput(mKeyword)
                    .showPhoneEdit(false)
                    .showDemandEdit(false)
            // setBusInfo and startCounter run on every bind of the last row, with the view
            // configured through chained setters.
            footPubDemandView.setBusInfo(172)
            footPubDemandView.startCounter()
        } else {
            footPubDemandView.visibility = View.GONE
        }
    }


    /** 首页占位类目发需求 */
    private var pubWeight = 0 //发单权重
    /**
     * categoryName is used both by the category publish view and as the label passed to the rank
     * view.
     */
    private var categoryName: String? = null
    private var categoryId: String? = null

    private fun renderPubDemanItem(holder: RecyclerViewHolder, position: Int) {
        val searchPubView = holder.getView(R.id.search_pub_view) as SearchPubDemandView
        // Unlike the other slots, pubWeight is compared with the position directly. A weight of 5
        // shows the view on position 5, which is the sixth row, and 0 disables it.
        if (pubWeight != 0 && position == pubWeight) {
            searchPubView.visibility = View.VISIBLE
            searchPubView.setData(categoryName, categoryId)
            searchPubView.setEnPn("", "")
            searchPubView.setViewBackground(-1)
        } else {
            searchPubView.visibility = View.GONE
        }
    }

    /**
     * 设置首页占位类目需要发单需要
     * @param pubWeight
     * @param categoryName
     * @param categoryId
     */
    fun setPubData(pubWeight: Int, categoryName: String?, categoryId: String?) {
        // Stores the values for the next binds, then starts the rank request keyed by the category
        // name.
        this.pubWeight = pubWeight
        this.categoryName = categoryName
        this.categoryId = categoryId
        requestServiceData(categoryName)
    }

    /**
     * 点击服务项
     * @param serviceInfo
     */
    private fun goService(serviceInfo: ServiceInfo) {
        TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_for_a_service))

        // SERVICE_TYPE_YAN_XUAN items open their URL in the web bundle. All other items open the
        // service bundle with the id as a string.
        if (serviceInfo.serviceType == SERVICE_TYPE_YAN_XUAN) {
            val bundle = Bundle()
            bundle.putString("url", serviceInfo.yxProductServiceUrl)
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)

        } else {
            val bundle = Bundle()
            bundle.putString("serviceId", serviceInfo.serviceId.toString() + "")
            ZbjContainer.getInstance().goBundle(context, "service", bundle)
        }
    }

    /**
     * 进入商铺
     * @param shopId
     */
    fun toShop(shopId: Long, tag: Int) {
        // Logs the shop click, then opens shop_detail with the shop id as user_id and the tab to
        // switch to.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", "" + shopId) as ZbjClickElement)
        val bundle = Bundle()
        bundle.putString("user_id", shopId.toString() + "")
        bundle.putInt(ShopActivity.SWITCH_TAB_KEY, tag)
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle)
    }

    private fun onAdvClick(v: View, serviceInfo: ServiceInfo) {
        // Only items carrying adInfo report an ad click.
        if (serviceInfo.adInfo == null) {
            return
        }
        // 系统广告点击流
        AdvClickUtils.onAdvClick(serviceInfo.adInfo, AdvClickUtils.AD_LOCATION_ID_SEARCH_SERVICE)
    }

    /**
     * The shared panel is detached from its previous parent before it is added here. If it has no
     * parent yet, the cast of null to ViewGroup throws, and the empty catch ignores that.
     */
    private fun addRankCaseView(attentionLay: ViewGroup) {
        attentionLay.removeAllViews()
        if (rankCaseView == null) {
            rankCaseView = RankSelectedCaseView(mContext)
            // The listener is attached once, when the shared panel is first created. It then hides
            // or shows whichever container currently holds the panel.
            rankCaseView!!.operListener = object : RankSelectedCaseView.OperListener {
                override fun switchShow(show: Boolean) {
                    (rankCaseView?.parent as? View)?.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
        }
        // The container is hidden when no ranked cases exist, but the panel is still moved into
        // it.
        if (rankingCaseList.isNullOrEmpty()) {
            setVisibility(attentionLay, View.GONE)
        } else {
            setVisibility(attentionLay, View.VISIBLE)
            rankCaseView!!.updataData(mKeyword, rankingCaseList)
        }
        try {
            val parent = rankCaseView!!.parent as ViewGroup
            parent.removeView(rankCaseView)
        } catch (e: Exception) {
        }

        attentionLay.addView(rankCaseView)
    }

    /**
     * Writes visibility only when it differs from the current value.
     */
    private fun setVisibility(view: View, visible: Int) {
        if (view.visibility != visible) {
            view.visibility = visible
        }
    }

    /**
     * 添加自荐广告
     * @param attentionLay
     */
    private fun addSelfRecommendView(attentionLay: ViewGroup) {
        // A new layout is inflated on every bind, and only its image view is added to the
        // container. The container stays hidden while the predict image URL is empty.
        attentionLay.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_predict, null)
        selfImg = view.findViewById<ImageView>(R.id.self_img)
        ZbjImageCache.getInstance().downloadImage(selfImg, pageVO?.predict?.image, R.drawable.default_ico)
        // The URL is read at click time, so a later updatePageVO changes where the click leads.
        selfImg!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("self_business", null) as ZbjClickElement)
                val url = pageVO?.predict?.url
                val bundle = Bundle()
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
            }
        })

        attentionLay.addView(selfImg)

        if (TextUtils.isEmpty(pageVO?.predict?.image))
            attentionLay.visibility = View.GONE
        else attentionLay.visibility = View.VISIBLE
    }

    /**
     * A null argument keeps the current pageVO but still refreshes views from it. The ranked-case
     * list is replaced only by a non-empty one, and the latest self-recommend image is reloaded in
     * place.
     */
    fun updatePageVO(vo: ServiceListResponse.PageVO?) {
        if (vo != null)
            pageVO = vo
        if (!pageVO?.rankingCaseList.isNullOrEmpty()) {
            this.rankingCaseList = pageVO?.rankingCaseList
            rankCaseView?.updataData(mKeyword, rankingCaseList)
        }
        if (selfImg != null) {
            ZbjImageCache.getInstance().downloadImage(selfImg, pageVO?.predict?.image, R.drawable.default_ico)
        }

    }

    private var searchRankResponse: SearchRankResponse? = null

    /**
     * Sends an asynchronous rank request. On success the reply is stored, and the single row at
     * index - 1 is rebound when 0 < index < itemCount. For example, index 3 with itemCount 21
     * rebinds position 2, while index 0 rebinds nothing. On failure nothing happens, so the
     * previous reply stays in use.
     */
    fun requestServiceData(keyword: String?) {
        val request = SearchServiceRankRequest()
        request.searchword = keyword
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<SearchRankResponse>() {
                    override fun onSuccess(t: SearchRankResponse?) {
                        searchRankResponse = t
                        val index = searchRankResponse?.data?.index
                        if (index != null && searchRankResponse?.data?.index!! < this@ServiceListAdapterV2.itemCount && searchRankResponse?.data?.index!! > 0) {
                            this@ServiceListAdapterV2.notifyItemChanged(searchRankResponse?.data?.index!! - 1)
                        }
                    }

                    override fun onFail(e: TinaException) {
                    }
                })
                .request()
    }

    /**
     * Callback type held in the operListener property.
     */
    interface OperListener {
        fun onMonthPackageClick(isChecked: Boolean?)
    }

    /**
     * SHOP_TYPE_YAN_XUAN and SERVICE_TYPE_YAN_XUAN are both 2. serviceType is compared with
     * SERVICE_TYPE_YAN_XUAN to choose the row layout and the click target.
     */
    companion object {
        val SHOP_TYPE_YAN_XUAN = 2
        val SERVICE_TYPE_YAN_XUAN = 2
    }


}
