/*
 * Binds a list of ShopInfo records into rows of a recommended-shop list. Each row shows a photo,
 * an ad marker, the name, the city, an HTML summary of employer count and turnover, and the shop's
 * first service. getItemView fills the row and hands the service block to renderServices. Both
 * click handlers report the click through AdvClickUtils, then navigate with toShop, toService or a
 * web bundle, and finally call onAdvClick. Both reports pass pageId, pageIndex and a 1-based
 * position.
 */
package com.alvatia.bundle_basic.category.adapter

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.platform.af.SimpleBaseAdapter
import com.alvatia.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

class CategoryRightRecommendShopAdapter(context: Context, data: List<ShopInfo>, var pageId: Int, var pageIndex: Int) : SimpleBaseAdapter<ShopInfo>(context, data) {

    /**
     * Sizes are converted from dp to pixels once per adapter: 14dp for the shop photo and 48dp for
     * the service thumbnail.
     */
    var faceSize = ZbjConvertUtils.dip2px(context, 14f)
    var serviceSize = ZbjConvertUtils.dip2px(context, 48f)

    override fun getItemResource(): Int {
        return R.layout.layout_category_recommend_shop_item
    }

    /**
     * Rows are recycled, so each visibility below is set in both branches. Otherwise a reused row
     * would keep the state of the row it showed last.
     */
    override fun getItemView(position: Int, convertView: View, holder: ViewHolder): View {
        val categoryServiceTitle = holder?.getView(R.id.category_shop_service_title) as LinearLayout
        val itemShopImg = holder.getView(R.id.item_shop_img) as ImageView

        val adv_icon =  holder.getView(R.id.adv_icon) as TextView


        val itemShopName = holder.getView(R.id.item_shop_name) as TextView
        val itemShopCity = holder.getView(R.id.item_shop_city) as TextView
        val zworkRoot = holder.getView(R.id.zwork_root) as LinearLayout
        val itemShopEvalCountTv = holder.getView(R.id.item_shop_eval_count_tv) as TextView
        val itemService = holder.getView(R.id.item_service) as LinearLayout
        val lineView = holder.getView(R.id.line) as ImageView

        // Only the first row shows the section title, and the last row hides its divider. A
        // one-item list therefore shows the title and no divider.
        if (position == 0) {
            categoryServiceTitle.visibility = View.VISIBLE
        } else {
            categoryServiceTitle.visibility = View.GONE
        }
        if (position == data.size - 1) {
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
        }

        val shopInfo = data[position]
        shopInfo?.let {

            ZbjImageCache.getInstance().downloadImageBySizeNotDealUrl(itemShopImg, shopInfo?.shopPhoto, faceSize, faceSize, R.mipmap.favorite_place_image)

            if (shopInfo.hasAdv()) {
                adv_icon.visibility = View.VISIBLE
            } else {
                adv_icon.visibility = View.GONE
            }

            itemShopName.text = ShowUtils.getMaxShowText(shopInfo.shopName, 12)
            itemShopCity.text = ShowUtils.getMaxShowText(shopInfo.cityName, 3)

            zworkRoot.visibility = View.GONE
            //成交量和成交额
            val saleCount = shopInfo.employeeNums
            val salePrice = shopInfo.historyAmount

            // The summary starts hidden and becomes visible only if a non-empty string is built
            // below.
            itemShopEvalCountTv.visibility = View.GONE
            val salecount = "<font color='#999999'>服务雇主</font><font color='#82B5E9'>" + saleCount.toString() + "家</font>"
            var saleCountAndPrice = salecount
            var salePriceStr = java.lang.Double.toString(salePrice)
            salePriceStr = ZbjCommonUtils.formatNum(salePriceStr, false)
            val saleprice = "<font color='#cccccc'> &nbsp;&nbsp;|&nbsp;&nbsp; </font> <font color='#999999'>成交额</font><font color='#82B5E9'>" + salePriceStr + "元</font>"

            // A count of zero or less clears the text. A positive price with a positive count
            // joins both parts with a grey bar. A positive price with a count of exactly zero
            // shows turnover alone. A positive count with a price of zero or less keeps only the
            // count part. For example, count 3 with price 1500.0 shows both parts, and count 0
            // with price 1500.0 shows only turnover.
            if (saleCount <= 0) {
                saleCountAndPrice = ""
            }
            if (salePrice > 0 && saleCount > 0) {
                saleCountAndPrice = salecount + saleprice
            }
            if (salePrice > 0 && saleCount == 0) {
                salePriceStr = java.lang.Double.toString(salePrice)
                salePriceStr = ZbjCommonUtils.formatNum(salePriceStr, false)
                saleCountAndPrice = "<font color='#999999'>成交额</font><font color='#82B5E9'>" + salePriceStr + "元</font>"
            }

            if (!ZbjStringUtils.isEmpty(saleCountAndPrice)) {
                itemShopEvalCountTv.text = Html.fromHtml(saleCountAndPrice)
                itemShopEvalCountTv.visibility = View.VISIBLE
            }





            /*
             *  服务
             */
            renderServices(itemService, shopInfo, position)

            // The ad click is reported first. Navigation then goes to the web bundle if url is
            // set, or otherwise to the shop page by id, and nothing opens if shopId is null.
            convertView?.setOnClickListener {

                AdvClickUtils.onAdShopClick(context, shopInfo, "shop_detail", shopInfo?.shopId.toString(), pageId, pageIndex, position + 1)

                if (TextUtils.isEmpty(shopInfo.url)) {
                    shopInfo.shopId?.let { it1 -> toShop(it1) }
                } else {
                    val bundle = Bundle()
                    bundle.putString("url", shopInfo.url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
                itemShopName.setTextColor(context.getResources().getColor(R.color._999999))


                onAdvClick(convertView, shopInfo, AdvClickUtils.AD_LOCATION_ID_CLASSFICATION_SHOP)
            }
        }
        return convertView!!
    }

    /**
     * The container belongs to a recycled row, so it is cleared first. A view is inflated for the
     * first service only, and a null or empty list leaves the container empty.
     */
    private fun renderServices(convertView: LinearLayout, shopInfo: ShopInfo, position: Int) {
        convertView?.removeAllViews()
        val serviceList = shopInfo?.services
        if (serviceList == null || serviceList.isEmpty()) {
            return
        } else {
            //每显示一个服务 -- Start
            val s = serviceList!![0]
            val v = View.inflate(context, R.layout.item_category_service, null)
            val serviceImg = v.findViewById<ImageView>(R.id.service_img)

            ZbjImageCache.getInstance().downloadImage2BySize(serviceImg, s.imgUrl, serviceSize, serviceSize, R.drawable.default_ico)
            val serviceName = s.title
            var priceUnitTxt = s.unit
            // Units of five or more characters keep only their first five, so a 7-character unit
            // becomes 5 characters.
            if (priceUnitTxt != null && priceUnitTxt.length >= 5) {
                priceUnitTxt = priceUnitTxt.substring(0, 5)
            }
            var price = context!!.resources.getString(R.string.en_rmb) + " " + s.computePriceByRule() + priceUnitTxt

            var countAndScore = ""
            // Sales text appears only for a positive count. The score is appended when its parsed
            // value truncates to at least 1, so "0.8" is skipped and "4.6" is added. With no
            // sales, the text starts with the spaces before 评分.
            if (s.saleCount > 0) {
                countAndScore = "成交 " + s.saleCount
            }
            if (!TextUtils.isEmpty(s.comprehensiveScore) && ZbjStringUtils.parseDouble(s.comprehensiveScore)!!.toInt() > 0) {
                countAndScore = countAndScore + "   评分" + ShowUtils.getDecimalStr(s.comprehensiveScore)
            }

            val singleServiceName = v.findViewById<TextView>(R.id.item_inner_service_name)
            val singleServicePrice = v.findViewById<TextView>(R.id.item_inner_service_price)
            val singleServiceCount = v.findViewById<TextView>(R.id.item_inner_service_count)

            singleServiceName.text = serviceName
            singleServicePrice.text = price
            singleServiceCount.text = countAndScore

            v.setOnClickListener {
                // The shop's adInfo and spreadType are copied onto the service before reporting,
                // so the service report carries the shop's ad data.
                s.adInfo = shopInfo.adInfo
                s.spreadType = shopInfo.spreadType
                AdvClickUtils.onAdServiceClick(context, s, "service_detail", "" + s?.serviceId.toString(), pageId, pageIndex, position + 1, 1)

                s.serviceId?.let { it1 -> toService(it1) }

                onAdvClick(it, shopInfo, AdvClickUtils.AD_LOCATION_ID_CLASSFICATION_SERVICE)
            }
            convertView.addView(v)
            //每显示一个服务 -- End
        }
    }

    /**
     * Opens the service page, passing the id as a string under "serviceId".
     */
    fun toService(serviceId: Long) {
        val b = Bundle()
        b.putString("serviceId", "" + serviceId.toString())
        ZbjContainer.getInstance().goBundle(context, "service", b)
    }

    /**
     * Opens the shop detail page with the id passed as a string under "user_id".
     */
    fun toShop(shopId: Long) {
        val b = Bundle()
        b.putString("user_id", "" + shopId.toString())
        ZbjContainer.getInstance().goBundle(context, "shop_detail", b)
    }

    /**
     * Reports the click for the given location only when adInfo is present. Natural results
     * without adInfo return early.
     */
    private fun onAdvClick(v: View?, shopInfo: ShopInfo, locationId: Int) {
        if (shopInfo.adInfo == null) {  // 自然结果
            return
        }

        AdvClickUtils.onAdvClick(shopInfo.adInfo, locationId)
    }
}
