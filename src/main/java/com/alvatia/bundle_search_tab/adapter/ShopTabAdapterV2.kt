/*
 * Binds a list of ShopInfo entries into a RecyclerView and adds one extra footer row at the end
 * that shows load-more progress. Each shop row gets its header, tags, stats line, expert tags and
 * one child card (the first case, or else the first service), plus optional inserts chosen by
 * position: a ranking-case strip, a self-recommend image, a rank banner, a publish-demand view and
 * a footer demand form. The insert positions and content come from the PageVO given to the
 * constructor or updatePageVO, from setPubData and setFootPubData, and from an async rank request
 * started by setPubData. Those setters only store state, so callers must refresh rows for the new
 * values to appear, except for the rank result, which refreshes its own row. Clicks log through
 * the statistics helpers and open other screens through ZbjContainer bundles such as "web",
 * "service", "shop_detail" and "shopcase_detail".
 */
package com.alvatia.bundle_search_tab.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tendcloud.tenddata.TCAgent
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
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
import com.alvatia.bundle_search_tab.model.SearchRankResponse
import com.alvatia.bundle_search_tab.model.SearchShopRankRequest
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.bundle_search_tab.model.ShopinFirstTabResponse
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_search_tab.view.RankSelectedCaseView
import com.alvatia.bundle_search_tab.view.SearchPubDemandView
import com.alvatia.bundle_search_tab.view.SearchRankView
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZBJFlowLayout

import java.text.NumberFormat
import java.util.ArrayList

/**
 *@Description 主要用于商家的adapter
 */
class ShopTabAdapterV2 : BaseRecyclerAdapter<ShopInfo> {


    var context: Context
    var pageId = 0
    var pageIndex = 0
    var imgW = 0
    var imgH = 0
    var faceSize = 0
    var city: City? = null
    var mKeyword: String? = null
    /**
     * When true, the last data row shows the CounterPubDemandView form; set together with mKeyword
     * by setFootPubData.
     */
    var showPubDemand = false
    private var categoryId: String? = null
    private var categoryName: String? = null
    /**
     * Zero-based row index compared directly with the bound position in renderPubDemanItem; 0
     * turns the publish-demand view off.
     */
    private var pubWeight = 0
    /**
     * Ranking cases for the shared rankCaseView; updatePageVO replaces it only with a non-empty
     * list.
     */
    private var rankingCaseList: ArrayList<CaseInfo>? = null
    /**
     * One instance shared by whichever row sits at casePosition; addRankCaseView moves it between
     * row containers.
     */
    private var rankCaseView: RankSelectedCaseView? = null
    private var pageVO: ShopinFirstTabResponse.PageVO? = null
    /**
     * Last self-recommend image inflated, kept so updatePageVO can reload its picture without
     * rebinding.
     */
    private var selfImg: ImageView? = null
    /**
     * Result of requestShopData; its data.index is one-based, so index 3 puts the rank banner on
     * row 2.
     */
    private var searchRankResponse: SearchRankResponse? = null


    fun isLoadingFinish(): Boolean {
        // True only for footer state 2; states 1 and -1 return false.
        return mFooter_state == 2
    }


    fun changeState(state: Int) {
        // The footer sits at index mData.size because getItemCount adds one row, so only that row
        // is redrawn.
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * 构造函数。
     *
     * @param context 上下文。
     * @param data    数据
     */
    constructor(context: Context, data: List<ShopInfo>?, vo: ShopinFirstTabResponse.PageVO?, pageId: Int, pageIndex: Int) : super(context, data) {
        // Keeps the page identifiers used in click statistics and takes the ranking cases from the
        // PageVO if one is given.
        this.context = context
        this.pageId = pageId
        this.pageIndex = pageIndex
        pageVO = vo
        rankingCaseList = vo?.rankingCaseList
        // Pixel sizes are converted from dp once, using the constructor's context.
        imgW = ZbjConvertUtils.dip2px(this.context, 165f)
        imgH = ZbjConvertUtils.dip2px(this.context, 115f)
        faceSize = ZbjConvertUtils.dip2px(this.context, 15f)
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer, so with an empty list position 0 is the footer
        // row.
        if (position + 1 == itemCount) {
            return 1
        }
        return 0
    }

    override fun getItemCount(): Int {
        // One extra slot for the load-more footer.
        return mData.size + 1
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_shop_layout_v2
        } else {
            R.layout.layout_service_provider_load_more//专家的加载更多
        }
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, shopInfo: ShopInfo?) {
        val itemType = getItemViewType(position)
        if (itemType == 0) {//数据
            // The guarantee badge and its click handler appear only on the first row; every other
            // row hides it.
            val imgTreasure = holder.getView(R.id.img_service_treasure) as ImageView
            if (position == 0) {
                imgTreasure.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("user_protection", null as String?))
                        val bundle = Bundle()
                        bundle.putString("url", Config.GURANTEE_URL)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                })
                imgTreasure.setVisibility(View.VISIBLE)
            } else {
                imgTreasure.setVisibility(View.GONE)
            }
            val layout = holder.getView(R.id.live_layout) as FrameLayout
            val view = holder.getView(R.id.live_img) as ImageView
            // Live rows start the animated drawable; other rows clear the drawable so a recycled
            // view does not keep the animation.
            if (shopInfo != null && shopInfo.liveStatus == 1) {//直播信息
                view.setImageResource(R.drawable.live_music_anim)
                val anim: Animatable = view.getDrawable() as Animatable
                anim.start()
                layout.setVisibility(View.VISIBLE)
            } else {
                view.setImageDrawable(null)
                layout.setVisibility(View.GONE)
            }
            // Insert rows default to index 14 when PageVO or its weight is missing or 0; otherwise
            // the one-based weight becomes zero-based, e.g. chosenWeight 3 gives row 2.
            var casePosition = 14
            if (pageVO?.chosenWeight != null) {
                if (pageVO != null && pageVO!!.chosenWeight != 0) casePosition = pageVO!!.chosenWeight - 1
            }
            var selfPosition = 14
            if (pageVO?.selfImgWeight != null) {
                if (pageVO != null && pageVO!!.selfImgWeight != 0) selfPosition =
                        pageVO!!.selfImgWeight - 1
            }

            val attentionLay = holder.getView(R.id.attention_lay) as ViewGroup
            // If both weights point to the same row, the ranking-case strip wins, because this
            // check comes before the self-recommend one.
            if (position == casePosition) {
                addRankCaseView(attentionLay)
            } else if (position == selfPosition) {
                addSelfRecommendView(attentionLay)
            } else {
                attentionLay.setVisibility(View.GONE)
            }
            val rankView = holder.getView(R.id.search_shop_rank_view) as SearchRankView
            // The banner shows only on the row at index - 1; with no response or no index it stays
            // hidden on every row.
            if (searchRankResponse?.data?.index != null) {
                if (position == searchRankResponse?.data?.index!! - 1) {
                    rankView.parseShop(searchRankResponse, categoryName)
                    rankView.setVisibility(View.VISIBLE)
                } else {
                    rankView.setVisibility(View.GONE)
                }
            } else {
                rankView.setVisibility(View.GONE)
            }
            // Runs before the null check so the footer demand form is set even when the row has no
            // ShopInfo.
            parseFootPubDemand(holder, position)
            if (shopInfo == null) {
                return
            }
            val tvFace: ImageView = holder.getImageView(R.id.item_shop_img)
            val tvShopName: TextView = holder.getTextView(R.id.item_shop_name)
            // The first bind stores the layout's own name colors in the view tag; later binds
            // restore them, because a click paints the name grey and the view may be reused for
            // another shop.
            val normalNameColors = tvShopName.getTag(R.id.item_shop_name) as? ColorStateList ?: tvShopName.textColors
            tvShopName.setTag(R.id.item_shop_name, normalNameColors)
            tvShopName.setTextColor(normalNameColors)
            val tvCity: TextView = holder.getTextView(R.id.item_shop_city)
            val scoreText: TextView = holder.getTextView(R.id.score_cotent)
            val scoreLay: View = holder.getView(R.id.score_cotent_lay)
            var faceWidth = ZbjConvertUtils.dip2px(context, 44f)
            ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(tvFace, shopInfo.shopPhoto, faceWidth, faceWidth, R.mipmap.default_face)
            // A highlighted title is shown with its marks tinted; otherwise the plain name is cut
            // to 15 characters.
            if (TextUtils.isEmpty(shopInfo.highlightTitle)) {
                tvShopName.setText(ShowUtils.getMaxShowText(shopInfo.shopName, 15))
            } else {
                tvShopName.setText(ShowUtils.getHighLightShowV2(shopInfo.highlightTitle, "#FFFFF2AD"))
            }
            tvCity.setText(ShowUtils.getMaxShowText(shopInfo.cityName, 3))

            renderTags(holder, shopInfo)
            renderSaleGoodRate(holder, shopInfo)//成交额
            renderShopGood(holder, shopInfo)
            renderChildLay(holder, shopInfo)
            renderPubDemanItem(holder, position)
            // The comment text is capped at screen width minus 128dp so it fits beside the other
            // row content.
            scoreText.setMaxWidth(BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 128f))
            scoreText.setText(shopInfo.comment)
            if (TextUtils.isEmpty(shopInfo.comment)) {
                scoreLay.setVisibility(View.GONE)
            } else {
                scoreLay.setVisibility(View.VISIBLE)
            }
            // The item click logs with the one-based row (position + 1), then picks a target:
            // shops of the strict-selection type open productUrl in the web bundle; others open
            // the shop home when url is empty, or else the url in the web bundle.
            holder.itemView.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_point_of_a_shop))
                    AdvClickUtils.onAdShopClick(mContext, shopInfo, "shop_detail", "" + shopInfo.shopId, pageId, pageIndex, position + 1)
                    if (shopInfo.shopType == SHOP_TYPE_YAN_XUAN) {
                        val bundle = Bundle()
                        bundle.putString("url", shopInfo.productUrl)
                        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                    } else if (TextUtils.isEmpty(shopInfo.url)) {
                        toShop(shopInfo.shopId, ShopActivity.HOME)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", shopInfo.url)
                        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                    }
                    // After navigating, the name turns grey and drops any highlight, marking the
                    // row as visited until it is rebound.
                    tvShopName.setTextColor(mContext.resources.getColor(R.color._999999))
                    tvShopName.setText(ShowUtils.getMaxShowText(shopInfo.shopName, 15))
                    onAdvClick(holder.itemView, shopInfo, pageId)
                }
            })
        } else {//加载更多
            val convertView = holder.itemView
            convertView.setBackground(null)
            // Footer states: 1 shows the bar and the loading text, 2 hides the bar and shows the
            // load-over text, -1 hides both; other values leave the footer as it was last drawn.
            when (mFooter_state) {
                1 -> {
                    val loadMoreBar = holder.getView<View>(R.id.load_more_progress_bar)
                    loadMoreBar.setVisibility(View.VISIBLE)
                    val loadMoreText = holder.getTextView(R.id.load_more_text_view)
                    loadMoreText.setVisibility(View.VISIBLE)
                    val loadMoreText2 = holder.getTextView(R.id.load_more_text_view)
                    loadMoreText2.setText(context.resources.getString(R.string.new_loading))
                }

                2 -> {
                    val loadMoreBar_over = holder.getView<View>(R.id.load_more_progress_bar)
                    loadMoreBar_over.setVisibility(View.GONE)
                    val loadMoreText_over = holder.getTextView(R.id.load_more_text_view)
                    loadMoreText_over.setVisibility(View.VISIBLE)
                    val loadMoreText2_over = holder.getTextView(R.id.load_more_text_view)
                    loadMoreText2_over.setText(context.resources.getString(R.string.new_load_over))
                }

                -1 -> {
                    val loadMoreBar_finish = holder.getView<View>(R.id.load_more_progress_bar)
                    loadMoreBar_finish.setVisibility(View.GONE)
                    val loadMoreText_finish = holder.getTextView(R.id.load_more_text_view)
                    loadMoreText_finish.setVisibility(View.GONE)
                    val loadMoreText2_finish = holder.getTextView(R.id.load_more_text_view)
                    loadMoreText2_finish.setText(context.resources.getString(R.string.new_load_finish))
                }
            }
        }
    }

    /**
     * Only stores the flag and keyword; the form changes on the next bind of the last data row.
     */
    fun setFootPubData(show: Boolean, keyword: String?) {
        showPubDemand = show
        mKeyword = keyword
    }

    private fun parseFootPubDemand(holder: RecyclerViewHolder, position: Int) {
        val view = holder.getView(R.id.foot_pub_demand_view) as CounterPubDemandView
        // Shown only on the last data row (mData.size - 1), never on the footer, and only while
        // showPubDemand is set.
        if (showPubDemand && position == mData.size - 1) {
            view.setVisibility(View.VISIBLE)
            // The form is chained to fast-publish mode with both edit fields hidden and the search
            // keyword as demand text before the counter starts.
            view.setConfigText("只需5秒，获取方案和报价", "人今日已获得满意方案", "免费获取")
                    .setIsFastPub(true)
                    .setDemandInput(mKeyword)
                    .showPhoneEdit(false)
                    .showDemandEdit(false)
            view.setBusInfo(172)
            view.startCounter()
        } else {
            view.setVisibility(View.GONE)
        }
    }


    /**
     * 子元素相关的
     */
    private fun renderChildLay(holder: RecyclerViewHolder, shopInfo: ShopInfo) {
        val layout = holder.getView(R.id.child_content_lay) as LinearLayout
        val view = holder.getView<View>(R.id.child_divid)
        // Cleared on every bind because recycled rows still hold the previous shop's card.
        layout.removeAllViews()
        //优先展示案例
        val caseList: List<CaseInfo>? = shopInfo.caseItems
        // Cases win over services, and only the first element of either list is shown; a null
        // first case falls through to the service check.
        if (caseList != null && caseList.size > 0 && caseList[0] != null) {
            layout.addView(createCaseView(holder, shopInfo))
            layout.setVisibility(View.VISIBLE)
            view.setVisibility(View.VISIBLE)
        } else {
            val serviceList: List<ServiceInfo>? = shopInfo.services
            if (serviceList != null && serviceList.size > 0) {
                layout.addView(createServiceView(holder, shopInfo))
                layout.setVisibility(View.VISIBLE)
                view.setVisibility(View.VISIBLE)
            } else {
                layout.setVisibility(View.GONE)
                view.setVisibility(View.GONE)
            }
        }
    }

    //展示服务
    private fun createServiceView(holder: RecyclerViewHolder, shopInfo: ShopInfo): View {
        val view = View.inflate(mContext, R.layout.view_element_service, null)
        val tvServiceName = view.findViewById(R.id.tv_service_name) as TextView
        val tvPrice = view.findViewById(R.id.tv_price) as TextView
        val imgServiceFace = view.findViewById(R.id.img_service_face) as ImageView
        // Safe to force-unwrap only because renderChildLay calls this after checking that services
        // is non-empty.
        val serviceInfo: ServiceInfo = shopInfo.services!![0]
        tvServiceName.setText(serviceInfo.title)
        ZbjImageCache.getInstance().downloadImage(imgServiceFace, serviceInfo.imgUrl, R.drawable.default_ico)
        var shopUnit = serviceInfo.unit ?: ""
        // Units are cut to 5 characters, e.g. a 12-character unit keeps its first 5; one of length
        // 5 is unchanged.
        if (shopUnit.length >= 5) {
            shopUnit = shopUnit.substring(0, 5)
        }
        // The displayed price is the currency string, then computePriceByRule(), then the cut
        // unit.
        var servicePrice = mContext.getResources().getString(R.string.en_rmb) + serviceInfo.computePriceByRule() + shopUnit
        tvPrice.setText(servicePrice)
        view.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Service clicks report row and index 1 to the ad statistics regardless of where
                // the row is.
                AdvClickUtils.onAdServiceClick(mContext, serviceInfo, "service_detail", "" + serviceInfo.serviceId, pageId, pageIndex, 1, 1)
                tvServiceName.setTextColor(mContext.getResources().getColor(R.color._999999))
                goService(serviceInfo)
                onAdvClick(view, shopInfo, pageId)
            }
        })
        return view
    }

    //展示案例
    private fun createCaseView(holder: RecyclerViewHolder, shopInfo: ShopInfo): View {
        val view = View.inflate(mContext, R.layout.view_element_case, null)
        val tcCaseName = view.findViewById(R.id.tv_case_name) as TextView
        val imgCaseFace = view.findViewById(R.id.img_case_face) as ImageView
        val caseTagsLay = view.findViewById(R.id.other_tag_lay) as LinearLayout
        // Safe to force-unwrap only because renderChildLay checks that the first case exists.
        val caseInfo: CaseInfo = shopInfo.caseItems!![0]
        val caseTitle: Spannable = SpannableStringBuilder(caseInfo.title)
        tcCaseName.setText(caseTitle)
        ZbjImageCache.getInstance().downloadImage(imgCaseFace, caseInfo.coverFileUrl, R.drawable.default_ico)
        caseTagsLay.removeAllViews()
        val labels: List<String>? = caseInfo.label
        // The tag budget is 110dp (168 - 58) in pixels.
        var residueTagWidth: Int = ZbjConvertUtils.dip2px(context, 168 - 58f)
        if (labels != null && labels.size > 0) {
            // 按剩余宽度依次放入标签，放不下时停止
            for (index in 0..labels.size - 1) {
                val tagView: TextView = LayoutInflater.from(mContext).inflate(R.layout.item_orange_tag, null) as TextView
                tagView.setText(labels.get(index))
                val tagTextWidth = tagView.paint.measureText(labels.get(index)).toInt()
                val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(ZbjConvertUtils.dip2px(context, 4f), 0, 0, 0)
                val calculatecaTagWidth: Int = residueTagWidth - tagTextWidth
                // Tags are added in order while the measured text width fits the remaining budget;
                // each placed tag also uses its 4dp margin. At 1x density, 110 minus a 40px tag
                // leaves 66, so a following 70px tag stops the loop and later tags are skipped.
                if (residueTagWidth >= tagTextWidth) {
                    caseTagsLay.addView(tagView, layoutParams)
                } else {
                    break
                }
                residueTagWidth = calculatecaTagWidth - ZbjConvertUtils.dip2px(context, 4f)
            }
        }
        // Hidden when no tag fits, including when the case has no labels.
        caseTagsLay.visibility = if (caseTagsLay.childCount == 0) View.GONE else View.VISIBLE
        view.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("case_detail", "" + shopInfo.shopId + "-" + caseInfo.caseId))
                // getLayoutPosition is read at click time, so the reported row follows the
                // adapter's current layout rather than the position at bind time.
                goCaseActivity(ZbjStringUtils.parseLong(caseInfo.caseId), "" + caseInfo.shopId, shopInfo, holder.getLayoutPosition())
                onAdvClick(view, shopInfo, pageId)
                tcCaseName.setTextColor(mContext.getResources().getColor(R.color._999999))
            }
        })
        return view
    }

    private fun goService(mService: ServiceInfo) {
        TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_for_a_service))
        // Strict-selection services open their product URL in the web bundle; the rest open the
        // native service bundle by id.
        if (mService.serviceType == SERVICE_TYPE_YAN_XUAN) {//是严选服务，跳到h5
            val bundle = Bundle()
            bundle.putString("url", mService.yxProductServiceUrl)
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
        } else {
            val serviceId = mService.serviceId
            val bundle = Bundle()
            bundle.putString("serviceId", "" + serviceId)
            ZbjContainer.getInstance().goBundle(mContext, "service", bundle)
        }
    }

    protected fun goCaseActivity(caseId: Long, userId: String, shopInfo: ShopInfo, position: Int) {
        // Case clicks are reported as shop clicks with a "shopId-caseId" element and a one-based
        // row.
        AdvClickUtils.onAdShopClick(mContext, shopInfo, "case_detail", "" + shopInfo.shopId + "-" + caseId, pageId, pageIndex, position + 1)
        TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_point_for_a_case))
        val bundle = Bundle()
        // The case id goes under "directoryId" and the shop id under "shopId", as the case detail
        // bundle reads them.
        bundle.putLong("directoryId", caseId)
        bundle.putString("shopId", userId)
        ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle)
    }

    /**
     * Builds one HTML line of employer count, deal amount and good-comment rate for shops of type
     * 1; other types keep the line hidden.
     */
    private fun renderSaleGoodRate(holder: RecyclerViewHolder, shopInfo: ShopInfo) {
        val value = holder.getTextView(R.id.item_shop_eval_count_tv)

        // The employer count is followed by the character 家.
        val warkNums = shopInfo.employeeNums.toString() + "家"
        val tranAmountNum = shopInfo.historyAmount
        val goodRate = shopInfo.goodCommentRatio
        value.setVisibility(View.GONE)
        if (shopInfo.shopType == 1) {
            var serialBuffer = "<font color='#666666'>" + "服务雇主" + "</font>" + "<font color='#82B5E9'>" + warkNums + "</font>"
            val tranAmount = "<font color='#cccccc'> &nbsp;|&nbsp; </font> <font color='#666666'>" + "成交额" + "</font>" + "<font color='#82B5E9'>" + ZbjCommonUtils.formatNum(tranAmountNum.toString(), false) + "</font>"
            // Non-positive employer counts drop the employer part, so a shop with 5 employers and
            // an amount of 1200 shows both parts, while one with 0 employers shows only the
            // amount.
            if (shopInfo.employeeNums <= 0) {//如果雇主数量为0，则不显示
                serialBuffer = ""
            }
            //有雇主数量并且有交易额
            if (shopInfo.historyAmount > 0 && shopInfo.employeeNums > 0) {
                serialBuffer = serialBuffer + tranAmount
            }
            //只有交易额 没有雇主
            if (shopInfo.historyAmount > 0 && shopInfo.employeeNums == 0) {
                serialBuffer = "<font color='#666666'>" + "成交额" + "</font>" + "<font color='#82B5E9'>" + ZbjCommonUtils.formatNum(tranAmountNum.toString(), false) + "</font>"
            }
            //好评率
            var goodRateStr = ""
            // The rate is shown only when it parses above zero and is formatted as a whole
            // percent, e.g. 0.97 becomes 97% in an English locale.
            if (!TextUtils.isEmpty(goodRate) && ZbjStringUtils.parseDouble(goodRate).compareTo(0.0) > 0) {
                val nFromat = NumberFormat.getPercentInstance()
                nFromat.setMinimumFractionDigits(0)
                goodRateStr = nFromat.format(java.lang.Double.valueOf(ZbjStringUtils.parseDouble(goodRate)).toDouble())
            }
            if (!TextUtils.isEmpty(goodRateStr)) {
                // The grey separator is added only when employer or amount text already exists, so
                // a line with only the rate starts without it.
                if (!TextUtils.isEmpty(serialBuffer)) //有前面数据了
                    serialBuffer = serialBuffer + "<font color='#cccccc'> &nbsp;|&nbsp; </font>"
                serialBuffer = serialBuffer + "<font color='#666666'>" + "好评率" + "</font>" + "<font color='#82B5E9'>" + goodRateStr + "</font>"
            }

            // Stays hidden when every part is empty.
            if (!ZbjStringUtils.isEmpty(serialBuffer)) {
                value.setText(Html.fromHtml(serialBuffer))
                value.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun renderShopGood(holder: RecyclerViewHolder, shopInfo: ShopInfo) {
        val goodTag = holder.getView(R.id.item_shop_good) as ZBJFlowLayout
        val leftView: TextView = holder.getView(R.id.item_shop_good_left_view) as TextView
        val goodLay: View = holder.getView(R.id.item_shop_good_root)
        // Cleared each bind because the flow layout keeps the previous row's tags.
        goodTag.removeAllViews()
        val tags: List<String>? = shopInfo.expertTagNames
        if (tags != null && tags.size > 0) {
            goodLay.setVisibility(View.VISIBLE)
            // Shops of type 1 get one label text; every other type gets the strict-selection
            // label.
            if (shopInfo.shopType == 1) {
                leftView.setText("擅长：")
            } else {
                leftView.setText("严选优势：")
            }
            val size: Int = tags!!.size
            // Shows at most 5 tags; the first has its divider line hidden so lines appear only
            // between tags.
            for (index in 0..Math.min(size, 5) - 1) {
                val layout: LinearLayout = LayoutInflater.from(mContext).inflate(R.layout.shop_good_item, null) as LinearLayout
                val tagView: TextView = layout.findViewById(R.id.shop_good_item_name)
                val tagLine: View = layout.findViewById(R.id.shop_good_item_line)
                tagLine.setVisibility(View.VISIBLE)
                if (index == 0) {
                    tagLine.setVisibility(View.GONE)
                }
                tagView.setText(tags.get(index))
                goodTag.addView(layout)
            }
        } else {
            goodLay.setVisibility(View.GONE)
        }
    }


    private fun renderTags(holder: RecyclerViewHolder, shopInfo: ShopInfo) {
        val tagLay: View = holder.getView(R.id.shop_tag_lay)

        val tagLayLeft = holder.getView<View>(R.id.tag_lay_left)

        val shopTypeTag: QMUIRoundButton = holder.getView(R.id.shop_type) as QMUIRoundButton
        val abilityLevelTag: QMUIRoundButton = holder.getView(R.id.tv_ability_level) as QMUIRoundButton
        val yanxuanTag: QMUIRoundButton = holder.getView(R.id.tv_yanxuan) as QMUIRoundButton
        val promiseView: ImageView = holder.getImageView(R.id.promiss_view)
        val goldView: ImageView = holder.getImageView(R.id.gold_view)
        val shopTagZwork: TextView = holder.getTextView(R.id.zwork_value)
        val layZwork: View = holder.getView(R.id.zwork_lay)
        val advIcon = holder.getView(R.id.adv_icon) as QMUIRoundButton
        // Each badge is set both ways on every bind so a reused row never keeps a badge from a
        // previous shop.
        if (shopInfo.hasAdv()) {
            advIcon.setVisibility(View.VISIBLE)
        } else {
            advIcon.setVisibility(View.GONE)
        }
        // Only users of TYPE_PERSONAL get the personal label; any other value, null included, gets
        // the company label.
        if (ShopInfo.TYPE_PERSONAL == shopInfo.userType) {
            shopTypeTag.setText("个人")
        } else {
            shopTypeTag.setText("企业")
        }

        abilityLevelTag.setText(shopInfo.abilityVO?.getAbilityName())
        if (TextUtils.isEmpty(shopInfo.abilityVO?.getAbilityName())) {
            abilityLevelTag.setVisibility(View.GONE)
        } else {
            abilityLevelTag.setVisibility(View.VISIBLE)
        }

        if (shopInfo.hasYanXuanTag()) {//有严选信息
            yanxuanTag.setVisibility(View.VISIBLE)
        } else {
            yanxuanTag.setVisibility(View.GONE)
        }
        // The deposit icon needs a positive cashDeposit; the gold icon needs memberInfo exactly 1.
        if (shopInfo.cashDeposit > 0) {
            promiseView.setVisibility(View.VISIBLE)
        } else {
            promiseView.setVisibility(View.GONE)
        }

        if (shopInfo.memberInfo == 1) {
            goldView.setVisibility(View.VISIBLE)
        } else {
            goldView.setVisibility(View.GONE)
        }

        val shopTags: List<String>? = shopInfo.zwork
        // Only the first zwork entry is used, and only when it is not empty.
        if (shopTags != null && shopTags.size > 0 && !TextUtils.isEmpty(shopTags.get(0))) {
            layZwork.setVisibility(View.VISIBLE)
            var zworkName = ""
            val shopTagString: String? = shopTags.get(0)
            if (shopTagString != null) {
                try {
                    // The entry is read as JSON for its "workshopName" field; if parsing throws,
                    // the raw string is shown as the name.
                    val zworkJson = JSONObject.parseObject(shopTagString)
                    zworkName = zworkJson.getString("workshopName")
                } catch (e: Exception) {
                    zworkName = shopTagString
                }
            }
            shopTagZwork.setText(zworkName)
        } else {
            layZwork.setVisibility(View.GONE)
        }
    }


    private fun toShop(shopId: Long, tag: Int) {
        val bundle = Bundle()
        // The shop id goes in as a string under "user_id", and the tab key picks the tab that
        // opens first.
        bundle.putString("user_id", "" + shopId)
        bundle.putInt(ShopActivity.SWITCH_TAB_KEY, tag)
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle)
    }

    private fun renderPubDemanItem(holder: RecyclerViewHolder, position: Int) {
        val view = holder.getView(R.id.search_pub_view) as SearchPubDemandView
        // Unlike the weights in bindData, pubWeight is not shifted, so a value of 5 puts the view
        // on the sixth row.
        if (pubWeight != 0 && position == pubWeight) {
            view.setVisibility(View.VISIBLE)
            view.setData(categoryName, categoryId)
            view.setEnPn("", "")
            view.setViewBackground(Color.WHITE)
        } else {
            view.setVisibility(View.GONE)
        }
    }


    /**
     * Moves the single shared rankCaseView into the row being bound: it is created once with a
     * listener that shows or hides whatever container holds it at that moment.
     */
    private fun addRankCaseView(attentionLay: ViewGroup) {
        attentionLay.removeAllViews()
        if (null == rankCaseView) {
            rankCaseView = RankSelectedCaseView(mContext)
            rankCaseView?.operListener = object : RankSelectedCaseView.OperListener {

                override fun switchShow(show: Boolean) {
                    (rankCaseView?.getParent() as? ViewGroup)?.setVisibility(if (show) View.VISIBLE else View.GONE)
                }
            }
        }
        // With no ranking cases the container is hidden but the view is still attached, so later
        // data from updatePageVO can show it through the listener.
        if (rankingCaseList == null || rankingCaseList!!.isEmpty()) {
            setVisibility(attentionLay, View.GONE)
        } else {
            setVisibility(attentionLay, View.VISIBLE)
            rankCaseView?.updataData(mKeyword, rankingCaseList)
        }
        // Detaches the view from the row that held it before; when it has no parent the cast
        // throws and the empty catch ignores it.
        try {
            val parent = rankCaseView?.getParent()
            (parent as ViewGroup).removeView(rankCaseView)
        } catch (e: Exception) {
        }
        attentionLay.addView(rankCaseView)
    }

    private fun setVisibility(view: View, visibility: Int) {
        // Skips setVisibility when the value already matches.
        if (view.getVisibility() == visibility) {
            return
        }
        view.setVisibility(visibility)
    }

    /**
     * Stores the publish-demand settings and starts a rank request that uses the category name as
     * the search word.
     */
    fun setPubData(pubWeight: Int, categoryName: String?, categoryId: String?) {
        this.pubWeight = pubWeight
        this.categoryName = categoryName
        this.categoryId = categoryId
        requestShopData(categoryName)
    }

    /**
     * 自动推荐商家位置
     */
    private fun addSelfRecommendView(attentionLay: ViewGroup) {
        // A new image is inflated on every bind of this row, and only the latest one is kept in
        // selfImg.
        attentionLay.removeAllViews()
        selfImg = LayoutInflater.from(context).inflate(R.layout.view_predict, null).findViewById(R.id.self_img)
        ZbjImageCache.getInstance().downloadImage(selfImg, pageVO?.predict?.image, R.drawable.default_ico)
        selfImg!!.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("self_business", null as String?))
                val bundle = Bundle()
                bundle.putString("url", pageVO?.predict?.url)
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
            }
        })
        attentionLay.addView(selfImg)
        // The container is hidden when PageVO has no predict image, even though the view was
        // added.
        if (TextUtils.isEmpty(pageVO?.predict?.image)) {
            attentionLay.setVisibility(View.GONE)
        } else {
            attentionLay.setVisibility(View.VISIBLE)
        }
    }


    /**
     * A null vo keeps the current PageVO; it does not call notify, so position changes appear only
     * as rows rebind.
     */
    fun updatePageVO(vo: ShopinFirstTabResponse.PageVO?) {
        if (vo != null) {
            pageVO = vo
        }
        // The ranking list is replaced only by a non-empty one, so an empty update keeps the old
        // cases.
        if (null != pageVO?.rankingCaseList && !pageVO?.rankingCaseList!!.isEmpty()) {
            rankingCaseList = pageVO?.rankingCaseList
            rankCaseView?.updataData(mKeyword, rankingCaseList) //已经创建则更新数据
        }

        // Reloads the picture into the last inflated self-recommend image, if any row has created
        // one.
        if (selfImg != null) {
            ZbjImageCache.getInstance().downloadImage(selfImg, pageVO?.predict?.image, R.drawable.default_ico)
        }
    }

    /**
     * 广告点击
     */
    private fun onAdvClick(view: View, shopInfo: ShopInfo, locationId: Int) {
       // Ad statistics are sent only for shops that have adInfo.
       if(shopInfo.adInfo==null){
           return
       }
        AdvClickUtils.onAdvClick(shopInfo.adInfo, locationId)
    }


    /**
     * Async rank request; a failure keeps the previous searchRankResponse and redraws nothing.
     */
    fun requestShopData(keyword: String?) {
        val request = SearchShopRankRequest()
        request.searchword=keyword
        Tina.build()
                .call<SearchRankResponse>(request)
                .callBack(object : TinaSingleCallBack<SearchRankResponse?>() {
                    override fun onSuccess(response: SearchRankResponse?) {
                        searchRankResponse = response
                        // Only an index with 0 < index < itemCount is redrawn, e.g. index 3
                        // refreshes row 2; other values are stored but trigger no refresh.
                        if (searchRankResponse?.data?.index != null && searchRankResponse?.data?.index!! < itemCount && searchRankResponse?.data?.index!! > 0) {
                            notifyItemChanged(searchRankResponse?.data?.index!! - 1)
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }
                })
                .request()
    }

    companion object {
        /**
         * Both strict-selection type codes are 2, and their setters are private, so other classes
         * can only read them.
         */
        var SHOP_TYPE_YAN_XUAN = 2
            private set
        var SERVICE_TYPE_YAN_XUAN = 2
            private set
    }
}
