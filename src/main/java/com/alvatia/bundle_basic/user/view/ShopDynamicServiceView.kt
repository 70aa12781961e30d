/*
 * Shows one compact preview block for a shop, choosing between a row of four post images with a
 * post count, the shop's first service, or its first case. bindView clears root_view, stores the
 * userId and picks exactly one builder. Each builder reveals line_view, builds its content and
 * appends it to root_view. Every tappable part routes to a helper that opens another bundle
 * through ZbjContainer, logging the click first; services and cases that carry adInfo also send an
 * ad click report.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tendcloud.tenddata.TCAgent
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.RoundCornerImageView
import kotlinx.android.synthetic.main.layout_shop_dynamic_service.view.*

class ShopDynamicServiceView : LinearLayout {

    lateinit var titleView: TextView

    // Set by bindView and read by goShopActivity when an image or the post count is tapped, so it
    // always holds the shop from the latest bind.
    var userId: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(
            R.layout.layout_shop_dynamic_service,
            this,
            true
        )
    }


    fun bindView(
        userId: String,
        dynamicList: MutableList<ShopInfo.UserImgsItem>?,
        userPostNum: Int,
        serviceList: List<ServiceInfo>?,
        caseList: List<CaseInfo>?,
        isShowServiceCase: Boolean
    ) {
        setVisibility(View.VISIBLE)
        // Clearing first stops repeated binds from stacking blocks. The view is made visible even
        // when no branch below adds anything.
        root_view.removeAllViews()
        this.userId = userId
        // Priority order: four or more posts win whatever isShowServiceCase is; otherwise, with
        // the flag true, a non-empty service list beats a non-empty case list. Example: 3 posts, 2
        // services, 5 cases and the flag true shows only the first service; the same input with
        // the flag false shows nothing.
        if (dynamicList != null && dynamicList.size >= 4)
        //有动态只展示动态，无服务信息
            bindDynamicView(dynamicList, userPostNum)
        else if (isShowServiceCase && (serviceList != null && serviceList.size > 0))
        //展示服务
            bindServiceView(serviceList)
        else if (isShowServiceCase && (caseList != null && caseList.size > 0))
        //展示案例
            bindCaseView(caseList)
    }


    /**
     * 加载服务动态
     */
    private fun bindDynamicView(
        ablumList: List<ShopInfo.UserImgsItem>,
        userPostNum: Int
    ) {
        line_view.setVisibility(View.VISIBLE)
        val layout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.NO_GRAVITY
        layout.setLayoutParams(params)
        layout.setBackgroundResource(R.drawable.bg_f4f4f4_4)
        val dip2px = ZbjConvertUtils.dip2px(context, 3f)
        layout.setPadding(dip2px, dip2px, dip2px, dip2px)
        // Reads exactly the first four items. bindView calls this only when the list has at least
        // four, so indexes 0 to 3 exist.
        for (i in 0 until 4) {
            val item = ablumList[i]
            val imageView = RoundCornerImageView(
                context
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setmRadius(2f)
            // The square side in pixels is BaseApplication.WIDTH minus 155dp, split five ways.
            // Example: with WIDTH 1080 and density 3, 155dp is 465px, so each side is (1080 - 465)
            // / 5 = 123px.
            val side = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                context,
                155f
            )) / 5
            val imageParams = LinearLayout.LayoutParams(side, side)
            imageParams.rightMargin = ZbjConvertUtils.dip2px(context, 3f)
            imageView.layoutParams = imageParams
            layout.addView(imageView)
            ZbjImageCache.getInstance()
                .downloadImage2BySizeCenterCrop(
                    imageView,
                    item.imgUrl,
                    side,
                    side,
                    R.drawable.default_ico
                )
            imageView.setOnClickListener { v: View? ->
                goShopActivity()
            }
        }
        layout.postInvalidate()
        // Inflated with a null parent, so the root's XML layout params are dropped and the row's
        // addView gives it default params; it is placed after the four images.
        val countView = LayoutInflater.from(context).inflate(
            R.layout.layout_shop_dynamic_count,
            null
        )
        val textView = countView.findViewById<TextView>(R.id.shop_dynamic_count_view)
        // The number shown is userPostNum as passed in, not the size of the list.
        textView.setText(userPostNum.toString() + "条动态")

        countView.setOnClickListener { v: View? ->
            goShopActivity()
        }
        layout.addView(countView)
        root_view.addView(layout)
    }

    private fun bindServiceView(serviceList: List<ServiceInfo>) {
        // Only the first service is shown; bindView ensures the list is not empty.
        val serviceInfo = serviceList[0]
        val view = View.inflate(context, R.layout.view_shop_service, null)
        val tvServiceName = view.findViewById<TextView>(R.id.tv_service_name)
        val tvPrice = view.findViewById<TextView>(R.id.tv_service_price)
        val imgServiceFace = view.findViewById<RoundCornerImageView>(R.id.img_service_face)
        line_view.setVisibility(View.VISIBLE)
        tvServiceName.setText(serviceInfo.title)
        imgServiceFace.setmRadius(4f)
        ZbjImageCache.getInstance().downloadImage(
            imgServiceFace, serviceInfo.imgUrl,
            R.drawable.default_ico
        )
        // A null unit becomes empty, and a unit of five or more characters is cut to its first
        // five; a seven-character unit keeps characters 0 to 4.
        var unit = serviceInfo.unit ?: ""
        if (unit.length >= 5) unit = unit.substring(0, 5)
        val priceString =
            resources.getString(R.string.en_rmb) + serviceInfo.computePriceByRule() + unit
        tvPrice.text = priceString
        // On tap it sends the service ad click, greys the title to mark it as visited, navigates,
        // and then reports adInfo, which returns early when adInfo is null.
        view.setOnClickListener { v: View? ->
            AdvClickUtils.onAdServiceClick(
                context, serviceInfo, "service_detail",
                "" + serviceInfo.serviceId.toString(), 0, 0, 1, 1
            )
            tvServiceName.setTextColor(resources.getColor(R.color._999999))
            goService(serviceInfo)
            onAdvClick(
                view,
                serviceInfo,
                0
            )
        }
        root_view.addView(view)
    }

    private fun bindCaseView(
        caseList: List<CaseInfo>
    ) {
        line_view.setVisibility(View.VISIBLE)
        val caseInfo = caseList[0]
        val caseView = View.inflate(context, R.layout.view_shop_case, null)
        val tvCaseName = caseView.findViewById<TextView>(R.id.tv_case_name)
        val imgCaseFace = caseView.findViewById<RoundCornerImageView>(R.id.img_case_face)
        val layout = caseView.findViewById<LinearLayout>(R.id.other_tag_lay)
        tvCaseName.setText(caseInfo.title)
        imgCaseFace.setmRadius(4f)
        ZbjImageCache.getInstance().downloadImage(
            imgCaseFace, caseInfo.coverFileUrl,
            R.drawable.default_ico
        )
        layout.removeAllViews()
        val label = caseInfo.label
        // The pixel budget left for tags starts at 110dp and shrinks as tags are added.
        var textViewMaxWith = ZbjConvertUtils.dip2px(context, 110f)
        if (label != null && !label.isEmpty()) {
            for (i in label.indices) {
                val tagView = LayoutInflater.from(context).inflate(
                    R.layout.item_orange_tag, null
                ) as TextView
                tagView.setText(label[i])
                val textWidth = tagView.paint.measureText(label[i]).toInt()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(ZbjConvertUtils.dip2px(context, 4f), 0, 0, 0)
                // Only the text width is checked against the budget; the width plus the 4dp margin
                // is then subtracted. Example at density 3: the budget is 330, and tags of 120 and
                // 100 leave 198 and then 86. A third tag of 90 ends the loop, and no later,
                // shorter tag is tried.
                if (textViewMaxWith < textWidth) {
                    break
                }
                layout.addView(tagView, params)
                textViewMaxWith =
                    textViewMaxWith - textWidth - ZbjConvertUtils.dip2px(
                        context,
                        4f
                    )
            }
        }
        // Hides the tag row when there were no labels or none fit.
        layout.setVisibility(if (layout.childCount == 0) View.GONE else View.VISIBLE)
        // On tap it logs the case id with a "-" prefix, opens the case detail, reports the ad
        // click, and then greys the title.
        caseView.setOnClickListener { v: View? ->
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("case_detail", "-" + caseInfo.caseId))
            goCaseActivity(
                ZbjStringUtils.parseLong(caseInfo.caseId),
                "" + caseInfo.shopId
            )
            onAdvClick(caseView, caseInfo, 0)
            tvCaseName.setTextColor(resources.getColor(R.color._999999))
        }
        root_view.addView(caseView)
    }

    /**
     * 跳转详情页
     */
    protected fun goCaseActivity(
        caseId: Long,
        userId: String
    ) {
        // The case id is sent under the directoryId key and the shop id under shopId.
        val bundle = Bundle()
        bundle.putLong("directoryId", caseId)
        bundle.putString("shopId", userId)
        ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
    }


    private fun goService(serviceInfo: ServiceInfo) {
        TCAgent.onEvent(context, context.getString(R.string.search_list_page_for_a_service))
        // Services of type 2 open their yxProductServiceUrl in the web bundle; every other type
        // opens the service bundle with its id as a string.
        if (serviceInfo.serviceType == SERVICE_TYPE_YAN_XUAN) {
            val bundle = Bundle()
            bundle.putString("url", serviceInfo.yxProductServiceUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        } else {
            val serviceId = serviceInfo.serviceId

            val bundle = Bundle()
            bundle.putString("serviceId", "" + serviceId)
            ZbjContainer.getInstance()
                .goBundle(context, "service", bundle)
        }
    }


    private fun goShopActivity() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail_content", null))
        val bundle = Bundle()
        bundle.putString("user_id", userId + "")
        // Opens the shop page on its DYNAMIC tab, which matches the post row that was tapped.
        bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.DYNAMIC)
        ZbjContainer.getInstance()
            .goBundle(context, "shop_detail", bundle)

    }


    /**
     * 广告点击上报
     */
    private fun onAdvClick(v: View, shopInfo: ServiceInfo, locationId: Int) {
        // Nothing is reported for a service without adInfo; every caller here passes locationId 0.
        if (shopInfo.adInfo == null) return
        AdvClickUtils.onAdvClick(shopInfo.adInfo, locationId)

    }

    /**
     * 广告点击上报
     */
    private fun onAdvClick(v: View, caseInfo: CaseInfo, locationId: Int) {
        // Same early return as the service overload, applied to a case's adInfo.
        if (caseInfo.adInfo == null) return
        AdvClickUtils.onAdvClick(caseInfo.adInfo, locationId)

    }

    companion object {
        var SHOP_TYPE_YAN_XUAN = 2
            private set
        /**
         * goService compares serviceInfo.serviceType with this value; code outside can read it,
         * but only this class can set it.
         */
        var SERVICE_TYPE_YAN_XUAN = 2
            private set
    }

}
