/*
 * Fills a list of recommended shops, one row per ShopInfo, through the SimpleBaseAdapter base
 * class, which supplies the row layout holder and the data list. getItemView fills each row with
 * the shop image, name, city, an HTML stats line and at most one service card built by
 * renderServices. A tap on a row records an ad click, then opens either the shop's web url or the
 * shop detail screen. Service cards open the service screen through toService. pageId and
 * pageIndex are kept as mutable fields and go into the click tracking at tap time.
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
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

class CategoryRightShopAdapter(context: Context, data: List<ShopInfo>, var pageId: Int, var pageIndex: Int) :
    SimpleBaseAdapter<ShopInfo>(context, data) {

    /**
     * Target size in pixels for the shop image, converted from 14dp for the current screen
     * density.
     */
    var faceSize: Int = ZbjConvertUtils.dip2px(context, 14f)
    /**
     * Target size in pixels for the service thumbnail inside the service card, converted from
     * 48dp.
     */
    var serviceSize: Int = ZbjConvertUtils.dip2px(context, 48f)

    override fun getItemResource(): Int {
        return R.layout.layout_category_recommend_shop_item
    }

    override fun getItemView(position: Int, convertView: View, holder: ViewHolder): View {

        var serviceLayout = holder.getView(R.id.category_shop_service_title) as LinearLayout
        var tvShopImg = holder.getView(R.id.item_shop_img) as ImageView
        var tvShopName = holder.getView(R.id.item_shop_name) as TextView
        var tvShopCity = holder.getView(R.id.item_shop_city) as TextView
        var tvRealAuth = holder.getView(R.id.zwork_root) as LinearLayout
        var tvEval = holder.getView(R.id.item_shop_eval_count_tv) as TextView
        var tvShopServices = holder.getView(R.id.item_shop_services_layout_id) as LinearLayout
        var line = holder.getView(R.id.line_id) as ImageView
        var advIcon = holder.getView<View>(R.id.adv_icon)

        // Only the first row shows the section header, so the list gets a single title above its
        // first item.
        if (position == 0) {
            serviceLayout.visibility = View.VISIBLE
        } else {
            serviceLayout.visibility = View.GONE
        }

        // The divider is hidden on the last row, so no line sits below the final item.
        if (position == data.size - 1) {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }

        var shopInfo: ShopInfo? = data.get(position)

        // The ad badge is set in both branches so a recycled row never keeps the badge from an
        // earlier shop.
        if (shopInfo != null && shopInfo.hasAdv()) {
            advIcon.visibility = View.VISIBLE
        } else {
            advIcon.visibility = View.GONE
        }

        if (shopInfo != null) {
            var headImg:String? = shopInfo.shopPhoto

            ZbjImageCache.getInstance().downloadImageBySizeNotDealUrl(tvShopImg, headImg, faceSize, faceSize, R.mipmap.favorite_place_image)
            tvShopName.text = ShowUtils.getMaxShowText(shopInfo.shopName, 12)
            tvShopCity.text = ShowUtils.getMaxShowText(shopInfo.cityName, 3)
            //是否实名
            tvRealAuth.visibility = View.GONE
            // Employer count with a suffix, for example employeeNums 3 gives "3家".
            var evalCount = "" + shopInfo.employeeNums + "家"
            //成交金额
            var amount = shopInfo.historyAmount
            tvEval.visibility = View.GONE
            var htmlStr: String = ""
            htmlStr = "<font color='#999999'>服务雇主</font><font color='#82B5E9'>" + evalCount + "</font>"
            var amountStr: String = "<font color='#cccccc'> &nbsp;&nbsp;|&nbsp;&nbsp; </font> <font color='#999999'>成交额</font><font color='#82B5E9'>" + ZbjCommonUtils.formatNum(amount.toString(), false) + "元</font>"
            if (shopInfo.employeeNums <= 0) {
                htmlStr = ""
            }

            if (shopInfo.historyAmount > 0 && shopInfo.employeeNums > 0) {
                htmlStr = htmlStr + amountStr
            }

            if (shopInfo.historyAmount > 0 && shopInfo.employeeNums == 0) {
                htmlStr = "<font color='#999999'>成交额</font><font color='#82B5E9'>" + ZbjCommonUtils.formatNum(amount.toString(), false) + "元</font>"
            }
            if (!ZbjStringUtils.isEmpty(htmlStr)) {
                tvEval.text = Html.fromHtml(htmlStr)
                tvEval.visibility = View.VISIBLE
            }

            //渲染服务
            renderServices(tvShopServices, shopInfo)
            convertView.setOnClickListener { v ->
                AdvClickUtils.onAdShopClick(context, shopInfo, "shop_detail", "" + shopInfo.shopId, pageId, pageIndex, position + 1)
                // A shop with no url opens the native shop detail screen. Otherwise its url is
                // opened through the "web" bundle.
                if (TextUtils.isEmpty(shopInfo.url)) {
                    toShop(shopInfo.shopId)
                } else {
                    val b = Bundle()
                    b.putString("url", shopInfo.url)
                    ZbjContainer.getInstance().goBundle(context, "web", b)
                }
                // Greys the shop name after a tap, so the row looks visited until it is bound
                // again.
                tvShopName.setTextColor(context.resources.getColor(R.color._999999))
                onAdvClick(v, shopInfo, pageId)
            }

        }



        return convertView
    }

    private fun renderServices(serviceLayout: LinearLayout, shopInfo: ShopInfo) {
        // Views are cleared first because a recycled row would otherwise pile up cards from
        // earlier shops.
        serviceLayout.removeAllViews()
        var serviceLists: List<ServiceInfo>? = shopInfo.services
        if (serviceLists != null && serviceLists.isNotEmpty()) {
            // Only the first service in the list is rendered, even when a shop has several.
            val serviceInfo: ServiceInfo = serviceLists.get(0)
            var view: View

            view = View.inflate(context, R.layout.item_category_service, null)
            var serviceImg: ImageView = view.findViewById(R.id.service_img) as ImageView
            ZbjImageCache.getInstance().downloadImage2BySize(serviceImg, serviceInfo.imgUrl, serviceSize, serviceSize, R.drawable.default_ico)
            var serviceName = serviceInfo.title
            var priceType: String? = serviceInfo.unit
            // A unit of five or more characters is cut to its first five, so the price label keeps
            // a bounded length.
            if (priceType != null && priceType.length >= 5) {
                priceType = priceType.substring(0, 5)
            }
            // The price text is the currency string, a space, the computed price and the unit,
            // joined with no separator before the unit.
            var servicePrice = "" + context.resources.getString(R.string.en_rmb) + " " + serviceInfo.computePriceByRule() + priceType
            var serviceScore = ""
            //成交数量
            if (serviceInfo.saleCount > 0) {
                serviceScore = "成交 " + serviceInfo.saleCount
            }
            //评分
            if (!TextUtils.isEmpty(serviceInfo.comprehensiveScore) && ZbjStringUtils.parseDouble(serviceInfo.comprehensiveScore).toInt() > 0) {
                serviceScore += "    评分" + ShowUtils.getDecimalStr(serviceInfo.comprehensiveScore)
            }
            var innerService_name: TextView = view.findViewById(R.id.item_inner_service_name) as TextView
            var innerService_price: TextView = view.findViewById(R.id.item_inner_service_price) as TextView
            var innerService_count: TextView = view.findViewById(R.id.item_inner_service_count) as TextView
            innerService_name?.text = serviceName
            innerService_price?.text = servicePrice
            innerService_count?.text = serviceScore

            view.setOnClickListener { v ->
                var serviceId = serviceInfo.serviceId
                toService(serviceId)
            }
            serviceLayout.addView(view)
        }

    }
    fun toService(serviceId: Long) {
        var bundle: Bundle = Bundle()
        // The id goes to the "service" bundle as a string under the "serviceId" key.
        bundle.putString("serviceId", "" + serviceId.toString())
        ZbjContainer.getInstance().goBundle(context, "service", bundle)
    }
    fun toShop(shopId: Long) {
        var bundle: Bundle = Bundle()
        // The shop id goes to the "shop_detail" bundle as a string under the "user_id" key.
        bundle.putString("user_id", "" + shopId.toString())
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
    }


    /**
     * 广告点击
     */
    private fun onAdvClick(v: View, shopInfo: ShopInfo, locationId: Int) {
        // Returns early when there is no ad data, so only shops that carry ad data report an ad
        // click with the page id as location.
        if (shopInfo?.adInfo == null)
            return
        AdvClickUtils.onAdvClick(shopInfo.adInfo, locationId)
    }

}
