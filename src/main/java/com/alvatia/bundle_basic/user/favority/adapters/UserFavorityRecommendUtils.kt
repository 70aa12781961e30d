/*
 * Fills recommended-service rows and recommended-case rows in RecommendViewHolder items, and sends
 * taps to detail screens through ZbjContainer.goBundle. Callers must set the matching list through
 * the setters before calling a bind method, because both bind methods use !! on the list and index
 * it by position. Each bind looks up views by id and sets their text, images, tags and visibility.
 * It then installs a click listener that logs an ad click, greys the title and opens the detail
 * bundle. Case rows also measure text to limit the shop-name width, and after layout they choose
 * the image height from the total line count.
 */
package com.alvatia.bundle_basic.user.favority.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_search_tab.adapter.ServiceListAdapterV2
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZBJFlowLayout

/**
 * Stores the two lists the bind methods read; context supplies resources, inflation and
 * navigation.
 */
class UserFavorityRecommendUtils(var context: Context) {

    //推荐服务列表
    var recommendList: List<ServiceInfo>? = null
    //推荐案例列表
    var recommendCaseList: List<CaseInfo>? = null

    fun setRecommentList(recommendList: List<ServiceInfo>) {
        this.recommendList = recommendList
    }

    fun setRecommentCaseList(recommendCaseList: List<CaseInfo>) {
        this.recommendCaseList = recommendCaseList
    }

    /**
     * Requires recommendCaseList to be set and position to be in range; otherwise the !! or the
     * index throws.
     */
    fun bindRecommendCaseView(holder: RecommendViewHolder, position: Int) {
        //案例
        val info = recommendCaseList!![position]
        // Only the first row shows the divider line. Both states are set so a reused holder does
        // not keep the previous row's visibility.
        if (position == 0) {
            holder.itemView.findViewById<View>(R.id.recommend_line_view).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.recommend_line_view).visibility = View.GONE
        }
        val imgCase = holder.itemView.findViewById<ImageView>(R.id.img_case)
        val imageCache = ZbjImageCache.getInstance()
        imageCache.downloadImage(imgCase, info.coverFileUrl, R.drawable.default_ico)
        //优选
        if (info.precise != null && info.precise == true) {
            holder.itemView.findViewById<TextView>(R.id.tv_precise_tag).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_precise_tag).visibility = View.GONE
        }
        //广告
        val tvAdv = holder.itemView.findViewById<TextView>(R.id.tv_adv_tag)
        if (info.hasAdv()) {
            tvAdv.visibility = View.VISIBLE
        } else {
            tvAdv.visibility = View.GONE
        }
        val tvCaseName = holder.itemView.findViewById<TextView>(R.id.tv_case_name)
        tvCaseName.text = info.title
        // Resets the title to the normal colour on each bind, because the click listener greys it.
        tvCaseName.setTextColor(context.resources.getColor(R.color._333333))
        val tvCaseDetail = holder.itemView.findViewById<TextView>(R.id.tv_case_deatail)
        if (TextUtils.isEmpty(info.content)) {
            tvCaseDetail.visibility = View.GONE
        } else {
            tvCaseDetail.visibility = View.VISIBLE
            tvCaseDetail.text = info.content
        }
        holder.itemView.findViewById<TextView>(R.id.tv_count).text = ShowUtils.showInteger(info.views) + "浏览"
        holder.itemView.findViewById<TextView>(R.id.tv_shop_name).text = info.shopName
        holder.itemView.findViewById<TextView>(R.id.tv_city).text = info.cityName
        val canRecruit = ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_black_more, 3, 6)
        holder.itemView.findViewById<TextView>(R.id.tv_city).setCompoundDrawables(null, null,
                canRecruit, null)
        val tvShopName = holder.itemView.findViewById<TextView>(R.id.tv_shop_name)
        val tvCount = holder.itemView.findViewById<TextView>(R.id.tv_count)

        //案例
        val count = ShowUtils.showInteger(info.views) + "浏览"
        // Sets the space left for the shop name. For example, with WIDTH 1080, 230dp equal to
        // 690px and a count text 120px wide, 270px remain. A 300px name is then capped at 270px,
        // while a 200px name keeps its own width.
        val countLen = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 230f) - tvCount.paint.measureText(count).toInt()
        val shopNameLen = tvShopName.paint.measureText(info.shopName)
        if (shopNameLen >= countLen) {
            tvShopName.layoutParams.width = countLen
        } else {
            tvShopName.layoutParams.width = shopNameLen.toInt()
        }
        //案例标签
        val flowLay = holder.itemView.findViewById<View>(R.id.flow_tag_lay) as ZBJFlowLayout
        // Clears the previous row's tags before adding this row's tags, since the layout may be
        // reused.
        flowLay.removeAllViews()
        val tags = info.label
        if (tags != null && tags.isNotEmpty()) {
            for (i in tags.indices) {
                val tab = LayoutInflater.from(context).inflate(R.layout.item_case_tag_1, null) as TextView
                tab.text = tags[i]
                flowLay.addView(tab as View)// 添加
            }
        }
        // Hides the tag row when no tag views were added, that is when label is null or empty.
        flowLay.visibility = if (flowLay.childCount == 0) View.GONE else View.VISIBLE
        //图片高度自适应
        val imgLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.img_case_lay)
        // Line counts are only known after layout, so they are read in a global-layout callback.
        // The callback removes itself on its first call, so each bind adjusts the height once.
        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // If a TextView has no layout yet, the exception is swallowed and the image height
                // stays unchanged.
                try {
                    var lineCount = 0
                    lineCount += tvCaseName.layout.lineCount
                    lineCount += tvCaseDetail.layout.lineCount
                    if (tags != null && tags.isNotEmpty()) {
                        lineCount += 1
                    }
                    // Two name lines, two detail lines and one tag line give 5, so the image is
                    // 110dp tall. The same text without tags gives 4, so the image is 102dp tall.
                    if (lineCount >= 5) {
                        imgLayout.layoutParams.height = ZbjConvertUtils.dip2px(context, 110f)
                    } else {
                        imgLayout.layoutParams.height = ZbjConvertUtils.dip2px(context, 102f)
                    }
                    imgLayout.requestLayout()
                } catch (e: Exception) {
                }

            }
        })
        holder.itemView.setOnClickListener {
            try {
                // Reports the tap with a 1-based position. If any step here throws, the remaining
                // steps, including the greying, are skipped and only a warning is logged.
                AdvClickUtils.onAdCaseClick(context, info, "case_detail", info.caseId, AdvClickUtils.AD_LOCATION_ID_COMPONENT_CASE, 0, position + 1)
                val bundle = Bundle()
                bundle.putLong("directoryId", ZbjStringUtils.parseLong(info.caseId))
                bundle.putBoolean("showRecommendCase", true)
                ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
                tvCaseName.setTextColor(Color.parseColor("#999999"))
            } catch (e: Exception) {
                ZbjLog.w("Case-skip", "案例Id转换失败")
            }
        }
    }

    /**
     * Requires recommendList to be set and position to be in range; otherwise the !! or the index
     * throws.
     */
    fun bindRecommendView(holder: RecommendViewHolder, position: Int) {
        //服务
        val info = recommendList!![position]
        if (position == 0) {
            holder.itemView.findViewById<View>(R.id.recommend_line_view).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.recommend_line_view).visibility = View.GONE
        }
        val imgService = holder.itemView.findViewById<ImageView>(R.id.img_service)
        val imageCache = ZbjImageCache.getInstance()
        imageCache.downloadImage(imgService, info.imgUrl, R.drawable.default_face)
        val tvServiceName = holder.itemView.findViewById<TextView>(R.id.tv_service_name)
        tvServiceName.setTextColor(context.resources.getColor(R.color._333333))
        // Uses the plain title when there is no highlighted title; otherwise highlightTitle is
        // rendered with a highlight colour.
        if (TextUtils.isEmpty(info.highlightTitle)) {
            tvServiceName.text = info.title
        } else {
            tvServiceName.text = ShowUtils.getHighLightShowV2(info.highlightTitle, "#FFFFF2AD")
        }
        val saleNum = holder.itemView.findViewById<TextView>(R.id.tv_sale_num)
        // Hides the sales label when saleCount is zero or negative.
        if (info.saleCount > 0) {
            saleNum.visibility = View.VISIBLE
            saleNum.text = ShowUtils.showInteger(info.saleCount) + "销量"
        } else {
            saleNum.visibility = View.GONE
        }
        val serviceScore = holder.itemView.findViewById<TextView>(R.id.tv_score)
        // comprehensiveScore is a string, so it is parsed first; the label shows only when the
        // parsed value is above zero.
        if (ZbjStringUtils.parseDouble(info.comprehensiveScore) > 0) {
            serviceScore.visibility = View.VISIBLE
            serviceScore.text = ShowUtils.getDecimalStr(info.comprehensiveScore) + "评分"
        } else {
            serviceScore.visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_shop_name).text = ShowUtils.getMaxShowText(info.shopName, 12)
        holder.itemView.findViewById<TextView>(R.id.tv_city).text = ShowUtils.getMaxShowText(info.cityName, 3)
        val tvAdv = holder.itemView.findViewById<View>(R.id.tv_adv)
        if (info.hasAdv()) {
            tvAdv.visibility = View.VISIBLE
        } else {
            tvAdv.visibility = View.GONE
        }
        var price = info.unit
        // unit must not be null. A unit of five or more characters is cut to its first five, so
        // "abcdefg" becomes "abcde" and a five-character unit is unchanged.
        if (price!!.length >= 5) {
            price = price.substring(0, 5)
        }
        val txtPrice = holder.itemView.findViewById<TextView>(R.id.tv_price)
        val layoutParams = txtPrice.layoutParams as RelativeLayout.LayoutParams
        // Resets the top margin on each bind so the price always sits with no offset.
        layoutParams.topMargin = 0
        txtPrice.text = ShowUtils.getFormatPrice(info.computePriceByRule(), price)
        //服务
        holder.itemView.setOnClickListener {
            // On tap, reports the ad with a 1-based position, greys the title and replaces any
            // highlighted text with the plain title. It then navigates through goService.
            AdvClickUtils.onAdServiceClick(context, info, "service_detail", info.serviceId.toString(), AdvClickUtils.AD_LOCATION_ID_COMPONENT_SERVICE, 0, position + 1, 1)
            tvServiceName.setTextColor(context.resources.getColor(R.color._999999))
            tvServiceName.text = info.title
            goService(info)
        }
    }

    private fun goService(info: ServiceInfo) {
        // The service type picks the target. The special type opens the "web" bundle with
        // yxProductServiceUrl, and every other type opens "service" with the id as a string.
        if (info.serviceType == ServiceListAdapterV2.SERVICE_TYPE_YAN_XUAN) {
            val bundle = Bundle()
            bundle.putString("url", info.yxProductServiceUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("serviceId", "" + info.serviceId)
            ZbjContainer.getInstance().goBundle(context, "service", bundle)
        }
    }

    /**
     * Logs a shop_detail click, then opens "shop_detail" with the shop id as a string and tag as
     * the tab to switch to.
     */
    fun toShop(shopId: Long, tag: Int) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail", shopId.toString()))
        val bundle = Bundle()
        bundle.putString("user_id", shopId.toString() + "")
        bundle.putInt(ShopActivity.SWITCH_TAB_KEY, tag)
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
    }
}
