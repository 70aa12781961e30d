/*
 * Adapts a list of search-result services into a RecyclerView grid with one extra trailing row
 * that shows the load-more state, and can put a publish-demand cell at position pubWeight - 1.
 * getItemViewType picks the row kind, getItemLayoutId maps it to a layout, and bindData fills
 * either a curated service card or a common service card, chosen by serviceType. Callers drive the
 * footer through changeState and set the demand cell through setPubData, and both take effect on
 * the next bind. Tapping a card records the ad click, greys its title, opens the service through
 * ZbjContainer and reports ad info when it is present.
 */
package com.alvatia.bundle_search_tab.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.tendcloud.tenddata.TCAgent
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ServiceListResponse
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_search_tab.view.SearchGridPubDemandView
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils

class ServiceGridAdapterV2(
    context: Context,
    data: List<ServiceInfo?>?,
    vo: ServiceListResponse.PageVO?,
    pageId: Int,
    pageIndex: Int
) : BaseRecyclerAdapter<ServiceInfo>(context, data) {

    /**
     * Holds the page response, whose predict image decides the view type at position 19;
     * updatePageVO replaces it after construction.
     */
    private var pageVO: ServiceListResponse.PageVO? = null

    private var categoryName: String? = null
    private var categoryId: String? = null
    var city: City? = null
    /**
     * The demand cell goes at the 1-based position held here, and 0 turns it off; for example,
     * pubWeight 5 puts it at adapter position 4.
     */
    var pubWeight = 0

    var context: Context

    var pageId = 0
    var pageIndex = 0
    var imgW = 0
    var imgH = 0
    var faceSize = 0
    /**
     * These cache each title's original text colors the first time a card is bound, so a recycled
     * holder whose title was greyed by a click gets its normal colors back.
     */
    private var yxNameColors: ColorStateList? = null
    private var serviceNameColors: ColorStateList? = null

    /**
     * Converts the fixed dp sizes to pixels once, using this context, so binding never has to
     * recompute them.
     */
    init {
        this.context = context
        this.pageId = pageId
        this.pageIndex = pageIndex
        this.imgW = ZbjConvertUtils.dip2px(context, 165f)
        this.imgH = ZbjConvertUtils.dip2px(context, 115f)
        this.faceSize = ZbjConvertUtils.dip2px(context, 15f)
        this.pageVO = vo
    }

    fun isLoadingFinish(): Boolean {
        // State 2 is the state in which the footer shows the load-over text without a spinner.
        return mFooter_state == 2
    }

    fun changeState(state: Int) {
        mFooter_state = state
        // The footer always sits at index mData.size because getItemCount adds one row, so only
        // that row is redrawn.
        notifyItemChanged(mData.size)
    }

    override fun getItemViewType(position: Int): Int {
        val type: Int
        if (!TextUtils.isEmpty(pageVO?.predict?.image) && position == 19) {
            type = TYPE_FILTER_TAG
        } else if (pubWeight != 0 && position == pubWeight - 1) {
            type = TYPE_PUB_DEMAND
        } else {
            // The last position, which is mData.size, becomes type 1, the footer; for example,
            // with 20 items the count is 21 and position 20 is the footer.
            type = if (position + 1 == getItemCount())
                1
            else
                0
        }
        return type
    }

    override fun getItemLayoutId(viewtype: Int): Int {
        if (viewtype == 0)
            return R.layout.item_service_grid_v2
        else if (viewtype == TYPE_PUB_DEMAND)
            return R.layout.item_pub_demand
        // Any type other than 0 or TYPE_PUB_DEMAND gets the load-more layout, including the footer
        // type 1.
        return R.layout.layout_service_provider_load_more
    }

    override fun getItemCount(): Int {
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, serviceInfo: ServiceInfo?) {

        if (getItemViewType(position) == TYPE_PUB_DEMAND) {
            renderPubDemanItem(holder, position)
        } else if (getItemViewType(position) == 0) {
            if (serviceInfo == null) return

            val imageView = holder.getImageView(R.id.img_service)
            ZbjImageCache.getInstance().downloadImage(imageView, serviceInfo.imgUrl, R.drawable.default_ico)
            val yx_layout = holder.getView<View>(R.id.yx_layout)
            val ll_common = holder.getView<View>(R.id.ll_common)
            if (serviceInfo.serviceType == SERVICE_TYPE_YAN_XUAN) {
                bindYxInfo(holder, position, serviceInfo)
                yx_layout.visibility = View.VISIBLE
                ll_common.visibility = View.GONE
            } else {
                bindServiceInfo(holder, position, serviceInfo)
                yx_layout.visibility = View.GONE
                ll_common.visibility = View.VISIBLE
            }
        } else {

            val itemView = holder.itemView
            itemView.background = null
            // State 1 shows the spinner and loading text, 2 shows only the load-over text, and -1
            // hides both. Any other value leaves the recycled views as they were.
            when (mFooter_state) {
                1 -> {
                    val load_more_progress_bar = holder.getView<View>(R.id.load_more_progress_bar)
                    load_more_progress_bar.visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_loading)
                }
                2 -> {
                    val load_more_progress_bar = holder.getView<View>(R.id.load_more_progress_bar)
                    load_more_progress_bar.visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_load_over)
                }
                -1 -> {
                    val load_more_progress_bar = holder.getView<View>(R.id.load_more_progress_bar)
                    load_more_progress_bar.visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_load_finish)
                }
            }
        }
    }

    private fun renderPubDemanItem(holder: RecyclerViewHolder, position: Int) {
        var searchPubView = holder.getView(R.id.search_pub_view) as SearchGridPubDemandView
        // The position is checked again here, so a holder bound at another position stays hidden.
        if (pubWeight != 0 && position == pubWeight - 1) {
            searchPubView.visibility = View.VISIBLE
            searchPubView.setData(categoryName, categoryId)
            // Passes empty strings for both fields of setEnPn.
            searchPubView.setEnPn("", "")
            searchPubView.setViewBackground(Color.WHITE)
        } else {
            searchPubView.visibility = View.GONE
        }
    }

    fun setPubData(pubWeight: Int, categoryName: String?, categoryId: String?) {
        this.pubWeight = pubWeight
        this.categoryName = categoryName
        this.categoryId = categoryId
    }


    private fun bindYxInfo(holder: RecyclerViewHolder, position: Int, serviceInfo: ServiceInfo?) {
        var service = serviceInfo ?: return

        var tv_yx_name = holder.getTextView(R.id.tv_yx_name)
        // On the first bind this stores the view's own colors in the cache; on every later bind it
        // applies the stored colors, which undoes the grey set in the click handler.
        tv_yx_name.setTextColor(yxNameColors ?: tv_yx_name.textColors.also { yxNameColors = it })
        if (TextUtils.isEmpty(service.highlightTitle)) {
            tv_yx_name.text = service.title
        } else {
            tv_yx_name.text = ShowUtils.getHighLightShowV2(
                service.highlightTitle,
                "#FFFFF2AD"
            )
        }
        var tv_yx_label = holder.getTextView(R.id.tv_yx_label)
        tv_yx_label.text = service.sellingPoints

        var unit = service.unit
        // Units of five or more characters are cut to their first five, so a seven-character unit
        // shows five characters and shorter units are unchanged.
        if (unit != null && unit.length >= 5) {
            unit = unit.substring(0, 5)
        }
        var tv_yx_price = holder.getTextView(R.id.tv_yx_price)
        tv_yx_price.text = ShowUtils.getFormatPrice(service.computePriceByRule(), unit)
        // The listener captures this bind's position and passes it 1-based to AdvClickUtils, so
        // position 0 is reported as 1.
        holder.itemView.setOnClickListener { view ->
            AdvClickUtils.onAdServiceClick(
                mContext,
                service,
                "service_detail",
                "" + service.serviceId,
                pageId,
                pageIndex,
                position + 1,
                2
            )
            // Greys the title and drops the highlight right away to mark the card as visited; the
            // next bind restores the cached colors.
            tv_yx_name.setTextColor(mContext.resources.getColor(R.color._999999))
            tv_yx_name.text = service.title
            goService(service)
            onAdvClick(view, service)
        }
    }

    private fun bindServiceInfo(holder: RecyclerViewHolder, position: Int, serviceInfo: ServiceInfo?) {
        var service = serviceInfo ?: return

        //标题
        var tv_servicename = holder.getTextView(R.id.tv_servicename)
        tv_servicename.setTextColor(serviceNameColors ?: tv_servicename.textColors.also { serviceNameColors = it })
        if (TextUtils.isEmpty(service.highlightTitle)) {
            tv_servicename.text = service.title
        } else {
            tv_servicename.text = ShowUtils.getHighLightShowV2(
                service.highlightTitle,
                "#FFFFF2AD"
            )
        }

        // The result is half the screen width after subtracting 40dp, which is two 14dp and two
        // 6dp margins, converted by dip2px. With WIDTH 1080 and 40dp at 120px, that gives (1080 -
        // 120) / 2 = 480 px per cell.
        var maxWidth: Int = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, (14 * 2 + 6 * 2).toFloat())) / 2
        //城市
        var cityName = ShowUtils.getMaxShowText(service.cityName, 3)
        var tv_city = holder.getTextView(R.id.tv_city)
        holder.setText(R.id.tv_city, cityName)
        var usedWidth = tv_city.paint.measureText(cityName).toInt()
        // leftWidth is the width still free in the row after the city text; the price width is
        // subtracted from it next, and the rest caps the sales label.
        var leftWidth = maxWidth - usedWidth

        // 显示推广标志
        var tv_adv = holder.getView<View>(R.id.tv_adv)
        if (service.hasAdv()) {
            tv_adv!!.visibility = View.VISIBLE
        } else {
            tv_adv!!.visibility = View.GONE
        }

        //价格
        var unit = service.unit
        if (unit != null && unit.length >= 5) {
            unit = unit.substring(0, 5)
        }
        val tv_price = holder.getTextView(R.id.tv_price)
        val price: SpannableString = SpannableString(ShowUtils.getFormatPrice(service.computePriceByRule(), unit))
        tv_price.text = price
        usedWidth = tv_price.paint.measureText(price.toString()).toInt()
        leftWidth -= usedWidth

        val tv_sale_num = holder.getTextView(R.id.tv_sale_num)
        if (service.saleCount > 0) {
            tv_sale_num.visibility = View.VISIBLE
            val saleCount = ShowUtils.showInteger(service.saleCount) + "销量"
            holder.setText(R.id.tv_sale_num, saleCount)

            usedWidth = tv_sale_num.paint.measureText(saleCount).toInt()

            // The sales label is clamped to the width left over. For example, with maxWidth 480,
            // city 90 and price 200, leftWidth is 190, so a label measuring 220 is set to 190,
            // while one measuring 150 keeps 150.
            if (usedWidth > leftWidth) {
                tv_sale_num.layoutParams.width = leftWidth
            } else {
                tv_sale_num.layoutParams.width = usedWidth
            }
        } else {
            tv_sale_num.visibility = View.GONE
        }

        //标签
        var flow_tag_lay = holder.getView(R.id.flow_tag_lay) as QMUIFloatLayout
        // Recycled holders still hold the tags of their last service, so the layout is cleared
        // before this card's tags are added.
        flow_tag_lay.removeAllViews()
        var serviceTags = service.salePoint
        if (serviceTags != null && !serviceTags.isEmpty()) {

            for (i in 0 until serviceTags.size) {
                // Each sale point is inflated as its own TextView from the tag layout and added to
                // the float layout in list order.
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_case_tag_1, null) as TextView
                view.text = serviceTags.get(i)
                flow_tag_lay.addView(view)
            }
        }

        // The float layout is hidden when no tags were added, which covers both a null list and an
        // empty one.
        if (flow_tag_lay.getChildCount() == 0) {
            flow_tag_lay.visibility = View.GONE
        } else {
            flow_tag_lay.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener { view ->
            AdvClickUtils.onAdServiceClick(
                mContext,
                service,
                "service_detail",
                "" + service.serviceId,
                pageId,
                pageIndex,
                position + 1,
                2
            )
            tv_servicename!!.setTextColor(mContext.resources.getColor(R.color._999999))
            tv_servicename!!.text = service.title
            goService(service)
            onAdvClick(view, service)
        }
    }

    private fun goService(serviceInfo: ServiceInfo) {

        // The analytics event is logged before navigation, for both service types.
        TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_for_a_service))

        // Curated services open the "web" bundle with their product URL. All others open the
        // "service" bundle with the service id as a string.
        if (serviceInfo?.serviceType == SERVICE_TYPE_YAN_XUAN) {
            var bundle = Bundle()
            bundle.putString("url", serviceInfo.yxProductServiceUrl)
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
        } else {
            var bundle = Bundle()
            bundle.putString("serviceId", "" + serviceInfo.serviceId)
            ZbjContainer.getInstance().goBundle(context, "service", bundle)
        }
    }

    /**
     * 去店铺
     */
    fun toShop(shopId: Long, tag: Int) {
        // Opens the "shop_detail" bundle with the shop id as a string, and with tag under
        // SWITCH_TAB_KEY to choose which shop tab is shown.
        val argument = Bundle()
        argument.putString("user_id", "" + shopId)
        argument.putInt(ShopActivity.SWITCH_TAB_KEY, tag)
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", argument)
    }

    private fun onAdvClick(v: View, serviceInfo: ServiceInfo) {
        // Only services with ad info are reported to the search-service ad location; for any other
        // service, nothing is reported.
        if (serviceInfo.adInfo == null)
            return
        AdvClickUtils.onAdvClick(
            serviceInfo.adInfo,
            AdvClickUtils.AD_LOCATION_ID_SEARCH_SERVICE
        )
    }

    /**
     * Changing pageVO affects only rows bound later, because this method does not call notify.
     */
    fun updatePageVO(vo: ServiceListResponse.PageVO?) {
        this.pageVO = vo
    }

    companion object {

        /**
         * A serviceType equal to SERVICE_TYPE_YAN_XUAN selects the curated card layout in bindData
         * and web navigation in goService.
         */
        val SERVICE_TYPE_YAN_XUAN = 2
        val SHOP_TYPE_YAN_XUAN = 2

        /**
         * These view-type values sit above 1, so they do not clash with 0 for a service card or 1
         * for the footer.
         */
        val TYPE_FILTER_TAG = 10
        val TYPE_PUB_DEMAND = 11
    }

}
