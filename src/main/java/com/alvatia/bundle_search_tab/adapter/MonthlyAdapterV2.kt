/*
 * Adapts a list of talent service entries into search-result cards, with one extra load-more
 * footer row after the data. getItemCount reserves the footer slot, getItemViewType gives the last
 * position type 1, and getItemLayoutId maps the type to a layout. bindData then fills either a
 * talent card or the footer, whose look depends on mFooter_state as set by changeState. A card
 * sizes its name and shop title to fit the screen width, shows case, yx and shop sections, and
 * routes clicks through ZbjContainer.goBundle. The card's click handlers and the cached default
 * name colour are shared across recycled views.
 */
package com.alvatia.bundle_search_tab.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_quick_personnel.model.MonthlyListResponse
import com.alvatia.bundle_quick_personnel.model.TalentShopInfoVO
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.model.CaseAndShopItem
import com.alvatia.bundle_search_tab.model.TalentServiceVO
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils

/**
 * 描述: 新的月赏v2适配器，用于搜索结果页展示
 */
class MonthlyAdapterV2(context: Context, data: List<TalentServiceVO>?, vo: MonthlyListResponse.PageVO?, pageId: Int, pageIndex: Int) : BaseRecyclerAdapter<TalentServiceVO>(context, data) {

    private var pageVO: MonthlyListResponse.PageVO? = null
    /**
     * pageId and pageIndex are passed unchanged to AdvClickUtils.onAdTalentClick on every card or
     * shop-row click.
     */
    var pageId: Int = 0
    var pageIndex: Int = 0
    var showPubDemand: Boolean = false //是否展示发布需求
    var mKeyword: String? = null
    /**
     * imgW and imgH hold 165 dp and 115 dp in pixels, computed once in init.
     */
    var imgW = 0
    var imgH = 0
    var context: Context
    var city: City?=null
    /**
     * Pixel size of 15 dp for this context, set in init.
     */
    var faceSize = 0//头像大小
    /**
     * Taken from the first name TextView bound and then reapplied on every bind, so a recycled
     * view greyed by a shop-row click shows the original colour again.
     */
    private var defaultNameColors: ColorStateList? = null//名称默认颜色

    init {
        this.context = context
        this.pageVO = vo
        this.pageId = pageId
        this.pageIndex = pageIndex
        // dip2px turns dp into pixels for this context's density; the results do not change, so
        // they are computed once here.
        imgW = ZbjConvertUtils.dip2px(this.context, 165f)
        imgH = ZbjConvertUtils.dip2px(this.context, 115f)
        faceSize = ZbjConvertUtils.dip2px(this.context, 15f)
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits at itemCount - 1, which equals mData.size; with 3 entries, itemCount is
        // 4, positions 0 to 2 are type 0 and position 3 is type 1. With no entries, position 0 is
        // the footer.
        return if (position + 1 != itemCount) {
            0
        } else {
            1
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // Any non-zero type gets the load-more layout, so only type 0 renders a talent card.
        return if (viewType != 0) {
            R.layout.layout_service_provider_load_more
        } else {
            R.layout.item_monthly_in_search
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer, so the count is at least 1 even when mData is empty.
        return mData.size + 1
    }

    fun isLoadingFinish(): Boolean {
        // State 2 is the footer that shows the "more talent still uploading" text; callers treat
        // it as loading being finished.
        return mFooter_state == 2
    }

    fun changeState(state: Int) {
        // The footer is at position mData.size, so only that row is rebound. States -1, 1 and 2
        // are drawn in bindData; any other value leaves the footer as it was last bound.
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: TalentServiceVO?) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == 0) {
            //月度
            val talentLayout = holder.getView<View>(R.id.talent_root_item)
            // The cast requires talent_root_item to be the item root attached to the RecyclerView.
            val params = talentLayout.layoutParams as RecyclerView.LayoutParams
            val decoratorSpace = ZbjConvertUtils.dip2px(context, 12f)
            // The first card gets a 10 dp top margin and the others 3 dp, all with 12 dp sides, so
            // the list starts with a larger gap.
            if (position == 0) {
                params.setMargins(decoratorSpace, ZbjConvertUtils.dip2px(context, 10f), decoratorSpace, ZbjConvertUtils.dip2px(context, 3f))
            } else {
                params.setMargins(decoratorSpace, ZbjConvertUtils.dip2px(context, 3f), decoratorSpace, ZbjConvertUtils.dip2px(context, 3f))
            }

            // With a null item only the margins change; the recycled views keep their earlier text
            // and listeners.
            if (item != null) {
                val headImageView = holder.getImageView(R.id.item_talent_img)
                val tvTalentStatus = holder.getView(R.id.qrb_talent_status) as QMUIRoundButton
                val tvTalentName = holder.getTextView(R.id.item_talent_name)
                val nameColors = defaultNameColors ?: tvTalentName.textColors.also { defaultNameColors = it }
                tvTalentName.setTextColor(nameColors)
                val careenLine = holder.getView<View>(R.id.careen_line)
                val tvCareen = holder.getTextView(R.id.tv_careen) //岗位
                val tvPrice = holder.getTextView(R.id.tv_price)
                val tvExperience = holder.getTextView(R.id.tv_experience) //经验
                val tvContent = holder.getTextView(R.id.score_cotent_lay)
                val tvGoodAt = holder.getTextView(R.id.tv_good_at) //擅长
                val tvCaseLabel = holder.getView(R.id.tv_case_label) as QMUIRoundButton //案例label
                val tvCaseTitle = holder.getTextView(R.id.tv_case_title) //案例标题
                val caseLayout = holder.getView<View>(R.id.case_layout)//案例rootView
                val yxLine = holder.getView<View>(R.id.yx_line)//优选横线
                val yxLayout = holder.getView<View>(R.id.yx_layout)//优选rootView
                val tvShopTitle = holder.getTextView(R.id.tv_shop_title) //工作室标题
                val tvCity = holder.getTextView(R.id.tv_city) //工作室城市
                val shopLayout = holder.getView<View>(R.id.shop_layout)//店铺rootView

                //1.加载头像
                ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(headImageView, item.avatar,
                        ZbjConvertUtils.dip2px(context, 60f),
                        ZbjConvertUtils.dip2px(context, 60f),
                        R.mipmap.default_face)


                //2.加载状态是否可雇佣
                val hire = item.isHire
                val statusHire: String
                // isHire is nullable and only exactly 1 counts as hireable; null or any other
                // value shows the hired label.
                statusHire = if (hire == null || hire != 1) {
                    "已被雇"
                } else {
                    "可雇佣"
                }
                tvTalentStatus.text = statusHire
                // Width left for the name: screen width minus 125 dp, then minus the station label
                // and the price, each plus a 6 dp gap. At density 3 with WIDTH 1080: 1080-375=705,
                // a 150 px station gives 537, a 120 px price gives 399, and a 450 px name is
                // clamped to 399.
                var rightAreaWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 125f)

                //3.岗位标签
                if (!TextUtils.isEmpty(item.workStation)) {
                    tvCareen.visibility = View.VISIBLE
                    tvCareen.text = item.workStation
                    val paint = tvCareen.paint
                    val careenWidth = paint.measureText(item.workStation).toInt()
                    //标签间的横向间隔
                    rightAreaWidth = rightAreaWidth - careenWidth - ZbjConvertUtils.dip2px(context, 6f)
                } else {
                    tvCareen.visibility = View.GONE
                }
                //4.价格设置
                val price = ShowUtils.getFormatPrice(item.computePriceByRule(), ShowUtils.getUnit(item.unit))
                tvPrice.text = price
                // The text is measured with the TextView's own paint, so the subtracted width
                // matches what is drawn.
                val priceWidth = tvPrice.paint.measureText(price.toString()).toInt()
                var typeWidth = priceWidth
                typeWidth += ZbjConvertUtils.dip2px(context, 6f)
                rightAreaWidth -= typeWidth
                if (!ZbjStringUtils.isEmpty(item.talentName)) {
                    //5.人才的名称 高亮
                    val spiltName = ShowUtils.getHighLightShowV2(item.talentName, "#FFFFF2AD")
                    tvTalentName.text = spiltName
                    val spiltNameWidth = tvTalentName.paint.measureText(spiltName.toString())
                    // The width is set explicitly: clamped to the remaining area when the name is
                    // too wide, otherwise set to its measured width.
                    if (spiltNameWidth >= rightAreaWidth) {
                        tvTalentName.width = rightAreaWidth
                    } else {
                        tvTalentName.width = spiltNameWidth.toInt()
                    }
                } else {
                    tvTalentName.text = ""
                }

                // The divider between name and station appears only when both texts are present.
                if (!TextUtils.isEmpty(item.workStation) && !TextUtils.isEmpty(item.talentName)) {
                    careenLine.visibility = View.VISIBLE //符号线显示
                } else {
                    careenLine.visibility = View.GONE //符号线隐藏
                }

                //6.渲染工作经验和擅长
                if (item.workExperience != null) {
                    // A non-null workExperience is shown in blue after the label; null falls back
                    // to a fixed one-year text.
                    tvExperience.text = Html.fromHtml("工作经验" + "<font color='#82B5E9'>" + item.workExperience + "</font>")
                } else {
                    tvExperience.text = Html.fromHtml("工作经验" + "<font color='#82B5E9'>1年</font>")
                }
                //串联擅长
                val skills = item.skills
                if (skills != null && skills.isNotEmpty()) {
                    val skillSize = skills.size
                    var concat = ""
                    // Joins the skills with " | " and adds no separator after the last one, so
                    // ["A","B","C"] becomes "A | B | C".
                    for (i in 0 until skillSize) {
                        concat += skills[i]
                        if (i < skills.size - 1) {
                            concat += " | "
                        }
                    }
                    tvGoodAt.text = Html.fromHtml("<font color='#666666'><strong>擅长：</strong></font>$concat")
                    tvGoodAt.visibility = View.VISIBLE
                } else {
                    tvGoodAt.visibility = View.GONE
                }

                //7.渲染人才介绍
                val intro = item.intro?.trim()
                // Emptiness is tested on the trimmed intro, so a whitespace-only intro hides the
                // view, but the untrimmed intro is what gets displayed.
                if (!TextUtils.isEmpty(intro)) {
                    tvContent.text = Html.fromHtml("<font color='#666666'><strong>人才介绍：</strong></font>" + item.intro)
                    tvContent.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.GONE
                }

                // Counts the visible case, yx and shop sections; the yx divider below uses it.
                var enableCount = 0
                //8.渲染案例
                val caseItems = item.caseItems
                val caseItem: CaseAndShopItem?
                if (caseItems != null && caseItems.isNotEmpty()) {
                    // Only the first case is shown.
                    caseItem = caseItems[0]
                } else {
                    caseItem = null
                }
                if (caseItem != null && !TextUtils.isEmpty(caseItem.title)) {
                    //案例标题
                    tvCaseTitle.text = ShowUtils.getMaxShowText(caseItem.title, 15)
                    caseLayout.visibility = View.VISIBLE
                    caseLayout.setOnClickListener {
                        //案例点击 顺便跳转追加优选
                        val yxTag = item.yxTag
                        // When yxTag is 1, tapping the case opens the yx H5 page instead of the
                        // case detail; otherwise caseId is passed as "directoryId" to
                        // "shopcase_detail".
                        if (yxTag != null && yxTag == 1) {
                            goYX(item.yxDetailH5Url)
                        } else {
                            val bundle = Bundle()
                            bundle.putLong("directoryId", caseItem.caseId)
                            bundle.putBoolean("showRecommendCase", true)
                            ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
                        }
                    }
                    enableCount++
                } else {
                    caseLayout.visibility = View.GONE
                }

                //9.追加优选
                val yxTag = item.yxTag
                // yxTag 1 replaces the shop section with the yx section, so the city, shop title
                // and shop-row listener are not set in that case.
                if (yxTag != null && yxTag == 1) {
                    shopLayout.visibility = View.GONE
                    yxLayout.visibility = View.VISIBLE
                    yxLayout.setOnClickListener {
                        goYX(item.yxDetailH5Url)
                    }
                    enableCount++
                } else {
                    yxLayout.visibility = View.GONE
                    //填充岗位城市 重置城市宽度
                    var cityWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 130f)

                    val shopInfo = item.shopInfo
                    if (shopInfo != null && !TextUtils.isEmpty(shopInfo.cityName)) {
                        tvCity.text = shopInfo.cityName
                        tvCity.visibility = View.VISIBLE
                        cityWidth = cityWidth - tvCity.paint.measureText(shopInfo.cityName).toInt() - ZbjConvertUtils.dip2px(context, 6f)
                    }else{
                        tvCity.visibility = View.GONE
                    }

                    //10.渲染工作室城市和名称
                    if (shopInfo != null && !TextUtils.isEmpty(shopInfo.shopName)) {
                        //店铺title
                        tvShopTitle.text = shopInfo.shopName
                        shopLayout.visibility = View.VISIBLE
                        val shopWidth = tvShopTitle.paint.measureText(shopInfo.shopName)
                        if (shopWidth >= cityWidth) {
                            tvShopTitle.width = cityWidth
                        } else {
                            tvShopTitle.width = shopWidth.toInt()
                        }
                        // The shop section counts only when a shop name exists.
                        enableCount++
                        shopLayout.visibility = View.VISIBLE
                    } else {
                        shopLayout.visibility = View.GONE
                    }
                    // Set even when the shop row is hidden. A click reports the 1-based position,
                    // greys the name with the _999999 colour and opens talent detail; the grey
                    // stays until the row is rebound.
                    shopLayout.setOnClickListener {
                        AdvClickUtils.onAdTalentClick(mContext, item, "Talent_detail", item.talentId, pageId, pageIndex, position + 1)
                        tvTalentName.setTextColor(mContext.resources.getColor(R.color._999999))
                        goTalentDetail(item)
                    }
                }

                // The divider shows when at least one of the case, yx or shop sections is visible.
                if(enableCount>=1){
                    yxLine.visibility = View.VISIBLE
                }else{
                    yxLine.visibility = View.GONE
                }

                //去人才详情页
                holder.itemView.setOnClickListener {
                    AdvClickUtils.onAdTalentClick(mContext, item, "Talent_detail", item.talentId, pageId, pageIndex, position + 1)
                    goTalentDetail(item)
                }
            }

        } else {
            val rootView = holder.itemView
            // The footer's background is cleared, so the footer row draws no background of its
            // own.
            rootView.background = null
            when (mFooter_state) {
                -1 -> {
                    // State -1 hides both the spinner and the text, though the finished text is
                    // still set.
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                }
                1 -> {
                    // State 1 shows the spinner together with the loading text.
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_loading)
                }
                2 -> {
                    // State 2 shows only the text, with no spinner.
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = "有更多人才还在紧锣密鼓上传简历中"
                }
                else -> {
                }
            }
        }
    }

    private fun goYX(url:String){
        // Opens the "web" bundle with the given url under the "url" key.
        val bundle = Bundle()
        bundle.putString("url",url)
        ZbjContainer.getInstance().goBundle(context,"web",bundle)
    }

    private fun goShop(shopInfo: TalentShopInfoVO?)  {
        // A null shop info makes this do nothing.
        if(shopInfo==null){
            return
        }
        val bundle = Bundle()
        // A null shopId gives a null "user_id"; the shop page opens on its HOME tab.
        bundle.putString("user_id", shopInfo.shopId?.toString())
        bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.HOME)
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
    }

    private fun goTalentDetail(item: TalentServiceVO?){
        // A null item makes this do nothing.
        if(item==null){
            return
        }
        val yxTag = item.yxTag
        // An item with yxTag 1 opens its yx H5 page; any other item opens "quick_personnel" with
        // pubUserId and talentId.
        if (yxTag != null && yxTag == 1) {
            goYX(item.yxDetailH5Url)
        } else {
            val bundle = Bundle()
            bundle.putString("pubUserId", item.pubUserId)
            bundle.putString("talentId", item.talentId)
            ZbjContainer.getInstance().goBundle(context, "quick_personnel", bundle)
        }
    }
}
