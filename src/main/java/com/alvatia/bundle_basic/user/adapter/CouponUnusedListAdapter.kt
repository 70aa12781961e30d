/*
 * Shows the user's coupons followed by recommended service cards in one RecyclerView. Coupons fill
 * the first mData.size positions and the recommendations come after them. When there are no
 * coupons, position 0 is an empty-state row and the recommendations start at position 1. bindData
 * picks a row's view type and sends it to bindCouponData or bindRecommendView, moving the position
 * into a recommendList index. Coupon rows keep their expand/collapse state on the CouponItem
 * itself and redraw through notifyItemChanged. Clicking a recommendation logs an ad click and
 * opens a web or service bundle through ZbjContainer.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.model.CouponItem
import com.alvatia.bundle_search_tab.adapter.ServiceListAdapterV2
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.utils.ShowUtils

import java.text.SimpleDateFormat

class CouponUnusedListAdapter(context: Context, data: List<CouponItem>) : BaseRecyclerAdapter<CouponItem>(context, data) {

    var mAmountFlagWidth: Float = 0.toFloat()
    /**
     * Measured once, on the first coupon bind while mSingleStatusWidth is still 0, and reused by
     * every later bind to size the title's max width.
     */
    var mSingleStatusWidth: Float = 0.toFloat()
    var mSingleAmountWidth: Float = 0.toFloat()
    var context: Context? = null
    /**
     * Half the screen width after taking off 30dp. For example, at WIDTH 1080 and density 3: (1080
     * - 90) / 2 = 495px. It is only the first title limit: the end of bindCouponData replaces it.
     */
    var maxWidth: Int = 0

    /**
     * View types returned by getItemViewType. TYPE_EMPTY is used only for the placeholder row at
     * position 0 when mData is empty.
     */
    val TYPE_EMPTY = 0
    var TYPE_ITME_COUPON = 1
    var TYPE_ITME_SERVICE = 2

    init {
        this.context = context
        maxWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 30F)) / 2
    }

    /**
     * Filled only through setRecommendList, which copies the given entries into this list rather
     * than keeping the caller's list.
     */
    var recommendList: ArrayList<ServiceInfo> = ArrayList()

    /**
     * Holds the service name's original text colors, taken from the first bound view. Later binds
     * put these colors back, so the grey set by a click does not stay on recycled views.
     */
    private var serviceNameColors: ColorStateList? = null

    /**
     * Clears and refills the list, so each call replaces the recommendations. The whole list is
     * then refreshed because every service row's position may change.
     */
    fun setRecommendList(recommendInfoList: List<ServiceInfo>) {
        recommendList.clear()
        recommendList.addAll(recommendInfoList)
        notifyDataSetChanged()
    }

    /**
     * Example with 3 coupons and 2 recommendations: positions 0–2 are coupons and 3–4 are
     * services. With 0 coupons, position 0 is the empty row and positions 1–2 are services.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mData.size == 0 && position == 0)
            TYPE_EMPTY
        else if (position + 1 <= mData.size)
            TYPE_ITME_COUPON
        else
            TYPE_ITME_SERVICE

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_ITME_COUPON) {
            R.layout.view_user_coupon_list_item
        } else if (viewType == TYPE_ITME_SERVICE) {
            R.layout.layout_gerenal_recommend_shop_item
        } else {
            R.layout.view_user_coupon_empty
        }
    }

    /**
     * With no coupons, one extra row is counted for the empty placeholder. This matches the shift
     * of one applied in bindData.
     */
    override fun getItemCount(): Int {
        return if (mData.size == 0) {
            getRecommendCount() + 1
        } else {
            mData.size + getRecommendCount()
        }
    }

    fun getRecommendCount() = recommendList.size

    /**
     * A coupon is bound only when the item is non-null. A service row's adapter position is turned
     * into a recommendList index by taking off 1 (the empty row) or mData.size. For example, with
     * 3 coupons, position 4 maps to index 1.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, tmpItem: CouponItem?) {
        if (getItemViewType(position) == TYPE_ITME_COUPON) {
            if (tmpItem != null) {
                bindCouponData(tmpItem, holder, position)
            }
        } else if (getItemViewType(position) == TYPE_ITME_SERVICE) {
            if (mData != null && mData.size <= 0) {
                bindRecommendView(holder, position - 1)
            } else {
                bindRecommendView(holder, position - mData.size)
            }
        }
    }

    /**
     * position here is the index into recommendList, not the adapter position. The divider is
     * shown only above the first recommendation.
     */
    private fun bindRecommendView(holder: RecyclerViewHolder, position: Int) {
        val serviceInfo = recommendList[position]

        if (position == 0) {
            holder.itemView.findViewById<View>(R.id.recommend_line_view).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.recommend_line_view).setBackgroundColor(mContext.resources.getColor(R.color._eeeeee))
        } else {
            holder.itemView.findViewById<View>(R.id.recommend_line_view).visibility = View.GONE
        }

        //服务logo
        val imgService = holder.itemView.findViewById<ImageView>(R.id.img_service)
        val zbjImageCache = ZbjImageCache.getInstance()
        zbjImageCache.downloadImage(imgService, serviceInfo.imgUrl, R.drawable.default_face)

        //初始化服务名称
        val tvServiceName = holder.itemView.findViewById<TextView>(R.id.tv_service_name)
        if (serviceNameColors == null) {
            serviceNameColors = tvServiceName.textColors
        } else {
            tvServiceName.setTextColor(serviceNameColors)
        }
        // A non-empty highlightTitle is shown through ShowUtils with the given highlight color.
        // Otherwise the plain title is used.
        if (TextUtils.isEmpty(serviceInfo.highlightTitle)) {
            tvServiceName.text = serviceInfo.title
        } else {
            tvServiceName.text = ShowUtils.getHighLightShowV2(serviceInfo.highlightTitle,
                    "#FFFFF2AD").toString()
        }

        //初始化销量
        val tvSale = holder.itemView.findViewById<TextView>(R.id.tv_sale_num)
        // The sales line is hidden when the count is 0 or negative.
        if (serviceInfo.saleCount > 0) {
            tvSale.visibility = View.VISIBLE
            tvSale.text = ShowUtils.showInteger(serviceInfo.saleCount).toString() + "销量"
        } else {
            tvSale.visibility = View.GONE
        }
        //初始化评分
        val tvScore = holder.itemView.findViewById<TextView>(R.id.tv_score)
        // comprehensiveScore is a string parsed to a double. The score is shown only when it is
        // strictly above 0.
        if (ZbjStringUtils.parseDouble(serviceInfo.comprehensiveScore).compareTo(0.0) > 0) {
            tvScore.visibility = View.VISIBLE
            tvScore.text = ShowUtils.getDecimalStr(serviceInfo.comprehensiveScore) + "评分"
        } else {
            tvScore.visibility = View.GONE
        }


        // ShowUtils.getMaxShowText limits the shop name to 12 and the city name to 3.
        holder.itemView.findViewById<TextView>(R.id.tv_shop_name).text = ShowUtils.getMaxShowText(serviceInfo.shopName, 12)
        val tvCityName = holder.itemView.findViewById<TextView>(R.id.tv_city)
        tvCityName.text = ShowUtils.getMaxShowText(serviceInfo.cityName, 3)

        val tvAdv = holder.itemView.findViewById<View>(R.id.tv_adv)
        if (serviceInfo.hasAdv()) {
            tvAdv.visibility = View.VISIBLE
        } else {
            tvAdv.visibility = View.GONE
        }


        // A missing unit is empty. Longer units are cut to their first 5 characters.
        var unit = serviceInfo.unit ?: ""
        if (unit.length >= 5)
            unit = unit.substring(0, 5)

        val tvPrice = holder.itemView.findViewById<TextView>(R.id.tv_price)
        (tvPrice.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
        tvPrice.text = ShowUtils.getFormatPrice(serviceInfo.computePriceByRule(), unit)

        // Logs the ad click with the 1-based rank position + 1. It then greys the title and shows
        // the plain title, replacing any highlight, and opens the service. The grey lasts until
        // the row is bound again and serviceNameColors is put back.
        holder.itemView.setOnClickListener {
            AdvClickUtils.onAdServiceClick(
                    context!!,
                    serviceInfo,
                    "Recommended",
                    serviceInfo.serviceId.toString(),
                    AdvClickUtils.AD_LOCATION_ID_COMPONENT_SERVICE,
                    0,
                    position + 1,
                    1
            )

            tvServiceName.setTextColor(context!!.resources.getColor(R.color._999999))
            tvServiceName.text = serviceInfo.title

            goService(serviceInfo)
        }
    }

    /**
     * Services whose serviceType is SERVICE_TYPE_YAN_XUAN open the "web" bundle with their
     * yxProductServiceUrl. All others open the "service" bundle with serviceId passed as a string.
     */
    private fun goService(serviceInfo: ServiceInfo) {
        //严选服务跳转不同
        if (serviceInfo.serviceType == ServiceListAdapterV2.SERVICE_TYPE_YAN_XUAN) {
            val bundle = Bundle()
            bundle.putString("url", serviceInfo.yxProductServiceUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        } else {
            val path = Bundle()
            path.putString("serviceId", "" + serviceInfo.serviceId)
            ZbjContainer.getInstance().goBundle(context, "service", path)
        }
    }

    /**
     * Fills one coupon card: threshold text, the limit details panel, amount, validity period,
     * explanation, status styling, the use button, and the title width limit. Each bind sets every
     * view's visibility and click listener again, so recycled rows do not keep earlier state.
     */
    fun bindCouponData(tmpItem: CouponItem, holder: RecyclerViewHolder, position: Int) {
        val itemTitle = holder.getTextView(R.id.coupon_list_item_title)
        val itemStatus = holder.getTextView(R.id.coupon_list_item_status)
        val itemAmount = holder.getTextView(R.id.coupon_list_item_amount)
        val itemTime = holder.getTextView(R.id.coupon_list_item_time)
        val layoutCondition = holder.getView<View>(R.id.layout_condition)
        val viewLine = holder.getView<View>(R.id.view_line)
        val itemCondition = holder.getTextView(R.id.coupon_list_item_condition)
        val tvLimit = holder.getTextView(R.id.tvLimit)
        val tvUse = holder.getTextView(R.id.tvUse)

        val ivMore = holder.getImageView(R.id.ivMore)
        val tvMore = holder.getTextView(R.id.tvMore)


        itemTitle.maxWidth = maxWidth
        val layout = holder.getView(R.id.coupon_list_item_top_ly) as RelativeLayout
        layout.setBackgroundResource(R.drawable.user_coupon_item_top)

        // A null or empty consumeCondition both fall back to the no-threshold text.
        if (tmpItem.consumeCondition != null) {
            if (!TextUtils.isEmpty(tmpItem.consumeCondition)) {
                tvLimit.text = tmpItem.consumeCondition
            } else {
                tvLimit.text = "无金额门槛"
            }
        } else {
            tvLimit.text = "无金额门槛"
        }

        val productList = tmpItem.productList    //商品列表
        val spRelationList = tmpItem.spRelationList    //限平台
        var hasLimit = false
        var hasPlat = false

        // The expandable details section appears when at least one of the two lists has entries.
        if ((productList == null || productList.isEmpty()) && (spRelationList == null || spRelationList.isEmpty())) {    //限品类 与 限平台 都为空
            ivMore.visibility = View.GONE
            tvMore.visibility = View.GONE
            tvMore.text = ""
        } else {//两者有一个不为空，则展示--限品类、限平台那一栏
            tvMore.text = ""
            ivMore.visibility = View.VISIBLE

            // Example: productList [A, B] and spRelationList [P] give "限品类：A、B" and "限平台：P" on two
            // lines. The newline is added only when both sections exist.
            val sb = StringBuilder()
            if (productList != null && !productList.isEmpty()) {
                hasLimit = true
                sb.append("限品类：")
                var i = 0
                val size = productList.size
                while (i < size) {
                    sb.append(productList[i])
                    if (i < productList.size - 1) {
                        sb.append("、")
                    }
                    i++
                }
            }
            if (spRelationList != null && !spRelationList.isEmpty()) {
                hasPlat = true
                if (hasLimit) sb.append("\n")
                sb.append("限平台：")
                var i = 0
                val size = spRelationList.size
                while (i < size) {
                    sb.append(spRelationList[i])
                    if (i < spRelationList.size - 1) {
                        sb.append("、")
                    }
                    i++
                }
            }
            tvMore.text = sb.toString()

            // Flips open on the item and redraws only this row, so the state stays with the
            // CouponItem across recycling. The position used is the one captured at bind time.
            ivMore.setOnClickListener {
                var isOpen = tmpItem.open
                isOpen = !isOpen
                tmpItem.open = isOpen
                notifyItemChanged(position)
            }
            if (tmpItem.open) {
                ivMore.setImageResource(R.drawable.icon_coupon_down)
                tvMore.visibility = View.VISIBLE
            } else {
                ivMore.setImageResource(R.drawable.icon_coupon_up)
                tvMore.visibility = View.GONE
            }
        }

        // 0 marks "not measured yet". The status text width and the width of one digit are taken
        // from the views' paints a single time.
        if (0f == mSingleStatusWidth) {
            mSingleStatusWidth = itemStatus.paint.measureText(context!!.getString(R.string.use))
            mSingleAmountWidth = itemAmount.paint.measureText("0")
        }

        itemTitle.text = tmpItem.couponName

        val paint = itemTitle.paint
        paint.isFakeBoldText = true

        // couponType 1 shows the amount with a currency sign. Any other type is shown as a
        // discount with the 折 suffix.
        if (tmpItem.couponType == 1) {
            itemAmount.text = "¥" + tmpItem.amount
        } else {
            itemAmount.text = tmpItem.amount + "折"
        }

        //yyyyMMddHHmmss-->yyyy.MM.dd
        val dateStart = tmpItem.dateStart
        // Validity text: no start date means permanent. A start date without an end date gives
        // "start - 永久". Both dates give a range. Each date goes through dateTransfer.
        if (dateStart == null || dateStart.length == 0) {
            itemTime.text = "使用期限：永久"
        } else {
            val dateEnd = tmpItem.dateEnd
            if (dateEnd == null || dateEnd.length == 0) {
                var builder: StringBuilder? = null

                builder = StringBuilder().append("使用期限：")
                        .append(dateTransfer(dateStart)).append(" - 永久")
                itemTime.text = builder!!.toString()
            } else {
                var builder = StringBuilder().append("使用期限：")
                builder = builder.append(dateTransfer(dateStart)).append(" - ")
                builder = builder.append(dateTransfer(dateEnd))
                itemTime.text = builder.toString()
            }
        }

        // The limit labels take priority over useInstructions. A null or empty useInstructions
        // results in "", which hides the condition row.
        val explain = if (hasLimit) {
            if (hasPlat) {
                "限品类、限平台"
            } else {
                "限品类"
            }
        } else {
            if (hasPlat) {
                "限平台"
            } else {//都不限制就取数据中的文字 还是为空
                tmpItem.useInstructions?.run {
                    if (isEmpty()) "" else this
                } ?: ""
            }
        }

        // The explanation is rendered as HTML: the label in #848484 and the text in the lighter
        // #b0b0b0.
        if (!TextUtils.isEmpty(explain)) {
            layoutCondition.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE

            var builder: StringBuilder? = null
            builder = StringBuilder().append("<font color=\"#848484\" >")
            builder = builder.append(context!!.getString(R.string.explain))
            builder = builder.append("</font><font color=\"#b0b0b0\" >")
            builder = builder.append(explain)
            builder = builder.append("</font>")
            itemCondition.text = Html.fromHtml(builder.toString())
        } else {
            layoutCondition.visibility = View.GONE
            viewLine.visibility = View.GONE
            itemCondition.text = ""
        }

        // status 1 is unused and 2 is not yet valid. 3, 4 and 5 are invalid. Any other value,
        // including an unparsable one, keeps its space with INVISIBLE. textWidth reserves three
        // status-character widths and stays 0 only in the else branch.
        val status = ZbjStringUtils.parseInt(tmpItem.status)
        var textWidth = 0f
        when (status) {
            1 -> {
                // 未使用
                layout.setBackgroundResource(R.drawable.user_coupon_item_top)
                itemAmount.setTextColor(mContext.resources.getColor(R.color.orange))
                itemStatus.visibility = View.GONE
                textWidth = mSingleStatusWidth * 3
            }
            2 -> {
                // 未生效
                layout.setBackgroundResource(R.drawable.user_coupon_item_invalid_top)
                itemAmount.setTextColor(Color.parseColor("#b0b0b0"))
                itemStatus.setBackgroundResource(R.drawable.corner_solid_light_orange)
                itemStatus.visibility = View.VISIBLE
                itemStatus.text = context!!.getString(R.string.no_entry_into_force)
                textWidth = mSingleStatusWidth * 3
            }
            3, 4, 5 -> {
                // 已失效
                layout.setBackgroundResource(R.drawable.user_coupon_item_invalid_top)
                itemAmount.setTextColor(Color.parseColor("#b0b0b0"))
                itemStatus.setBackgroundResource(R.drawable.corner_solid_gray)
                itemStatus.visibility = View.VISIBLE
                itemStatus.text = context!!.getString(R.string.has_failed)
                textWidth = mSingleStatusWidth * 3
            }
            else -> {
                layout.setBackgroundResource(R.drawable.user_coupon_item_invalid_top)
                itemAmount.setTextColor(Color.parseColor("#b0b0b0"))
                itemStatus.visibility = View.INVISIBLE
            }
        }
        // The use button and the navigation click appear only for unused coupons whose
        // businessType is 2 or 3. Other coupons get an empty listener, which replaces any listener
        // left from an earlier bind.
        if (status == 1 && (tmpItem.businessType == 2 || tmpItem.businessType == 3)) {
            tvUse.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                if (tmpItem.businessType == 3) {
                    bundle.putString("url", Config.ZHICHAN_COUPON)
                } else {
                    bundle.putString("url", Config.CAISHUI_COUPON)
                }

                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        } else {
            tvUse.visibility = View.GONE
            holder.itemView.setOnClickListener {

            }
        }

        // The title may use the screen width minus 80dp, the flag width, the status reserve, and
        // one digit width per amount character. Example: 240px + 0 + 120 + 20 × 2 = 400, giving
        // 1080 − 400 = 680px. amount is asserted non-null here.
        val maxTitleWidth = ZbjConvertUtils.dip2px(mContext, 80f) + mAmountFlagWidth + textWidth + (mSingleAmountWidth * tmpItem.amount!!.length)
        itemTitle.maxWidth = BaseApplication.WIDTH - maxTitleWidth.toInt()
    }

    /**
     * 传值格式 yyyyMMddHHmmss，返回格式 yyyy.MM.dd
     */
    private fun dateTransfer(dateSrc: String): String {
        // Reads the input as yyyyMMddHHmmss and outputs yyyy.MM.dd. Empty input or any parse or
        // format exception returns "".
        try {
            if (TextUtils.isEmpty(dateSrc)) {
                return ""
            }
            val formatSrc = SimpleDateFormat("yyyyMMddHHmmss")

            val date = formatSrc.parse(dateSrc)

            val formatDst = SimpleDateFormat("yyyy.MM.dd")

            return formatDst.format(date)
        } catch (e: Exception) {
            return ""
        }

    }
}
